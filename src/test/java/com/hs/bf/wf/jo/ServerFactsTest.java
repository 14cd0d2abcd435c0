package com.hs.bf.wf.jo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.InputStream;

import org.junit.Test;

/**
 * The server facts: time, DN, PKI flag, servers, terminology and external servers; the time
 * is refused without a log-in.
 */
public class ServerFactsTest {

    @Test
    public void readsServerFacts() throws Exception {
        HWSession session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        try {
            // Without a log-in the time request fails with error number 3101.
            session.getCurrentServerTime(true);
            fail("server time without log-in");
        }
        catch (HWException e) {
            assertEquals(3101, e.getNumber());
        }

        // Here getTerminology gets an empty address and port 0 on a session whose address is
        // already set; the stream is closed unread.
        InputStream terminology = session.getTerminology("", 0, "en");
        terminology.close();
        assertEquals("en,de", session.getLocales());

        session.login("admin", "admin", false);
        assertEquals("cn=workflow,dc=example,dc=com", session.getServerDN());
        assertFalse(session.getEnablePKI());

        HWServers servers = session.getServers();
        assertEquals(1, servers.getCount());
        HWServer server = servers.getItem("0000001001");
        assertEquals("Workflow Server", server.getName());
        assertEquals(7201, server.getPort());
        assertEquals('W', server.getType());

        HWExtServers ejbServers = session.getExtServers("EJB");
        assertEquals(1, ejbServers.getCount());
        assertEquals("Billing EJB", ejbServers.getItem(0).getName());
    }

    @Test
    public void readsTerminologyFromTheGivenServer() throws Exception {
        HWSession session = new HWSessionFactory().newInstance();
        InputStream terminology = session.getTerminology("127.0.0.1", 7201, "en");
        terminology.close();
        assertEquals("en,de", session.getLocales());
    }
}
