package com.hs.bf.wf.jo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * J24: member calendars of a month with their day infos, read for two users in turn, in a month
 * where the server calendar has days of its own.
 */
public class CalendarTest {

    @Test
    public void readsEachMembersDaysOfTheMonth() throws Exception {
        HWSession session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        session.login("admin", "admin", false);

        assertEquals(0, session.getCalendars("0000000103", 2024, 1).getCount());
        HWCalendar calendar = session.getCalendars("0000000102", 2024, 1);
        assertEquals(1, calendar.getCount());
        HWCalDayInfo day = calendar.getDayInfo(0);
        assertEquals("0000000102", day.getMemberID());
        assertEquals("Day off", day.getDescription());
        assertEquals("H", day.getDayType());
        session.logout();
    }
}
