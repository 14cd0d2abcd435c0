/*
 * Creates and starts an instance of definition 301 with amount set to "75" and one attachment. It
 * then fetches the new process by the ID that createInstance writes into the HWVariant, and the
 * started workitem by its sequence.
 */
package com.hs.bf.wf.jo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Create an instance of a process definition with a variable, start it, find it and its
 * workitem.
 */
public class StartProcessTest {

    @Test
    public void createsAndStartsAnInstance() throws Exception {
        HWSession session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        session.login("admin", "admin", false);

        HWProcessDefinition definition = session.getProcessDefinition(301);
        HWProcessVariables variables = definition.getProcessVariables();
        variables.getItemByName("amount").setValue("75");
        HWAttachments attachments = new HWAttachmentsImpl();
        attachments.add().setDescription("Ticket");
        HWVariant processID = new HWVariant();
        // The HWVariant is an output: after the call it holds the new process ID, read below by
        // getIntValue.
        HWWorkitem started = definition.createInstance("Expense: train", "Train to Leeds", false, true, true,
            0, 0, "EXP-3", attachments, variables, processID);

        HWProcess process = session.getProcess(processID.getIntValue(), false);
        assertEquals("Expense: train", process.getName());
        assertEquals('R', process.getState());
        // The string "75" set on the definition's variable reads back unchanged through the
        // process's relevant data.
        assertEquals("75", process.getRelevantData().getItem("amount").getValue());
        assertEquals("Ticket", process.getAttachments().getItem(0).getDescription());
        HWWorkitem workitem = session.getWorkitem(processID.getIntValue(), started.getSequence(), false);
        assertEquals("Submit", workitem.getActivityName());
        assertEquals(session.getUserID(), workitem.getParticipant());
        session.logout();
    }
}
