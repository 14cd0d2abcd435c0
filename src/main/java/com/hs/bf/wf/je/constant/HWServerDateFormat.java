/*
 * Holds two date-pattern Strings as HWConstantType values. The second equals the first plus a
 * space and z, which in Java date patterns adds the time zone.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWServerDateFormat
 *
 */
public final class HWServerDateFormat extends HWConstantType 
{
    public static final HWServerDateFormat DATE_FORMAT = new HWServerDateFormat("yyyy/MM/dd HH:mm:ss");
    public static final HWServerDateFormat DATE_FORMAT_WITH_TIMEZONE = new HWServerDateFormat("yyyy/MM/dd HH:mm:ss z");

    public HWServerDateFormat()
    {
    }
    public HWServerDateFormat(Object objType)
    {
        super(objType);
    }
}
