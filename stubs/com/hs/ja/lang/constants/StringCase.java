// Stand-in for com.hs.ja.lang.constants.StringCase of the maker's utility library, written from its callers.
package com.hs.ja.lang.constants;

/**
 * Case modes for strings used as keys or names.
 */
public final class StringCase {
    /** Keep the string as it is. */
    public static final int TO_ORIGINAL_CASE = 0;
    /** Turn the string to lower case. */
    public static final int TO_LOWER_CASE = 1;

    private StringCase() {
    }
}
