/*
 * Lists filter comparison operators as thirteen shared HWConstantType instances, each wrapping a
 * boxed Integer. The numbers run from 0 through 12 with no gaps and no repeats, so the next free
 * number is 13. The fields are declared in alphabetical order, not numeric order.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWFilterOperator
   */
public final class HWFilterOperator extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWFilterOperator EQUAL = new HWFilterOperator(new Integer(0));
    /**
     * EXCEPT is 7, which falls between LIKE at 6 and IN at 8 in numeric order.
     */
    public final static HWFilterOperator EXCEPT = new HWFilterOperator(new Integer(7));
    public final static HWFilterOperator EXIST = new HWFilterOperator(new Integer(12));
    /**
     * The comparisons come in numeric pairs: EQUAL 0 and NOTEQUAL 1, GREATERTHAN 2 and LESSTHAN 3,
     * and GREATERTHANEQUAL 4 and LESSTHANEQUAL 5.
     */
    public final static HWFilterOperator GREATERTHAN = new HWFilterOperator(new Integer(2));
    public final static HWFilterOperator GREATERTHANEQUAL = new HWFilterOperator(new Integer(4));
    public final static HWFilterOperator IN = new HWFilterOperator(new Integer(8));
    public final static HWFilterOperator IS = new HWFilterOperator(new Integer(9));
    public final static HWFilterOperator ISNOT = new HWFilterOperator(new Integer(10));
    public final static HWFilterOperator LESSTHAN = new HWFilterOperator(new Integer(3));
    public final static HWFilterOperator LESSTHANEQUAL = new HWFilterOperator(new Integer(5));
    public final static HWFilterOperator LIKE = new HWFilterOperator(new Integer(6));
    public final static HWFilterOperator NOTEQUAL = new HWFilterOperator(new Integer(1));
    /**
     * NOTEQUALDATE is 11, separate from NOTEQUAL at 1, so the two are distinct operators by value.
     */
    public final static HWFilterOperator NOTEQUALDATE = new HWFilterOperator(new Integer(11));

    /***************************************************************************
    * CONSTRUCTOR: HWFilterOperator
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWFilterOperator(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWFilterOperator
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWFilterOperator(Object type){
    	// Forwards the value unchanged to HWConstantType.
    	super(type);
    }
}
