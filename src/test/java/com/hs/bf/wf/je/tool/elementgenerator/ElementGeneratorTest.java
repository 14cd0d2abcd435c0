/*
 * Runs ElementGenerator over a two-section properties.dat and checks the element and handler
 * sources it writes into two temporary folders. Options are passed as key=value strings that
 * AppPropertyParameters parses, and each file option points at a UTF-8 file made by the write
 * helper. A field line has the form a:KEY:TYPE with an optional length, and its key is looked up
 * in field.dic for the member name. Each plural section name gives a singular class, HWWidgets
 * giving HWWidget.
 */
package com.hs.bf.wf.je.tool.elementgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hs.ja.apps.AppPropertyParameters;
import com.hs.ja.lang.constants.StringCase;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ElementGenerator writes an element and a handler class for each section of a properties.dat.
 */
public class ElementGeneratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns the path so it can be appended after "key=" in an argument; newFile fails on an
     * existing name, so each name is used once per test.
     */
    private String write(String name, String text) throws Exception {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file.getPath();
    }

    private String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void writesElementAndHandlerPerSection() throws Exception {
        File elementDir = tmp.newFolder("element");
        File handlerDir = tmp.newFolder("handler");
        // Both dictionaries for elements and mappings are empty, so only field.dic supplies names.
        String[] args = {
            "propertiesDat=" + write("properties.dat", "[HWWidgets]\na:WIDGETID:N\na:WIDGETNAME:S:20\na:ISSHARED:S:1\n"
                    + "[HWJobTitles]\na:DISPORDER:N\n"),
            "fieldDicFile=" + write("field.dic", "; field keys\nWIDGETID=widgetId\nWIDGETNAME=widgetName\nISSHARED=isShared\n"),
            "elementDicFile=" + write("element.dic", ""),
            "elementMappingDicFile=" + write("mapping.dic", ""),
            "elementDir=" + elementDir.getPath(),
            "handlerDir=" + handlerDir.getPath(),
            "elementTemplateFile=" + write("element.templ", "public class @name@ extends HWElement {\n@member@@function@"
                    + "\tpublic String toString() { return @toString@; }\n}\n"),
            "functionTemplateFile=" + write("function.templ", "\tpublic @FieldType@ @getprefix@@FunctionName@() { return @FieldName@; }\n"),
            "hanlderTemplateFile=" + write("handler.templ", "public class @name@Handler {\n//START_GETELEMENTSBYJOObJECT\n"
                    + "\tpublic @name@ get@name_without_hw@(com.hs.bf.wf.jo.@jonames@ jo) { return null; }\n//END_GETELEMENTSBYJOObJECT\n}\n")
        };

        new ElementGenerator(new AppPropertyParameters(args, StringCase.TO_ORIGINAL_CASE, "property")).generate();

        // Member lines end in \r\n while template text keeps \n. Per the expected text, N becomes
        // int with default 0, S:20 becomes String with null, and S:1 becomes boolean with false
        // and an "is" getter, giving isIsShared. toString joins the fields with ", ".
        assertEquals("public class HWWidget extends HWElement {\n"
                + "\tprivate int widgetId = 0;\r\n\tprivate String widgetName = null;\r\n\tprivate boolean isShared = false;\r\n"
                + "\tpublic int getWidgetId() { return widgetId; }\n"
                + "\tpublic String getWidgetName() { return widgetName; }\n"
                + "\tpublic boolean isIsShared() { return isShared; }\n"
                + "\tpublic String toString() { return new StringBuffer().append(\"widgetId=\").append(this.widgetId)"
                + "\r\n\t\t\t.append(\", \").append(\"widgetName=\").append(this.widgetName)"
                + "\r\n\t\t\t.append(\", \").append(\"isShared=\").append(this.isShared).toString(); }\n}\n",
                read(new File(elementDir, "HWWidget.java")));
        // DISPORDER is missing from field.dic, so its member name falls back to the lowercased
        // key, disporder.
        assertTrue(read(new File(elementDir, "HWJobTitle.java")).contains("\tprivate int disporder = 0;\r\n"));
        // jo.HWWidgets does not exist, so its handler loses the marked method; jo.HWJobTitles does.
        assertFalse(read(new File(handlerDir, "HWWidgetHandler.java")).contains("getWidget("));
        // The marker lines are removed but their line breaks stay, which gives the blank lines
        // around the kept method.
        assertEquals("public class HWJobTitleHandler {\n\n"
                + "\tpublic HWJobTitle getJobTitle(com.hs.bf.wf.jo.HWJobTitles jo) { return null; }\n\n}\n",
                read(new File(handlerDir, "HWJobTitleHandler.java")));
    }
}
