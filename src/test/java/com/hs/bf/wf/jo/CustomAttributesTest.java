/*
 * Reads the custom attributes of a process definition and of a process, the latter filtered by a
 * name pattern. The editing test creates a template under parent 701 and sees it inherit one
 * attribute. It then adds an enumeration value and a file-valued attribute to 701, and after
 * refresh the child sees two attributes. Adding a name already defined on the parent makes update
 * return a list of clashes instead of null. The last part checks that a removed enumeration value
 * stays removed and that a value added through a lookup by name is saved together with a
 * description change.
 */
package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.List;

import org.junit.Test;

/**
 * Custom attributes of definitions and processes; a template's attributes, their
 * enumerations and files, a child template that inherits them and is refreshed, and a name
 * another template uses refused.
 */
public class CustomAttributesTest {

    @Test
    public void readsTheAttributesOfADefinitionAndAProcess() throws Exception {
        HWSession session = login("admin", "admin");
        assertEquals("CC-10", session.getProcessDefinition(301).getCustomAttributes(null).getItem("costcenter").getValue());
        // The pattern cost% matches the costcenter attribute, which is item 0 of the filtered
        // list.
        assertEquals("CC-10", session.getProcess(1001, false).getCustomAttributes("cost%").getItem(0).getValue());
    }

    @Test
    public void editsATemplateAndItsChild() throws Exception {
        HWSession session = login("admin", "admin");
        String si = session.getSessionInfoXML();
        HWCustomAttributeTemplates templates = new HWCustomAttributeTemplatesImpl(si, session.getServerID());
        HWCustomAttributeTemplate travel = templates.add();
        travel.setName("Travel attributes");
        travel.setParentID(701);
        templates.update();
        // The template's ID is read after templates.update has saved the new template.
        HWCustomAttributes inherited = new HWCustomAttributesImpl(si, session.getServerID(), travel.getTmpltID());
        assertEquals(1, inherited.getCount());

        HWCustomAttributes expense = new HWCustomAttributesImpl(si, session.getServerID(), 701);
        // getEnumData is cast to HWCustomAttributeEnums to reach add and update, and the
        // enumeration is saved on its own with centers.update.
        HWCustomAttributeEnums centers = (HWCustomAttributeEnums) expense.getItem(0).getEnumData();
        centers.add().setValue("CC-30");
        centers.update();
        File receipt = File.createTempFile("receipt", ".txt");
        FileWriter out = new FileWriter(receipt);
        out.write("Hotel 120.00 EUR");
        out.close();
        HWCustomAttribute scan = expense.add();
        scan.setName("receipt");
        scan.setObjType('D');
        scan.setValueType('F');
        // With value type 'F' the value is a local file path, and the stored attribute later
        // downloads to a file with the same text.
        scan.setValue(receipt.getPath());
        // update returns null when no names clash, unlike the clash list checked below.
        assertNull(expense.update());

        HWCustomAttributes stored = new HWCustomAttributesImpl(si, session.getServerID(), 701);
        // Three values are expected after one was added, so the attribute started with two.
        assertEquals(3, stored.getItem(0).getEnumData().getCount());
        BufferedReader in = new BufferedReader(new FileReader(stored.getItem("receipt").download(true)));
        assertEquals("Hotel 120.00 EUR", in.readLine());
        in.close();

        inherited.refresh();
        // Until refresh the child list still held only the one attribute inherited before the
        // parent's change.
        assertEquals(2, inherited.getCount());
        inherited.add().setName("receipt");
        List clashes = inherited.update();
        // Each clash is a String array of the name, the code 'M' and the template that already
        // uses the name.
        assertArrayEquals(new String[] {"receipt", "M", "Expense attributes"}, (String[]) clashes.get(0));

        // a removed value stays removed, and values added before a lookup by name are kept
        HWCustomAttributeEnums values = (HWCustomAttributeEnums) stored.getItem(0).getEnumData();
        values.remove(0);
        values.update();
        HWCustomAttributes byName = new HWCustomAttributesImpl(si, session.getServerID(), 701);
        // The count drops from three to two after the removal.
        assertEquals(2, byName.getItem(0).getEnumData().getCount());
        ((HWCustomAttributeEnums) byName.getItem("costcenter").getEnumData()).add().setValue("CC-40");
        byName.getItem("costcenter").setDescription("Cost centre");
        assertNull(byName.update());
        // Two plus CC-40 gives three, so the value added through getItem("costcenter") survives
        // the second getItem call and the description change.
        assertEquals(3, new HWCustomAttributesImpl(si, session.getServerID(), 701).getItem(0).getEnumData().getCount());
    }
}
