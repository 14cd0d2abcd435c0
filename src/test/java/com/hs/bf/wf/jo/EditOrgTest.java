/*
 * Edits organisation data as the administrator and re-reads each change. The user test changes an
 * e-mail and a password and compares the stored password with encryptString of the new one. It
 * logs in with changed passwords and expects error 1310 both when raising a licence type and when
 * granting a licence group through updateOrg, while clearing a licence type to 0 is accepted. The
 * organisation test renames a job title, an org unit, a hierarchy and a user group, each saved
 * through its own update path, then edits and removes an authority group.
 */
package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Edit users, passwords and the organisation; a licence grant is refused by the licence
 * check.
 */
public class EditOrgTest {

    @Test
    public void editsUsersAndPasswords() throws Exception {
        HWSession admin = login("admin", "admin");
        HWUser ann = admin.getUserByID("0000000103");
        ann.setEMail("ann@new.example");
        ann.setPassword("pw3");
        ann.update();
        assertEquals("ann@new.example", admin.getUserByID("0000000103").getEMail());
        // The stored password matches encryptString's output, so the comparison goes through that
        // call rather than the plain text.
        assertEquals(admin.encryptString("pw3"), admin.getUserByID("0000000103").getPassword());

        // The login is by user name rather than the ID edited above, and checkPassword confirms
        // the new password on the session's own user.
        HWSession session = login("asmith", "pw3");
        assertTrue(session.getCurrentUser().checkPassword("pw3"));

        // The admin session changes another user's password by user name, old password and new
        // password.
        admin.changePassword("jdoe", "secret", "secret9");
        assertEquals("0000000102", login("jdoe", "secret9").getUserID());
        assertEquals(admin.encryptString("secret9"), admin.getUserByID("0000000102").getPassword());

        HWUser john = admin.getUserByID("0000000102");
        try {
            // OR-ing in the designer flag keeps the user's current licence bits and adds one; the
            // refusal comes from the setter itself, before any update.
            john.setLicenseType(john.getLicenseType() | HWConstant.LICENSETYPE_DESIGNER);
            fail("licence granted");
        }
        catch (HWException e) {
            assertEquals(1310, e.getNumber());
        }

        // A separate participant list, serialised with toByteArray, goes in the fourth updateOrg
        // slot, with the other slots null.
        HWGroupParticipantsImpl licence = new HWGroupParticipantsImpl();
        HWGroupParticipant grant = licence.add();
        grant.setGroupID("licsgrp001");
        grant.setParticipantID("0000000102");
        grant.setType('U');
        try {
            admin.updateOrg(null, null, null, licence.toByteArray(), null);
            fail("licence granted");
        }
        catch (HWException e) {
            assertEquals(1310, e.getNumber());
        }
        HWUser unlicensed = admin.getUserByID("0000000103");
        unlicensed.setLicenseType(0);
        unlicensed.update();
        assertEquals(0, admin.getUserByID("0000000103").getLicenseType());
        // The refused grants left 0000000102 with the plain user licence.
        assertEquals(HWConstant.LICENSETYPE_USER, admin.getUserByID("0000000102").getLicenseType());
    }

    @Test
    public void editsOrganisation() throws Exception {
        HWSession session = login("admin", "admin");
        HWJobTitles jobTitles = session.getJobTitles();
        jobTitles.add().setName("Auditor");
        jobTitles.update();
        // The new title is read back at index 2.
        assertEquals("Auditor", session.getJobTitles().getItem(2).getName());

        HWOrgUnits orgUnits = session.getOrgUnits();
        orgUnits.getItem("0000000012").setName("Sales and Marketing");
        // Org units go in the first updateOrg slot, and the unused slots are null.
        session.updateOrg(orgUnits.toByteArray(), null, null, null, null);
        assertEquals("Sales and Marketing", session.getOrgUnit("0000000012").getName());

        HWUserGroupHierarchies hierarchies = session.getUserGroupHierarchies();
        hierarchies.getItem(0).setName("Areas");
        // Hierarchies and user groups have their own update calls, each taking the server ID and a
        // serialised list.
        session.updateUserGroupHierarchy(session.getServerID(), hierarchies.toByteArray(), null, null);
        assertEquals("Areas", session.getUserGroupHierarchies().getItem(0).getName());

        HWUserGroups groups = session.getUserGroups("0000000201");
        groups.getItem(0).setName("North East");
        session.updateUserGroup(session.getServerID(), groups.toByteArray(), null, null, null);
        assertEquals("North East", session.getUserGroups("0000000201").getItem(0).getName());

        HWAuthorityGroup designers = session.getAuthorityGroups().getItem("0000000401");
        designers.setDescription("Designers of processes");
        designers.update();
        HWAuthorityGroups authorityGroups = session.getAuthorityGroups();
        assertEquals("Designers of processes", authorityGroups.getItem("0000000401").getDescription());
        // The removal is saved by authorityGroups.update, after which getItem returns null for
        // that ID.
        authorityGroups.remove("0000000401");
        authorityGroups.update();
        assertNull(session.getAuthorityGroups().getItem("0000000401"));
    }
}
