/*
 * Combines the other WSDL files of a directory into one BizFlowService.wsdl by repeating marked
 * template blocks once per WSDL. generate must run first: it fills wsdlMap with the qualifying
 * file names under keys 0 to n-1. createBizflowServiceWsdl then reads that map while copying the
 * template.
 */
package com.hs.bf.wf.je.tool.wsdlgenerator;

import com.hs.ja.file.FileIOUtil;
import com.hs.ja.string.StringReplacer;
import com.hs.ja.string.StringTrimmer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class BizFlowServiceWSDLGenerator
{
	private String wsdlDirPath  = null; 
	private String bizflowWsdlTemplateFile  = null; 
	
	/**
	 * File names keyed by Integer 0 to n-1, used as an ordered list. It is set only by generate.
	 */
	private HashMap wsdlMap = null;
	
	public BizFlowServiceWSDLGenerator(String wsdlDirPath, String bizflowWsdlTemplateFile)
	{
		this.wsdlDirPath = wsdlDirPath;
		this.bizflowWsdlTemplateFile = bizflowWsdlTemplateFile;		
	}
	
	private String getServiceName(String wsdlName)
	{
		int idx = wsdlName.lastIndexOf(".wsdl");
		if (-1 != idx)
		{
			return wsdlName.substring(0, idx);
		}
		else return wsdlName;
	}
	
	private void createBizflowServiceWsdl()
	throws IOException
	{
		final String START_TAG = "<!-- START_TAG -->";
		final String END_TAG = "<!-- END_TAG -->";
		
		File outFile = new File(wsdlDirPath, "BizFlowService.wsdl");
		// Each run rebuilds the file from nothing, since every write below appends.
		outFile.delete();
	
		if (!outFile.exists())
		{
			int size = wsdlMap.size();
			
			String templData = FileIOUtil.getContent(bizflowWsdlTemplateFile);
			
			int idx = templData.indexOf(START_TAG);
			int idx2 = 0;
			// Text outside marker pairs is copied once, and each block between START_TAG and
			// END_TAG is emitted once per collected WSDL. With A.wsdl and B.wsdl collected, a
			// block yields a copy with @serviceindex@ 1 and @servicename@ A, then a copy with 2
			// and B.
			while (-1 != idx)
			{
                String content = templData.substring(idx2, idx);
				FileIOUtil.append(outFile, content);
				
				idx2 = templData.indexOf(END_TAG, idx);
				if (-1 != idx2)
				{
					String xmlnsImplData = templData.substring(idx + START_TAG.length(), idx2);
					xmlnsImplData = StringTrimmer.trimStartsWith(xmlnsImplData, "\r\n");
					
					String[] keys = {"@serviceindex@", "@servicename@"};
					
					for (int i = 0 ; i < size; i++)
					{
						String wsdl = (String) wsdlMap.get(new Integer(i));
						String serviceName = getServiceName(wsdl);
						
						String[] vals = {Integer.toString(i+1), serviceName};
						
						String outString = StringReplacer.replace(xmlnsImplData, keys, vals);
						FileIOUtil.append(outFile, outString);
					}
					// idx2 now points just past the end marker, so the next copied stretch and the
					// final tail start there.
					idx2 += END_TAG.length();
			        idx = templData.indexOf(START_TAG, idx2);
				}
			}
			
            FileIOUtil.append(outFile, templData.substring(idx2));
			System.out.println(outFile + " has been generated.");
		}
	}
	
	public void generate()
	throws IOException
	{
		File wsdlDir = new File(wsdlDirPath);
		String[] wsdls = wsdlDir.list();
		int index = 0;
		wsdlMap = new HashMap();
		for (int i = 0; i < wsdls.length; i++)
		{
			String wsdl = wsdls[i];
			// Excluding the output file's own name keeps a combined file from an earlier run from
			// listing itself.
			if (wsdl.endsWith(".wsdl") && !wsdl.equals("BizFlowService.wsdl"))
			{
				wsdlMap.put(new Integer(index++), wsdl);
			}
		}
		
		createBizflowServiceWsdl();
	}
}
