/*
 * Checks that PrintAPIGenerator, given the element source folder, its package name and a one-line
 * template, prints one filled template line per element to standard output. The test sends
 * System.out into a buffer, runs the generator and restores the stream. It then compares the
 * printed line count with the folder's file count and looks for the HWJobTitle helper with its
 * chained field text.
 */
package com.hs.bf.wf.je.tool.dotnethelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * PrintAPIGenerator prints one helper per element class of the element source folder.
 */
public class PrintAPIGeneratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void printsOneHelperPerElement() throws Exception {
        File templ = tmp.newFile("printapi.templ");
        Files.write(templ.toPath(), "string Print@element_name_without_hw@(@element_name@ element) { return @element_info@; }"
                .getBytes("UTF-8"));
        // A relative path resolves against the working directory, so the test only finds the
        // folder when run from the project root.
        File elementDir = new File("src/main/java/com/hs/bf/wf/je/element");

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Autoflush is on so each print reaches the buffer at once; the finally below restores the
        // real stream even if generate throws, so later tests still print normally.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            new PrintAPIGenerator(elementDir.getPath(), "com.hs.bf.wf.je.element", templ.getPath()).generate();
        } finally {
            System.setOut(stdout);
        }

        String printed = out.toString("UTF-8");
        // split drops trailing empty strings, so a final newline adds no count; the check holds
        // only if every file in the folder yields exactly one line.
        assertEquals(elementDir.list().length, printed.split("\n").length);
        assertTrue(printed.contains("string PrintJobTitle(HWJobTitle element) { return "));
        assertTrue(printed.contains("jobTitleId=\" +  element.jobTitleId+ \" | name=\" +  element.name"
                + "+ \" | dispOrder=\" +  element.dispOrder"));
    }
}
