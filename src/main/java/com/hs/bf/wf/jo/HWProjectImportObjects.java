/*
 * Collects object and target-folder pairs for a project import. toImportXMLResultSet builds one
 * HWOBJECTS row per pair for the server call, and postImport afterwards pushes each pair's folder
 * ID into its object.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Import Object collection for project
 */
public class HWProjectImportObjects {

	private List objects = null;

	public HWProjectImportObjects() {
		this.objects = new ArrayList();
	}

	public void add(HWProjectImportableObject object, int targetFolderID) {
		// Duplicates are not checked, so the same object and folder can be added twice.
		this.objects.add(new HWProjectImportObject(object, targetFolderID));
	}

	/**
	 * Removes only the first entry whose ID, type and folder all match; if none match, the list is
	 * unchanged.
	 */
	public void remove(HWProjectImportableObject targetObj, int targetFolderID) {
		HWProjectImportObject obj = null;
		for (int i = 0; i < objects.size(); i++) {
			obj = (HWProjectImportObject) objects.get(i);
			if (targetObj.getObjectID() == obj.getObjectID() && targetObj.getObjectType() == obj.getObjectType() && targetFolderID == obj.getTargetFolderID()) {
				objects.remove(i);
				break;
			}

		}
	}

	public HWProjectImportObject get(int index) {
		return (HWProjectImportObject) objects.get(index);
	}

	public int size() {
		return objects.size();
	}
	
	public void postImport(){
		for(int i=0; i<objects.size(); i++)
			((HWProjectImportObject)objects.get(i)).postImport(); 
	}

	public XMLResultSet toImportXMLResultSet() {
		XMLResultSet rs = new XMLResultSetImpl();
		rs.createResultSet("HWOBJECTS", "HWOBJECT");
		rs.addField("ID");
		rs.addField("TYPE");
		rs.addField("PROJECTFOLDERID");

		int recordIndex = 0;
		HWProjectImportObject obj = null;
		for (int i = 0; i < size(); i++) {
			obj = get(i);
			// Rows follow list order, e.g. object ID 12, type 'D', folder 5 becomes the strings
			// "12", "D", "5".
			recordIndex = rs.add();
			rs.setFieldValueAt(recordIndex, "ID", String.valueOf(obj.getObjectID()));
			rs.setFieldValueAt(recordIndex, "TYPE", String.valueOf(obj.getObjectType()));
			rs.setFieldValueAt(recordIndex, "PROJECTFOLDERID", String.valueOf(obj.getTargetFolderID()));
		}

		return rs;
	}

}
