// Stand-in for com.hs.ja.io.BasicInputCommand of the maker's utility library, written from its callers.
package com.hs.ja.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole stream. The stream is left open; the caller closes it.
 */
public class BasicInputCommand {
    private InputStream in;

    public BasicInputCommand(InputStream in) {
        this.in = in;
    }

    public byte[] read() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
