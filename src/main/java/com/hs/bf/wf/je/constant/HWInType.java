package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWInType
   */
public final class HWInType extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWInType GETCURRENT = new HWInType(new Character('C'));
    public final static HWInType GETPARENTPROCESS = new HWInType(new Character('P'));
    public final static HWInType GETSUBPROCESS = new HWInType(new Character('S'));
    /**
     * '\0' marks not assigned, as it does in HWDmIdType and HWJoinType. It never equals 'C', 'P'
     * or 'S'.
     */
    public final static HWInType NOTASSIGNED = new HWInType(new Character('\0'));

    /***************************************************************************
    * CONSTRUCTOR: HWInType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWInType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWInType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWInType(Object type){
    	// The Character is passed up as given. Nothing here maps other input to NOTASSIGNED.
    	super(type);
    }
}
