/*
 * Works on the global variables of folder 58 in the 'V' folder tree, read as that folder's
 * contents. The folder() helper logs in anew on every call and keeps the session in a field, so a
 * later getGlobalVariableHistorys call uses the latest session. Each call to variables() reads the
 * list again, which is how the tests see saved state. The tests cover a value of the wrong type
 * refused, adds with string and file values, history, removal by ID, a move out of the folder,
 * removal by index beside an unsaved row, and a lookup by ID among 401 added rows.
 */
package com.hs.bf.wf.jo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Date;

import org.junit.Test;

/**
 * Global variables of a folder: add (with a file value), update, read back, history,
 * remove, move, a value of the wrong type refused; a keyed search past the first server page.
 */
public class GlobalVariablesTest {

    /**
     * Set by folder() and null until folder() has run, so getGlobalVariableHistorys is called
     * after it.
     */
    private HWSession session;

    private HWFolder folder() throws Exception {
        session = new HWSessionFactory().newInstance();
        session.setServerIP("127.0.0.1");
        session.setServerPort(7201);
        session.login("admin", "admin", false);
        return session.getFolders('V').getFolder(58);
    }

    private static HWGlobalVariables variables(HWFolder folder) throws Exception {
        return (HWGlobalVariables) folder.getContents();
    }

    @Test
    public void addsUpdatesRemovesAndMoves() throws Exception {
        HWFolder folder = folder();
        HWGlobalVariables list = variables(folder);
        int before = list.getCount();
        try {
            // A Date on the taxrate variable is refused at set time with HWException 5731.
            list.getItemByName("taxrate").setValue(new Date());
            fail("date accepted for a number");
        }
        catch (HWException e) {
            assertEquals(5731, e.getNumber());
        }
        HWGlobalVariable region = list.add();
        region.setName("region");
        region.setValueType('S');
        region.setValue("north");
        // Names are joined between commas, as in ,a,b, so indexOf(",region,") matches only a whole
        // name and not part of a longer one such as regions.
        StringBuffer names = new StringBuffer(",");
        for (int i = 0; i < list.getCount(); i++) {
            names.append(list.getItem(i).getName()).append(',');
        }
        assertTrue(names.toString(), names.indexOf(",taxrate,") >= 0 && names.indexOf(",region,") >= 0);
        File file = File.createTempFile("logo", ".txt");
        FileWriter out = new FileWriter(file);
        out.write("company logo");
        out.close();
        HWGlobalVariable logo = list.add();
        logo.setName("logo");
        // setValue(File) gives a file value; after the save getDataFile is set and getFileValue
        // names a local file with the same text.
        logo.setValue(file);
        list.update();

        HWGlobalVariables saved = variables(folder);
        assertEquals(before + 2, saved.getCount());
        assertEquals("north", saved.getItemByName("region").getValue());
        assertNotNull(saved.getItemByName("logo").getDataFile());
        BufferedReader in = new BufferedReader(new FileReader(saved.getItemByName("logo").getFileValue()));
        assertEquals("company logo", in.readLine());
        in.close();
        HWGlobalVariableHistorys history = session.getGlobalVariableHistorys("region");
        // The last history entry holds the value just saved.
        assertEquals("north", history.getItem(history.getCount() - 1).getValue());

        saved.removeByID(saved.getItemByName("region").getID());
        saved.update();
        // move takes effect without any update call, yet the re-read no longer lists logo.
        saved.getItemByName("logo").move(51);
        // Two rows added, then one removed and one moved away, leaves the original count.
        assertEquals(before, variables(folder).getCount());
        assertNull(variables(folder).getItemByName("logo"));
    }

    @Test
    public void removesTheRowAskedForBesideAnAddedOne() throws Exception {
        HWGlobalVariables list = variables(folder());
        int before = list.getCount();
        String first = list.getItem(0).getName();
        list.add().setName("region");
        // With an unsaved row added, remove(0) removes the existing first row, not the new one,
        // and returns true; the count rises by one and falls by one.
        assertTrue(list.remove(0));
        assertEquals(before, list.getCount());
        assertNull(list.getItemByName(first));
        assertNotNull(list.getItemByName("region"));

        list = variables(folder());
        // The list is read through getItem(0) before the add, and remove(before) then targets the
        // added row at the last index, bringing the count back to before.
        list.getItem(0);
        list.add().setName("region");
        assertTrue(list.remove(before));
        assertEquals(before, list.getCount());
    }

    @Test
    public void findsByIDBeyondTheFirstServerPage() throws Exception {
        HWFolder folder = folder();
        HWGlobalVariables list = variables(folder);
        HWGlobalVariable last = null;
        // With 401 rows the last one lies past the first server page, and getItemByID is expected
        // to find it there.
        for (int i = 0; i < 401; i++) {
            last = list.add();
            last.setName("bulk" + i);
            last.setValue(i);
        }
        list.update();

        // The last row's ID is read after list.update, and the lookup runs on a freshly read list.
        HWGlobalVariable found = variables(folder).getItemByID(last.getID());
        assertNotNull(found);
        assertEquals("bulk400", found.getName());
    }
}
