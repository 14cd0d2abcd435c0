package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWFilter
   */
public final class HWFilter extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWFilter ADDED = new HWFilter(new Integer(2));
    /**
     * ALL is 15 = 1 + 2 + 4 + 8, the sum of NORMAL, ADDED, MODIFIED and DELETED.
     */
    public final static HWFilter ALL = new HWFilter(new Integer(15));
    /**
     * DEFAULT is 7 = 1 + 2 + 4, which covers every single flag except DELETED.
     */
    public final static HWFilter DEFAULT = new HWFilter(new Integer(7));
    public final static HWFilter DELETED = new HWFilter(new Integer(8));
    /**
     * DIRTYROWS is 14 = 2 + 4 + 8, which covers every single flag except NORMAL.
     */
    public final static HWFilter DIRTYROWS = new HWFilter(new Integer(14));
    public final static HWFilter MODIFIED = new HWFilter(new Integer(4));
    public final static HWFilter NORMAL = new HWFilter(new Integer(1));

    /***************************************************************************
    * CONSTRUCTOR: HWFilter
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWFilter(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWFilter
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWFilter(Object type){
    	super(type);
    }
}
