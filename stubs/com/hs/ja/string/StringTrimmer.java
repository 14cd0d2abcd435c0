// Stand-in for com.hs.ja.string.StringTrimmer of the maker's utility library, written from its callers.
package com.hs.ja.string;

public class StringTrimmer {
    /**
     * @return s without a leading prefix, or s unchanged when it does not start with it
     */
    public static String trimStartsWith(String s, String prefix) {
        if (null != s && s.startsWith(prefix)) {
            return s.substring(prefix.length());
        }
        return s;
    }
}
