package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWDayType
   */
public final class HWDayType extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWDayType ALL = new HWDayType(new Integer(0));
    /**
     * This class wraps Integer, not Character. ALL is 0, which is below every other value here.
     */
    public final static HWDayType HALFDAY = new HWDayType(new Integer(80));
    public final static HWDayType HOLYDAY = new HWDayType(new Integer(72));
    public final static HWDayType WORKINGDAY = new HWDayType(new Integer(87));

    /***************************************************************************
    * CONSTRUCTOR: HWDayType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWDayType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWDayType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWDayType(Object type){
    	// The Integer keeps its type, so under equals it never matches a Character or String code.
    	super(type);
    }
}
