package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWLicenseString
   */
public final class HWLicenseString extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWLicenseString DESIGNER = new HWLicenseString("Designer");
    /**
     * Values are display-style text with spaces and mixed case. Matching with equals needs the
     * exact spelling, for example "System Administrator".
     */
    public final static HWLicenseString GEN_ADMIN = new HWLicenseString("General Administrator");
    public final static HWLicenseString OFFICEENGINE_USER = new HWLicenseString("OfficeEngine User");
    public final static HWLicenseString SYS_ADMIN = new HWLicenseString("System Administrator");
    /**
     * Member names match HWIdLicenseString, which holds the identifier form under the same names.
     */
    public final static HWLicenseString USER = new HWLicenseString("User");

    /***************************************************************************
    * CONSTRUCTOR: HWLicenseString
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWLicenseString(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWLicenseString
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWLicenseString(Object type){
    	// The String is passed up unchanged, with no trimming or case change.
    	super(type);
    }
}
