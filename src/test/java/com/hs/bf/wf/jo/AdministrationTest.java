/*
 * Uses two sessions from TestSessions.login. The admin session sets the script user and public
 * key, starts an LDAP synchronisation and reads the system INI file and a folder authority. The
 * script user then logs in with the credentials just set, gets a lower authority on folder 53 (3
 * against 127), and stores a user INI value. The second login only works because updateScriptUser
 * ran first.
 */
package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.hs.bf.wf.util.HWIniFile;
import com.hs.bf.wf.util.HWIniFiles;

/**
 * Administration: script user, public key, LDAP synchronisation, the system and user INI
 * files, folder authority and the user information kept from the login.
 */
public class AdministrationTest {

    @Test
    public void administersServerAndUserSettings() throws Exception {
        HWSession admin = login("admin", "admin");
        assertEquals("Ada Admin", admin.getExpiredUserInfo().getName());
        admin.updateScriptUser("jdoe", "secret");
        assertEquals("jdoe", admin.getScriptUser());
        admin.updatePublicKey("PUBLIC-KEY-101");
        assertEquals("PUBLIC-KEY-101", ((HWUserImpl) admin.getUserByID("0000000101")).getFieldValue("PUBLICKEY"));
        admin.synchronizeLDAP("ldap1", "dn-secret");
        // The cast gives access to getSystemInfoFile, which takes a server address and port.
        HWIniFile system = ((HWSessionImpl) admin).getSystemInfoFile("127.0.0.1", 7201);
        assertEquals(7201, system.getIntValue("Server", "Port"));
        assertEquals(127, admin.getFolderAuthority(53));

        HWSession jdoe = login("jdoe", "secret");
        assertEquals(3, jdoe.getFolderAuthority(53));
        // HWIniFiles builds the system and user INI files from the session info XML.
        HWIniFiles ini = new HWIniFiles(jdoe.getSessionInfoXML());
        assertEquals("Workflow Server", ini.getSystemIniFile().getValue("Server", "Name"));
        assertEquals(20, ini.getUserIniFile().getIntValue("Worklist", "PageSize"));
        // setValue changes only the local copy; upload sends it and reload reads it back, so 50
        // after reload shows the server kept it.
        ini.getUserIniFile().setValue("Worklist", "PageSize", 50);
        ini.getUserIniFile().upload();
        ini.reload();
        assertEquals(50, ini.getUserIniFile().getIntValue("Worklist", "PageSize"));
    }
}
