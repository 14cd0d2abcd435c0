/*
 * Fills a service folder with empty files and runs HwsGenerator with BasicService excluded. It
 * checks that one .hws file is written per remaining .java service, named by dropping the Service
 * suffix. In the template, @servicename@ takes the class name and @webservicename@ the shortened
 * name.
 */
package com.hs.bf.wf.je.tool.hwsgenerator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * HwsGenerator writes a .hws file for each service source that is not excluded.
 */
public class HwsGeneratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesOneHwsPerService() throws Exception {
        File templ = tmp.newFile("hws.templ");
        Files.write(templ.toPath(), "<%@ WebService class=\"@servicename@\" name=\"@webservicename@\" %>\n".getBytes("UTF-8"));
        File serviceDir = tmp.newFolder("service");
        // Only the names matter: BasicService is excluded by the last constructor argument and
        // notes.txt is not a .java file, so two outputs are expected.
        for (String name : new String[] {"HWSessionService.java", "HWUserService.java", "BasicService.java", "notes.txt"}) {
            new File(serviceDir, name).createNewFile();
        }
        File outDir = tmp.newFolder("hws");

        new HwsGenerator(templ.getPath(), serviceDir.getPath(), outDir.getPath(), "BasicService").generate();

        String[] written = outDir.list();
        // File.list returns names in no fixed order, so they are sorted before the array
        // comparison.
        Arrays.sort(written);
        assertArrayEquals(new String[] {"HWSession.hws", "HWUser.hws"}, written);
        assertEquals("<%@ WebService class=\"HWSessionService\" name=\"HWSession\" %>\n",
                new String(Files.readAllBytes(new File(outDir, "HWSession.hws").toPath()), "UTF-8"));
    }
}
