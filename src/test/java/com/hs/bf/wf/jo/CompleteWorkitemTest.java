/*
 * Adds a comment to workitem 1002/1, changes one of its variables and completes it. A re-read then
 * checks state 'C', the single comment and the new value. The changes are made on the loaded
 * workitem with no separate update, and the test expects complete to store them.
 */
package com.hs.bf.wf.jo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Complete a workitem with a comment and a variable, then read its state, the comment and
 * the value back.
 */
public class CompleteWorkitemTest {

    @Test
    public void completesWithCommentAndVariable() throws Exception {
        HWSession session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        session.login("asmith", "secret2", false);

        HWWorkitem workitem = session.getWorkitem(1002, 1, false);
        workitem.getComments().add().setContents("Two nights, receipt follows");
        // The variable is looked up by name, and its value is set and read back as a string.
        workitem.getVariables().getItem("amount").setValue("180");
        workitem.complete();

        HWWorkitem done = session.getWorkitem(1002, 1, false);
        assertEquals('C', done.getState());
        HWComments comments = done.getComments();
        assertEquals(1, comments.getCount());
        assertEquals("Two nights, receipt follows", comments.getItem(0).getContents());
        assertEquals("180", done.getVariables().getItem("amount").getValue());
        session.logout();
    }
}
