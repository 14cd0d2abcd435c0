/*
 * Defines a fixed set of content kinds as shared HWConstantType instances, each wrapping one boxed
 * Character code. Callers use these static instances, though both public constructors stay open
 * for building others. The one-argument constructor passes its value unchanged to the
 * HWConstantType constructor.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWContentType
   */
public final class HWContentType extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWContentType APPDEFINITION = new HWContentType(new Character('A'));
    /**
     * The two _PROJECT_ENV codes are digits: '2' here and '1' for PROCESSDEFINITION_PROJECT_ENV.
     * Every other constant in this class uses a letter or '?'.
     */
    public final static HWContentType APPDEFINITION_PROJECT_ENV = new HWContentType(new Character('2'));
    /**
     * Uses '?', the same character as PROCESSDEFINITION_TESTING_ENV below, so the two differ only
     * as separate objects, not by code.
     */
    public final static HWContentType APPDEFINITION_TESTING_ENV = new HWContentType(new Character('?'));
    public final static HWContentType CUSTOMATTRIBUTETEMPLATE = new HWContentType(new Character('M'));
    public final static HWContentType GLOBALVARIABLE = new HWContentType(new Character('V'));
    public final static HWContentType PROCESSARCHIVE = new HWContentType(new Character('S'));
    public final static HWContentType PROCESSDEFINITION = new HWContentType(new Character('D'));
    public final static HWContentType PROCESSDEFINITION_PROJECT_ENV = new HWContentType(new Character('1'));
    /**
     * Carries '?' like APPDEFINITION_TESTING_ENV above, so the character alone cannot tell these
     * two constants apart.
     */
    public final static HWContentType PROCESSDEFINITION_TESTING_ENV = new HWContentType(new Character('?'));
    public final static HWContentType PROCESSINSTANCE = new HWContentType(new Character('I'));
    public final static HWContentType PROJECTROLE = new HWContentType(new Character('U'));

    /***************************************************************************
    * CONSTRUCTOR: HWContentType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWContentType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWContentType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWContentType(Object type){
    	// Hands the value unchanged to HWConstantType. Nothing here checks its type or whether it
    	// matches one of the codes above.
    	super(type);
    }
}
