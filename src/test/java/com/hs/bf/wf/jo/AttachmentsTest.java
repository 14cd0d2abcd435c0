/*
 * Reads a workitem's one existing attachment, then adds a second one backed by a temporary local
 * file and saves it with attachments.update. The process view of the same instance then lists two
 * attachments. The new one is at index 1, with the description set here and the temp file's own
 * name, and downloading it yields the written text.
 */
package com.hs.bf.wf.jo;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import org.junit.Test;

/**
 * A workitem's attachments: download one, add one with a local file and upload it, then
 * read both back through the process.
 */
public class AttachmentsTest {

    /**
     * Returns null for an empty file; the reader is closed whether or not readLine throws.
     */
    private static String firstLine(String path) throws Exception {
        BufferedReader in = new BufferedReader(new FileReader(path));
        try {
            return in.readLine();
        }
        finally {
            in.close();
        }
    }

    @Test
    public void downloadsAndUploads() throws Exception {
        HWSession session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        session.login("jdoe", "secret", false);

        HWAttachments attachments = session.getWorkitem(1001, 2, false).getAttachments();
        assertEquals(1, attachments.getCount());
        assertEquals("Taxi receipt: 42.00 EUR", firstLine(attachments.getItem(0).download()));

        File file = File.createTempFile("invoice", ".txt");
        FileWriter out = new FileWriter(file);
        out.write("Invoice 7: 42.00 EUR");
        out.close();
        // The new attachment's activity sequence, description and file path are all set before
        // attachments.update, which sends them.
        HWAttachment added = attachments.add();
        added.setActivitySequence(2);
        added.setDescription("Invoice");
        added.setFilePath(file.getPath());
        attachments.update();

        // The attachment is read back through getProcess rather than the workitem, so the check
        // covers what the process stores.
        HWAttachments stored = session.getProcess(1001, false).getAttachments();
        assertEquals(2, stored.getCount());
        HWAttachment invoice = stored.getItem(1);
        assertEquals("Invoice", invoice.getDescription());
        // The stored file name is the temp file's name alone, not its full path.
        assertEquals(file.getName(), invoice.getFileName());
        assertEquals("Invoice 7: 42.00 EUR", firstLine(invoice.download()));
        session.logout();
    }
}
