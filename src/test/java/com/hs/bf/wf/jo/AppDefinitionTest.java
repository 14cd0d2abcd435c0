/*
 * Exercises application definitions through admin sessions. Collections from
 * getAppDefinitions(folder, kind) are edited locally and sent with update(), while a single
 * definition must be checked out before update succeeds. Editor classes wrap either a new
 * definition or an existing ID together with the session info XML. Two helpers write a temp file
 * and read its first line. A local HTTP server serves the WSDL and can require basic auth, to show
 * the stored WSDL account is used on reload.
 */
package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.List;

import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import com.hs.bf.wf.jo.appdefinition.EJBAppDef;
import com.hs.bf.wf.jo.appdefinition.EJBMethodParam;
import com.hs.bf.wf.jo.appdefinition.FileAppDef;
import com.hs.bf.wf.jo.appdefinition.PathAppDef;
import com.hs.bf.wf.jo.appdefinition.WPort;
import com.hs.bf.wf.jo.appdefinition.WebServiceAppDef;
import com.hs.bf.wf.jo.appdefinition.WebServiceWSAAppDef;

/**
 * Application definitions: list, read, add, modify after check-out, delete, download,
 * copy, move and dependency list; the editors for file, path, EJB and web-service definitions.
 */
public class AppDefinitionTest {

    /**
     * Writes UTF-8 text to a temp file with the given suffix and marks it for deletion at JVM
     * exit; callers use its path or its file URL.
     */
    private static File write(String suffix, String text) throws Exception {
        File file = File.createTempFile("appdef", suffix);
        file.deleteOnExit();
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes("UTF-8"));
        out.close();
        return file;
    }

    /**
     * Returns only the first line, or null for an empty file, so callers compare one-line contents
     * or use contains.
     */
    private static String read(String path) throws Exception {
        BufferedReader in = new BufferedReader(new FileReader(path));
        try {
            return in.readLine();
        } finally {
            in.close();
        }
    }

    @Test
    public void addsToATestingFolderAndDeletes() throws Exception {
        HWSession session = login("admin", "admin");
        // Both new definitions exist only locally until defs.update() sends them.
        HWAppDefinitions defs = session.getAppDefinitions(52, 'T');
        HWAppDefinition def = defs.add();
        def.setName("Travel Form");
        def.setType('D');
        def.setFilePath(write(".txt", "destination").getPath());
        HWAppDefinition visa = defs.add();
        visa.setName("Visa Form");
        visa.setType('D');
        visa.setFilePath(write(".txt", "passport").getPath());
        defs.update();

        // the new definition is listed in its own testing folder only
        assertEquals(0, session.getAppDefinitions(51, 'T').getCount());
        // Items are listed in the order they were added.
        HWAppDefinitions listed = session.getAppDefinitions(52, 'T');
        assertEquals("Travel Form", listed.getItem(0).getName());
        // download(true) returns a local path, and its first line must match the text written for
        // the definition.
        assertEquals("destination", read(listed.getItem(0).download(true)));
        assertEquals("Visa Form", listed.getItem(1).getName());

        // remove only changes the local list; update applies it, taking folder 52 from two entries
        // to one.
        listed.remove(0);
        listed.update();
        assertEquals(1, session.getAppDefinitions(52, 'T').getCount());
    }

    @Test
    public void modifiesOnlyWhenCheckedOut() throws Exception {
        HWSession session = login("admin", "admin");
        HWAppDefinition def = session.getAppDefinition(session.getServerID(), 201);
        assertEquals("Expense Form", def.getName());
        assertFalse(def.getDependencyList().hasDependency());
        def.setDescription("Form to claim travel expenses");
        // update on an unchecked-out definition fails with number 19009; after checkOut, which
        // reports the user, update succeeds and checkIn clears the check-out user.
        try {
            def.update();
            fail("modified without check-out");
        } catch (HWException e) {
            assertEquals(19009, e.getNumber());
        }
        assertEquals("0000000101", def.checkOut(false).getUserID());
        def.update();
        def.checkIn();
        assertNull(def.getCheckOutUser());
        assertEquals("Form to claim travel expenses", session.getAppDefinition(session.getServerID(), 201).getDescription());
    }

    @Test
    public void removesItsOwnRowFromAList() throws Exception {
        HWSession session = login("admin", "admin");
        HWAppDefinitions defs = session.getAppDefinitions(52, 'O');
        assertEquals("Billing Service", defs.getItem(1).getName());
        // The item removes itself from the list it came from; only defs.update() applies it,
        // leaving one entry.
        defs.getItem(1).remove(true);
        defs.update();
        defs = session.getAppDefinitions(52, 'O');
        assertEquals(1, defs.getCount());
        assertEquals("Expense Form", defs.getItem(0).getName());
    }

    @Test
    public void copiesAndMoves() throws Exception {
        HWSession session = login("admin", "admin");
        // The copy is appended at index count, and moving it to folder 130 takes 52's count back
        // down.
        int count = session.getAppDefinitions(52, 'O').getCount();
        session.getAppDefinition(session.getServerID(), 201).copy(52);
        HWAppDefinitions defs = session.getAppDefinitions(52, 'O');
        assertEquals(count + 1, defs.getCount());
        HWAppDefinition copy = defs.getItem(count);
        assertEquals("Expense Form", copy.getName());
        assertTrue(copy.getID() != 201);
        copy.move(130);
        assertEquals(count, session.getAppDefinitions(52, 'O').getCount());
        assertEquals(130, session.getAppDefinition(session.getServerID(), copy.getID()).getFolderID());
    }

    @Test
    public void fileAndPathEditors() throws Exception {
        HWSession session = login("admin", "admin");
        String si = session.getSessionInfoXML();
        assertTrue(read(new FileAppDef(si, 201).downloadFile(true)).contains("<input name=\"amount\"/>"));

        HWAppDefinition def = session.getAppDefinitions(52, 'O').add();
        // The URL type is stored as type 'H' with the URL kept as the invoked method.
        PathAppDef path = new PathAppDef(def);
        path.setType(PathAppDef.APP_URL);
        path.setName("Intranet");
        path.setURL("http://intranet.example.com/expenses");
        path.update();
        HWAppDefinition stored = session.getAppDefinition(session.getServerID(), def.getID());
        assertEquals('H', stored.getType());
        assertEquals("http://intranet.example.com/expenses", stored.getInvokedMethod());
    }

    @Test
    public void ejbEditor() throws Exception {
        HWSession session = login("admin", "admin");
        String si = session.getSessionInfoXML();
        HWAppDefinition def = session.getAppDefinitions(52, 'O').add();
        EJBAppDef ejb = new EJBAppDef(si, def);
        ejb.setName("Invoice total");
        // setService looks up the JNDI name on the given server and loads its methods, two in this
        // setup.
        ejb.setService("ejb1", "billing/Invoice");
        assertEquals(2, ejb.getMethods().size());
        ejb.setSelectedMethod("total");
        ejb.update();

        EJBAppDef stored = new EJBAppDef(si, def.getID());
        // A definition loaded by ID needs initForModification before the JNDI name and parameters
        // are read; the return value is listed after the int parameter.
        stored.initForModification();
        assertEquals("billing/Invoice", stored.getJndiName());
        List params = stored.getMethodParam();
        assertEquals("int", ((EJBMethodParam) params.get(0)).getType());
        assertEquals("RETURN_VALUE", ((EJBMethodParam) params.get(1)).getName());
    }

    /**
     * One service with two ports: SoapPort uses a SOAP binding with an address, while PlainPort's
     * binding has no SOAP elements. Operation total takes an int and returns a double.
     */
    private static final String WSDL = "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
        + " xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
        + " xmlns:tns=\"urn:billing\" targetNamespace=\"urn:billing\">"
        + "<message name=\"totalIn\"><part name=\"invoice\" type=\"xsd:int\"/></message>"
        + "<message name=\"totalOut\"><part name=\"total\" type=\"xsd:double\"/></message>"
        + "<portType name=\"Billing\"><operation name=\"total\"><input message=\"tns:totalIn\"/>"
        + "<output message=\"tns:totalOut\"/></operation></portType>"
        + "<binding name=\"BillingSoap\" type=\"tns:Billing\">"
        + "<soap:binding style=\"rpc\" transport=\"http://schemas.xmlsoap.org/soap/http\"/>"
        + "<operation name=\"total\"><input/><output/></operation></binding>"
        + "<binding name=\"BillingPlain\" type=\"tns:Billing\"><operation name=\"total\"><input/><output/></operation></binding>"
        + "<service name=\"BillingService\">"
        + "<port name=\"SoapPort\" binding=\"tns:BillingSoap\"><soap:address location=\"http://127.0.0.1:8080/billing\"/></port>"
        + "<port name=\"PlainPort\" binding=\"tns:BillingPlain\"/></service></definitions>";

    @Test
    public void webServiceEditor() throws Exception {
        HWSession session = login("admin", "admin");
        String si = session.getSessionInfoXML();
        // A file URL serves the WSDL without any server.
        String url = write(".wsdl", WSDL).toURI().toURL().toString();
        HWAppDefinition def = session.getAppDefinitions(52, 'O').add();
        WebServiceAppDef ws = new WebServiceAppDef(si, def);
        ws.setName("Invoice total");
        ws.setWsdlDefinition(url, null, null);
        // Services are named in {namespace}local form.
        assertEquals(2, ws.getPorts("{urn:billing}BillingService").size());
        ws.setSelectedService("{urn:billing}BillingService");
        ws.setSelectedPort("SoapPort");
        ws.setSelectedMethod("total");
        // The endpoint comes from SoapPort's soap:address.
        assertEquals("http://127.0.0.1:8080/billing", ws.getSoapEndPointURL());
        ws.update();

        WebServiceAppDef stored = new WebServiceAppDef(si, def.getID());
        assertEquals("SoapPort", stored.getSelectedPort().getName());
        assertEquals(2, stored.getMethodParam("total").size());
    }

    @Test
    public void webServiceDefinitionReadsItsWsdlWithTheWsdlAccount() throws Exception {
        // A one-element array lets the anonymous handler see the flag set later. While locked, any
        // request without the WSDL account's basic credentials gets 401 with a challenge.
        final boolean[] locked = {false};
        // Port 0 lets the system pick a free port, read back below through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/billing", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                String reader = "Basic " + Base64.getEncoder().encodeToString("reader:wsdlpw".getBytes("UTF-8"));
                if (locked[0] && !reader.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"wsdl\"");
                    exchange.sendResponseHeaders(401, -1);
                } else {
                    byte[] body = WSDL.getBytes("UTF-8");
                    exchange.getResponseHeaders().set("Content-Type", "text/xml");
                    // The declared length must equal the bytes written; the 401 branch passes -1
                    // for an empty body.
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
                // Closing ends the exchange in both branches.
                exchange.close();
            }
        });
        server.start();
        try {
            HWSession session = login("admin", "admin");
            String si = session.getSessionInfoXML();
            HWAppDefinition def = session.getAppDefinitions(52, 'O').add();
            WebServiceAppDef ws = new WebServiceAppDef(si, def);
            ws.setName("Protected total");
            ws.setWsdlDefinition("http://127.0.0.1:" + server.getAddress().getPort() + "/billing?wsdl", null, null);
            ws.setSelectedService("{urn:billing}BillingService");
            ws.setSelectedPort("SoapPort");
            ws.setSelectedMethod("total");
            ws.setSoapUserName("caller");
            ws.setSoapPassword("soappw");
            ws.setSoapWSDLUserName("reader");
            ws.setSoapWSDLPassword("wsdlpw");
            ws.update();

            // The server locks only after update, so the reload below succeeds only if the stored
            // WSDL account is sent, not the different SOAP caller account.
            locked[0] = true;
            assertEquals("SoapPort", new WebServiceAppDef(si, def.getID()).getSelectedPort().getName());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void webServiceWSAEditor() throws Exception {
        HWSession session = login("admin", "admin");
        WebServiceWSAAppDef ws = new WebServiceWSAAppDef(session.getSessionInfoXML(), session.getAppDefinitions(52, 'O').add());
        ws.setWsdlDefinition(write(".wsdl", WSDL).toURI().toURL().toString(), null, null);
        List ports = ws.getPorts("{urn:billing}BillingService");
        assertEquals(2, ports.size());
        for (int i = 0; i < ports.size(); i++) {
            WPort port = (WPort) ports.get(i);
            // Only SoapPort reports itself supported; PlainPort's binding has no SOAP binding.
            assertEquals(port.getName().equals("SoapPort"), port.isSupported());
        }
        ws.setSelectedService("{urn:billing}BillingService");
        ws.setSelectedPort("SoapPort");
        assertEquals("Username token", ws.getPolicyName());
    }
}
