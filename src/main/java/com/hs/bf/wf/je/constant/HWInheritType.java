package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWInheritType
   */
public final class HWInheritType extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWInheritType BOTH = new HWInheritType(new Character('B'));
    /**
     * BOTH, MANAGER, USER and NONE are four separate codes. BOTH ('B') is a value of its own, not
     * a combination of 'M' and 'U'.
     */
    public final static HWInheritType MANAGER = new HWInheritType(new Character('M'));
    public final static HWInheritType NONE = new HWInheritType(new Character('N'));
    public final static HWInheritType USER = new HWInheritType(new Character('U'));

    /***************************************************************************
    * CONSTRUCTOR: HWInheritType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWInheritType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWInheritType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWInheritType(Object type){
    	// The value is handed up unchanged. The constructor does not check it against the four
    	// letters above.
    	super(type);
    }
}
