package com.hs.bf.wf.jo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * An activity's participants, workitems, file and information; completing it.
 */
public class ActivityTest {

    /**
     * Each call opens a new session and loads the activity again, so assertions on its result show
     * what the server stored.
     */
    private HWActivity approve() throws Exception {
        HWSession session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        session.login("admin", "admin", false);
        return session.getActivity(1001, 2, false);
    }

    @Test
    public void changesParticipantsAndInfo() throws Exception {
        HWActivity activity = approve();
        try {
            // Setting null participants must fail with HWException number 19000 rather than be
            // accepted.
            activity.setParticipants(null);
            fail("null participants accepted");
        }
        catch (HWException e) {
            assertEquals(19000, e.getNumber());
        }
        HWParticipantsImpl participants = (HWParticipantsImpl) activity.getParticipants();
        assertEquals("John Doe", participants.getItem(0).getName());
        // Removing item 0 and adding one gives a stored count of 1, so the activity began with a
        // single participant.
        participants.removeItem(0);
        HWParticipant ann = (HWParticipant) participants.addNew();
        ann.setID("0000000103");
        ann.setName("Ann Smith");
        activity.setParticipants(participants);
        HWParticipants stored = activity.getParticipants();
        assertEquals(1, stored.getCount());
        assertEquals("0000000103", stored.getItem(0).getID());

        activity.setPriority(5);
        activity.modifyInfo();
        // priority 5 is read from a newly loaded activity, so it proves modifyInfo wrote it to the
        // server.
        assertEquals(5, approve().getPriority());
        // download returns the path of a local file whose UTF-8 content is the activity's XML.
        assertEquals("<activity seq=\"2\" name=\"Approve\"/>",
            new String(Files.readAllBytes(new File(activity.download()).toPath()), "UTF-8"));
    }

    @Test
    public void completesWithAComment() throws Exception {
        HWActivity activity = approve();
        assertEquals(1, activity.getWorkitems().getCount());
        // The single workitem starts in state 'I' and, after complete, both it and the activity
        // read back as 'C'.
        assertEquals('I', activity.getWorkitems().getItem(0).getState());
        activity.getComments().add().setContents("Approved by the administrator");
        activity.complete();

        HWActivity done = approve();
        assertEquals('C', done.getState());
        assertEquals('C', done.getWorkitems().getItem(0).getState());
        HWComments comments = done.getComments();
        // The last comment is checked because the activity may already hold earlier comments.
        assertEquals("Approved by the administrator", comments.getItem(comments.getCount() - 1).getContents());
    }
}
