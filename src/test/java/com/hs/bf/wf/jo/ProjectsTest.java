/*
 * Works with projects as administrator through HWProjectsImpl, built from the session's XML
 * string. The first test adds, changes and removes a project, each step sent by update on the
 * collection and checked on a newly built HWProjectsImpl. Changing a stored project is refused
 * until it is checked out. The second test imports definition 301 into project 601, sets its
 * publication folders, publishes draft 302 and checks two authorities.
 */
package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hs.bf.wf.util.HWIDList;

import org.junit.Test;

/**
 * Projects: add one with a project manager, change it (only when checked out) and delete
 * it; import a definition into a project, choose its publication folders, check and publish a
 * definition, and ask for its authorities.
 */
public class ProjectsTest {

    @Test
    public void addsChangesAndDeletesAProject() throws Exception {
        HWSession session = login("admin", "admin");
        HWProjects projects = new HWProjectsImpl(session.getSessionInfoXML());
        assertTrue(projects.canCreateProject());
        HWProject travel = projects.add();
        travel.setName("Travel");
        // The session's own user joins the PROJECTMANAGER role before the first update; the
        // re-read project has four roles, with this user as first participant of the first one.
        travel.getRoles().getRole("PROJECTMANAGER").addRoleParticipant(session.getUserID());
        projects.update();

        HWProjects stored = new HWProjectsImpl(session.getSessionInfoXML());
        HWProject project = stored.getProject(travel.getID());
        assertEquals("Travel", project.getName());
        HWRoles roles = project.getRoles();
        assertEquals(4, roles.getCount());
        assertEquals(session.getUserID(), roles.getItem(0).getRoleParticipants().getItem(0).getParticipantID());

        project.setDescription("Travel expenses");
        // Without check-out the update fails with error number 19009; after checkOut the same
        // update goes through, and checkIn follows.
        try {
            stored.update();
            fail("change without check-out accepted");
        }
        catch (HWException e) {
            assertEquals(19009, e.getNumber());
        }
        project.checkOut(false);
        stored.update();
        project.checkIn();
        assertEquals("Travel expenses", new HWProjectsImpl(session.getSessionInfoXML()).getProject(travel.getID()).getDescription());

        stored.remove(travel.getID());
        stored.update();
        assertNull(new HWProjectsImpl(session.getSessionInfoXML()).getProject(travel.getID()));
    }

    @Test
    public void importsPublishesAndGrants() throws Exception {
        HWSession session = login("admin", "admin");
        HWProject expenses = new HWProjectsImpl(session.getSessionInfoXML()).getProject(601);
        HWProjectImportObjects imports = new HWProjectImportObjects();
        // Definition 301 is imported into folder 110 of project 601, which then holds two
        // definitions, the imported one second.
        imports.add(session.getProcessDefinition(301), 110);
        expenses.importFromOperEnv(imports);
        HWProcessDefinitions imported = expenses.getProcessDefinitionFolders().getFolder(110).getProcessDefinitions();
        assertEquals(2, imported.getCount());
        assertEquals("Expense Approval", imported.getItem(1).getName());

        HWIDList folders = new HWIDList();
        // The folder ID goes in as a string of kind 'A', and row 0 is marked dirty with 'A' before
        // the list is passed to updatePublicationFolders.
        folders.addObject("52", 'A');
        folders.setRowDirty(0, 'A');
        expenses.updatePublicationFolders(folders);
        assertEquals(52, expenses.getPublicationFolders('A').getItem(0).getID());

        HWDependencyItems items = new HWDependencyItems();
        HWDependencyItem draft = items.add();
        draft.setID(302);
        draft.setType('D');
        draft.setPublishFolderID(51);
        // checkPublishConstraints must return no items before publish, which then reports 302
        // published, as the server also does.
        assertEquals(0, expenses.checkPublishConstraints(items).getCount());
        assertTrue(expenses.publish(items).getItem(0).isPublished());
        assertTrue(session.getProcessDefinition(302).isPublished());

        assertTrue(expenses.isGranted(HWConstant.AUTHORITY_FOLDERPROJECTMANAGE));
        assertFalse(expenses.isGranted(HWConstant.AUTHORITY_ITEMVIEW));
    }
}
