// Stand-in for com.hs.ja.date.DateUtil of the maker's utility library, written from its callers.
package com.hs.ja.date;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /**
     * Formats a date with a SimpleDateFormat pattern in the default time zone.
     */
    public static String convert(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
