/*
 * Manages folders chosen by a type character. The first test adds a child under folder 51 and
 * saves it with folders.update. It checks the child out and in, expects error 19009 on a second
 * check-in, publishes it to project 601, moves it under 110 and removes it. The second test
 * renames folder 52 and sets a role's access and admin authorities, which come back as the same
 * integers; a new project folder without manager inheritance has no admin groups. The third test
 * purges the processes of folder 53 by filter and finds none left.
 */
package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Folders: list, add a child, check it out and in, move, publish to a project, remove;
 * access and admin authority groups; purge the processes of a folder.
 */
public class FoldersTest {

    @Test
    public void addsMovesAndRemovesAFolder() throws Exception {
        HWSession session = login("admin", "admin");
        HWFolders folders = session.getFolders('D');
        HWFolder parent = folders.getFolder(51);
        // Folder 51 is also the root for type 'D', so both lookups give equal results.
        assertEquals(parent, folders.getRoot('D'));
        // For this folder type getContents returns process definitions, hence the cast.
        assertEquals(1, ((HWProcessDefinitions) parent.getContents()).getCount());
        HWFolder child = parent.addChild();
        child.setName("Travel");
        // The child's ID is read only after folders.update has saved it.
        folders.update();

        HWFolder stored = session.getFolders('D').getFolder(child.getID());
        assertEquals("Travel", stored.getName());
        assertEquals(51, stored.getParentID());
        // The parent reports itself not removable and the new child reports itself removable.
        assertFalse(parent.isRemovable());
        assertTrue(stored.isRemovable());

        assertEquals("0000000101", stored.checkOut(false).getUserID());
        stored.checkIn();
        try {
            // A second check-in without a check-out throws HWException 19009.
            stored.checkIn();
            fail("check-in without check-out accepted");
        }
        catch (HWException e) {
            assertEquals(19009, e.getNumber());
        }

        stored.updatePublicationProjects(new int[] {601}, 'A');
        assertEquals("Expenses", stored.getPublicationProjects()[0].getName());

        // move takes effect without any update call, as the fresh read of the new parent shows.
        stored.move(110);
        HWFolders again = session.getFolders('D');
        assertEquals(110, again.getFolder(child.getID()).getParentID());
        again.remove(child.getID());
        again.update();
        assertNull(session.getFolders('D').getFolder(child.getID()));
    }

    @Test
    public void grantsAccessAndAdminAuthority() throws Exception {
        HWSession session = login("admin", "admin");
        HWFolders folders = session.getFolders('A');
        HWFolder forms = folders.getFolder(52);
        forms.setName("Forms");
        // Authorities are passed as integers, 3 for access and 112 for admin, and read back
        // unchanged through parseInt.
        forms.setRoleAuthority("0000000401", new HWAuthority(3));
        forms.setRoleAdminAuthority("0000000401", new HWAuthority(112));
        folders.update();

        HWFolder stored = session.getFolders('A').getFolder(52);
        assertEquals("Forms", stored.getName());
        assertEquals(3, stored.getAccessAuthorityGroup().getItem("0000000401").getAuthority().parseInt());
        assertEquals(112, stored.getAdminAuthorityGroup().getItem("0000000401").getAuthority().parseInt());

        // a new project folder that does not inherit its managers has none yet
        HWFolder added = new HWProjectsImpl(session.getSessionInfoXML()).getProject(601).getProcessDefinitionFolders().add();
        added.setManagerInherit(false);
        assertEquals(0, added.getAdminAuthorityGroup().getCount());
    }

    @Test
    public void purgesTheProcessesOfAFolder() throws Exception {
        HWSession session = login("admin", "admin");
        HWFilters filter = new HWFilters("HWProcess");
        // The filter selects HWProcess rows whose FOLDERID equals 53, with the value given as a
        // string, and is sent serialised.
        filter.add("FOLDERID", HWConstant.FILTEROPERATOR_EQUAL, "53");
        session.purgeFolder(filter.toByteArray());
        assertEquals(0, session.getProcessInstances(53).getCount());
    }
}
