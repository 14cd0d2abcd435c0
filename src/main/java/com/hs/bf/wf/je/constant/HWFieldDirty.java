package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWFieldDirty
   */
public final class HWFieldDirty extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWFieldDirty MODIFIED = new HWFieldDirty(new Character('T'));
    /**
     * MODIFIED uses 'T' and NORMAL uses 'F', not their initials. Only these two values are
     * defined.
     */
    public final static HWFieldDirty NORMAL = new HWFieldDirty(new Character('F'));

    /***************************************************************************
    * CONSTRUCTOR: HWFieldDirty
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWFieldDirty(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWFieldDirty
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWFieldDirty(Object type){
    	// The Character is passed up as given. The constructor does not check it against 'T' or
    	// 'F'.
    	super(type);
    }
}
