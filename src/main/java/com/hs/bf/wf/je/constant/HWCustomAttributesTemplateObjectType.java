/*
 * Names the kinds of object a custom attributes template can attach to, as four shared
 * HWConstantType instances built from the distinct Character codes 'A', 'D', 'T' and 'U'. The
 * one-argument constructor forwards its value to HWConstantType. The no-argument one implicitly
 * calls HWConstantType's own no-argument constructor.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWCustomAttributesTemplateObjectType
   */
public final class HWCustomAttributesTemplateObjectType extends HWConstantType {

	// Declare all the constants used by this class.
	public final static HWCustomAttributesTemplateObjectType ACTIVITY = new HWCustomAttributesTemplateObjectType(new Character('A'));
    /**
     * 'D' is also the code of HWContentType.PROCESSDEFINITION. The two belong to separate classes,
     * so their constants are distinct objects of different types.
     */
    public final static HWCustomAttributesTemplateObjectType PROCESSDEFINITION = new HWCustomAttributesTemplateObjectType(new Character('D'));
    public final static HWCustomAttributesTemplateObjectType TRANSITION = new HWCustomAttributesTemplateObjectType(new Character('T'));
    public final static HWCustomAttributesTemplateObjectType USER = new HWCustomAttributesTemplateObjectType(new Character('U'));

    /***************************************************************************
    * CONSTRUCTOR: HWCustomAttributesTemplateObjectType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWCustomAttributesTemplateObjectType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWCustomAttributesTemplateObjectType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWCustomAttributesTemplateObjectType(Object type){
    	// Forwards the value unchanged to HWConstantType.
    	super(type);
    }
}
