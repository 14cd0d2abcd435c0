/*
 * Creates one .hws file per service source file by filling a template with the service's class
 * name and a shorter web service name. The constructor fixes the paths and an exclusion list.
 * generate reads the template once, then walks the service directory and writes only files that do
 * not exist yet, so a rerun leaves earlier output untouched.
 */
package com.hs.bf.wf.je.tool.hwsgenerator;

import com.hs.ja.file.FileIOUtil;
import com.hs.ja.string.StringReplacer;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

public class HwsGenerator
{
    private String hwsTemplateFileName 	= null;
    private String serviceDirPath 		= null;
    private String outDirPath 			= null;
    private HashSet notWebServiceSet	= null;
    
    public HwsGenerator(String hwsTemplateFileName, String serviceDirPath, String outDirPath, String notWebService)
    {
        this.hwsTemplateFileName 	= hwsTemplateFileName;
        this.serviceDirPath 		= serviceDirPath;
        this.outDirPath 			= outDirPath;
        // notWebService must not be null. It is split on commas without trimming, so "A, B"
        // excludes "A" and " B" but not "B".
        notWebServiceSet = new HashSet(Arrays.asList(notWebService.split(",")));
    }
    
    public void generate() throws IOException
    {
        String hwsTemplData = FileIOUtil.getContent(hwsTemplateFileName);

        File serviceDir = new File(serviceDirPath);
        String[] services = serviceDir.list();
        for (int i = 0; i < services.length; i++)
        {
            String service = services[i];
            // Any name containing ".java" qualifies, not only names ending with it. The text from
            // its last occurrence onward is dropped.
            int idx = service.lastIndexOf(".java");
            if (-1 != idx)
            {
                String serviceName = service.substring(0, idx);
                if (!notWebServiceSet.contains(serviceName))
                {
                    // Base names without "Service" are skipped. The cut is at the last occurrence,
                    // so "OrderService" yields "Order" and writes Order.hws.
                    int idx2 = serviceName.lastIndexOf("Service");
                    if (-1 != idx2)
                    {                        
                        String webServiceName = serviceName.substring(0, idx2);
                        File outFile = new File(outDirPath, webServiceName + ".hws");
                        if (!outFile.exists())
                        {
                            String[] keys = {"@servicename@", "@webservicename@"};
                            String[] vals = {serviceName, webServiceName};
                            String hwsData = StringReplacer.replace(hwsTemplData, keys, vals);
                            FileIOUtil.write(outFile, hwsData.getBytes());
                            System.out.println(outFile + " has been generated");    
                        }
                    }
                }
            }
        }
    }
}
