package com.hs.bf.wf.jo;

/**
 * Object that can be imported into a project folder
 */
public interface HWProjectImportableObject {

	public int getObjectID();

	public char getObjectType();

	/**
	 * Receives the target folder ID after a project import.
	 */
	public void setProjectFolderID(int folderID);

	/**
	 * whether the object can be imported/exported to another project
	 */
	public boolean isImportableToProjectEnvironment();
}
