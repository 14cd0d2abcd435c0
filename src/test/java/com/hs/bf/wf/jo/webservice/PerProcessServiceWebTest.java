package com.hs.bf.wf.jo.webservice;

import static org.junit.Assert.assertEquals;

import com.hs.bf.wf.je.service.WebAppTestBase;

import org.junit.Test;

/**
 * A per-process service (a subclass of BasicService) deployed into the running web
 * application finds its process by a variable key and sets a variable, in the session that its
 * SOAP header carries.
 */
public class PerProcessServiceWebTest extends WebAppTestBase {

    @Test
    public void setsTheVariableOfTheProcessFoundByItsKey() throws Exception {
        soap("services/AdminService", null, "<deployment xmlns=\"http://xml.apache.org/axis/wsdd/\""
                + " xmlns:java=\"http://xml.apache.org/axis/wsdd/providers/java\">"
                + "<service name=\"ExpenseApproval\" provider=\"java:RPC\">"
                + "<parameter name=\"className\" value=\"" + ExpenseApprovalService.class.getName() + "\"/>"
                + "<parameter name=\"allowedMethods\" value=\"*\"/></service></deployment>");
        String session = login("jdoe", "secret");

        soap("ExpenseApproval.hws", "<s:sessionInfoXML xmlns:s=\"http://vendor.example/webservice/Session\">"
                + escape(session) + "</s:sessionInfoXML>",
                "<ns:setAmount xmlns:ns=\"urn:ExpenseApproval\"><note>Taxi</note><amount>57.5</amount></ns:setAmount>");

        String variables = soap("HWProcess.hws", ctor("HWProcess", session, "<processId>1001</processId><archive>false</archive>"),
                "<ns:getProcessVariables xmlns:ns=\"http://vendor.example/webservice/HWProcess\"/>");
        assertEquals("57.5", text(variables.substring(variables.indexOf(">amount<")), "value"));
    }
}
