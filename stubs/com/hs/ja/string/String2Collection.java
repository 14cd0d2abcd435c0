// Stand-in for com.hs.ja.string.String2Collection of the maker's utility library, written from its callers.
package com.hs.ja.string;

import com.hs.ja.lang.constants.StringCase;

import java.util.ArrayList;
import java.util.Collection;

public class String2Collection {
    /**
     * @return the strings in order, case-converted by caseMode (a StringCase constant); null for
     *         a null array
     */
    public static Collection convert(String[] strings, int caseMode) {
        if (null == strings) {
            return null;
        }
        ArrayList list = new ArrayList(strings.length);
        for (int i = 0; i < strings.length; i++) {
            String s = strings[i];
            if (null != s && StringCase.TO_LOWER_CASE == caseMode) {
                s = s.toLowerCase();
            }
            list.add(s);
        }
        return list;
    }
}
