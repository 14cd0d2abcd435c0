// Stand-in for com.hs.ja.net.http.HttpCommand of the maker's utility library, written from its callers.
package com.hs.ja.net.http;

import com.hs.ja.io.BasicInputCommand;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class HttpCommand {
    /**
     * @return the body of an HTTP GET of the URL, read as UTF-8
     */
    public static String getContent(String url) throws IOException {
        InputStream in = new URL(url).openStream();
        try {
            return new String(new BasicInputCommand(in).read(), "UTF-8");
        } finally {
            in.close();
        }
    }
}
