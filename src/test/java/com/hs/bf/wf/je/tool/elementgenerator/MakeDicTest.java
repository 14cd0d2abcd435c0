/*
 * Feeds MakeDic.main a properties.dat with two sections and a commented field line, captures
 * standard output, and expects each field key printed once in file order.
 */
package com.hs.bf.wf.je.tool.elementgenerator;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * MakeDic lists the field keys of a properties.dat.
 */
public class MakeDicTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void printsTheKeyOfEveryFieldLine() throws Exception {
        File dat = tmp.newFile("properties.dat");
        // The line starting with ; is skipped and the bracketed section headers print nothing, so
        // only three keys are expected.
        Files.write(dat.toPath(), ("[HWJobTitles]\na:JOBTITLEID:S:20\na:DISPORDER:N\n;a:SKIPPED:S\n"
                + "[HWUsers]\na:LOGINID:S:32\n").getBytes("UTF-8"));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            MakeDic.main(new String[] {dat.getPath()});
        } finally {
            System.setOut(stdout);
        }

        // CRLF is folded to LF so the comparison holds whatever line separator println uses.
        assertEquals("JOBTITLEID\nDISPORDER\nLOGINID\n", out.toString("UTF-8").replace("\r\n", "\n"));
    }
}
