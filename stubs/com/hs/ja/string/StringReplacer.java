// Stand-in for com.hs.ja.string.StringReplacer of the maker's utility library, written from its callers.
package com.hs.ja.string;

public class StringReplacer {
    /**
     * Replaces every occurrence of keys[i] with vals[i] in one pass over the text, so a
     * replacement value is never searched again.
     */
    public static String replace(String text, String[] keys, String[] vals) {
        StringBuffer buffer = new StringBuffer(text.length());
        int pos = 0;
        while (true) {
            int found = -1;
            int key = -1;
            for (int i = 0; i < keys.length; i++) {
                int idx = text.indexOf(keys[i], pos);
                if (-1 != idx && (-1 == found || idx < found
                        || (idx == found && keys[i].length() > keys[key].length()))) {
                    found = idx;
                    key = i;
                }
            }
            if (-1 == found) {
                break;
            }
            buffer.append(text.substring(pos, found)).append(vals[key]);
            pos = found + keys[key].length();
        }
        buffer.append(text.substring(pos));
        return buffer.toString();
    }

    /**
     * Deletes every region from delStart[i] to the next delEnd[i], both markers included, then
     * replaces keys[i] with vals[i] as replace(text, keys, vals) does.
     */
    public static String replace(String text, String[] keys, String[] vals,
                                 String[] delStart, String[] delEnd) {
        for (int i = 0; i < delStart.length; i++) {
            text = replace(text, delStart[i], delEnd[i], "", false);
        }
        return replace(text, keys, vals);
    }

    /**
     * Replaces every region from start to the next end with repl. With keepMarkers the start and
     * end markers stay around repl; without it they go too. A start with no end after it is left
     * as it is.
     */
    public static String replace(String text, String start, String end, String repl,
                                 boolean keepMarkers) {
        StringBuffer buffer = new StringBuffer(text.length());
        int pos = 0;
        int idx = text.indexOf(start);
        while (-1 != idx) {
            int idx2 = text.indexOf(end, idx + start.length());
            if (-1 == idx2) {
                break;
            }
            buffer.append(text.substring(pos, idx));
            if (keepMarkers) {
                buffer.append(start).append(repl).append(end);
            } else {
                buffer.append(repl);
            }
            pos = idx2 + end.length();
            idx = text.indexOf(start, pos);
        }
        buffer.append(text.substring(pos));
        return buffer.toString();
    }
}
