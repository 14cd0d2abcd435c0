package com.hs.bf.wf.jo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Log in by single sign-on with the category as a number or as a name; an unknown category
 * is refused before the server is asked.
 */
public class SingleSignOnTest {

    @Test
    public void logsInBySid() throws Exception {
        HWSession session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        try {
            session.login(9, "EXAMPLE\\jdoe", "10.0.0.5", false);
            fail("unknown category accepted");
        }
        catch (HWException e) {
            assertEquals(19000, e.getNumber());
        }

        session.login(1, "EXAMPLE\\jdoe", "10.0.0.5", false);
        assertEquals("0000000102", session.getUserID());
        assertEquals("John Doe", session.getCurrentUser().getName());
        session.logout();

        session.login("NT", "EXAMPLE\\jdoe", "10.0.0.5", false);
        assertEquals("0000000102", session.getUserID());
        session.logout();
    }
}
