/*
 * Exercises process definitions 301 and 302 and the folders 51 and 110 as administrator. It lists
 * them by folder and a one-character kind and by name pattern, and downloads the definition file.
 * It also covers check-out and check-in, copy, move and delete, publication state and versioning.
 * Several tests change data that others read: the publication state of 302, the contents of
 * folders 51 and 110, and which definition is final.
 */
package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.FileReader;

import org.junit.Test;

/**
 * Process definitions: list, read, download, check-out/in, copy and move, new version,
 * state changes, publication, dependencies, instances of one definition, delete.
 */
public class ProcessDefinitionTest {

    @Test
    public void listsReadsAndDownloads() throws Exception {
        HWSession session = login("admin", "admin");
        HWProcessDefinitions defs = session.getProcessDefinitions(51, 'O');
        assertEquals(1, defs.getCount());
        HWProcessDefinition def = defs.getItem(0);
        assertEquals("Expense Approval", def.getName());
        assertEquals(2, session.getProcessDefinitions("Expense%").getCount());
        // download(true) writes the definition to a local file whose path getWdlFilePath returns;
        // its first line must open the process element with the definition's name.
        def.download(true);
        BufferedReader in = new BufferedReader(new FileReader(def.getWdlFilePath()));
        assertTrue(in.readLine().startsWith("<process name=\"Expense Approval\">"));
        in.close();
        assertTrue(def.isPublished());
        assertTrue(def.getDependencyList().hasDependency());
        assertFalse(session.getProcessDefinition(302).isPublished());
        assertEquals("Expense Approval (draft)", session.getProcessDefinitions(110, 'P').getItem(0).getName());
    }

    @Test
    public void listsTheInstancesOfOneDefinition() throws Exception {
        HWSession session = login("admin", "admin");
        HWProcessDefinition draft = session.getProcessDefinition(302);
        // resume puts draft 302 in publication state 'P' and suspend at the end puts it in 'S'. In
        // between, createInstance with an empty HWVariant gives it one instance, while 301 has
        // two.
        draft.resume();
        assertEquals('P', session.getProcessDefinition(302).getPublicationState());
        draft.createInstance("Expense: fuel", "Fuel", false, false, false, 0, 0, "EXP-9", null, null, new HWVariant());
        assertEquals(1, draft.getProcessInstances().getCount());
        assertEquals(2, session.getProcessDefinition(301).getProcessInstances().getCount());
        draft.suspend();
        assertEquals('S', session.getProcessDefinition(302).getPublicationState());
    }

    @Test
    public void checksOutCopiesMovesAndDeletes() throws Exception {
        HWSession session = login("admin", "admin");
        HWProcessDefinition def = session.getProcessDefinition(301);
        try {
            // Checking in a definition that is not checked out fails with error number 19009.
            def.checkIn();
            fail("checked in without check-out");
        } catch (HWException e) {
            assertEquals(19009, e.getNumber());
        }
        assertEquals("0000000101", def.checkOut(false).getUserID());
        def.checkIn();
        assertNull(def.getCheckOutUser());

        def.copy(51);
        HWProcessDefinitions defs = session.getProcessDefinitions(51, 'O');
        assertEquals(2, defs.getCount());
        // The copy is expected as the second item of folder 51. After the move it leaves 51 and is
        // deleted from the folder-110 list by its ID as a string; the deletion takes effect
        // through update.
        HWProcessDefinition copy = defs.getItem(1);
        copy.move(110);
        assertEquals(1, session.getProcessDefinitions(51, 'O').getCount());
        defs = session.getProcessDefinitions(110, 'O');
        defs.remove(String.valueOf(copy.getID()));
        defs.update();
        assertNull(session.getProcessDefinition(copy.getID()));
    }

    @Test
    public void makesANewVersionTheLatest() throws Exception {
        HWSession session = login("admin", "admin");
        // After reVersion(2, 302), 302 reads final 'T' and 301 reads 'F'.
        session.getProcessDefinition(302).reVersion(2, 302);
        assertEquals('T', session.getProcessDefinition(302).getIsFinal());
        assertEquals('F', session.getProcessDefinition(301).getIsFinal());
    }
}
