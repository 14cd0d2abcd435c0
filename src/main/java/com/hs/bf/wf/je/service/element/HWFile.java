/*
 * Keeps a file name and byte contents in memory and mirrors the contents into a temporary file on
 * disk so they can be described as a jo HWAttachment. Setting contents, including through the
 * two-argument constructor, writes the bytes to disk at once. The temporary file is created on the
 * first save and reused by every later save. toObject reads that file's length and absolute path,
 * so the contents must be saved before conversion; finalize tries to delete the file and falls
 * back to delete-on-exit.
 */
package com.hs.bf.wf.je.service.element;

import com.hs.bf.wf.jo.HWAttachment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Attachment which is a file. For processscript. HWFile.
 *
 */
public class HWFile implements IHWFile {

    /**
     * These fields are public, so assigning contents directly skips setContents and leaves the
     * temporary file holding the previous bytes.
     */
    public String fileName = null;
    public byte[] contents = null;

    private File temporaryFile = null;
        
    public HWFile() {
    }
    public HWFile(final String fileName, final byte[] contents) throws IOException {
        this.fileName = fileName;
        setContents(contents);
    }

    @Override
    public String getFileName() {
        return fileName;
    }
    @Override
    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    @Override
    public byte[] getContents() {
        return contents;
    }

    @Override
    public void setContents(final byte[] contents) throws IOException {
        this.contents = contents;
        saveTemporaryFile();
    }

    @Override
    public File obtainTemporaryFile() {
        return temporaryFile;
    }

    @Override
    public String saveTemporaryFile() throws IOException {
        // Declared outside the try so the finally block can close the stream even when write
        // throws.
        FileOutputStream fos = null;
        try {
            // Creates a file with prefix "file" and no suffix in the default temporary
            // directory on the first call; later calls overwrite that same file.
            if (temporaryFile == null) {
                temporaryFile = File.createTempFile("file", "");
            }
            fos = new FileOutputStream(temporaryFile);
            fos.write(contents);
        } catch (IOException e) {
            // Rethrown so the caller still sees the original failure, and the finally block closes
            // the stream first.
            throw e;
        } finally {
            if (fos != null) {
                fos.close();
            }
        }

        return temporaryFile.getPath();
    }

    @Override
    public void toObject(final Object targetObject) {
        if (targetObject instanceof HWAttachment) {
            HWAttachment hwAttach = (HWAttachment) targetObject;

            hwAttach.setDisplayName(fileName);
            hwAttach.setFileName(fileName);
            hwAttach.setDMReferenceType('N');
            // The size comes from the file on disk rather than the contents array, so it reflects
            // the last save.
            hwAttach.setSize(temporaryFile.length());
            hwAttach.setFilePath(temporaryFile.getAbsolutePath());
        }
    }

    @Override
    protected void finalize() throws Throwable {
        if (null != temporaryFile) {
            try {
                // If the delete fails, the JVM is asked to remove the file at shutdown; any
                // exception is swallowed so super.finalize still runs.
                if (!temporaryFile.delete()) {
                    temporaryFile.deleteOnExit();
                }
            } catch (Exception exception) {
                //destructor should not throw exception
            }
        }
        super.finalize();
    }
}
