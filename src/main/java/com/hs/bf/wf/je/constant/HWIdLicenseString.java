package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWIdLicenseString
   */
public final class HWIdLicenseString extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWIdLicenseString DESIGNER = new HWIdLicenseString("licsgrp003");
    /**
     * The numeric suffixes run from 001 to 005: SYS_ADMIN 001, GEN_ADMIN 002, DESIGNER 003, USER
     * 004, OFFICEENGINE_USER 005. Declaration order is alphabetical, not by suffix.
     */
    public final static HWIdLicenseString GEN_ADMIN = new HWIdLicenseString("licsgrp002");
    public final static HWIdLicenseString OFFICEENGINE_USER = new HWIdLicenseString("licsgrp005");
    public final static HWIdLicenseString SYS_ADMIN = new HWIdLicenseString("licsgrp001");
    /**
     * Member names match HWLicenseString, where the same names carry display-style text.
     */
    public final static HWIdLicenseString USER = new HWIdLicenseString("licsgrp004");

    /***************************************************************************
    * CONSTRUCTOR: HWIdLicenseString
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWIdLicenseString(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWIdLicenseString
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWIdLicenseString(Object type){
    	// The String is handed up unchanged. Matching is by exact, case-sensitive text.
    	super(type);
    }
}
