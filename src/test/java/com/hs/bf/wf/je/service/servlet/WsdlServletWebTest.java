package com.hs.bf.wf.je.service.servlet;

import static org.junit.Assert.assertTrue;

import com.hs.bf.wf.je.service.WebAppTestBase;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * A .wsdl file of the web application is served with its relative soap:address location made
 * absolute beside it; absolute locations stay.
 */
public class WsdlServletWebTest extends WebAppTestBase {

    @Test
    public void servesTheWsdlWithItsLocationsRewritten() throws Exception {
        File wsdl = new File(webapp, "ws/HWUser.wsdl");
        wsdl.getParentFile().mkdirs();
        Files.write(wsdl.toPath(), ("<wsdl:port name=\"HWUser\"><wsdlsoap:address location=\"HWUser.hws\"/></wsdl:port>"
                + "<wsdl:port name=\"Other\"><wsdlsoap:address location=\"http://elsewhere/Other.hws\"/></wsdl:port>").getBytes("UTF-8"));

        String served = get("ws/HWUser.wsdl");

        assertTrue(served, served.contains("<wsdlsoap:address location=\"" + baseUrl + "ws/HWUser.hws\"/>"));
        assertTrue(served, served.contains("<wsdlsoap:address location=\"http://elsewhere/Other.hws\"/>"));
    }
}
