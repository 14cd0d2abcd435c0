package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWJoinType
   */
public final class HWJoinType extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWJoinType AND = new HWJoinType(new Character('A'));
    /**
     * NOTASSIGNED is '\0', the same marker used in HWDmIdType and HWInType. It is kept apart from
     * the operator letters 'A', 'O' and 'X'.
     */
    public final static HWJoinType NOTASSIGNED = new HWJoinType(new Character('\0'));
    public final static HWJoinType OR = new HWJoinType(new Character('O'));
    public final static HWJoinType XOR = new HWJoinType(new Character('X'));

    /***************************************************************************
    * CONSTRUCTOR: HWJoinType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWJoinType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWJoinType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWJoinType(Object type){
    	// The value is handed up unchanged. Nothing here maps other input to NOTASSIGNED.
    	super(type);
    }
}
