// Stand-in for com.hs.ja.string.StringGetter of the maker's utility library, written from its callers.
package com.hs.ja.string;

public class StringGetter {
    /**
     * @return the text between the first open and the next close after it, e.g. "HWFoo" for
     *         "[HWFoo]" with "[" and "]"; null when either is missing
     */
    public static String get(String s, String open, String close) {
        int start = s.indexOf(open);
        if (-1 == start) {
            return null;
        }
        start += open.length();
        int end = s.indexOf(close, start);
        if (-1 == end) {
            return null;
        }
        return s.substring(start, end);
    }
}
