/*
 * Acts on workitems of processes 1001 and 1002 as jdoe and asmith, each in its own session, and
 * checks each action on a freshly fetched workitem. The first test reassigns workitem 2 of 1001 to
 * Ann Smith, which yields workitem 3, and she completes it with a sign file. The others recall,
 * reject and modify, and read context, responses and signs. These actions change server data that
 * other tests read.
 */
package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Reassign, recall, reject, modify and start a workitem; read its context, responses and
 * signs.
 */
public class WorkitemActionsTest {

    @Test
    public void reassignsToAnotherUser() throws Exception {
        HWSession session = login("jdoe", "secret");
        HWWorkitem workitem = session.getWorkitem(1001, 2, false);
        try {
            // An empty participant is expected to fail with error number 19000.
            workitem.reassign("");
            fail("empty participant accepted");
        }
        catch (HWException e) {
            assertEquals(19000, e.getNumber());
        }
        workitem.reassign("0000000103");
        // After reassign the old workitem reads state 'W', and sequence 3 is the Approve workitem
        // of Ann Smith.
        assertEquals('W', session.getWorkitem(1001, 2, false).getState());
        HWWorkitem forwarded = session.getWorkitem(1001, 3, false);
        assertEquals("Ann Smith", forwarded.getParticipantName());
        assertEquals("Approve", forwarded.getActivityName());
        session.logout();

        HWSession ann = login("asmith", "secret2");
        File sign = File.createTempFile("sign", ".txt");
        sign.deleteOnExit();
        HWWorkitem approve = ann.getWorkitem(1001, 3, false);
        // The sign file is set before complete; afterwards the workitem carries one sign.
        approve.setSignFilePath(sign.getPath());
        approve.complete();
        assertEquals(1, ann.getWorkitem(1001, 3, false).getSigns().getCount());
        ann.logout();
    }

    @Test
    public void recallsRejectsAndModifies() throws Exception {
        HWSession session = login("asmith", "secret2");
        session.getWorkitem(1001, 1, false).recallWorkitem();
        assertEquals('I', session.getWorkitem(1001, 1, false).getState());

        session.getWorkitem(1002, 1, false).rejectWorkitem();
        HWWorkitem rejected = session.getWorkitem(1002, 1, false);
        assertEquals('C', rejected.getState());
        assertEquals('J', rejected.getActivityState());

        HWWorkitem workitem = session.getWorkitem(1001, 1, false);
        workitem.setPriority(9);
        workitem.modifyInfo();
        // setStartDate(null) is called after modifyInfo; the start date read back must be later
        // than the creation date.
        workitem.setStartDate(null);
        HWWorkitem modified = session.getWorkitem(1001, 1, false);
        assertEquals(9, modified.getPriority());
        assertTrue(modified.getStartDate().after(workitem.getCreationDate()));
        session.logout();
    }

    @Test
    public void readsContextResponsesAndSigns() throws Exception {
        HWSession session = login("jdoe", "secret");
        HWWorkitem workitem = session.getWorkitem(1001, 2, false);
        assertTrue(workitem.getWorkitemContext(1).contains("<NAME>Expense Form</NAME>"));
        HWResponses responses = workitem.getResponses();
        assertEquals(2, responses.getCount());
        assertEquals("Approve", responses.getItem(0).getName());
        assertEquals(1, responses.getItem(0).getResponseInformation());

        HWSigns signs = session.getWorkitem(1001, 1, false).getSigns();
        assertEquals(1, signs.getCount());
        // download returns a local file path; its content is read as UTF-8 and compared as a
        // string.
        File sign = new File(signs.getItem(0).download());
        assertEquals("signed by Ann Smith", new String(Files.readAllBytes(sign.toPath()), "UTF-8"));
        session.logout();
    }
}
