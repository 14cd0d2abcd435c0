package com.hs.bf.wf.je.service.element;

import com.hs.bf.wf.je.element.HWAttachment;
import com.hs.bf.wf.je.util.ObjectConvertUtil;
import com.hs.bf.wf.je.util.TempFileUtil;
import com.hs.ja.file.FileIOUtil;

import java.io.File;
import java.io.IOException;

public class HWAttachmentFile extends HWAttachment implements IHWFile {

	/**
	 * Contents of this file.
	 */
	private byte[] contents = null;

	/**
	 * Temporary file of this file in local hard disk.
	 */
	private File temporaryFile = null;
	
	public HWAttachmentFile() {
		super();
	}
	public HWAttachmentFile(final HWAttachment hwAttachment) {
		super(hwAttachment);
	}
	/**
	 * Writes a temporary file straight away through setContents, so this can throw IOException.
	 */
	public HWAttachmentFile(final HWAttachment hwAttachment, final byte[] contents) throws IOException {
		super(hwAttachment);
		setContents(contents);
	}

	/**
	 * Constructor already has temporaryFile.
	 * Copy contents from temporaryFile to contents.
	 * @param hwAttachment inherited base information of attachment.
	 * @param temporaryFile this file already exists.
	 * @throws IOException when read file lead error.
	 */
	public HWAttachmentFile(final HWAttachment hwAttachment, final File temporaryFile) throws IOException {
		super(hwAttachment);
		// Reads the given file into contents without writing a new one. That file becomes
		// temporaryFile and is the one deleted in finalize.
		this.temporaryFile = temporaryFile;
		if (null != this.temporaryFile) {
			contents = FileIOUtil.getByteContents(this.temporaryFile);	
		}
	}

	/**
	 * The content of this file.
	 */
	@Override
	public byte[] getContents() {
		return contents;
	}

	/**
	 * Set a byte array to contents[file content].
	 * Save the contents of file to a temporary file.
	 * @param contents content of this file, a byte array.
	 * @exception IOException when write file lead error.
	 */
	@Override
	public void setContents(final byte[] contents) throws IOException {
		// Must be assigned before saveTemporaryFile, which writes this field to disk.
		this.contents = contents;
		saveTemporaryFile();
	}

	/**
	 * Return this temporary file of this file in local hard disk. null if this file have't be saved.
	 * @return File especially this temporary file. null if this file have't be saved.
	 */
	@Override
	public File obtainTemporaryFile() {
		return temporaryFile;
	}
  
	/**
	 * Save contents to the temporary file.
	 * @exception IOException when write/save file lead error.
	 */
	@Override
	public String saveTemporaryFile() throws IOException {
		String filePath = null;
		File previousFile = temporaryFile;
		temporaryFile = TempFileUtil.writeTemporaryFile(contents);
		if (null != previousFile && !previousFile.equals(temporaryFile)) {
			if (!previousFile.delete()) {
				previousFile.deleteOnExit();
			}
		}
		if (null != temporaryFile) {
			filePath = temporaryFile.getPath();
		}
		return filePath;
	}

	/**
	 * Translate HWAttachmentFile(HW) to HWAttachment(jo).
	 */
	@Override
	public void toObject(final Object targetObject) {
		// Any other target type is left untouched.
		if (targetObject instanceof com.hs.bf.wf.jo.HWAttachment) {
			com.hs.bf.wf.jo.HWAttachment hwAttach = (com.hs.bf.wf.jo.HWAttachment) targetObject;
			hwAttach.setDisplayName(this.getFileName());
			hwAttach.setFileName(this.getFileName());
			// Provisional size from the attachment data. It is replaced below by the temporary
			// file length when a file exists.
			hwAttach.setSize(this.getSize());
			hwAttach.setDMServerID(this.getDmServerId());
			String dmDocId = this.getDmDocumentId();
			// Document kind and reference type are copied only when a document id is present.
			if (null != dmDocId) {
				hwAttach.setDMDocumentID(dmDocId);
				hwAttach.setDMDocumentKind(this.getDmDocKind());
				hwAttach.setDMReferenceType(ObjectConvertUtil.String2Char(this.getDmDocRType()));
			}
			String inType = this.getInType();
			if(null != inType) {
				hwAttach.setInType(ObjectConvertUtil.String2Char(inType));
			}
			String outType = this.getOutType();
			if(null != outType) {
				hwAttach.setOutType(ObjectConvertUtil.String2Char(outType));
			}   
			String type = this.getType();
			if(null != type) {
				hwAttach.setType(ObjectConvertUtil.String2Char(type));
			}
			if (null != temporaryFile) {
				hwAttach.setSize(temporaryFile.length());
				hwAttach.setFilePath(temporaryFile.getAbsolutePath());
			}
		}
	}

	/**
	 * Delete temporary file when destroyed.
	 */
	@Override
	protected void finalize() throws Throwable {
		if (null != temporaryFile) {
			try {
				// If the file cannot be deleted now, it is scheduled for deletion when the JVM
				// exits.
				if (!temporaryFile.delete()) {
					temporaryFile.deleteOnExit();
				}
			}
			catch (Exception exception) {
				//destructor should not throw exception
			}
		}
		// Still reached when deletion fails, because the exception is swallowed above.
		super.finalize();
	}

	@Override
	public String toString() {
		return new StringBuffer(super.toString()).append(", ").append("content=").append(contents).toString();
	}
}
