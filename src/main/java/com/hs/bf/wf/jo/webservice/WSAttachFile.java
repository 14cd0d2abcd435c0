package com.hs.bf.wf.jo.webservice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A file sent to a web service: its name and content. save() writes the content to a temporary
 * file, which attachments and file variables then point at.
 */
public class WSAttachFile {

	/**
	 * A null file name means the file has no name; BasicService skips such attachments.
	 */
	private String fileName = null;
	private byte[] content = null;
	private File temporarySavedFile = null;

	public WSAttachFile() {
	}

	/**
	 * @param fileName name of the file
	 * @param content content of the file
	 */
	public WSAttachFile(String fileName, byte[] content) {
		this.fileName = fileName;
		this.content = content;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	/**
	 * Writes the content to a new temporary file. A null content gives an empty file.
	 * @return the path of the file written
	 * @throws IOException
	 */
	public String save() throws IOException {
		FileOutputStream fos = null;
		try {
			temporarySavedFile = File.createTempFile("wsattach", "");
			fos = new FileOutputStream(temporarySavedFile);
			if (null != content) fos.write(content);
		} finally {
			if (null != fos) fos.close();
		}
		return temporarySavedFile.getPath();
	}

	/**
	 * The file written by the last save(), or null before save() is called.
	 * @return File
	 */
	public File getTemporarySavedFile() {
		return temporarySavedFile;
	}
}
