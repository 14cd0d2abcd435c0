/*
 * Checks objects and org units out and in through HWSession, then reads the holders through an
 * HWCheckInOut built from the session's info XML. The object test holds project 601 and expects
 * the admin user's check-out list to show exactly that entry until check-in empties it. The org
 * unit test checks the holder's name while the unit is out and expects null after check-in. It
 * then checks a project out and in through the helper itself.
 */
package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.hs.bf.web.beans.HWInteger;
import com.hs.bf.web.beans.HWSessionInfo;

/**
 * Generic check-out and check-in of objects and org units, the holder and the check-out
 * list.
 */
public class CheckInOutTest {

    /**
     * Wraps the session's info XML in an HWSessionInfo, so the helper works with the same session
     * info as the session; each call builds a new helper.
     */
    private HWCheckInOut helper(HWSession session) {
        HWSessionInfo info = new HWSessionInfo();
        info.setSessionInfo(session.getSessionInfoXML());
        return new HWCheckInOut(info);
    }

    @Test
    public void checksAnObjectOutAndIn() throws Exception {
        HWSession admin = login("admin", "admin");
        String server = admin.getServerID();
        // checkOutObject returns the holder's user ID, here the admin's own.
        assertEquals("0000000101", admin.checkOutObject(server, 'P', "601", false));
        HWCheckOutUsers held = helper(admin).getCheckOutList(null, "0000000101");
        assertEquals(1, held.getCount());
        assertEquals("601", held.getItem(0).getID());
        assertEquals('P', held.getItem(0).getType());

        admin.checkInObject(server, 'P', "601");
        assertEquals(0, helper(admin).getCheckOutList(null, "0000000101").getCount());
    }

    @Test
    public void checksAnOrgUnitOutAndIn() throws Exception {
        HWSession admin = login("admin", "admin");
        HWInteger reason = new HWInteger();
        // The reason holder is filled in by the call, and the test expects 0.
        admin.checkOutOrg(false, "0000000012", reason);
        assertEquals(0, reason.getValue());
        HWCheckInOut helper = helper(admin);
        assertEquals("Ada Admin", helper.getCheckUsersByObject("0000000012", 'O').getUserName());

        admin.checkInOrg("0000000012");
        // getCheckUsersByObject returns null once nothing holds the unit.
        assertNull(helper.getCheckUsersByObject("0000000012", 'O'));
        assertEquals("0000000101", helper.checkOutProject(601, false).getUserID());
        helper.checkInProject(601);
        // After the project's check-in, the holder list for that user ID is empty.
        assertEquals(0, helper.getCheckUsersByUserID("0000000101").getCount());
    }
}
