// Stand-in for com.hs.frmwk.web.taglibs.util.MsgFormat of the maker's tag support library, written from its callers.
package com.hs.frmwk.web.taglibs.util;

import java.text.MessageFormat;

/**
 * Fills the {0} and {1} slots of a java.text.MessageFormat pattern.
 */
public class MsgFormat {
    public static String getFormated(String pattern, String arg0) {
        return MessageFormat.format(pattern, new Object[] {arg0});
    }

    public static String getFormated(String pattern, String arg0, String arg1) {
        return MessageFormat.format(pattern, new Object[] {arg0, arg1});
    }
}
