/*
 * Prints one filled-in template per element class to standard output. generate lists the
 * directory, getClassName turns each .java file name into a class name in the configured package,
 * and makeAPI loads that class by reflection and fills the template read in the constructor.
 * Entries that are not .java files give null and are skipped.
 */
package com.hs.bf.wf.je.tool.dotnethelper;

import com.hs.bf.wf.je.HWElement;
import com.hs.ja.file.FileIOUtil;
import com.hs.ja.lang.ClassUtil;
import com.hs.ja.string.StringReplacer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

public class PrintAPIGenerator {
    private String elementDirPath = null;
    private String packageName = null;
    private String printAPITemplateData = null;

    public PrintAPIGenerator(String elementDirPath, String packageName, String printAPITemplateFile) throws IOException {
        this.elementDirPath = elementDirPath;
        this.packageName = packageName;
        this.printAPITemplateData = FileIOUtil.getContent(printAPITemplateFile);
    }

    /**
     * Returns null for a null name. The class must be on the classpath, or ClassNotFoundException
     * ends the whole generate loop.
     */
    private String makeAPI(String className) throws ClassNotFoundException {
        String data = null;
        if (null != className) {
            String elementName = className;
            int idx = elementName.lastIndexOf(".");
            elementName = elementName.substring(idx + 1);
            Class objClass = Class.forName(className);
            List fieldList = ClassUtil.getFieldList(objClass, HWElement.class);
            int size = fieldList.size();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < size; i++) {
                Field field = (Field) fieldList.get(i);
                String name = field.getName();
                // For fields a and b the buffer becomes "a=" +  element.a+ " | b=" +  element.b,
                // and an empty field list leaves it empty.
                if (i != 0) {
                    buffer.append("+ \" | ");
                } else {
                    buffer.append("\"");
                }

                buffer.append(name).append("=\" +  ");
                buffer.append("element.").append(field.getName());
            }

            String[] keys = {"@element_name@", "@element_name_without_hw@", "@element_info@"};
            // The second value drops the first two characters, so HWUser gives User, and the
            // simple name needs at least two characters.
            String[] vals = {elementName, elementName.substring(2), buffer.toString()};

            data = StringReplacer.replace(this.printAPITemplateData, keys, vals);
        }
        return data;
    }

    private String getClassName(String elementName) {
        // HWUser.java maps to packageName.HWUser.
        int idx = elementName.lastIndexOf(".java");
        if (-1 != idx) {
            return this.packageName + "." + elementName.substring(0, idx);
        }
        return null;
    }

    public void generate() throws ClassNotFoundException {
        File elementDir = new File(this.elementDirPath);
        String[] elements = elementDir.list();
        for (int i = 0; i < elements.length; i++) {
            String className = getClassName(elements[i]);
            String APIData = makeAPI(className);
            if (null != APIData) {
                System.out.println(APIData);
            }
        }
    }
}
