package com.hs.bf.wf.jo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Log in with user and password, read the session facts, log out; a wrong password is
 * refused; a new log-in on the same session has its own current user.
 */
public class LoginTest {

    @Test
    public void logsInAndOut() throws Exception {
        HWSession session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        try {
            session.login("jdoe", "wrong", false);
            fail("wrong password accepted");
        }
        catch (HWException e) {
            assertEquals(3100, e.getNumber());
        }

        session.login("jdoe", "secret", false);
        assertTrue(session.getConnected());
        assertEquals("0000000102", session.getUserID());
        assertEquals("0000001001", session.getServerID());
        assertEquals("John Doe", session.getCurrentUser().getName());
        assertTrue(session.getSessionInfoXML().contains("IP=\"127.0.0.1\""));

        session.logout();
        assertFalse(session.getConnected());

        session.login("jdoe", "secret", false);
        assertEquals(1, session.getCurrentUser().getWorkList().getCount());
        session.logout();

        session.login("admin", "admin", false);
        assertEquals("Ada Admin", session.getCurrentUser().getName());
    }
}
