package com.hs.bf.wf.jo;

/**
 * Logs in to the server the way a caller of the object API does.
 */
final class TestSessions {

    static HWSession login(String loginID, String password) throws HWException {
        HWSession session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        session.login(loginID, password, false);
        return session;
    }
}
