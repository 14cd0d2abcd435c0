/*
 * Declares a member calendar: adding and reading day entries, saving one day, deleting a user's
 * calendar, counting and serializing.
 */
package com.hs.bf.wf.jo;

/**
 * Title: HWCalendar<br>
 */
public interface HWCalendar {

    public HWCalDayInfoImpl addDayInfo();
    public HWCalDayInfo getDayInfo(int index);	
    public void remove(String userID) throws com.hs.bf.web.beans.HWException;
    public int getCount();
    public void update(HWCalDayInfo calDayInfo) throws com.hs.bf.web.beans.HWException;
    public String toString();
    public byte[] toByteArray();
}
