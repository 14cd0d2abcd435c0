/*
 * Generates one Java source file per group of HWConstant fields from a text template. The
 * constructor stores the template path and output directory, creates the directory if needed and
 * loads a prefix-to-class-name dictionary. generate sorts the constant fields by name and groups
 * neighbours whose names share the part before the first underscore. Each group goes to
 * generateConstant, which names the class from the group's first field and writes a header, one
 * block per field and a footer into HW<class>.java. Output files that already exist are skipped.
 */
package com.hs.bf.wf.je.tool.constantgenerator;

import com.hs.bf.wf.jo.HWConstant;
import com.hs.ja.file.FileIOUtil;
import com.hs.ja.lang.ClassUtil;
import com.hs.ja.string.StringReplacer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ConstantGenerator {

    private String templFile = null;
    private String outDir = null;
    /**
     * Maps a field-name prefix to a class name; filled once by getDic in the constructor.
     */
    private HashMap dicMap = null; 
    
    public ConstantGenerator(String templFile, String outDir, String dicFile) throws IOException {
        this.templFile = templFile;
        this.outDir = outDir;
        
        File dir = new File(outDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        
        this.dicMap = getDic(dicFile);
    }

    /**
     * Orders fields by name; when either side is null they compare as equal.
     */
    private class FieldComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            if (null != o1 && null != o2) {
                Field field1 = (Field) o1;
                Field field2 = (Field) o2;    
                
                return field1.getName().compareTo(field2.getName());       
            }
            return 0;
        }
    }
    
    /**
     * className names the generated class; prefix is stripped from field names and is either a
     * dictionary key plus "_" or empty.
     */
    private class ConstantInfo {
        public String className = null;
        public String prefix = null;        
    }
    
    /**
     * Keeps only non-blank lines that do not start with ";" and split on "=" into exactly two
     * parts, so "A=B=C" and "A=" are dropped; a repeated key keeps its last value.
     */
    private HashMap getDic(String dicFile) throws IOException {
        BufferedReader in = new BufferedReader(new FileReader(dicFile));
        String data = null;
        
        HashMap dic = new HashMap();
        
        String[] tokens = null;
        try {
        while ((data = in.readLine()) != null) {
            data = data.trim();
            
            if(data.length() > 0 && !data.startsWith(";")) {
                tokens = data.split("=");
                if(tokens.length == 2) {
                    dic.put(tokens[0], tokens[1]);
                }
            }
        }           
        } finally {
            in.close();
        }
        return dic;
    }
    
    private Field[] sort(ArrayList fieldList) {
        Field[] fields = new Field[fieldList.size()];
        fieldList.toArray(fields);

        FieldComparator fieldComparator = new ConstantGenerator.FieldComparator();
        Arrays.sort(fields, fieldComparator);
        
        return fields;
    }    
    
    /**
     * Tries ever longer underscore-joined prefixes and stops at the first dictionary hit, so for
     * "STATE_RUN_X" it tries "STATE", then "STATE_RUN", then "STATE_RUN_X", and a hit on "STATE"
     * yields prefix "STATE_".
     */
    private ConstantInfo getConstantInfo(String name) {
        ConstantInfo constantInfo = new ConstantInfo();
        
        StringBuffer buffer = new StringBuffer();   
        String[] nameParts = name.split("_");
        for(int i=0; i<nameParts.length; i++) {
            if(i>0) {
                buffer.append("_");    
            }
            buffer.append(nameParts[i]);
            
            constantInfo.prefix = buffer.toString();
                
            constantInfo.className = (String)dicMap.get(constantInfo.prefix);
            if(null != constantInfo.className) {
                constantInfo.prefix += "_";
                break;
            }
        }
        
        // Class 명이 맵핑이 되지 않았을 경우 전체 이름을 쓰면 된다.
        if (constantInfo.className == null) {
            constantInfo.prefix = "";
            constantInfo.className = name;
        }
        
        return constantInfo;        
    }
    
    /**
     * Builds a value expression that refers back to HWConstant plus a literal description, by
     * field type: char is wrapped in new Character and shown in single quotes, String is
     * referenced directly and shown in double quotes, int is wrapped in new Integer, and any other
     * type uses its toString for both. The filled template block is appended to the output file.
     */
    private void writeConstants(ConstantInfo constantInfo, String templateData, Field field, Object instance, File outFile) throws IllegalAccessException, IOException {
        String type_name = field.getName();
        String type_value = field.get(instance).toString();
                
        String typeName = field.getType().getName();
                
        StringBuffer typeValue = new StringBuffer();
        StringBuffer typeValueDesc = new StringBuffer();

        if("char".equals(typeName)) {                                                        
            typeValue.append("new Character(HWConstant.").append(type_name).append(")");
            typeValueDesc.append("\'").append(type_value).append("\'");
        }
        else if("java.lang.String".equals(typeName)) {
            typeValue.append("HWConstant.").append(type_name);
            typeValueDesc.append("\"").append(type_value).append("\"");
        }                
        else if("int".equals(typeName)) {
            typeValue.append("new Integer(HWConstant.").append(type_name).append(")");
            typeValueDesc.append(type_value);        
        }        
        else {
            typeValue.append(type_value);
            typeValueDesc.append(type_value);
        }
        
        type_value = typeValue.toString();                
        
        // type_name에서 prefix 제거
        type_name = type_name.substring(constantInfo.prefix.length()); 
                    
        // @type_desc@ receives the same prefix-stripped name as @type_name@.
        String[] keys = { "@class_name@", "@type_name@", "@type_desc@", "@type_value@", "@type_value_desc@" };
        String[] vals = { constantInfo.className, type_name, type_name, typeValue.toString(), typeValueDesc.toString() };

        FileIOUtil.append(outFile, StringReplacer.replace(templateData, keys, vals));            
    }
        
    /**
     * The list must not be empty, since the class name and prefix come from its first field only.
     */
    private void generateConstant(String templateData, List fieldList, Object instance) throws IllegalAccessException, IOException {        
        String START_TAG = "<!-- START_TAG -->";
        String END_TAG = "<!-- END_TAG -->";
        
        Field field = (Field)fieldList.get(0);
        String name = field.getName();
        
        ConstantInfo constantInfo  = getConstantInfo(name);
        
        String classDesc = "";
        String[] keys = {"@class_name@", "@class_desc@"};
        String[] vals = {constantInfo.className, classDesc};
                            
        // An existing file is left untouched and the whole group is skipped.
        File outFile = new File(outDir, "HW" + constantInfo.className + ".java");
        if(!outFile.exists()) { 
            System.out.println(constantInfo.className);
            
            // The text before START_TAG is the header, between the tags is the per-field block,
            // and after END_TAG is the footer; without START_TAG nothing is written, and without
            // END_TAG only the header is.
            int idx = templateData.indexOf(START_TAG);
            if(idx != -1) {
                String data = templateData.substring(0, idx);
                FileIOUtil.append(outFile, StringReplacer.replace(data, keys, vals));
                
                int idx2 = templateData.indexOf(END_TAG, idx);
                if (-1 != idx2) {
                    data = templateData.substring(idx + START_TAG.length(), idx2);
                    int size = fieldList.size();
                    for (int i = 0; i < size; i++) {
                        writeConstants(constantInfo, data, (Field)fieldList.get(i), instance, outFile);
                    }

                    data = templateData.substring(idx2 + END_TAG.length());
                    FileIOUtil.append(outFile, StringReplacer.replace(data, keys, vals));                    
                }                        
            }
        }        
    }

    public void generate() throws IllegalAccessException, IOException {

        String templateData = FileIOUtil.getContents(templFile);
        ArrayList fieldList = ClassUtil.getFieldList(HWConstant.class, Object.class);
        fieldList.size();
        
        // Instance passed to Field.get when reading each constant's value.
        HWConstant constant = new HWConstant();        
        Field[] fields = sort(fieldList);
        
        // After the sorted copy is taken, the list is reused as the buffer for the current group.
        fieldList.clear();
        
        for(int i=0; i<fields.length; i++) {
            Field field = fields[i];  
             
            if(fieldList.size() > 0) {
                String name = field.getName();
                String prevName = ((Field)fieldList.get(fieldList.size()-1)).getName();
             
                // group fields by the name part before the first _
                String[] names = name.split("_"); 
                String[] prevNames = prevName.split("_");
                
                // A group ends as soon as the next sorted field's first part differs, so "STATE_A"
                // and "STATE_B" stay together and "TYPE_X" starts a new group.
                if(names[0].equals(prevNames[0])) {
                    fieldList.add(field);    
                }
                else {
                    generateConstant(templateData, fieldList, constant);    
                    fieldList.clear();
                    fieldList.add(field);
                }
            }
            else {
                fieldList.add(field);
            }
        }
        
        // Flushes the last group; with no fields at all nothing is generated.
        if(fieldList.size() > 0) {
            generateConstant(templateData, fieldList, constant);
        }
    }

}
