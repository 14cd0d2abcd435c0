/*
 * Calls the SOAP services of the web application over HTTP, each at the path X.hws. Every request
 * carries a service-constructor header that holds jdoe's session and the constructor fields for
 * the call. The session is obtained once per class and shared by every test. Some tests change
 * data, such as the absent flag, the publication state of definition 302 and the comments of
 * process 1002, then read the change back. Two tests also build the service classes directly in
 * the test's own JVM from the session string.
 */
package com.hs.bf.wf.je.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hs.bf.wf.jo.HWUserImpl;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each service of server-config.wsdd called over SOAP as X.hws, with its
 * service-constructor header, answering from the server stand-in's data (jdoe's session).
 */
public class ServicesWebTest extends WebAppTestBase {
    /**
     * The session string answered by login. It is shared by all tests in the class and is never
     * refreshed.
     */
    private static String session;

    /**
     * JUnit runs this after the superclass's startWebApp, so the server is already listening when
     * the login call is made.
     */
    @BeforeClass
    public static void logIn() throws Exception {
        session = login("jdoe", "secret");
    }

    /**
     * For example, call("HWUser", "<userId>0000000103</userId>", "getWorkitemCount", "") posts to
     * HWUser.hws. Its header holds the session and the userId, and its body is an empty
     * getWorkitemCount element whose namespace ends in HWUser.
     */
    private static String call(String service, String ctorFields, String operation, String args) throws Exception {
        return soap(service + ".hws", ctor(service, session, ctorFields), "<ns:" + operation + " xmlns:ns=\"http://vendor.example/webservice/"
                + service + "\">" + args + "</ns:" + operation + ">");
    }

    @Test
    public void sessionLogsInAndAnswersTheCurrentUser() throws Exception {
        // The session text carries jdoe's user id as a USERID attribute.
        assertTrue(session.contains("USERID=\"0000000102\""));
        assertEquals("John Doe", text(call("HWSession", "", "getCurrentUser", ""), "name"));
    }

    @Test
    public void userCountsTheUsersWorkitems() throws Exception {
        // Counts the workitems of user 0000000103, which is not jdoe's own id. The count is read
        // from the element named after the operation plus Return.
        assertEquals("1", text(call("HWUser", "<userId>0000000103</userId>", "getWorkitemCount", ""), "getWorkitemCountReturn"));
    }

    @Test
    public void userServiceMarksTheUserAbsent() throws Exception {
        // Works on the service class directly rather than over SOAP, then checks the stored field
        // through HWUserImpl.
        HWUserService service = new HWUserService(session, "0000000102");
        com.hs.bf.wf.je.element.HWUser user = service.getUser();
        user.setIsAbsent(true);
        service.update(user);
        // A true absent flag is stored as "T".
        assertEquals("T", new HWUserImpl(session, "0000000102").getFieldValue("ISABSENT"));
    }

    @Test
    public void activityAnswersTheActivity() throws Exception {
        String reply = call("HWActivity", "<processId>1001</processId><activitySequence>2</activitySequence><archive>false</archive>",
                "getActivity", "");
        assertEquals("Approve", text(reply, "name"));
    }

    @Test
    public void applicationsListsTheWorkitemsApplications() throws Exception {
        String reply = call("HWApplications", "<processId>1001</processId><activitySequence>2</activitySequence>"
                + "<workitemSequence>2</workitemSequence><archive>false</archive>", "getApplications", "");
        assertEquals("Expense Form", text(reply, "name"));
        String ctor = "<processId>1001</processId><activitySequence>2</activitySequence><workitemSequence>2</workitemSequence><archive>false</archive>";
        String readOnly = "<readOnly>true</readOnly><forceCheckOut>false</forceCheckOut>";
        // workItemAppSequence 1 selects the workitem's first application. The reply is passed as
        // the assertion message so that a failure shows the whole reply.
        reply = call("HWApplications", ctor, "getApplicationFile", "<workItemAppSequence>1</workItemAppSequence>" + readOnly);
        assertEquals(reply, "Expense Form", text(reply, "name"));
        reply = call("HWApplications", ctor, "getApplicationFiles", readOnly);
        assertEquals(reply, "Expense Form", text(reply, "name"));
    }

    @Test
    public void processDefinitionCountsItsInstances() throws Exception {
        // Definition 301 has two process instances.
        assertEquals("2", text(call("HWProcessDefinition", "<processDefinitionId>301</processDefinitionId>",
                "getProcessInstanceCount", ""), "getProcessInstanceCountReturn"));
        String draft = "<processDefinitionId>302</processDefinitionId>";
        // The reply of the setter is ignored. The change is checked by reading definition 302
        // back.
        call("HWProcessDefinition", draft, "setPublicationState", "<state>P</state>");
        assertEquals("P", text(call("HWProcessDefinition", draft, "getProcessDefinition", ""), "publicationState"));
    }

    @Test
    public void processPagesThroughItsWorkitems() throws Exception {
        // Asks for a page of one workitem starting at index 2. The reply's array type
        // HWWorkitem[1] shows that exactly one element came back.
        String reply = call("HWProcess", "<processId>1001</processId><archive>false</archive>",
                "getWorkitems", "<startIndex>2</startIndex><size>1</size>");
        assertTrue(reply, reply.contains("HWWorkitem[1]"));
        assertEquals("Approve", text(reply, "activityName"));

        String process = "<processId>1002</processId><archive>false</archive>";
        // The comments go as a SOAP-encoded array of one HWComment. The xsi:type on the array and
        // on its item tells the service which types to build.
        call("HWProcess", process, "updateComments", "<comments xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:enc=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:el=\"http://vendor.example/webservice/Element\""
                + " xsi:type=\"enc:Array\" enc:arrayType=\"el:HWComment[1]\"><item xsi:type=\"el:HWComment\">"
                + "<contents>Hotel booked</contents></item></comments>");
        assertEquals("Hotel booked", text(call("HWProcess", process, "getComments", ""), "contents"));
    }

    @Test
    public void workitemAnswersTheWorkitem() throws Exception {
        String reply = call("HWWorkitem", "<processId>1001</processId><workitemSequence>2</workitemSequence><archive>false</archive>",
                "getWorkitem", "");
        assertEquals("John Doe", text(reply, "participantName"));
    }

    @Test
    public void workitemServiceBuiltFromASessionAnswersItsActivityProcessAndContext() throws Exception {
        // Built from the session string for process 1001, workitem 2.
        HWWorkitemService workitem = new HWWorkitemService(session, 1001, 2);
        assertEquals("Approve", workitem.getActivity().getName());
        assertEquals(1001, workitem.getProcess().getId());
        String context = workitem.getWorkitemContext(1);
        // The context must hold jdoe's user id, and the literal $$SESSIONINFOXML must not remain
        // in it.
        assertTrue(context, context.contains("USERID=\"0000000102\"") && !context.contains("$$SESSIONINFOXML"));
    }

    @Test
    public void workitemDataBundlesTheWorkitemsParts() throws Exception {
        String reply = call("HWWorkitemData", "<processId>1001</processId><workitemSequence>2</workitemSequence><archive>false</archive>",
                "getWorkitemData", "");
        // Matching between > and < checks each value as the whole text of an element, not as part
        // of a longer text.
        assertTrue(reply, reply.contains(">Expense: taxi<") && reply.contains(">Receipt attached.<") && reply.contains(">Taxi<"));
        assertTrue(reply, reply.contains(">S</valueType>") && reply.contains(">true</isPublic>"));
    }
}
