package com.hs.bf.wf.je.service.element;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

/**
 * File type for bytecode outway service.
 *
 */
public interface IHWFile extends Serializable {

    /**
     * HWAttachmentFile and HWFile write a temporary file in setContents. obtainTemporaryFile then
     * returns it, and toObject copies its length and path into the target.
     */
    public abstract String getFileName();

    public abstract void setFileName(final String fileName);

    /**
     * The content of this file.
     */
    public abstract byte[] getContents();

    /**
     * Set a byte array to contents[file content].
     * @param contents content of this file, a byte array.
     * @exception IOException when write file lead error.
     */
    public abstract void setContents(final byte[] contents) throws IOException;

    /**
     * Return this temporary file of this file in local hard disk. null if this file have't be saved.
     * @return File especially this temporary file. null if this file have't be saved.
     */
    public abstract File obtainTemporaryFile();

    /**
     * Save the contents to the temporary file.
     * @exception IOException when write/save file lead error.
     */
    public abstract String saveTemporaryFile() throws IOException;

    /**
     * Translate this to a jo.HWAttachment object.
     * @param targetObject the object you want to fill with the contents of this.
     */
    public abstract void toObject(final Object targetObject);   
}
