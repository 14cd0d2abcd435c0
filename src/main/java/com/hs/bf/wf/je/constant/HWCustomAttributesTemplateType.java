package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWCustomAttributesTemplateType
   */
public final class HWCustomAttributesTemplateType extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWCustomAttributesTemplateType EXTCUSTOMATTRIBUTE = new HWCustomAttributesTemplateType(new Character('X'));
    /**
     * Only two codes exist here. 'X' and 'U' must stay distinct for the two kinds to be told
     * apart.
     */
    public final static HWCustomAttributesTemplateType USERCUSTOMATTRIBUTE = new HWCustomAttributesTemplateType(new Character('U'));

    /***************************************************************************
    * CONSTRUCTOR: HWCustomAttributesTemplateType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWCustomAttributesTemplateType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWCustomAttributesTemplateType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWCustomAttributesTemplateType(Object type){
    	// The constructor is public, and it does not restrict the value to 'X' or 'U'.
    	super(type);
    }
}
