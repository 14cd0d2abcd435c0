package com.hs.bf.wf.je.service.element;

import com.hs.bf.wf.je.element.HWApplication;
import com.hs.bf.wf.je.util.TempFileUtil;
import com.hs.ja.file.FileIOUtil;

import java.io.File;
import java.io.IOException;

/**
 * File type for bytecode outway service. HWApplicationFile.
 *
 */
public class HWApplicationFile extends HWApplication {

	/**
	 * setContents only stores these bytes. No temporary file exists until saveTemporaryFile is
	 * called or one is passed to the constructor.
	 */
	private byte[] contents = null;

	private File temporaryFile = null;

	//potential checked out user id//
	private String checkedOutUserId = null;

	//potential checked out user name//	
	private String checkedOutUserName = null;

	public HWApplicationFile() {
		super();
	}
	public HWApplicationFile(final HWApplication hwApplication) {
		super(hwApplication);
	}
	/**
	 * Declares IOException only because setContents does; storing the array writes no file.
	 */
	public HWApplicationFile(final HWApplication hwApplication, final byte[] contents) throws IOException {
		super(hwApplication);
		setContents(contents);
	}

	/**
	 * Constructor already has temporaryFile.
	 * @param hwApplication inherited base information of application.
	 * @param temporaryFile this file already exists.
	 * @throws IOException when read file lead error.
	 */
	public HWApplicationFile(final HWApplication hwApplication, final File temporaryFile) throws IOException {
		super(hwApplication);
		// The given file is kept as temporaryFile and its bytes are read at once, so a read error
		// fails construction. A null file leaves contents null.
		this.temporaryFile = temporaryFile;
		if (null != this.temporaryFile) {
			contents = FileIOUtil.getByteContents(this.temporaryFile);
		}
	}

	public byte[] getContents() {
		return contents;
	}

	public void setContents(final byte[] contents) throws IOException {
		this.contents = contents;
	}

	public File obtainTemporaryFile() {
		return temporaryFile;
	}

	/**
	 * Writes the contents to a temporary file and returns its path, or null if no file was written.
	 */
	public String saveTemporaryFile() throws IOException {
		String filePath = null;
		// Each call writes a new file and replaces temporaryFile; a null result makes the method
		// return null.
		temporaryFile = TempFileUtil.writeTemporaryFile(contents);
		if (null != temporaryFile) {
			filePath = temporaryFile.getPath();
		}
		return filePath;
	}

	/* potential checked out user id */
	public String getCheckedOutUserId() {
		return checkedOutUserId;
	}
	public void setCheckedOutUserId(final String checkedOutUserId) {
		this.checkedOutUserId = checkedOutUserId;
	}

	/* potential checked out user name */
	public String getCheckedOutUserName() {
		return checkedOutUserName;
	}
	public void setCheckedOutUserName(final String checkedOutUserName) {
		this.checkedOutUserName = checkedOutUserName;
	}
}
