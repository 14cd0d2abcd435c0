// Stand-in for com.hs.ja.string.StringsTokenizer of the maker's utility library, written from its callers.
package com.hs.ja.string;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Like java.util.StringTokenizer, but the delimiters are strings. With returnDelims each
 * delimiter found is a token of its own, so the tokens put together give back the text.
 * Where two delimiters start at the same place, the longer one is taken.
 */
public class StringsTokenizer {
    private ArrayList tokens = new ArrayList();
    private int next = 0;

    public StringsTokenizer(String text, String[] delims, boolean returnDelims) {
        int pos = 0;
        while (pos < text.length()) {
            int found = -1;
            String delim = null;
            for (int i = 0; i < delims.length; i++) {
                int idx = text.indexOf(delims[i], pos);
                if (-1 != idx && (-1 == found || idx < found
                        || (idx == found && delims[i].length() > delim.length()))) {
                    found = idx;
                    delim = delims[i];
                }
            }
            if (-1 == found) {
                tokens.add(text.substring(pos));
                break;
            }
            if (found > pos) {
                tokens.add(text.substring(pos, found));
            }
            if (returnDelims) {
                tokens.add(delim);
            }
            pos = found + delim.length();
        }
    }

    public boolean hasMoreTokens() {
        return next < tokens.size();
    }

    public String nextToken() {
        if (!hasMoreTokens()) {
            throw new NoSuchElementException();
        }
        return (String) tokens.get(next++);
    }
}
