/*
 * Saves a process's comments in two ways. HWProcess.updateComments stores an added and an edited
 * comment together, and HWComments.update on a list read later stores a removal. Each step
 * re-reads the process to check counts, order and contents, and the added comment carries creator
 * ID 0000000102.
 */
package com.hs.bf.wf.jo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A process's comments: add one and change one, saved with HWProcess.updateComments, then
 * remove one, saved with HWComments.update.
 */
public class CommentsTest {

    @Test
    public void addsChangesAndRemoves() throws Exception {
        HWSession session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        session.login("jdoe", "secret", false);

        HWProcess process = session.getProcess(1001, false);
        HWComments comments = process.getComments();
        assertEquals("Receipt attached.", comments.getItem(0).getContents());
        comments.add().setContents("Approved up to 40 EUR");
        // The edit to the existing item and the new item both go out in the single updateComments
        // call below.
        comments.getItem(0).setContents("Receipt attached, 42.00 EUR.");
        process.updateComments();

        HWComments stored = session.getProcess(1001, false).getComments();
        assertEquals(2, stored.getCount());
        assertEquals("Receipt attached, 42.00 EUR.", stored.getItem(0).getContents());
        assertEquals("Approved up to 40 EUR", stored.getItem(1).getContents());
        assertEquals("0000000102", stored.getItem(1).getCreatorID());

        // Removing index 0 moves the remaining comment to index 0, as the re-read checks.
        stored.remove(0);
        stored.update();
        HWComments left = session.getProcess(1001, false).getComments();
        assertEquals(1, left.getCount());
        assertEquals("Approved up to 40 EUR", left.getItem(0).getContents());
        session.logout();
    }
}
