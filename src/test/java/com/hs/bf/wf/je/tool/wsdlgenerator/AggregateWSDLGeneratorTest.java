/*
 * BizFlowServiceWSDLGenerator combines the .wsdl files of a folder into one WSDL written back into
 * that same folder. Each START_TAG/END_TAG block in the template is repeated once per service,
 * with @serviceindex@ counting from 1 and @servicename@ the file name without .wsdl. The output is
 * found by removing the two inputs from the listing. A second run shows the generated file is not
 * taken as another input.
 */
package com.hs.bf.wf.je.tool.wsdlgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The aggregate WSDL generator combines every .wsdl of a folder into one WSDL.
 */
public class AggregateWSDLGeneratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void repeatsEachBlockPerWsdl() throws Exception {
        File templ = tmp.newFile("aggregate.templ");
        // Text outside the markers is written once, so with two services the opening tag gets two
        // xmlns attributes and the body gets two import lines.
        Files.write(templ.toPath(), ("<definitions<!-- START_TAG --> xmlns:s@serviceindex@=\"urn:@servicename@\"<!-- END_TAG -->>\n"
                + "<!-- START_TAG --><import location=\"@servicename@.wsdl\"/>\n<!-- END_TAG --></definitions>\n").getBytes("UTF-8"));
        File wsdlDir = tmp.newFolder("wsdl");
        new File(wsdlDir, "HWSession.wsdl").createNewFile();
        new File(wsdlDir, "HWUser.wsdl").createNewFile();

        new BizFlowServiceWSDLGenerator(wsdlDir.getPath(), templ.getPath()).generate();

        List<String> written = new ArrayList<String>(Arrays.asList(wsdlDir.list()));
        // Whatever remains in the listing is the generated file; only its Service.wsdl suffix is
        // checked.
        written.removeAll(Arrays.asList("HWSession.wsdl", "HWUser.wsdl"));
        assertEquals(1, written.size());
        String wsdl = new String(Files.readAllBytes(new File(wsdlDir, written.get(0)).toPath()), "UTF-8");
        // the services are numbered in the order the folder lists them
        String first = wsdl.contains("xmlns:s1=\"urn:HWSession\"") ? "HWSession" : "HWUser";
        // The folder listing order is not fixed, so the expected order is taken from whichever
        // service received index 1.
        String second = "HWSession".equals(first) ? "HWUser" : "HWSession";
        assertEquals("<definitions xmlns:s1=\"urn:" + first + "\" xmlns:s2=\"urn:" + second + "\">\n"
                + "<import location=\"" + first + ".wsdl\"/>\n<import location=\"" + second + ".wsdl\"/>\n</definitions>\n", wsdl);
        assertTrue(written.get(0).endsWith("Service.wsdl"));

        // a second run aggregates the same services, not its own earlier output
        new BizFlowServiceWSDLGenerator(wsdlDir.getPath(), templ.getPath()).generate();
        // Had the second run read its own output, it would count three services and the content
        // would differ.
        assertEquals(wsdl, new String(Files.readAllBytes(new File(wsdlDir, written.get(0)).toPath()), "UTF-8"));
    }
}
