/*
 * Writes a byte array to a new temporary file, created with prefix "file" and no suffix, and
 * closes the stream even when the write fails.
 */
package com.hs.bf.wf.je.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 临时文件操作
 */
public class TempFileUtil {

	/**
	 * 写临时文件
	 *
	 * @param aSrc byte[]
	 * @return File
	 * @throws IOException
	 */
	public static File writeTemporaryFile(byte[] aSrc) throws IOException {
		File lTmpFile = null;
		FileOutputStream lFOS = null;
		// A null array creates no file and returns null.
		if (null != aSrc) {
			try {
				lTmpFile = File.createTempFile("file", "");
				lFOS = new FileOutputStream(lTmpFile);
				lFOS.write(aSrc);
			} catch (IOException e) {
				throw e;
			} finally {
				if (lFOS != null) {
					lFOS.close();
				}
			}
		}
		return lTmpFile;
	}
}
