/*
 * Pairs an importable object with the folder it should go to and, through postImport, writes that
 * folder ID into the object. ID and type are read from the wrapped object.
 */
package com.hs.bf.wf.jo;

public class HWProjectImportObject {
	private HWProjectImportableObject obj = null;
	private int targetFolderID;

	public HWProjectImportObject(HWProjectImportableObject obj, int targetFolderID) {
		this.obj = obj;
		this.targetFolderID = targetFolderID;
	}

	public HWProjectImportableObject getObject() {
		return this.obj;
	}

	public int getObjectID() {
		return obj.getObjectID();
	}

	public char getObjectType() {
		return obj.getObjectType();
	}

	public int getTargetFolderID() {
		return this.targetFolderID;
	}

	public void setTargetFolderID(int targetFolderID) {
		this.targetFolderID = targetFolderID;
	}
	
	public void postImport(){
		obj.setProjectFolderID(targetFolderID);
	}
}
