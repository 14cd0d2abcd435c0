/*
 * Builds a paginated list of process definitions by composing an HWFilter of field/operator/value
 * conditions and handing its serialized bytes to the base list with setFilterXML. Each constructor
 * chains to the no-arg one and then builds one query shape: folder plus environment type,
 * definition ID with optional ordering, or name pattern with optional environment type. The server
 * ID comes from the argument when valid, otherwise from the session's SERVERID. The
 * environmentType and folerID recorded at construction are read again by update(), which walks the
 * result set calling deleteProcessDefinition per row, then removes delete-marked items and
 * restores the caller's filter.
 */
package com.hs.bf.wf.jo;

public class HWProcessDefinitionsImpl extends HWPaginationList2 implements HWProcessDefinitions {
	
	/**
	 * Stays '\0' for the name-based constructors; update() uses it to choose which folder column
	 * to read for each row.
	 */
	protected char environmentType;
	
	/**
	 * Folder passed at construction; it stays 0 for the name-based constructors.
	 */
	protected int folerID = 0;
	protected String serverID = "";
					
	public HWProcessDefinitionsImpl() 
	{
		super(HWProcessDefinitionImpl.class, "ID");
	}
	
	// 按照環境類型查詢
	public HWProcessDefinitionsImpl(String sessionInfo, String serverID, int folderID, char environmentType)
		throws HWException
	{
		this();

		if ( !super.isValidValue(sessionInfo) )
			throw new HWException(3101);
		// The same error code 19000 is also raised for a non-positive procID in the definition-ID
		// constructor.
		if(folderID <= 0)
			throw new HWException(19000);
		
		super.setSessionInfo(sessionInfo);

		com.hs.bf.web.beans.HWFilter iFilter = new com.hs.bf.web.beans.HWFilter();
		iFilter.setName("HWProcessDefinition");
		
		if(super.isValidValue(serverID))
			this.serverID = serverID;
		else
			this.serverID = (String)super.getSessionString("SERVERID");
		
		iFilter.addFilter("FOLDERSERVERID", "E", this.serverID);
		iFilter.addFilter("ENVIRONMENTTYPE", "E", String.valueOf(environmentType));
		// With folderID 12, type 'O' adds FOLDERID E "12" and 'P' adds PROJECTFOLDERID E "12"; any
		// other character falls to TESTINGFOLDERID.
		if('O'==environmentType){
			iFilter.addFilter("FOLDERID", "E", Integer.toString(folderID));
		}else if('P'==environmentType){
			iFilter.addFilter("PROJECTFOLDERID", "E", Integer.toString(folderID));
		}else{
			iFilter.addFilter("TESTINGFOLDERID", "E", Integer.toString(folderID));
		}
		// Conditions added to iFilter after this line would not reach the list, so serialization
		// is the last filter step.
		super.setFilterXML(iFilter.toByteArray());
		
		this.folerID = folderID;
		this.environmentType = environmentType;
	}
	
	// 按照流程定義ID查詢
	public HWProcessDefinitionsImpl(String sessionInfo, String serverID, int folderID, int procID ,  String orderByExpress) 
	throws HWException
	{
		this();

		if ( !super.isValidValue(sessionInfo) )
			throw new HWException(3101);
		// Only procID is validated here; folderID is stored without any check.
		if(procID<=0)
			throw new HWException(19000);
		
		super.setSessionInfo(sessionInfo);
		// Called before the filter is built; switches this list's lookup field from the default
		// constructor's "ID" to VERSION.
		this.setLookupField("VERSION");
		com.hs.bf.web.beans.HWFilter iFilter = new com.hs.bf.web.beans.HWFilter();
		
		iFilter.setName("HWProcessDefinition");
		if(super.isValidValue(serverID))
			this.serverID = serverID;
		else
			this.serverID = (String)super.getSessionString("SERVERID");
		
		// Keyed "ServerID", unlike the FOLDERSERVERID condition used by the folder constructor.
		iFilter.addFilter("ServerID", "E", this.serverID);
		iFilter.addFilter("ISFINAL", "E", "ALLTYPE");//default value
		iFilter.addFilter("ENVIRONMENTTYPE", "E", "P");//默認置為發佈版
		iFilter.addFilter("PROCESSDEFINITIONID", "E", Integer.toString(procID));
		// A null orderByExpress adds no ORDERBY condition; the four-argument overload always
		// passes null.
		if(null!=orderByExpress){
			iFilter.addFilter("ORDERBY", "E", orderByExpress);
		}
	
		super.setFilterXML(iFilter.toByteArray());
		
		this.folerID = folderID;
		// Fixed to 'P' to match the ENVIRONMENTTYPE condition, so update() reads PROJECTFOLDERID
		// for these rows.
		this.environmentType ='P';//默認置為發佈版
	}
	// 按照流程定義ID查詢
	public HWProcessDefinitionsImpl(String sessionInfo, String serverID, int folderID, int procID) 
			throws HWException
	{
		this(sessionInfo, serverID, folderID, procID,null);
	}
		
	// 使用會話中的服務器ID，按照環境類型查詢
	public HWProcessDefinitionsImpl(String sessionInfo, int folderID, char environmentType)
		throws HWException
	{
		this(sessionInfo, null, folderID, environmentType);
	}

	/**
	 * 按照流程定義名稱查詢
	 * @param sessionInfo
	 * @param definitionName
	 * @throws HWException
	 */
	public HWProcessDefinitionsImpl(String sessionInfo, String definitionName)
		throws HWException
	{
		this();

		if ( !super.isValidValue(sessionInfo) )
			throw new HWException(3101);
			
		super.setSessionInfo(sessionInfo);

		com.hs.bf.web.beans.HWFilter iFilter = new com.hs.bf.web.beans.HWFilter();
		iFilter.setName("HWProcessDefinition");
		// No serverID argument here: the session value is always used, and folerID stays 0.
		this.serverID = (String)super.getSessionString("SERVERID");
		iFilter.addFilter("NAME", "LIKE", definitionName);
		super.setFilterXML(iFilter.toByteArray());
	}
	
	/******
	 * 按照流程定義名稱及環境類型查詢
	 * @param sessionInfo
	 * @param definitionName
	 * @param environmentType
	 * @throws HWException
	 */
	public HWProcessDefinitionsImpl(String sessionInfo, String definitionName, char environmentType)
			throws HWException
	{
		this();

		if ( !super.isValidValue(sessionInfo) )
			throw new HWException(3101);
		super.setSessionInfo(sessionInfo);

		com.hs.bf.web.beans.HWFilter iFilter = new com.hs.bf.web.beans.HWFilter();
		iFilter.setName("HWProcessDefinition");

		this.serverID = (String)super.getSessionString("SERVERID");
		
		iFilter.addFilter("NAME", "LIKE", definitionName);
		iFilter.addFilter("ENVIRONMENTTYPE", "E", String.valueOf(environmentType));
		super.setFilterXML(iFilter.toByteArray());
	}

	public HWProcessDefinition getItem(int index) throws HWException {
		return (HWProcessDefinition)super.getListItem(index);
	}

	/**
	 * Unlike getItem(int), any exception from the lookup is wrapped in HWException.
	 */
	public HWProcessDefinition getItem(String id) throws HWException {
		try {
			return (HWProcessDefinition)(super.getListItem(id));
	    }
		catch (Exception e) {
			throw new HWException(e);
	    }
	}

	public void remove(String id)
		throws HWException
	{
		super.removeItem(String.valueOf(id));
	}

	public int getCount() throws HWException
	{
		return super.getCount();
	}
	
	public String toString()
	{
		return super.toString();
	}
		
	public byte[] toByteArray()
	{
		return super.toByteArray();
	}

	public int getFolderID()
	{
		return this.folerID;
	}
	
	public String getServerID()
	{
		return this.serverID;
	}

	public void update() throws HWException
	{
		// Saved so the finally block can put back the caller's filter after the temporary switch
		// to 8.
		int iFilter = super.getFilter();
		try 
		{		
			super.setFilter(8);
			int folderid = 0;
			int id = 0;
			String folderServerID =null;
			for(int r=0; r<super.getResultSet().getRowCount(); r++){
				// A non-numeric ID throws NumberFormatException, which the generic catch wraps in
				// HWException.
				id =Integer.parseInt(super.getResultSet().getFieldValueAt(r, "ID"));
				// A folder column is read for 'O' (FOLDERID) and 'P' (PROJECTFOLDERID); any other set
				// type uses the testing folder the list was built for. When no type was set, folderid
				// keeps its previous value, which starts at 0.
				if('O'==environmentType){
					folderid =Integer.parseInt(super.getResultSet().getFieldValueAt(r, "FOLDERID"));
				}else if('P'==environmentType){
					folderid =Integer.parseInt(super.getResultSet().getFieldValueAt(r, "PROJECTFOLDERID"));
				}else if('\0'!=environmentType){
					folderid =this.folerID;
				}
				folderServerID =super.getResultSet().getFieldValueAt(r, "FOLDERSERVERID");
				
				// Each row is deleted on the server before any local cleanup; if a later row
				// fails, earlier deletions stand while the local list is left unchanged.
				super.getSession().deleteProcessDefinition(
						super.getSessionString(), folderServerID,folderid,id);
			}
			// Runs only after every row succeeded: drops delete-marked items locally, then resets
			// the state of the remaining rows.
			super.removeDeleteMarkedItem();
			super.setAllRowInitialize();
		}
		catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
	    }
		catch (Exception e) {
			throw new HWException(e);
	    }
		finally {
			// An exception thrown here replaces any exception already propagating from the try
			// block.
			if (iFilter != super.getFilter()) {
				try {
					super.setFilter(iFilter);
				} catch (Exception ex) {
					throw new HWException(ex);
				}
			}
		}
	}
	
	public char getEnvironmentType(){
		return environmentType;
	}
}
