/*
 * Gathers deadline settings as eleven shared HWConstantType instances, each wrapping a distinct
 * Character. Time-unit names (HOUR up to YEAR) sit in the same type as the FROMWORKITEMCREATION
 * and FROMWORKITEMREAD entries and the RELEVANTDATA and UNLIMITED entries.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWDeadLineType
   */
public final class HWDeadLineType extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWDeadLineType DAY = new HWDeadLineType(new Character('D'));
    public final static HWDeadLineType FROMWORKITEMCREATION = new HWDeadLineType(new Character('C'));
    /**
     * FROMWORKITEMREAD uses 'V' because 'R' already belongs to RELEVANTDATA.
     */
    public final static HWDeadLineType FROMWORKITEMREAD = new HWDeadLineType(new Character('V'));
    /**
     * HALF uses 'A' because 'H' already belongs to HOUR.
     */
    public final static HWDeadLineType HALF = new HWDeadLineType(new Character('A'));
    public final static HWDeadLineType HOUR = new HWDeadLineType(new Character('H'));
    public final static HWDeadLineType MONTH = new HWDeadLineType(new Character('M'));
    public final static HWDeadLineType QUARTER = new HWDeadLineType(new Character('Q'));
    public final static HWDeadLineType RELEVANTDATA = new HWDeadLineType(new Character('R'));
    public final static HWDeadLineType UNLIMITED = new HWDeadLineType(new Character('U'));
    public final static HWDeadLineType WEEK = new HWDeadLineType(new Character('W'));
    public final static HWDeadLineType YEAR = new HWDeadLineType(new Character('Y'));

    /***************************************************************************
    * CONSTRUCTOR: HWDeadLineType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWDeadLineType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWDeadLineType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWDeadLineType(Object type){
    	// Hands the value to HWConstantType unchanged.
    	super(type);
    }
}
