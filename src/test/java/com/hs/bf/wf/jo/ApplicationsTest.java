/*
 * Exercises the check-out lock on a workitem's application. A download for writing by the first
 * session checks the form out. A download by a second session then returns an empty path and fills
 * in the holder, until check-in frees the form. After a data file is written beside the downloaded
 * form, completing the application and then the workitem stores that data, and a fresh read
 * returns it with state 'C'. The firstLine helper reads only a file's first line, which is enough
 * for each content check.
 */
package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;

import org.junit.Test;

/**
 * A workitem's applications: download for writing (checked out; another user is told who
 * holds it), check in, then fill in, complete, and send it with the workitem.
 */
public class ApplicationsTest {

    /**
     * Returns null for an empty file, as readLine does; the finally block closes the reader even
     * when reading throws.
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
    public void downloadsChecksInAndCompletes() throws Exception {
        HWSession session = login("jdoe", "secret");
        HWWorkitem workitem = session.getWorkitem(1001, 2, false);
        assertEquals(1, workitem.getProcessApplications().getCount());
        HWApplications applications = workitem.getApplications();
        assertEquals(1, applications.getCount());
        HWApplication form = applications.getItem(0);
        String path = form.download(false, false, null);
        assertTrue(firstLine(path).startsWith("<html>"));
        assertTrue(form.getChecked());

        // A second login reads the same workitem, so its download meets the lock held by the first
        // session.
        HWApplication other = login("admin", "admin").getWorkitem(1001, 2, false).getApplications().getItem(0);
        HWUserImpl holder = new HWUserImpl();
        assertEquals("", other.download(false, false, holder));
        assertFalse(other.getChecked());
        assertEquals("John Doe", holder.getName());
        form.checkIn();
        // Once the form is checked in, the same call from the second session gets a non-empty
        // path.
        assertTrue(other.download(false, false, null).length() > 0);

        // a form application sends the data file kept beside the form
        FileWriter out = new FileWriter(path.substring(0, path.lastIndexOf('.')) + ".fmx");
        // The data file takes the form's path with its last extension swapped for .fmx, so a path
        // like dir/form.html gives dir/form.fmx. It is written before form.complete is called.
        out.write("amount=42");
        out.close();
        form.complete();
        workitem.complete();

        HWApplication done = session.getWorkitem(1001, 2, false).getApplications().getItem(0);
        assertEquals('C', done.getState());
        // Passing true as the first argument yields a file whose first line is the data written
        // above.
        assertEquals("amount=42", firstLine(done.download(true, false, null)));
        session.logout();
    }
}
