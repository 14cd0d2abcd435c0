package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWCustomAttributeType
   */
public final class HWCustomAttributeType extends HWConstantType {

	// Declare all the constants used by this class.
	public final static HWCustomAttributeType PROCESS_DEFINITION = new HWCustomAttributeType(new Character('D'));
    /**
     * 'D' and 'I' are the same letters HWContentType uses for PROCESSDEFINITION and
     * PROCESSINSTANCE.
     */
    public final static HWCustomAttributeType PROCESS_INSTANCE = new HWCustomAttributeType(new Character('I'));
    public final static HWCustomAttributeType TEMPLATE = new HWCustomAttributeType(new Character('T'));

    /***************************************************************************
    * CONSTRUCTOR: HWCustomAttributeType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWCustomAttributeType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWCustomAttributeType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWCustomAttributeType(Object type){
    	// This constructor does not itself limit type to 'D', 'I' or 'T'. Any object passed is
    	// handed straight up.
    	super(type);
    }
}
