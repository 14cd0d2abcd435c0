/*
 * Generates Java element classes and their handler classes from a sectioned properties data file
 * plus three text templates. generate loads three key=value dictionaries first, because
 * writeHandler reads elementMappingDic, and then reads the data file line by line. A [Section]
 * header starts a new element and a field line adds a member, a getter and a toString piece to the
 * current buffers. Each finished element goes to writeElement and writeHandler, either when the
 * next header arrives or after the last line. Files that already exist are never overwritten.
 */
package com.hs.bf.wf.je.tool.elementgenerator;

import com.hs.ja.apps.AppPropertyParameters;
import com.hs.ja.date.DateUtil;
import com.hs.ja.file.FileIOUtil;
import com.hs.ja.string.StringGetter;
import com.hs.ja.string.StringReplacer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

public class ElementGenerator {
    AppPropertyParameters options = null;

    HashMap fieldDic = null;
    HashMap elementDic = null;
    HashMap elementMappingDic = null;

    public ElementGenerator(AppPropertyParameters options) {
        this.options = options;
    }

    /**
     * Lines are trimmed and blank or ';' lines are skipped. A line must split on '=' into exactly
     * two parts, so a=b=c and a= are ignored. Keys and values keep inner spaces, and a later
     * duplicate key overwrites an earlier one.
     */
    private HashMap getDic(String dicFile) throws IOException {
        BufferedReader in = new BufferedReader(new FileReader(dicFile));
        String data = null;
        HashMap dic = new HashMap();
        try {
        while ((data = in.readLine()) != null) {
            data = data.trim();
            if (data.length() > 0 && !data.startsWith(";")) {
                String[] tokens = data.split("=");
                if (tokens.length == 2) {
                    dic.put(tokens[0], tokens[1]);
                }

            }
        }
        } finally {
            in.close();
        }
        return dic;
    }

    private void writeElement(File elementFile, String elementTemplData, String today, String name, String member, String function, String toString) throws IOException {
        if (!elementFile.exists()) {
            String varName = name;
            // HWUser gives the variable name hwUser, and other names are used as they are.
            if (name.startsWith("HW")) {
                varName = "hw" + name.substring(2);
            }

            String[] repKeys = {"@name@", "@name_for_variable@", "@member@", "@date@", "@function@", "@toString@"};
            String[] repVals = {name, varName, member, today, function, toString};

            String outData = StringReplacer.replace(elementTemplData, repKeys, repVals);

            FileIOUtil.write(elementFile.getAbsolutePath(), outData);

            System.out.println("Create " + name);
        }
    }

    private void writeHandler(File handlerFile, String handlerTemplData, String today, String name, String orgName, String orgNames) throws IOException {
        if (!handlerFile.exists()) {
            String joNames = orgNames;
            // The mapping dictionary is keyed by the plural section name, and unmapped names are
            // used as they stand.
            if (this.elementMappingDic.containsKey(orgNames)) {
                joNames = (String) this.elementMappingDic.get(orgNames);
            }
            String[] repKeys2 = {"@date@", "@name@", "@name_without_hw@", "@name_without_hw_lowercase@", "@orgname@", "@orgname_without_hw@", "@orgname_without_hw_lowercase@", "@orgnames@", "@orgnames_without_hw@", "@orgnames_without_hw_lowercase@", "@jonames@", "@jonames_without_hw@", "@jonames_without_hw_lowercase@"};
            // The substring calls need names of at least three characters. For orgName HWWorkItem
            // this gives WorkItem and workItem, while the @name_without_hw_lowercase@ value is
            // fully lowercased to workitem.
            String[] repVals2 = {today, name, name.substring(2), name.substring(2).toLowerCase(), orgName, orgName.substring(2), orgName.substring(2, 3).toLowerCase() + orgName.substring(3), orgNames, orgNames.substring(2), orgNames.substring(2, 3).toLowerCase() + orgNames.substring(3), joNames, joNames.substring(2), joNames.substring(2, 3).toLowerCase() + joNames.substring(3)};

            String outData = StringReplacer.replace(handlerTemplData, repKeys2, repVals2);

            // Runs after placeholder replacement, with the mapped name, so the class lookup uses
            // the jo name.
            outData = checkGetElementByJOObject(joNames, outData);

            FileIOUtil.write(handlerFile.getAbsolutePath(), outData);

            System.out.println("Create " + name + "Handler");
        }
    }

    /**
     * The JO class is loaded by name under com.hs.bf.wf.jo. If the load fails, the text between
     * the two markers is replaced by an empty string. If it loads, only the two marker strings are
     * blanked and the code between them is kept.
     */
    private String checkGetElementByJOObject(String joName, String outData) {
        Class joClass = null;
        try {
            joClass = Class.forName("com.hs.bf.wf.jo." + joName);
        } catch (Exception ex) {
            joClass = null;
        }
        if (null == joClass) {
            outData = StringReplacer.replace(outData, "//START_GETELEMENTSBYJOObJECT", "//END_GETELEMENTSBYJOObJECT", "", false);
        } else {
            String[] keys = {"//START_GETELEMENTSBYJOObJECT", "//END_GETELEMENTSBYJOObJECT"};
            String[] vals = {"", ""};
            outData = StringReplacer.replace(outData, keys, vals);
        }
        return outData;
    }

    public void generate() throws IOException {
        String today = DateUtil.convert(new Date(), "MM/dd/yyyy");
        String propertiesDat = options.getParameter("propertiesDat");
        String fieldDicFile = options.getParameter("fieldDicFile");
        String elementDicFile = options.getParameter("elementDicFile");
        String elementMappingDicFile = options.getParameter("elementMappingDicFile");
        String elementDir = options.getParameter("elementDir");
        String handlerDir = options.getParameter("handlerDir");
        String elementTemplFile = options.getParameter("elementTemplateFile");
        String fnTemplFile = options.getParameter("functionTemplateFile");
        String handlerTemplFile = options.getParameter("hanlderTemplateFile");

        // The dictionaries must be loaded before the loop, because writeHandler reads
        // elementMappingDic.
        this.fieldDic = getDic(fieldDicFile);
        this.elementDic = getDic(elementDicFile);
        this.elementMappingDic = getDic(elementMappingDicFile);

        String elementTemplData = FileIOUtil.getContent(elementTemplFile);
        String fnTemplData = FileIOUtil.getContent(fnTemplFile);
        String handlerTemplData = FileIOUtil.getContent(handlerTemplFile);
        BufferedReader in = new BufferedReader(new FileReader(propertiesDat));
        try {
        String data = null;
        String name = null;
        String orgName = null;
        String orgNames = null;
        File elementFile = null;
        File handlerFile = null;
        String[] token = null;
        StringBuffer memberBuffer = null;
        StringBuffer functionBuffer = null;
        StringBuffer toStringBuffer = null;
        boolean first = false;

        while ((data = in.readLine()) != null) {
            if (data.startsWith("[")) {
                // Flushes the previous element before the new header replaces its state. A section
                // named hwobject, in any case, is never written.
                if (name != null && memberBuffer != null && !"hwobject".equalsIgnoreCase(name)) {
                    toStringBuffer.append(".toString()");
                    writeElement(elementFile, elementTemplData, today, name, memberBuffer.toString(), functionBuffer.toString(), toStringBuffer.toString());
                    writeHandler(handlerFile, handlerTemplData, today, name, orgName, orgNames);
                    memberBuffer = null;
                    functionBuffer = null;
                    toStringBuffer = null;
                }
                String elementName = StringGetter.get(data, "[", "]");
                if (this.elementDic.containsKey(elementName)) {
                    elementName = (String) this.elementDic.get(elementName);
                }

                name = elementName;
                orgNames = elementName;

                // Plural to singular: HWPolicies gives HWPolicy, HWProcesses gives HWProcess, and
                // HWUsers gives HWUser. HWResponses skips the "ses" rule and reaches the "s" rule,
                // giving HWResponse. Names not ending in s stay unchanged.
                if (null != name) {
                    // derive the singular element name from the plural section name
                    if (name.endsWith("ies")) {
                        name = name.substring(0, name.length() - 3) + "y";
                    } else if (name.endsWith("ses") && !name.startsWith("HWResponse")) {
                        name = name.substring(0, name.length() - 2);
                    } else if (name.endsWith("s")) {
                        name = name.substring(0, name.length() - 1);
                    }
                    orgName = name;

                    elementFile = new File(elementDir, name + ".java");
                    handlerFile = new File(handlerDir, name + "Handler.java");

                    memberBuffer = new StringBuffer();
                    functionBuffer = new StringBuffer();
                    // The toString expression starts with a StringBuffer construction, and the
                    // closing .toString() is appended only at flush time.
                    toStringBuffer = new StringBuffer("new StringBuffer()");
                    first = true;
                }
            } else if (data.length() > 0 && !data.startsWith(";")) {
                // Needs at least three ':' tokens. token[1] is looked up in fieldDic, or
                // lowercased if absent, and token[2] selects the type.
                token = data.split(":");
                if (token.length >= 3) {
                    String fieldName = (String) this.fieldDic.get(token[1]);
                    if (null == fieldName) {
                        fieldName = token[1].toLowerCase();
                    }
                    String fieldType = null;
                    String fieldValue = "null";

                    if ("N".equalsIgnoreCase(token[2])) {
                        fieldType = "int";
                        fieldValue = "0";
                    } else if ("D".equalsIgnoreCase(token[2])) {
                        fieldType = "java.util.Date";
                        fieldValue = "null";
                    } else {
                        // A non-numeric fourth token makes parseInt throw, which ends generation.
                        // With no fourth token the length stays -1, so the field becomes a String.
                        int fieldLength = -1;
                        if (token.length > 3) {
                            fieldLength = Integer.parseInt(token[3].trim());
                        }
                        // For example, a line with tokens x, ISACTIVE, C, 1 and no dictionary
                        // entry yields boolean isactive = false, with getter prefix "is".
                        if (fieldName.startsWith("is") && fieldLength == 1) {
                            fieldType = "boolean";
                            fieldValue = "false";
                        } else {
                            fieldType = "String";
                            fieldValue = "null";
                        }
                    }

                    memberBuffer.append("\tprivate ").append(fieldType).append(" ").append(fieldName);
                    if (null != fieldValue) {
                        memberBuffer.append(" = ").append(fieldValue);
                    }
                    memberBuffer.append(";\r\n");

                    // For fields a and b the chain reads .append("a=").append(this.a), then a line
                    // break with indent, then .append(", ").append("b=").append(this.b).
                    if (first) {
                        first = false;
                    } else {
                        toStringBuffer.append("\r\n\t\t\t.append(\", \")");
                    }
                    toStringBuffer.append(".append(\"").append(fieldName).append("=\")").append(".append(this.").append(fieldName).append(")");

                    String getPrefix = "get";
                    if ("boolean".equals(fieldType)) {
                        getPrefix = "is";
                    }
                    // Only the first character is uppercased, so isactive gives Isactive.
                    String fnName = fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);

                    String[] repKeys = {"@FieldType@", "@FieldName@", "@FunctionName@", "@getprefix@"};
                    String[] repVals = {fieldType, fieldName, fnName, getPrefix};
                    String outData = StringReplacer.replace(fnTemplData, repKeys, repVals);
                    functionBuffer.append(outData);
                }
            }
        }//while

        // Flushes the last section, which no following header would trigger.
        if (name != null && memberBuffer != null && !"hwobject".equalsIgnoreCase(name)) {
            toStringBuffer.append(".toString()");
            writeElement(elementFile, elementTemplData, today, name, memberBuffer.toString(), functionBuffer.toString(), toStringBuffer.toString());
            writeHandler(handlerFile, handlerTemplData, today, name, orgName, orgNames);

            memberBuffer = null;
            functionBuffer = null;
            toStringBuffer = null;
        }
        } finally {
            in.close();
        }
    }
}
