/*
 * Walks a document management server from its server list down to folders, listing, search,
 * version history and download. It also checks the error number returned for an empty server ID.
 * The second test reads the user's single DM account, changes its login and password with
 * updateSSO, then sets the delete mark, after which the entry has a null login. The
 * TemporaryFolder rule supplies a local path whose file name is used to build the document URL.
 */
package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Document management: DM servers, folders, documents listed and searched, a document's
 * history, download and address; the user's DM accounts read and changed.
 */
public class DocumentManagementTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void browsesSearchesAndDownloads() throws Exception {
        HWSession session = login("jdoe", "secret");
        assertEquals("Documents", session.getDMServers().getItem(0).getName());
        assertEquals("Contracts", session.getDMFolders("dm1").getItem(0).getName());
        // The two-argument overload lists the subfolders of folder F1.
        assertEquals("2024", session.getDMFolders("dm1", "F1").getItem(0).getName());
        HWDMDocument doc = session.getDMDocuments("dm1", "F1").getItem(0);
        assertEquals("Frame contract", doc.getName());
        // With field NAME and a single value one document matches; with field DATE the two values
        // bound a range in which no document falls.
        assertEquals(1, session.getDMDocuments("dm1", "F1", "NAME", "contract", null, false).getCount());
        assertEquals(0, session.getDMDocuments("dm1", "F1", "DATE", "2024/02/01 00:00:00", "2024/03/01 00:00:00", false).getCount());
        HWDMDocumentHistorys history = session.getDMDocumentHistory("dm1", doc.getID(), doc.getVersion());
        assertEquals(2, history.getCount());
        // Item 0 is version 1 of the two history entries.
        assertEquals("1", history.getItem(0).getVersion());

        BufferedReader in = new BufferedReader(new FileReader(session.downloadDMDocument("dm1", doc.getID(), doc.getVersion(), doc.getExtension())));
        assertEquals("Frame contract, version 2", in.readLine());
        in.close();
        // Only the file's name appears in the expected URL, not the temporary folder's path.
        assertEquals("http://127.0.0.1:8081/DOC1.xml", session.getDMDocumentURL("dm1", new File(tmp.getRoot(), "DOC1.xml").getPath()));
        try {
            session.getDMFolders("");
            fail("empty DM server accepted");
        } catch (HWException e) {
            // An empty server ID is refused with HWException number 19000.
            assertEquals(19000, e.getNumber());
        }
    }

    @Test
    public void changesTheUsersDMAccount() throws Exception {
        HWUser user = login("jdoe", "secret").getCurrentUser();
        HWUserSSO[] accounts = user.getDMSSOInfos();
        assertEquals(1, accounts.length);
        assertEquals("Documents", accounts[0].getServiceName());
        assertEquals("jdoe", accounts[0].getLoginID());
        accounts[0].setLoginID("john.doe");
        accounts[0].setPassword("changed");
        // updateSSO takes the whole array back, and the re-read shows the changed login.
        user.updateSSO(accounts);
        assertEquals("john.doe", user.getDMSSOInfos()[0].getLoginID());

        // After the delete mark is saved, the account still appears at index 0 but with a null
        // login ID.
        accounts[0].setDeleteMark(true);
        user.updateSSO(accounts);
        assertEquals(null, user.getDMSSOInfos()[0].getLoginID());
    }
}
