/*
 * Writes variables of the running process 1001 through the variable collection of its activity 2.
 * It reads them back from a newly fetched collection and through the relevant-data views. Values
 * go in through the typed setValue overloads for number, string, Date, File, HWComplex and array.
 * The first two tests call update on the collection before reading back. Variables added here stay
 * on the server, so later reads of the same activity also see them.
 */
package com.hs.bf.wf.jo;

import static com.hs.bf.wf.jo.TestSessions.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Test;

/**
 * A running process's variables: typed values, a date, a file, an XML value and an array
 * are written through the activity's variables and read back, also through the relevant-data
 * views.
 */
public class ProcessVariablesTest {

    @Test
    public void writesAndReadsTypedValues() throws Exception {
        HWSession session = login("admin", "admin");
        HWProcessVariables variables = session.getActivity(1001, 2, false).getProcessVariables();
        HWProcessVariable amount = variables.getItemByName("amount");
        assertEquals(42, amount.getNumberValue(), 0);
        // A Date given to the number variable amount is expected to fail with error number 5731.
        try {
            amount.setValue(new Date());
            fail("a date accepted by a number variable");
        }
        catch (HWException e) {
            assertEquals(5731, e.getNumber());
        }
        amount.setValue(57.5);
        variables.getItemByName("note").setValue("Taxi and tip");
        HWProcessVariable paid = variables.add();
        paid.setName("paid");
        // A fixed millisecond value is used because Date.equals compares milliseconds, so the
        // server must keep the exact time of day for the assert below to hold.
        Date date = new Date(1706788800000L);
        paid.setValue(date);
        // A variable created by add is expected to report isDefinition false.
        assertFalse(paid.isDefinition());
        variables.update();

        HWRelDataCollection relevant = session.getProcess(1001, false).getRelevantData("amount");
        assertEquals(1, relevant.getCount());
        // The number set as 57.5 reads back through the relevant-data view as the string "57.5".
        assertEquals("57.5", relevant.getItem("amount").getValue());
        assertEquals("Taxi and tip", session.getRelDataCollection(1001).getItem("note").getValue());
        HWProcessVariables stored = session.getActivity(1001, 2, false).getProcessVariables();
        assertEquals(date, stored.getItemByName("paid").getDateValue());
    }

    @Test
    public void keepsFileXmlAndArrayValues() throws Exception {
        HWSession session = login("admin", "admin");
        HWProcessVariables variables = session.getActivity(1001, 2, false).getProcessVariables();
        File receipt = File.createTempFile("receipt", ".txt");
        receipt.deleteOnExit();
        Files.write(receipt.toPath(), "Taxi receipt: 57.50 EUR".getBytes("UTF-8"));
        HWProcessVariable file = variables.add();
        file.setName("receipt");
        // getFileValue below returns a file whose content is read as UTF-8, the way it was written
        // here, and compared as a string.
        file.setValue(receipt);
        HWComplex xml = new HWComplex();
        xml.setValue("<invoice total=\"57.50\"/>");
        HWProcessVariable invoice = variables.add();
        invoice.setName("invoice");
        invoice.setValue(xml);
        HWProcessVariable stops = variables.add();
        stops.setName("stops");
        // The array variable gets its value type and scope before the HWProcessVariableArray is
        // built from it. setValue("(2)", "", items) then carries the two bound strings, which read
        // back with "Customer" second.
        stops.setValueType('T');
        stops.setScope('I');
        HWProcessVariableArray items = new HWProcessVariableArray(stops);
        items.bind(new String[] {"Office", "Customer"});
        stops.setValue("(2)", "", items);
        variables.update();

        HWProcessVariables stored = session.getActivity(1001, 2, false).getProcessVariables();
        // The stored collection must be as long as the local one after the three adds, so update
        // kept every new variable.
        assertEquals(variables.getCount(), stored.getCount());
        File kept = stored.getItemByName("receipt").getFileValue();
        assertEquals("Taxi receipt: 57.50 EUR", new String(Files.readAllBytes(kept.toPath()), "UTF-8"));
        assertEquals("<invoice total=\"57.50\"/>", stored.getItemByName("invoice").getComplexValue().getValue());
        HWProcessVariableArray array = stored.getItemByName("stops").getArrayValues();
        assertEquals(2, array.getCount());
        assertEquals("Customer", array.getItem(1).getValue());
    }

    @Test
    public void bindsANumberArray() throws Exception {
        HWSession session = login("admin", "admin");
        HWProcessVariables variables = session.getActivity(1001, 2, false).getProcessVariables();
        HWProcessVariable rates = variables.add();
        rates.setName("rates");
        rates.setValueType('O');
        rates.setScope('I');
        HWProcessVariableArray items = new HWProcessVariableArray(rates);
        // bind with a double array gives items that read back as numbers; this is checked locally,
        // without update.
        items.bind(new double[] {12.5, 30});
        assertEquals(12.5, items.getItem(0).getNumberValue(), 0);
        assertEquals(30, items.getItem(1).getNumberValue(), 0);
    }
}
