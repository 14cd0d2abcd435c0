// Stand-in for com.hs.ja.file.FileIOUtil of the maker's utility library, written from its callers.
package com.hs.ja.file;

import com.hs.ja.io.BasicInputCommand;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Whole-file reads and writes. Text uses the platform default charset, as the callers'
 * String.getBytes() does.
 */
public class FileIOUtil {
    public static String getContent(String path) throws IOException {
        return getContent(new File(path));
    }

    public static String getContent(File file) throws IOException {
        return new String(getByteContents(file));
    }

    /**
     * Same as getContent(String).
     */
    public static String getContents(String path) throws IOException {
        return getContent(path);
    }

    public static byte[] getByteContents(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            return new BasicInputCommand(in).read();
        } finally {
            in.close();
        }
    }

    /**
     * Creates or overwrites the file.
     */
    public static void write(File file, byte[] data) throws IOException {
        write(file, data, false);
    }

    /**
     * Creates or overwrites the file.
     */
    public static void write(String path, String data) throws IOException {
        write(new File(path), data.getBytes(), false);
    }

    /**
     * Appends to the file, creating it when it does not exist.
     */
    public static void append(File file, String data) throws IOException {
        write(file, data.getBytes(), true);
    }

    private static void write(File file, byte[] data, boolean append) throws IOException {
        OutputStream out = new FileOutputStream(file, append);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }
}
