/*
 * WSDDGenerator takes parallel arrays of element folders, namespaces and packages, plus one
 * constructor folder with its namespace and package, a template, a WSDL folder and an output
 * folder. It writes one .wsdd per .wsdl file, and the block between the mapping markers is
 * repeated for each matching class. For HWUser the expected text lists the constructor mapping
 * before the element mapping.
 */
package com.hs.bf.wf.je.tool.wsddgenerator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * WSDDGenerator writes a deploy descriptor with the type mappings for each .wsdl file.
 */
public class WSDDGeneratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Makes a folder holding empty files, because the generator reads only file names; newFolder
     * fails if the folder already exists.
     */
    private File folder(String name, String... files) throws Exception {
        File dir = tmp.newFolder(name);
        for (String file : files) {
            new File(dir, file).createNewFile();
        }
        return dir;
    }

    @Test
    public void writesOneWsddPerWsdl() throws Exception {
        File templ = tmp.newFile("wsdd.templ");
        Files.write(templ.toPath(), ("<service name=\"@servicename@.hws\" ns=\"@servicenamespace@\" class=\"@serviceclassname@\">\n"
                + "<!-- Mapping Template Start --><beanMapping qname=\"ns:@name@\" xmlns:ns=\"@namespace@\""
                + " languageSpecificType=\"java:@packagename@.@name@\"/>\n<!-- Mapping Template End --></service>\n").getBytes("UTF-8"));
        // Only HWUser has a constructor and an element class, yet HWSession.wsdd is expected too,
        // since one descriptor is written per .wsdl whatever mappings match.
        File ctorDir = folder("constructor", "HWUserServiceConstructor.java");
        File elementDir = folder("element", "HWUser.java");
        File wsdlDir = folder("wsdl", "HWSession.wsdl", "HWUser.wsdl");
        File outDir = folder("wsdd");

        // The three arrays are aligned by index: element folder i goes with namespace i and
        // package i.
        new WSDDGenerator(new String[] {elementDir.getPath()}, new String[] {"urn:element"}, new String[] {"je.element"},
                ctorDir.getPath(), "urn:ctor", "je.constructor", templ.getPath(), wsdlDir.getPath(), outDir.getPath()).generate();

        String[] written = outDir.list();
        Arrays.sort(written);
        assertArrayEquals(new String[] {"HWSession.wsdd", "HWUser.wsdd"}, written);
        // The service namespace is derived from the service name and not from any argument, and
        // the class attribute is the bare service name.
        assertEquals("<service name=\"HWUser.hws\" ns=\"http://vendor.example/webservice/HWUser\" class=\"HWUser\">\n"
                + "<beanMapping qname=\"ns:HWUserServiceConstructor\" xmlns:ns=\"urn:ctor\""
                + " languageSpecificType=\"java:je.constructor.HWUserServiceConstructor\"/>\n"
                + "<beanMapping qname=\"ns:HWUser\" xmlns:ns=\"urn:element\" languageSpecificType=\"java:je.element.HWUser\"/>\n"
                + "</service>\n",
                new String(Files.readAllBytes(new File(outDir, "HWUser.wsdd").toPath()), "UTF-8"));
    }
}
