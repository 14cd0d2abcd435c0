package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWManagerRule
   */
public final class HWManagerRule extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWManagerRule ANYGROUP = new HWManagerRule(new Integer(3));
    /**
     * Values run from 1 to 3 with no 0: PEER 1, ANYONE 2, ANYGROUP 3. They are declared in reverse
     * order.
     */
    public final static HWManagerRule ANYONE = new HWManagerRule(new Integer(2));
    public final static HWManagerRule PEER = new HWManagerRule(new Integer(1));

    /***************************************************************************
    * CONSTRUCTOR: HWManagerRule
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWManagerRule(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWManagerRule
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWManagerRule(Object type){
    	// The Integer is passed up unchanged. The constructor does not check that it lies in 1 to
    	// 3.
    	super(type);
    }
}
