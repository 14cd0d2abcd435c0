/*
 * Drives the stored process 1001 through suspend, description change, move and state change as
 * administrator, then deletes process 1002 from an instance list. Each change is checked on a
 * newly fetched process, so the asserts test what the server kept rather than the local object.
 * Both tests alter shared server data: 1001 ends in folder 130 and state 'T', and 1002 is gone.
 */
package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Find processes, suspend, terminate, modify and move one, list its activities, delete one
 * through HWProcesses.update.
 */
public class ProcessControlTest {

    @Test
    public void controlsAProcess() throws Exception {
        HWSession session = login("admin", "admin");
        HWFilters filters = new HWFilters("HWPROCESS");
        // The operator is passed as the number 0; the custom ID "EXP-1" is expected to match
        // exactly one process.
        filters.add("CUSTOMID", 0, "EXP-1");
        HWProcesses found = session.getProcesses(filters);
        assertEquals(1, found.getCount());
        HWProcess process = session.getProcess(found.getItem(0).getID(), false);
        assertEquals("Expense: taxi", process.getName());
        HWActivities activities = process.getActivities();
        assertEquals(2, activities.getCount());
        assertEquals("Approve", activities.getItem(1).getName());

        process.suspend();
        assertEquals('S', session.getProcess(1001, false).getState());
        process.setDescription("Taxi to the customer and back");
        process.modifyInfo();
        process.move(130);
        HWProcess changed = session.getProcess(1001, false);
        assertEquals("Taxi to the customer and back", changed.getDescription());
        assertEquals(130, changed.getFolderID());

        // The archive list for 55 is empty before changeState('T') and holds process 1001 after
        // it.
        assertEquals(0, session.getProcessArchives(55).getCount());
        changed.changeState('T');
        HWProcesses archives = session.getProcessArchives(55);
        assertEquals(1, archives.getCount());
        assertEquals(1001, archives.getItem(0).getID());
        session.logout();
    }

    @Test
    public void deletesAProcess() throws Exception {
        HWSession session = login("admin", "admin");
        HWProcesses instances = session.getProcessInstances(53);
        int count = instances.getCount();
        instances.removeByProcessID(1002);
        // The removal reaches the server through update; the count and the null from getProcess
        // are read after it.
        instances.update();
        assertEquals(count - 1, session.getProcessInstances(53).getCount());
        assertNull(session.getProcess(1002, false));
        session.logout();
    }
}
