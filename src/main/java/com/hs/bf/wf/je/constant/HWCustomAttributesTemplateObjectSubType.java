/*
 * Enumerates activity subtypes for custom attribute templates as fourteen shared HWConstantType
 * instances, each built from a single Character. The codes mix letters and digits, and none
 * repeats, so each character picks out exactly one constant. Both public constructors remain
 * usable, so instances beyond these fourteen can exist.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWCustomAttributesTemplateObjectSubType
   */
public final class HWCustomAttributesTemplateObjectSubType extends HWConstantType {

	// Declare all the constants used by this class.
	public final static HWCustomAttributesTemplateObjectSubType AGENTACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('G'));
    /**
     * BISACTIVITY, BIZTALKACTIVITY and QUEUEACTIVITY take the digits '3', '1' and '2'. The other
     * eleven subtypes here each take a letter.
     */
    public final static HWCustomAttributesTemplateObjectSubType BISACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('3'));
    public final static HWCustomAttributesTemplateObjectSubType BIZTALKACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('1'));
    public final static HWCustomAttributesTemplateObjectSubType COMPONENTACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('O'));
    public final static HWCustomAttributesTemplateObjectSubType CONNECTORACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('C'));
    public final static HWCustomAttributesTemplateObjectSubType ENDACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('E'));
    /**
     * INTERMEDIATEACTIVITY uses 'V' rather than its initial, NORMALACTIVITY uses 'P' and
     * SUBPROCESSACTIVITY uses 'B'. Look codes up here rather than guessing them from names.
     */
    public final static HWCustomAttributesTemplateObjectSubType INTERMEDIATEACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('V'));
    public final static HWCustomAttributesTemplateObjectSubType MAILACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('M'));
    public final static HWCustomAttributesTemplateObjectSubType NORMALACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('P'));
    public final static HWCustomAttributesTemplateObjectSubType QUEUEACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('2'));
    public final static HWCustomAttributesTemplateObjectSubType SQLACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('Q'));
    /**
     * 'S' belongs to STARTACTIVITY, while SQLACTIVITY and SUBPROCESSACTIVITY carry 'Q' and 'B'.
     */
    public final static HWCustomAttributesTemplateObjectSubType STARTACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('S'));
    public final static HWCustomAttributesTemplateObjectSubType SUBPROCESSACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('B'));
    public final static HWCustomAttributesTemplateObjectSubType WAITACTIVITY = new HWCustomAttributesTemplateObjectSubType(new Character('W'));

    /***************************************************************************
    * CONSTRUCTOR: HWCustomAttributesTemplateObjectSubType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWCustomAttributesTemplateObjectSubType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWCustomAttributesTemplateObjectSubType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWCustomAttributesTemplateObjectSubType(Object type){
    	// Passes the value straight to HWConstantType, with no check against the fourteen codes
    	// above.
    	super(type);
    }
}
