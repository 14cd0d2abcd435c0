/*
 * Names license kinds as seven shared HWConstantType instances, each wrapping an Integer that is a
 * distinct power of two from 1 to 64.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWLicenseType
   */
public final class HWLicenseType extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWLicenseType CONCTEMPUSER = new HWLicenseType(new Integer(64));
    /**
     * Each value sets a single bit, so combining several with OR stays unambiguous. For example,
     * SYSTEMADMIN 1 with DESIGNER 4 gives 5, CONCUSER 32 with CONCTEMPUSER 64 gives 96, and all
     * seven together give 127.
     */
    public final static HWLicenseType CONCUSER = new HWLicenseType(new Integer(32));
    public final static HWLicenseType DESIGNER = new HWLicenseType(new Integer(4));
    public final static HWLicenseType GENERALADMIN = new HWLicenseType(new Integer(2));
    public final static HWLicenseType OFFICEENGINEUSER = new HWLicenseType(new Integer(16));
    public final static HWLicenseType SYSTEMADMIN = new HWLicenseType(new Integer(1));
    public final static HWLicenseType USER = new HWLicenseType(new Integer(8));

    /***************************************************************************
    * CONSTRUCTOR: HWLicenseType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWLicenseType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWLicenseType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWLicenseType(Object type){
    	// Forwards the value unchanged to HWConstantType.
    	super(type);
    }
}
