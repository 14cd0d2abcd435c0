/*
 * Builds WSDD deployment files in two passes. makeBaseWsdd expands a template into a temporary
 * BaseWSDD.wsdd whose type-mapping section holds one entry per .java file in the constructor
 * directory and in each element directory. generate then reads that base text, writes one .wsdd
 * for each .wsdl file in the WSDL directory with the service placeholders filled in, and deletes
 * the base file. Existing .wsdd outputs are not overwritten.
 */
package com.hs.bf.wf.je.tool.wsddgenerator;

import com.hs.ja.apps.AppPropertyParameters;
import com.hs.ja.file.FileIOUtil;
import com.hs.ja.string.StringReplacer;

import java.io.File;
import java.io.IOException;

public class WSDDGenerator
{
    private AppPropertyParameters options               = null;
    /**
     * The three element arrays are parallel: entry e of each describes one directory. The
     * namespace and package arrays therefore need at least as many entries as elementDir.
     */
    private String[] elementDir                         = null;
    private String[] elementNameSpace                   = null;
    private String[] elementPackageName                 = null;
    private String constructorDir                       = null;
    private String constructorNameSpace                 = null;
    private String constructorPackageName               = null;
    private String templFile                            = null;
    private String wsdlDir                              = null;
    private String outDir                               = null;

    public WSDDGenerator(
            String[] elementDir, String[] elementNameSpace, String[] elementPackageName,
            String constructorDir, String constructorNameSpace, String constructorPackageName,
    		String templFile, String wsdlDir, String outDir)
    {
        this.elementDir         = elementDir;
        this.elementNameSpace   = elementNameSpace;
        this.elementPackageName = elementPackageName;
        
        this.constructorDir         = constructorDir;
        this.constructorNameSpace   = constructorNameSpace;
        this.constructorPackageName = constructorPackageName;
        
        this.templFile          = templFile;
        this.wsdlDir            = wsdlDir;
        this.outDir             = outDir;
    }

    private void addTypeMapping(
            File outFile, String dirPath, String mappingTemplData,
            String nameSpace, String packageName)
    throws IOException
    {
        File dir = new File(dirPath);
        String[] list = dir.list();
        for (int i = 0; i < list.length; i++)
        {
            String fileName = list[i];
            int idx = fileName.lastIndexOf(".java");
            if (-1 != idx)
            {
                String name = fileName.substring(0, idx);
                String[] repKeys = {"@name@", "@namespace@", "@packagename@"};
                String[] repVals = {name, nameSpace, packageName};
                String outData = StringReplacer.replace(mappingTemplData, repKeys, repVals);
                FileIOUtil.append(outFile, outData);
            }
        }
    }

    /**
     * Appends, in order, the template text before the start marker, the mapping entries for the
     * constructor directory, the entries for each element directory, and the text after the end
     * marker. Returns null if the start marker is missing (before anything is written), if the end
     * marker is missing, or if reading or writing fails; in the last case the stack trace is
     * printed.
     */
    private File makeBaseWsdd()
    {
        final String START_TAG = "<!-- Mapping Template Start -->";
        final String END_TAG = "<!-- Mapping Template End -->";
        
        try
        {
            String templData = FileIOUtil.getContent(templFile);
            int idx = templData.indexOf(START_TAG);
            if (-1 == idx) return null;
            
            File outFile = new File(outDir, "BaseWSDD.wsdd");
            // Every write below appends, so a leftover file from an earlier run must be removed
            // first or it would be extended.
            if (outFile.exists()) outFile.delete();
            FileIOUtil.append(outFile, templData.substring(0, idx));
            
            // Searching from the start marker's position ensures the end marker found lies after
            // it.
            int idx2 = templData.indexOf(END_TAG, idx);
            if (-1 == idx2) return null;
            
            String mappingTempl = templData.substring(idx + START_TAG.length(), idx2);
            
            addTypeMapping(outFile, constructorDir, mappingTempl, constructorNameSpace, constructorPackageName);
            for (int e = 0; e < elementDir.length; e++)
            {
                addTypeMapping(outFile, elementDir[e], mappingTempl, elementNameSpace[e], elementPackageName[e]);
            }
            
            FileIOUtil.append(outFile, templData.substring(idx2 + END_TAG.length()));
            
            return outFile;
        }
        catch(IOException e)
        {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Cuts at the first "ServiceConstructor", so "OrderServiceConstructor" gives "Order". A name
     * without it, such as "Order" from Order.wsdl, is returned unchanged.
     */
    private String getWebServiceName(String constructorName)
    {
        String name = constructorName;
        int idx = constructorName.indexOf("ServiceConstructor");
        if (-1 != idx) name = constructorName.substring(0, idx);
        return name;
    }
    
    public void generate()
    throws IOException
    {
        File baseWsdd = makeBaseWsdd();
        // A null base means the template could not be expanded, so no .wsdd files are produced.
        if (null != baseWsdd)
        {
            String wsddData = FileIOUtil.getContent(baseWsdd);
            
            String serviceName = null;
            String serviceNameSpace = null;
            String serviceElementName = null;
            String serviceClassName = null;
            
            File dir = new File(wsdlDir);
            String[] list = dir.list();
            for (int i = 0; i < list.length; i++)
            {
                String fileName = list[i];
                int idx = fileName.lastIndexOf(".wsdl");
                if (-1 != idx)
                {
                    String name = fileName.substring(0, idx);              
                    
                    File outFile = new File(outDir, name + ".wsdd");
                    if (!outFile.exists())
                    {
                        serviceName = getWebServiceName(name);
                        // The element and class names are just the service name; only the
                        // namespace adds a prefix.
                        serviceNameSpace = "http://vendor.example/webservice/" + serviceName;
                        serviceElementName = serviceName;
                        serviceClassName = serviceName;
                        
                        String[] keys = {"@servicename@", "@servicenamespace@", "@serviceelementname@", "@serviceclassname@"};
                        String[] vals = {serviceName, serviceNameSpace, serviceElementName, serviceClassName};
                        
                        // Each output starts from the same base text, so one service's
                        // replacements never carry into the next.
                        String newWsdd = StringReplacer.replace(wsddData, keys, vals);
                        FileIOUtil.write(outFile, newWsdd.getBytes());
                        System.out.println(outFile + " has been generated");

                    }
                }
            }
            
            // The base file is only an intermediate and is removed after the loop.
            baseWsdd.delete();
        }
    }
}
