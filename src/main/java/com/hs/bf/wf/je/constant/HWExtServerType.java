package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWExtServerType
   */
public final class HWExtServerType extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWExtServerType BIS = new HWExtServerType("BIS");
    /**
     * Each String code equals its constant name exactly. Matching with equals is case-sensitive,
     * so "ldap" would not match LDAP.
     */
    public final static HWExtServerType EDMS = new HWExtServerType("EDMS");
    public final static HWExtServerType EJB = new HWExtServerType("EJB");
    public final static HWExtServerType LDAP = new HWExtServerType("LDAP");

    /***************************************************************************
    * CONSTRUCTOR: HWExtServerType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWExtServerType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWExtServerType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWExtServerType(Object type){
    	// The String is handed up unchanged, with no trimming or case change.
    	super(type);
    }
}
