/*
 * Models arithmetic and assignment operators for global variables as five shared HWConstantType
 * instances. Each wraps the operator's own printed symbol as a Character: '/', '=', '-', '*' and
 * '+'.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWGlobalVariableOperator
   */
public final class HWGlobalVariableOperator extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWGlobalVariableOperator DIVIDE = new HWGlobalVariableOperator(new Character('/'));
    /**
     * EQUAL carries '=', the only symbol here that is not one of the four arithmetic operators.
     */
    public final static HWGlobalVariableOperator EQUAL = new HWGlobalVariableOperator(new Character('='));
    public final static HWGlobalVariableOperator MINUS = new HWGlobalVariableOperator(new Character('-'));
    public final static HWGlobalVariableOperator MULTIPLY = new HWGlobalVariableOperator(new Character('*'));
    public final static HWGlobalVariableOperator PLUS = new HWGlobalVariableOperator(new Character('+'));

    /***************************************************************************
    * CONSTRUCTOR: HWGlobalVariableOperator
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWGlobalVariableOperator(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWGlobalVariableOperator
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWGlobalVariableOperator(Object type){
    	// Forwards the value unchanged, so a symbol outside the five above is accepted as well.
    	super(type);
    }
}
