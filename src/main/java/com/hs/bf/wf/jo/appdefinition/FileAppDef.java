/*
 * Wraps an HWAppDefinition and exposes file-oriented accessors, forwarding most calls straight to
 * it. The constructor that takes an existing definition clears the DM save flag and sets the DM ID
 * type to '?', while the session constructors build a fresh HWAppDefinitionImpl without touching
 * either. setEDMSFilePath and saveToEDMS only record document-management fields on the definition,
 * and nothing is persisted until update is called. The two getFileName overloads differ: one joins
 * the stored name and extension, the other strips the directory and extension from a given path.
 */
package com.hs.bf.wf.jo.appdefinition;

import com.hs.bf.wf.jo.HWAppDefinition;
import com.hs.bf.wf.jo.HWAppDefinitionImpl;
import com.hs.bf.wf.jo.HWException;

public class FileAppDef implements java.io.Serializable
{

	private HWAppDefinition appDef = null;
	/**
	 *  file application
	 */
	public final static char  APP_FILE       ='D';
	public final static char  APP_BIZEFORM   ='F';
	public final static char  APP_BIZFORM    ='B';
	public final static char  APP_SCRIPT     ='S';
	/**
	 *  file save type
	 */
	public final static char FILE_COPY      ='C'; //if the file is saved in the workflow server
	public final static char FILE_LINK			 ='L'; //just save the link



	public FileAppDef(HWAppDefinition appDefinition){
		appDef = appDefinition;
		// Only this constructor resets these two values; saveToEDMS later sets them to true and
		// 'C'.
		appDef.setDMSaveFlag(false);
		this.appDef.setDMIDType('?');
	}

	public FileAppDef(String sessionid,String serverid,int objID)
	throws HWException{
		appDef = new HWAppDefinitionImpl(sessionid,serverid,objID);
	}

	public FileAppDef(String sessionid,int objID)
	throws HWException{
		appDef = new HWAppDefinitionImpl(sessionid,objID);
	}



	public void setType(char type){
		appDef.setType(type);
	}

	public char getType(){
		return appDef.getType();
	}

  public void setName(String name){
	   appDef.setName(name);
  }

  public String getName(){
	   return appDef.getName();
  }
  
  public char getDMReferenceType(){
	    return  appDef.getDMReferenceType();
  }

  public void setDMReferenceType(char type){
	    appDef.setDMReferenceType(type);
  }

  public void setDescription(String description){
	   appDef.setDescription(description);
  }

  public String getFileName()
  {
	  // A dot is added only when the stored extension lacks one, so name "report" with "pdf" or
	  // ".pdf" both give "report.pdf".
	  if(appDef.getExtName().startsWith("."))
	  {
		  return getName() + appDef.getExtName();
	  }
	  else
	  {
		    return getName() +"."+appDef.getExtName();
	  }
  }
  public String getExtName()
  {
	  return appDef.getExtName();
  }

  public String getDescription(){
	   return appDef.getDescription();
  }


 public void setLocalFilePath(String filepath){
		 appDef.setFilePath(filepath);
 }

 public String getLocalFilePath(){
	  return appDef.getFilePath();
 }

 /**
  *
  * @param serverid              the edms server id
  * @param documentid            the objectID of the file
  * @param extension             the file's extension
  * @param reference_type        FILE_COPY or FILE_LINK
  */
  public void setEDMSFilePath(String serverid,String documentid,String extension,char reference_type){

	   appDef.setDMServerID(serverid);
	   appDef.setDMDocumentID(documentid);
	   appDef.setDMReferenceType(reference_type);

	   // Normalizes the extension to a leading dot, e.g. "pdf" becomes ".pdf"; a null or empty
	   // value is stored as given.
	   if(null != extension && extension.length()>0 && extension.charAt(0) != '.' )
    	   extension = '.' + extension;

	   appDef.setExtName(extension);
  }

  public void saveToEDMS(String folderid,String foldername,String dm_serverid,String file_extension_list,String attachedFile){

	  appDef.setDMSaveFlag(true);
	  appDef.setDMFolderName(foldername);
	  appDef.setDMServerID(dm_serverid);
	  appDef.setDMFolderID(folderid);
   	  // The attached file name is kept in the invoked-method field.
   	  appDef.setInvokedMethod(attachedFile);
   	  appDef.setDMIDType('C');
  }


  public void update()
  throws HWException
  {
	  	// Both flags are set first so that they are part of the state appDef.update() works on.
	  	appDef.setKeepingFlag(true);
	  	appDef.setIsFinal(true);
		appDef.update();
  }

	public String downloadFile(boolean copy) throws HWException
	{

	   return appDef.download(copy);


	}

	public String getFileName(String filepath)
	{
	     String nameExt = filepath;
	     String name = null;
		 int idx = 0;

		 // A forward slash is searched for only when the path has no backslash;
		 // "/tmp/report.tar.gz" yields "report.tar.gz" here.
		 if ( (idx = filepath.lastIndexOf("\\")) >= 0 )
            nameExt = filepath.substring(idx+1);
        else if ( (idx = filepath.lastIndexOf("/")) >= 0 )
            nameExt = filepath.substring(idx+1);

        name = nameExt;
        int pos = 0;
        // Only the last extension is removed, so "report.tar.gz" returns "report.tar"; a name
        // without a dot is returned whole.
        if ( (pos = nameExt.lastIndexOf('.')) != -1 )
           name = nameExt.substring(0, pos) ;

 		return name;

	}

}
