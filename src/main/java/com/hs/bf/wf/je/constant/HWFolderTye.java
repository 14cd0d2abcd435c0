/*
 * Names folder kinds as eight shared HWConstantType instances built from distinct Character codes.
 * Five of its letters also appear in HWContentType: 'A', 'V', 'D', 'S' and 'I'.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWFolderTye
   */
public final class HWFolderTye extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWFolderTye ALL = new HWFolderTye(new Character('O'));
    /**
     * ALL, just above, has its own code 'O', like every other entry.
     */
    public final static HWFolderTye APPDEFINITION = new HWFolderTye(new Character('A'));
    public final static HWFolderTye ARCHIVE = new HWFolderTye(new Character('S'));
    public final static HWFolderTye GLOBALVARIABLE = new HWFolderTye(new Character('V'));
    public final static HWFolderTye INSTANCE = new HWFolderTye(new Character('I'));
    public final static HWFolderTye PROCESSDEFINITION = new HWFolderTye(new Character('D'));
    public final static HWFolderTye PROJECT = new HWFolderTye(new Character('J'));
    /**
     * TOOL is a lowercase 't'. Character comparison is case-sensitive, so 'T' would not match it.
     */
    public final static HWFolderTye TOOL = new HWFolderTye(new Character('t'));

    /***************************************************************************
    * CONSTRUCTOR: HWFolderTye
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWFolderTye(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWFolderTye
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWFolderTye(Object type){
    	// Forwards the value unchanged to HWConstantType.
    	super(type);
    }
}
