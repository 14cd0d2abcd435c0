/*
 * Produces WSDL files for service constructor classes. The constructor loads a type-mapping file
 * and three templates. generate lists the constructor package directory and calls createWsdl for
 * each entry. createWsdl downloads the service's published WSDL over HTTP and adds a schema built
 * by reflection from the constructor class's fields, a message template and a SOAP header on each
 * operation input. It then rewrites namespaces and the endpoint address and saves the result. WSDL
 * files that already exist are skipped.
 */
package com.hs.bf.wf.je.tool.wsdlgenerator;

import com.hs.bf.wf.je.service.constructor.HWCredential;
import com.hs.bf.wf.je.service.handler.WebServiceConstructorHandler;
import com.hs.ja.apps.AppPropertyParameters;
import com.hs.ja.file.FileIOUtil;
import com.hs.ja.lang.constants.StringCase;
import com.hs.ja.net.http.HttpCommand;
import com.hs.ja.string.StringReplacer;
import com.hs.ja.string.StringTrimmer;
import com.hs.ja.string.StringsTokenizer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class WSDLGenerator
{
    private String wsdlBaseUrl = null;
    private String typeMappingFile = null;
    private String serviceConstructorTemplateFile = null;
    private String serviceConstructorMessageTemplateFile = null;
    private String soapHeaderTemplateFile = null;
    private String constructorPackage = null;
    private String constructorPackageDir = null;
    private String outDir = null;
    
    
    /**
     * Maps Java type names, as Class.getName returns them, to the schema type strings used in
     * generated element declarations.
     */
    private HashMap typeMapping = null;
    private String serviceConstructorTemplateData = null;
    private String serviceConstructorMessageTemplateData = null;
    private String soapHeaderTemplateData = null;
    
    public WSDLGenerator(String wsdlBaseUrl, String typeMappingFile, String serviceConstructorTemplateFile,
    		String serviceConstructorMessageTemplateFile, String soapHeaderTemplateFile, String constructorPackage,
            String constructorPackageDir, String outDir) throws IOException
    {
        this.wsdlBaseUrl = wsdlBaseUrl;
        this.typeMappingFile = typeMappingFile;
        this.serviceConstructorTemplateFile = serviceConstructorTemplateFile;
        this.serviceConstructorMessageTemplateFile = serviceConstructorMessageTemplateFile;
        this.soapHeaderTemplateFile = soapHeaderTemplateFile;
        this.constructorPackage = constructorPackage;
        this.constructorPackageDir = constructorPackageDir;
        this.outDir = outDir;
        
        initialize();
    }
    
    private void initialize() throws IOException
    {
        loadTypeMapping();
        loadTemplateData();
    }
    
    /**
     * Reads lines of the form javaType=soapType. Blank lines and any line that does not split into
     * exactly two parts on "=" are ignored, and a later line for the same type replaces an earlier
     * one.
     */
    private void loadTypeMapping() throws IOException
    {
        typeMapping = new HashMap();
        
        BufferedReader in = new BufferedReader(new FileReader(typeMappingFile));
        
        String data = null;
        try
        {
        while ((data = in.readLine()) != null)
        {
            data = data.trim();
            if (data.length() > 0)
            {
                String[] tokens = data.split("=");
                if (tokens.length == 2)
                {
                    typeMapping.put(tokens[0], tokens[1]);
                }
            }
        }
        }
        finally
        {
            in.close();
        }
    }
    
    private void loadTemplateData() throws IOException
    {
    	serviceConstructorTemplateData = FileIOUtil.getContent(serviceConstructorTemplateFile);
    	serviceConstructorMessageTemplateData = FileIOUtil.getContent(serviceConstructorMessageTemplateFile);
    	soapHeaderTemplateData = FileIOUtil.getContent(soapHeaderTemplateFile);
    }

    /**
     * Walks from the given class up through its superclasses, stopping after HWCredential or
     * Object. It collects every declared field, static and private ones included.
     */
    private ArrayList getServiceConstructorFields(Class serviceConstructorClass)
    {
        ArrayList fieldList = new ArrayList();
        
        boolean keepGoing = true;
    	Class objClass = serviceConstructorClass;
    	while (keepGoing && null != objClass)
    	{
	        Field[] fields = objClass.getDeclaredFields();
	        for (int i = 0; i < fields.length; i++)
	        {
	            // Inserting at i rather than appending pushes the subclass fields collected so far
	            // back, so an ancestor's fields come before its descendants'. For class B extends
	            // A, with field b1 in B and a1 in A, the list ends as a1, b1.
	            fieldList.add(i, fields[i]);
	        }
	        
	        // HWCredential's own fields are still included; its superclasses are not visited.
	        if (objClass == HWCredential.class || objClass == Object.class) keepGoing = false;
	        else objClass = objClass.getSuperclass();
    	}
        
        return fieldList;
    }
    
    private String getServiceConstructor(Class serviceConstructorClass, String serviceName, String constructorNameSpace)
    {
        final String START_TAG = "<!-- Element Template Start -->";
        final String END_TAG = "<!-- Element Template End -->";
        
        StringBuffer buffer = new StringBuffer();
        
        ArrayList fieldList = getServiceConstructorFields(serviceConstructorClass);
        
        int sidx = serviceConstructorTemplateData.indexOf(START_TAG);
        if (-1 != sidx)
        {
            String[] keys = {"@servicename@", "@constructornamespace@"};
            String[] vals = {serviceName, constructorNameSpace};
            buffer.append(StringReplacer.replace(serviceConstructorTemplateData.substring(0, sidx), keys, vals));
            
            int eidx = serviceConstructorTemplateData.indexOf(END_TAG, sidx);
            if (-1 != eidx)
            {
                String elementTemplData = serviceConstructorTemplateData.substring(sidx + START_TAG.length(), eidx);
                elementTemplData = StringTrimmer.trimStartsWith(elementTemplData, "\r\n");
                
                int fieldSize = fieldList.size();
                for (int i = 0; i < fieldSize; i++)
                {
                    Field field = (Field) fieldList.get(i);
                    String name = field.getName();
                    
                    Class type = field.getType();
                    String typeName = type.getName();
                    String soapType = (String) typeMapping.get(typeName);
                    
                    // Every field type must be listed in the mapping file. Otherwise this
                    // constructor's generation stops with a RuntimeException naming the type.
                    if (null == soapType)
                    {
                        throw new RuntimeException("Type mapping information does not exist, typeName=" + typeName);
                    }
                    
                    String[] repKeys = {"@name@", "@type@"};
                    String[] repVals = {name, soapType};
                    
                    String outData = StringReplacer.replace(elementTemplData, repKeys, repVals);
                    
                    buffer.append(outData);
                }
            }
            
            buffer.append(serviceConstructorTemplateData.substring(eidx + END_TAG.length()));
        }
        
        return buffer.toString();
    }

    /**
     * Same first-occurrence cut used for file names: "OrderServiceConstructor" becomes "Order".
     */
    private String getWebServiceName(String constructorName)
    {
    	String name = constructorName;
    	int idx = constructorName.indexOf("ServiceConstructor");
    	if (-1 != idx) name = constructorName.substring(0, idx);
    	return name;
    }
    
    /**
     * A base URL not ending in "/" gets one added, then "Order.hws?wsdl" for
     * OrderServiceConstructor.
     */
    private String getWsdlUrl(String constructorName)
    {
    	StringBuffer wsdlUrlBuffer = new StringBuffer(this.wsdlBaseUrl);
    	if (!wsdlBaseUrl.endsWith("/")) wsdlUrlBuffer.append("/");
    	wsdlUrlBuffer.append(getWebServiceName(constructorName));
    	wsdlUrlBuffer.append(".hws?wsdl");
    	return wsdlUrlBuffer.toString();
    }

    /**
     * Inserts the SOAP header template into the input of every operation,
     * right before its wsdlsoap:body element.
     * @param wsdl
     * @return
     */
    private String addHeaderToOperations(String wsdl) {
		HashSet ignoreOperations = null;
		String[] delimKeys = { "<wsdl:operation name=\"", "\">", "<wsdl:input ",
				"<wsdlsoap:body ", "</wsdl:input>" };

		StringsTokenizer tokenizer = new StringsTokenizer(wsdl, delimKeys, true);
		StringBuffer wsdlBuffer = new StringBuffer(wsdl.length());

		boolean skipOperation = false;
		// True only between an input start tag and its closing tag, so body elements inside
		// outputs get no header.
		boolean wsdlInput = false;
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			if (delimKeys[0].equals(token)) {
				// The token right after the operation-name delimiter is taken as the operation
				// name and copied unchanged.
				String opName = tokenizer.nextToken();
				if (null != ignoreOperations) {
					skipOperation = ignoreOperations.contains(opName);
				}
				wsdlBuffer.append(token);
				wsdlBuffer.append(opName);
				continue;
			}

			if (skipOperation) {
				wsdlBuffer.append(token);
				continue;
			}

			if (delimKeys[2].equals(token)) {
				wsdlInput = true;
			} else if (wsdlInput && delimKeys[3].equals(token)) {
				// The header is appended ahead of the body token, which is added just below, so it
				// lands directly before the body element.
				wsdlBuffer.append(soapHeaderTemplateData);
			} else if (delimKeys[4].equals(token)) {
				wsdlInput = false;
			} 

			wsdlBuffer.append(token);
		}

		return wsdlBuffer.toString();
	}
    
	/**
	 * Replaces the value of the last SOAP address location with hwsUrl and keeps everything else.
	 * For example, location="x"/> becomes location="Order.hws"/>. If either marker is missing, the
	 * input is returned as is.
	 */
	private String changeWsdlLocation(String wsdlData, String hwsUrl)
	throws IOException {
		final String LOCATION_START_TAG = "<wsdlsoap:address location=\"";
		final String LOCATION_END_TAG = "\"/>";
	
		int idx = wsdlData.lastIndexOf(LOCATION_START_TAG);
		
	    if (-1 != idx) {
	        int idx2 = wsdlData.indexOf(LOCATION_END_TAG, idx);
	        if (-1 != idx2) {
	        	StringBuffer newWsdlData = new StringBuffer(wsdlData.length());
	        	newWsdlData.append(wsdlData.substring(0,idx));
	        	newWsdlData.append(LOCATION_START_TAG);
	        	newWsdlData.append(hwsUrl);
	        	newWsdlData.append(wsdlData.substring(idx2));
	        	return newWsdlData.toString();
	        }
	    }
	    
	    return wsdlData;
	}
    /**
     * Returns the new WSDL text. Returns null, and writes nothing, when the output already exists
     * or when the downloaded WSDL lacks a definitions tag, its closing '>', a schema tag after it,
     * or a message tag after that.
     */
    private String createWsdl(String constructorName) throws ClassNotFoundException, IOException
    {
    	String serviceName = getWebServiceName(constructorName);
    	File wsdlFile = new File(outDir, serviceName + ".wsdl");
    	if (!wsdlFile.exists())
    	{
    		String wsdlUrl = getWsdlUrl(constructorName);
    		String wsdl = HttpCommand.getContent(wsdlUrl);
    		
    		StringBuffer wsdlBuffer = new StringBuffer(wsdl.length());

        	StringBuffer targetNameSpace = new StringBuffer();
        	StringBuffer constructorNameSpace = new StringBuffer();
        	
        	targetNameSpace.append("http://vendor.example/webservice/").append(serviceName);
        	constructorNameSpace.append(WebServiceConstructorHandler.DEFAULT_CONSTRUCTOR_NAMESPACE);
        	
    		int idx = wsdl.indexOf("<wsdl:definitions ");
    		if (-1 != idx)
    		{
    			int idx1 = wsdl.indexOf(">", idx);
    			if (-1 != idx1)
    			{
    				// Copies up to but not including the '>' of the definitions start tag, so the
    				// tns declaration lands inside the tag. The '>' is copied next along with the
    				// text that follows it.
    				wsdlBuffer.append(wsdl.substring(0, idx1));
    				wsdlBuffer.append(" xmlns:tns=\"").append(constructorNameSpace).append("\"");
    				
    				int idx2 = wsdl.indexOf("<schema ", idx1);
    				if (idx2 != -1)
    				{

    					// The class must be loadable as constructorPackage plus the file's base
    					// name. Otherwise ClassNotFoundException propagates out of generate.
    					Class constructorClass = Class.forName(constructorPackage + "." + constructorName);

    					String serviceConstructorData = getServiceConstructor(constructorClass, serviceName, constructorNameSpace.toString());
    					// The constructor schema goes just before the first schema element, and
    					// the message template just before the first message, keeping the
    					// downloaded text around them intact.
    					wsdlBuffer.append(wsdl.substring(idx1, idx2));
    					wsdlBuffer.append(serviceConstructorData);
    					
    					int idx6 = wsdl.indexOf("<wsdl:message ", idx2);
    					if (-1 != idx6)
    					{
    						String[] keys1 = {"@servicename@"};
	                		String[] vals1 = {serviceName};
	                		String serviceConstructorMessageData = StringReplacer.replace(serviceConstructorMessageTemplateData, keys1, vals1);
    						wsdlBuffer.append(wsdl.substring(idx2, idx6));
    						wsdlBuffer.append(serviceConstructorMessageData);
    						wsdlBuffer.append(wsdl.substring(idx6));
    					
	    					// Header insertion runs on the fully assembled text, so its token scan
	    					// covers every operation copied from the download.
	    					String newWsdl = addHeaderToOperations(wsdlBuffer.toString());

	    					String key = "\""+"http://" + serviceName.toLowerCase() + "\"";
	    					String[] keys = { key, ".hwsSoapBinding" };
	    					String[] vals = { "\"" + targetNameSpace.toString() + "\"", "Service" };
	    					String[] delStartKeys = { "<!--" };
	    					String[] delEndKeys = { "-->" };

	    					newWsdl = StringReplacer.replace(newWsdl, keys, vals, delStartKeys, delEndKeys);
	    					// The endpoint becomes a relative name such as Order.hws.
	    					newWsdl = changeWsdlLocation(newWsdl, serviceName+".hws"); 
	        				FileIOUtil.write(wsdlFile, newWsdl.getBytes());
	        				System.out.println(wsdlFile + " has been generated.");
	        				
	        				return newWsdl;
    					}
    				}
    			}
    		}
    	}
    	return null;
    }
    
    /**
     * Every directory entry is processed. The text after the last dot is dropped, so
     * OrderServiceConstructor.class becomes OrderServiceConstructor, and names without a dot are
     * used whole. createWsdl's return value is ignored.
     */
    public void generate() throws IOException, ClassNotFoundException
    {
    	File dir = new File(this.constructorPackageDir);
    	String[] constructors = dir.list();
    	for (int i = 0; i < constructors.length; i++)
    	{
    		String file = constructors[i];
    		String constructorName = file;
    		
    		int idx = file.lastIndexOf(".");
    		if (-1 != idx)
    		{
    			constructorName = file.substring(0, idx);
    		}
    		
    		createWsdl(constructorName);
    		
    	}
    }
    
    public static void main(String[] args)
    {
        try
        {
            // Settings come from named parameters. Any failure, including a class that cannot be
            // loaded or a failed download, is only printed.
            AppPropertyParameters options = new AppPropertyParameters(args, StringCase.TO_ORIGINAL_CASE, "property");
            
            String wsdlBaseUrl = options.getParameter("wsdlBaseUrl");
            String typeMappingFile = options.getParameter("typeMappingFile");
            String serviceConstructorTemplFile = options.getParameter("serviceConstructorTemplateFile");
            String serviceConstructorMessageTemplateFile = options.getParameter("serviceConstructorMessageTemplateFile");
            String soapHeaderTemplateFile = options.getParameter("soapHeaderTemplateFile");
            String constructorPackage = options.getParameter("constructorPackage");
            String constructorPackageDir = options.getParameter("constructorPackageDir");
            String outDir = options.getParameter("outputDir");
            
            WSDLGenerator generator = new WSDLGenerator(wsdlBaseUrl, typeMappingFile,
            		serviceConstructorTemplFile, serviceConstructorMessageTemplateFile, soapHeaderTemplateFile, 
                    constructorPackage, constructorPackageDir, outDir);

            generator.generate();
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
