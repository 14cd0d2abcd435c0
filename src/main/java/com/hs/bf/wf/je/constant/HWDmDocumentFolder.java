package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWDmDocumentFolder
   */
public final class HWDmDocumentFolder extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWDmDocumentFolder FOLDER = new HWDmDocumentFolder("FOLDER");
    /**
     * Each value is the constant's own name in upper case. Matching with equals is case-sensitive,
     * so "site" would not match SITE.
     */
    public final static HWDmDocumentFolder SITE = new HWDmDocumentFolder("SITE");

    /***************************************************************************
    * CONSTRUCTOR: HWDmDocumentFolder
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWDmDocumentFolder(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWDmDocumentFolder
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWDmDocumentFolder(Object type){
    	// The String is passed up unchanged. No case folding happens here.
    	super(type);
    }
}
