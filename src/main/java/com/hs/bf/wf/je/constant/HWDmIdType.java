package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWDmIdType
   */
public final class HWDmIdType extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWDmIdType CONSTANT = new HWDmIdType(new Character('C'));
    /**
     * '\0' is the NUL character and serves as the not-assigned marker. It differs from every
     * letter code, and HWInType and HWJoinType use the same marker.
     */
    public final static HWDmIdType NOTASSIGNED = new HWDmIdType(new Character('\0'));
    public final static HWDmIdType VARIABLE = new HWDmIdType(new Character('V'));

    /***************************************************************************
    * CONSTRUCTOR: HWDmIdType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWDmIdType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWDmIdType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWDmIdType(Object type){
    	// The value is passed up as given. Nothing here maps other input to NOTASSIGNED.
    	super(type);
    }
}
