package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Find users, org units, groups and job titles; an empty user ID is refused.
 */
public class OrgLookupTest {

    @Test
    public void findsUsers() throws Exception {
        HWSession session = login("admin", "admin");
        try {
            // An empty ID is expected to fail with error number 19000, while the unknown ID tried
            // further down returns null instead.
            session.getUserByID("");
            fail("empty ID accepted");
        }
        catch (HWException e) {
            assertEquals(19000, e.getNumber());
        }
        assertEquals(3, session.getUsers().getCount());
        HWFilters filters = new HWFilters("HWUser");
        filters.add("DEPTID", HWConstant.FILTEROPERATOR_EQUAL, "0000000012");
        // The DEPTID filter and getUsersByOrgUnitID below name the same unit, so both expect the
        // same two users.
        assertEquals(2, session.getUsers(filters).getCount());
        assertEquals("asmith", session.getUsersByName("%Smith").getItem(0).getLoginID());
        assertEquals(2, session.getUsersByOrgUnitID("0000000012").getCount());
        assertEquals("Ann Smith", session.getUserByID("0000000103").getName());
        assertNull(session.getUserByID("0000000999"));
        assertEquals("0000000103", session.getUserByLoginID("asmith").getID());
        // getSurrogaters is asked of a separate jdoe session, not of the admin one.
        assertEquals("Ann Smith", login("jdoe", "secret").getSurrogaters().getItem(0).getName());
    }

    @Test
    public void findsOrgUnitsAndGroups() throws Exception {
        HWSession session = login("admin", "admin");
        assertEquals(3, session.getOrgUnits().getCount());
        HWOrgUnits children = session.getOrgUnit("9000000000").getChildOrgUnits();
        assertEquals(2, children.getCount());
        assertEquals("Sales", children.getItem(1).getName());

        HWOrgUnit sales = session.getOrgUnit("0000000012");
        // The license type constant is passed as its decimal string; no Sales user carries it,
        // while the unfiltered call finds two.
        assertEquals(0, sales.getUsers(String.valueOf(HWConstant.LICENSETYPE_SYSTEMADMIN)).getCount());
        assertEquals(2, sales.getUsers().getCount());

        HWUserGroupHierarchies hierarchies = session.getUserGroupHierarchies();
        assertEquals("Regions", hierarchies.getItem(0).getName());
        HWUserGroup north = session.getUserGroups(hierarchies.getItem(0).getID()).getItem(0);
        assertEquals("North", north.getName());
        assertEquals("John Doe", north.getUsers().getItem(0).getName());
        assertEquals("Ann Smith", hierarchies.getItem(0).getUsers().getItem(0).getName());
        assertEquals("licsgrp003", session.getAuthorityGroups().getItem("0000000401").getLicenseID());
        assertEquals("Clerk", session.getJobTitles().getItem("0000000502").getName());
    }
}
