/*
 * WSDLGenerator.main, given key=value arguments, fetches the WSDL of a service running at
 * wsdlBaseUrl and writes it to outputDir. It adds a schema built from the constructor template,
 * with one element per constructor field typed through the mapping file, then the message template
 * and a SOAP header before the body. It also sets the address to the .hws name. WebAppTestBase
 * supplies baseUrl and tmp, and tmp is read from a static method here, so it must be a static
 * field.
 */
package com.hs.bf.wf.je.tool.wsdlgenerator;

import static org.junit.Assert.assertTrue;

import com.hs.bf.wf.je.service.WebAppTestBase;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * WSDLGenerator.main fetches the WSDL of a running service and writes it with the
 * service-constructor schema, message and header added.
 */
public class WSDLGeneratorWebTest extends WebAppTestBase {

    /**
     * Uses new File under the root, not newFile, so writing the same name twice overwrites instead
     * of failing.
     */
    private static String write(String name, String content) throws Exception {
        File file = new File(tmp.getRoot(), name);
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file.getPath();
    }

    @Test
    public void writesTheWsdlOfARunningService() throws Exception {
        File constructors = tmp.newFolder("constructor");
        // The file is empty, so the fields in the expected schema can only come from the compiled
        // class of this name in constructorPackage.
        new File(constructors, "HWUserServiceConstructor.java").createNewFile();
        File out = tmp.newFolder("wsdl");

        WSDLGenerator.main(new String[] {
            "wsdlBaseUrl=" + baseUrl,
            "typeMappingFile=" + write("types.txt", "java.lang.String=xsd:string\nint=xsd:int\nboolean=xsd:boolean\n"),
            "serviceConstructorTemplateFile=" + write("ctor.templ", "<schema targetNamespace=\"@constructornamespace@\""
                    + " xmlns=\"http://www.w3.org/2001/XMLSchema\"><element name=\"serviceConstructor\" type=\"tns:@servicename@ServiceConstructor\"/>"
                    + "<complexType name=\"@servicename@ServiceConstructor\"><sequence><!-- Element Template Start -->"
                    + "<element name=\"@name@\" type=\"@type@\"/><!-- Element Template End --></sequence></complexType></schema>"),
            "serviceConstructorMessageTemplateFile=" + write("message.templ",
                    "<wsdl:message name=\"ServiceConstructor\"><wsdl:part element=\"tns:serviceConstructor\" name=\"serviceConstructor\"/></wsdl:message>"),
            "soapHeaderTemplateFile=" + write("header.templ",
                    "<wsdlsoap:header message=\"impl:ServiceConstructor\" part=\"serviceConstructor\" use=\"literal\"/>"),
            "constructorPackage=com.hs.bf.wf.je.service.constructor",
            "constructorPackageDir=" + constructors.getPath(),
            "outputDir=" + out.getPath()});

        String wsdl = new String(Files.readAllBytes(new File(out, "HWUser.wsdl").toPath()), "UTF-8");
        // The whole WSDL is passed as the failure message so a mismatch shows the full output.
        assertTrue(wsdl, wsdl.contains("targetNamespace=\"http://vendor.example/webservice/HWUser\""));
        assertTrue(wsdl, wsdl.contains("<element name=\"serviceConstructor\" type=\"tns:HWUserServiceConstructor\"/>"
                + "<complexType name=\"HWUserServiceConstructor\"><sequence><element name=\"sessionInfoXML\" type=\"xsd:string\"/>"
                + "<element name=\"serverId\" type=\"xsd:string\"/><element name=\"userId\" type=\"xsd:string\"/></sequence>"));
        // Joining the header with "<wsdlsoap:body" checks that the header sits directly before the
        // body.
        assertTrue(wsdl, wsdl.contains("<wsdlsoap:header message=\"impl:ServiceConstructor\" part=\"serviceConstructor\" use=\"literal\"/>"
                + "<wsdlsoap:body"));
        assertTrue(wsdl, wsdl.contains("<wsdlsoap:address location=\"HWUser.hws\"/>"));
    }
}
