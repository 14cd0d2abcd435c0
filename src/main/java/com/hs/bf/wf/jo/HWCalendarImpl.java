/*
 * Reads a member's working calendar for one month and saves single days back through the session.
 * The constructor stores the session, then queryCalendars caches the month's base calendar in a
 * static date-keyed map if its first day is not cached yet, and parses the member's own days into
 * this list. Those member days are also indexed by date in a second static cache, which update
 * reads to choose between adding and modifying a row before sending it. remove empties the member
 * cache and deletes a user's calendar on the server.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Title: HWCalendarImpl<br>
 */
public class HWCalendarImpl extends HWList implements HWCalendar {

    /**
     * Both caches are static, so they are shared by all instances and sessions. memberCalList is
     * keyed by "userID:year:month" with a 1-based month, for example "<userID>:2025:3".
     */
    private static HashMap baseCalList = new HashMap();
    private static HashMap memberCalList = new HashMap();
    /**
     * Set only by queryCalendars; update builds its cache key from it.
     */
    private String userID;

    public HWCalendarImpl() {
        // Rows are HWCalDayInfoImpl items looked up by their DATE field.
        super(HWCalDayInfoImpl.class, "DATE");
    }

    public HWCalendarImpl(String session, String userID, int year, int month) throws com.hs.bf.web.beans.HWException {
        this();
        if (!super.isValidValue(session)) {
            throw new com.hs.bf.web.beans.HWException(3101);
        }

        // Stored before querying, because queryCalendars passes the session string to every server
        // call.
        super.setSessionInfo(session);

        try {
            queryCalendars(userID, year, month);

        } catch (com.hs.bf.web.beans.HWException e) {
            // Bean exceptions pass through unchanged; any other failure, such as an IOException
            // from closing a stream, is wrapped.
            throw e;
        } catch (Exception e) {
            throw new HWException(e);
        }
    }

    private void queryCalendars(String userID, int year, int month) throws com.hs.bf.web.beans.HWException, Exception {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Input months are 1-based and Calendar months 0-based, so year 2025 and month 3 give 1
        // March 2025, 00:00:00 GMT.
        startDate.set(year, month - 1, 1, 0, 0, 0);
        endDate.setTimeZone(TimeZone.getTimeZone("GMT"));
        // This first lands on the first day of the next month, 1 April for month 3, before the
        // next step moves it back.
        endDate.set(year, month, 1, 0, 0, 0);

        // last day of the requested month
        endDate.set(Calendar.DATE, 0);


        boolean baseCached;
        synchronized (baseCalList) {
            // Only the month's first day is checked; if it is cached, the base fetch for the whole
            // month is skipped. The lock covers just this check, not the fetch.
            baseCached = baseCalList.containsKey(startDate.getTime());
        }
        if (!baseCached) {
            InputStream is = super.getSession().getCalendars(super.getSessionString(), startDate.getTime(), endDate.getTime());
            HWList cal = new HWList(HWCalDayInfoImpl.class, "DATE");
            cal.setLookupField("DATE");
            cal.parse(is, super.getSessionString());
            is.close();

            synchronized (baseCalList) {
                for (int i = 0; i < cal.getCount(); i++) {
                    HWCalDayInfoImpl calDayInfoImpl = (HWCalDayInfoImpl) cal.getListItem(i);
                    // Each base day is cached under its own date for all instances; this class
                    // never removes these entries.
                    baseCalList.put(calDayInfoImpl.getDate(), calDayInfoImpl);
                }
            }
        }

        // The member's days are fetched every time, whatever the base cache holds.
        InputStream is1 = super.getSession().getMemberCalendars(super.getSessionString(), userID, startDate.getTime(), endDate.getTime());
        super.setLookupField("DATE");
        // parse fills this object's own list, so getCount and getDayInfo then expose the member's
        // days.
        super.parse(is1, super.getSessionString());
        is1.close();

        HashMap memberCalDayInfo = new HashMap();

        for (int i = 0; i < super.getCount(); i++) {
            HWCalDayInfoImpl calDayInfoImpl = getItem(i);
            memberCalDayInfo.put(calDayInfoImpl.getDate(), calDayInfoImpl);
        }

        this.userID = userID;
        synchronized (memberCalList) {
            // The map replaces any earlier one for the same user and month.
            memberCalList.put(userID + ":" + year + ":" + month, memberCalDayInfo);
        }
    }

    public HWCalDayInfoImpl addDayInfo() {
        // Creates the member calendar result set on first use; addDayInfo only adds a row and
        // neither marks nor sends it, unlike update.
        if (!super.isExistRecord()) {
            super.createResultSet("HWMemberCalendars", "HWMEMBERCALENDAR");
        }

        HWCalDayInfoImpl calDayInfoImpl = (HWCalDayInfoImpl) super.addNew();
        return calDayInfoImpl;
    }

    public void update(HWCalDayInfo calDayInfo) throws com.hs.bf.web.beans.HWException {
        HWCalDayInfoImpl hwDayInfoImpl;

        // Rebuilds the same "userID:year:month" key as queryCalendars. getYear() counts from 1900 and
        // getMonth() is 0-based, so a March date gives month 3. A month not yet cached starts
        // empty.
        int year = 1900 + calDayInfo.getDate().getYear();
        int month = calDayInfo.getDate().getMonth() + 1;

        HashMap memberCalDayInfo;
        synchronized (memberCalList) {
            memberCalDayInfo = (HashMap) memberCalList.get(userID + ":" + year + ":" + month);
            if (memberCalDayInfo == null) memberCalDayInfo = new HashMap();

            // A hit means this date was loaded or saved before for the same user and month.
            hwDayInfoImpl = (HWCalDayInfoImpl) memberCalDayInfo.get(calDayInfo.getDate());
        }


        // An unknown day becomes a new row marked 'A'; a known day reuses the cached row, possibly
        // created by another instance, marks it 'M' and overwrites it in place.
        if (hwDayInfoImpl == null) {
            if (!super.isExistRecord()) {
                super.createResultSet("HWMemberCalendars", "HWMEMBERCALENDAR");
            }
            hwDayInfoImpl = (HWCalDayInfoImpl) super.addNew();
            hwDayInfoImpl.setRowDirty('A');
        } else {
            hwDayInfoImpl.setRowDirty('M');
        }

        hwDayInfoImpl.setMemberID(calDayInfo.getMemberID());
        hwDayInfoImpl.setDate(calDayInfo.getDate());
        hwDayInfoImpl.setDefault(calDayInfo.getDefault());
        hwDayInfoImpl.setDayType(calDayInfo.getDayType());
        hwDayInfoImpl.setTotalWorkingTime(calDayInfo.getTotalWorkingTime());
        hwDayInfoImpl.setDescription(calDayInfo.getDescription());

        // Five start and end slots, indexes 0 to 4, are copied.
        for (int i = 0; i < 5; i++) {
            hwDayInfoImpl.setStartTime(i, calDayInfo.getStartTime(i));
            hwDayInfoImpl.setEndTime(i, calDayInfo.getEndTime(i));
        }

        synchronized (memberCalList) {
            memberCalDayInfo.put(hwDayInfoImpl.getDate(), hwDayInfoImpl);
            // Stores the map back, which matters when it was freshly created for a month not yet
            // cached.
            memberCalList.put(userID + ":" + year + ":" + month, memberCalDayInfo);
        }

        // Only this one row is sent; the two nulls are passed to updateCalendars as they are.
        super.getSession().updateCalendars(super.getSessionString(), null, null, hwDayInfoImpl.toByteArray());
    }


    public HWCalDayInfo getDayInfo(int index) {
        return getItem(index);
    }

    public void remove(String userID) throws com.hs.bf.web.beans.HWException {
        synchronized (memberCalList) {
            // Clears cached days for every user and month, not only this userID, before deleting
            // that user's calendar on the server; the base cache is kept.
            memberCalList.clear();
        }
        super.getSession().deleteCalendar(super.getSessionString(), userID);
    }


    /**
     * Narrows the list item to HWCalDayInfoImpl so queryCalendars can read dates without casting.
     */
    public HWCalDayInfoImpl getItem(int index) {
        HWCalDayInfoImpl hwCalDayInfoImpl;

        hwCalDayInfoImpl = (HWCalDayInfoImpl) super.getListItem(index);

        return hwCalDayInfoImpl;
    }

    public int getCount() {
        return super.getCount();
    }

    public String toString() {
        return super.toString();
    }

    public byte[] toByteArray() {
        return super.toByteArray();
    }

}
