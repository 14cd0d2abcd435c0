/*
 * Maps one user-sign row's fields (description, extension, ID, member and server) through HWItem.
 * It also keeps a local file path that is not a row field. download() fetches the sign file
 * through the session and records its path and modification time, and isFileChanged compares that
 * time with the file on disk. setFilePath points at a caller's file, takes the extension from it
 * and marks the row modified. finalize deletes the file only when it came from download().
 */
package com.hs.bf.wf.jo;

import java.io.File;

public class HWUserSignImpl extends HWItem implements HWUserSign {

	protected String filePath = "";
	protected long lastModified = 0L;
	protected boolean downloadFlag = false ;
/**
 * 사용자 sign file 대한 설명
 */
public String getDescription() {
	return super.getFieldValue("DESCRIPTION");
}

public void setDescription(String value) {
	super.setFieldValue("DESCRIPTION", value);
}

/**
 * 사용자 sign file  대한 확장자
 */
public String getExtName() {
	return super.getFieldValue("EXTNAME");
}

public void setExtName(String value) {
	super.setFieldValue("EXTNAME", value);
}

/**
 * 다운로드되었거나 지정된 파일의 경로와 이름
 * 경로를 지정하면 확장자도 함께 설정됨.
 */
public String getFilePath() { return filePath; }
public void setFilePath(String value) {
	// An empty value is ignored completely. Example: "C:/s/a.b.png" sets EXTNAME "png" because the
	// last dot is used, while a path with no dot keeps the old extension. Clearing downloadFlag
	// stops finalize from deleting the caller's file.
	if( super.isValidValue(value) ) {
		lastModified = 0;
		downloadFlag = false ;
		filePath = value ;
		int pos = value.lastIndexOf('.');
				
		if( pos != -1 ) {
			setExtName(value.substring(pos+1));
		}
	
		// A newly added row keeps its 'A' state; any other row is marked 'M'.
		if( super.getRowDirty() != 'A' )
			super.setRowDirty('M');
	}
}

/**
 * 사용자 sign file 에 번호
 */
public int getID() {
	return super.getIntFieldValue("ID");
}

public void setID(int value) {
	super.setFieldValue("ID", value);
}

/**
 * 사용자 번호
 */
public String getMemberID() {
	return super.getFieldValue("MEMBERID");
}

public void setMemberID(String value) {
	super.setFieldValue("MEMBERID", value);
}

/**
 * 서버 번호
 */
public String getServerID() {
	return super.getFieldValue("SERVERID");
}

public void setServerID(String value) {
	super.setFieldValue("SERVERID", value);
}

/**
 * 사용자 sign file을 다운로드하여 컴퓨터의 한 곳에 존재하도록 함.
 * @return 경로와 파일 이름
 */ 
public String download() throws HWException {
	
	if( !super.getConnected() ) throw new HWException(3101);
	
	try {
		// The server picks the local path of the downloaded file, which becomes filePath.
		filePath = super.getSession().downloadUserSign(super.getSessionString(), getMemberID(), getID(), getExtName());
		downloadFlag = true ;
		File file = new File(filePath);
		// Records the file's time so that isFileChanged has a baseline; File.lastModified returns
		// 0 for a missing file.
		lastModified = file.lastModified();
	}
	catch(com.hs.bf.web.beans.HWException ex) {
		throw new HWException(ex);
	}
	return filePath;
}

	public boolean isFileChanged() {
		if( super.isValidValue(filePath) ) {
			try {
				// After setFilePath the baseline is 0, so an existing file reports a change, while
				// a missing file gives 0 and reports none.
				if(lastModified == (new File(filePath)).lastModified()) {
					return false;
				}
				else {
					return true;
				}
			}
			catch(Exception ex){}
		}
			return false;
	}
	
	@Override
	protected void finalize() {
		
		if( downloadFlag && super.isValidValue(filePath) ) { 
			try {
				File tempfile = new File(filePath);
				tempfile.delete();
			}catch(Exception exignore) {}
		}
	}	
}
