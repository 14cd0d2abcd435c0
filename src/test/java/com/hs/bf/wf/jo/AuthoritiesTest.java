/*
 * Creates an authority group tied to a licence group and checks what groups.update stores. Before
 * the save, getAllFunctions lists the licence's seven functions; one row is flagged with
 * setRowDirty('A'), and the logged-in user is added as a member. Afterwards the stored group has
 * exactly that one function. The current user gains authority on it but none on the
 * authority-group manager, and folder 52 offers the group as an access candidate with a combined
 * authority.
 */
package com.hs.bf.wf.jo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Authorities from the licence-group and folder configuration: a new authority group of a
 * licence gets that licence's functions, grants one to its member, and becomes a candidate with
 * the licence's default authority on folders.
 */
public class AuthoritiesTest {

    @Test
    public void newAuthorityGroupTakesItsLicenceFunctionsAndFolderDefaults() throws Exception {
        HWSession session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        session.login("admin", "admin", false);

        HWAuthorityGroups groups = session.getAuthorityGroups();
        HWAuthorityGroup group = groups.add();
        group.setName("Project designers");
        group.setLicenseID("licsgrp003");
        HWFolderMembers functions = group.getAllFunctions();
        assertEquals(7, functions.getCount());
        // Index 3 is expected to be the project administration function; both its folder ID and
        // its display resource ID are checked.
        HWFolderMember projects = functions.getItem(3);
        assertEquals(HWConstant.FOLDERID_TOOL_PROJECT_ADMINISTRATION, projects.getFolderID());
        assertEquals("FOLDERID_TOOL_PROJECT_ADMINISTRATION", ((HWFolderMemberImpl) projects).getDisplayResID());
        ((HWItem) projects).setRowDirty('A');
        HWGroupParticipant member = group.getGroupParticipants().add();
        member.setParticipantID(session.getUserID());
        member.setType('U');
        groups.update();

        // Lookup by the group's ID works right after update, so the ID is known once update
        // returns.
        HWAuthorityGroup stored = session.getAuthorityGroups().getItem(group.getID());
        assertEquals("licsgrp003", stored.getLicenseID());
        assertEquals(1, stored.getFunctions().getCount());
        assertEquals(2049, session.getCurrentUser().getFunctionAuthority(HWConstant.FOLDERID_TOOL_PROJECT_ADMINISTRATION));
        assertEquals(0, session.getCurrentUser().getFunctionAuthority(HWConstant.FOLDERID_TOOL_AUTH_GROUP_MGR));

        HWFolderMembers candidates = session.getFolders('A').getFolder(52).getAllAccessAuthorityGroup();
        // The expected value ORs six flags: 1+2+256+512+1024+2048 = 3843.
        assertEquals(1 | 2 | 256 | 512 | 1024 | 2048, candidates.getItem(group.getID()).getAuthority().parseInt());
    }
}
