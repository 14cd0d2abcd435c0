package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWDependency
   */
public final class HWDependency extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWDependency CANBEPUBLISHED = new HWDependency(new Integer(0));
    /**
     * Values run 0, 1, 2 with no gaps, and CANBEPUBLISHED is 0.
     */
    public final static HWDependency CANNOTBEPUBLISHED = new HWDependency(new Integer(1));
    public final static HWDependency INCONSISTENCY = new HWDependency(new Integer(2));

    /***************************************************************************
    * CONSTRUCTOR: HWDependency
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWDependency(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWDependency
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWDependency(Object type){
    	// These values are Integers, so under equals they never match a Character code from the
    	// sibling classes.
    	super(type);
    }
}
