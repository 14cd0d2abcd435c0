/*
 * Lists jdoe's workitems in two ways: through HWFilters on participant and state, and through
 * getCurrentUser().getWorkList(). Both lists must be non-empty and equally long, every item must
 * belong to John Doe, and one must be the Approve workitem of process 1001.
 */
package com.hs.bf.wf.jo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A user's worklist, through HWFilters and through HWUser.getWorkList.
 */
public class WorklistTest {

    @Test
    public void listsTheUsersWorkitems() throws Exception {
        HWSession session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        session.login("jdoe", "secret", false);

        HWFilters filters = new HWFilters("HWWORKITEM");
        filters.add("PARTICIPANTID", 0, session.getUserID());
        // The state filter passes the number 8 as operator with a parenthesised list of four
        // states.
        filters.add("STATE", 8, "('I','R','P','V')");
        HWWorkitems workitems = session.getWorkitems(filters);
        HWWorkitems worklist = session.getCurrentUser().getWorkList();
        assertTrue(workitems.getCount() > 0);
        assertEquals(workitems.getCount(), worklist.getCount());
        boolean approve = false;
        for (int i = 0; i < worklist.getCount(); i++) {
            HWWorkitem workitem = worklist.getItem(i);
            assertEquals("John Doe", workitem.getParticipantName());
            approve |= workitem.getProcessID() == 1001 && "Approve".equals(workitem.getActivityName());
        }
        assertTrue(approve);
        session.logout();
    }
}
