/*
 * Reads member calendars for one month by member ID, adds day infos, saves each with
 * HWCalendar.update and re-reads to see them stored. One member starts with a single holiday entry
 * and the other with none. Three additions follow: a working day for the first member, a day for
 * the second member on the first member's existing date, and a day in the next month added through
 * the calendar read for the earlier month.
 */
package com.hs.bf.wf.jo;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

/**
 * Member calendars of a month with their day infos, read for two users in turn, in a month
 * where the server calendar has days of its own.
 */
public class CalendarTest {

    @Test
    public void readsEachMembersDaysOfTheMonth() throws Exception {
        HWSession session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        session.login("admin", "admin", false);

        // Member 0000000103 starts with no entries in this month, so the later addition for that
        // member is the only one.
        assertEquals(0, session.getCalendars("0000000103", 2024, 1).getCount());
        HWCalendar calendar = session.getCalendars("0000000102", 2024, 1);
        assertEquals(1, calendar.getCount());
        HWCalDayInfo day = calendar.getDayInfo(0);
        assertEquals("0000000102", day.getMemberID());
        assertEquals("Day off", day.getDescription());
        assertEquals("H", day.getDayType());
        // Times are read by period index; period 0 of this entry starts at 900.
        assertEquals(900, day.getStartTime(0));

        HWCalDayInfo added = calendar.addDayInfo();
        // A GMT calendar cleared of all fields gives midnight GMT on the chosen day, so the Date
        // handed over does not depend on the JVM's default zone.
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        date.clear();
        date.set(2024, Calendar.JANUARY, 20);
        added.setMemberID("0000000102");
        added.setDate(date.getTime());
        added.setDefault(false);
        added.setDayType("W");
        added.setStartTime(0, 1000);
        added.setEndTime(0, 1400);
        calendar.update(added);
        // The new entry is read back at index 1, after the existing one.
        HWCalDayInfo stored = session.getCalendars("0000000102", 2024, 1).getDayInfo(1);
        assertEquals("W", stored.getDayType());
        assertEquals(1400, stored.getEndTime(0));

        // another member's calendar of the same month keeps its own days
        HWCalendar theirs = session.getCalendars("0000000103", 2024, 1);
        HWCalendar mine = session.getCalendars("0000000102", 2024, 1);
        HWCalDayInfo theirDay = theirs.addDayInfo();
        theirDay.setMemberID("0000000103");
        // Copies the date of the first member's entry, so both members have an entry on the same
        // day.
        theirDay.setDate(mine.getDayInfo(0).getDate());
        theirDay.setDefault(false);
        theirDay.setDayType("W");
        theirs.update(theirDay);
        // After the other member's save, the first member's calendar still reports its own member
        // ID for that entry.
        assertEquals("0000000102", mine.getDayInfo(0).getMemberID());

        // a day of a month that was not read
        HWCalDayInfo february = calendar.addDayInfo();
        // Reuses the cleared calendar, so the time fields stay zero and only the month and day
        // change.
        date.set(2024, Calendar.FEBRUARY, 5);
        february.setMemberID("0000000102");
        february.setDate(date.getTime());
        february.setDefault(false);
        february.setDayType("H");
        calendar.update(february);
        assertEquals("H", session.getCalendars("0000000102", 2024, 2).getDayInfo(0).getDayType());
        session.logout();
    }
}
