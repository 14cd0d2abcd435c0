package com.hs.bf.wf.jo;

import java.util.ArrayList;

/**
 * Paged list of processes keyed by ID. The constructors only store a filter XML; none of them
 * sends a request itself.
 */
public class HWProcessesImpl extends HWPaginationList2
                             implements HWProcesses {
    
    /**
     * 모델의 폐기(아카이브) 여부<br>
     */
    private boolean isArchive = false;
    
    /**
     * 클래스 생성자<br>
     */
    public HWProcessesImpl() {
        // ID is the key for getItem(String) and removeItem, compared as the decimal string of the
        // process ID.
        super(HWProcessImpl.class, "ID");
    }
    
    /**
     * 클래스 생성자<br>
     * 사용시 페이지 Navigation 기능을 사용하고자 할때, <br>
     * @param sessionInfo 세션정보
     * @param filters 페이지 Navigation 기능 사용을 위해, HWFilters 클래스로 구성된 필터 내용을 전달함.
     * @throws com.hs.bf.wf.jo.HWException 예외객체
     */      
    public HWProcessesImpl(String sessionInfo, HWFilters filters) throws HWException {
        this();
        if (!super.isValidValue(sessionInfo)) {
            throw new HWException(3101);
        } else {
            super.setSessionInfo(sessionInfo);
        }

        if(filters == null){
            throw new HWException(19000);    
        }

        super.setFilterXML(filters.toByteArray());
    }
    
    /**
     * 클래스 생성자<br>
     * 사용시 페이지 Navigation 기능을 사용하고자 할때, <br>
     * @param sessionInfo 세션정보
     * @param filterXML 페이지 Navigation 기능 사용을 위해, HWNFilter 구조로 구성된 XML String
     * @throws com.hs.bf.wf.jo.HWException 예외객체
     */      
    public HWProcessesImpl(String sessionInfo, byte[] filterXML) throws HWException {
        this();
        if (!super.isValidValue(sessionInfo)) {
            throw new HWException(3101);
        } else {
            super.setSessionInfo(sessionInfo);
        }

        if(filterXML == null){
            throw new HWException(19000);    
        }

        super.setFilterXML(filterXML);
    }
    
    public HWProcessesImpl(String sessionInfo, String serverID, int folderID, int processDefinitionID, boolean isArchive) throws HWException {
    	this(sessionInfo, serverID, folderID, processDefinitionID, isArchive, (HWSortKeys)null); 
    }
    
    /**
     * 클래스 생성자<br>
     * @param sessionInfo 세션정보
     * @param serverID 서버ID
     * @param folderID 프로세스폴더ID
     * @param processDefinitionID 프로세스정의ID
     * @param isArchive 폐기(아카이브) 여부<br>
     * @param sortKeys 정렬키
     * @throws com.hs.bf.wf.jo.HWException
     */      
    public HWProcessesImpl(String sessionInfo, String serverID, int folderID, int processDefinitionID,  boolean isArchive, HWSortKeys sortKeys ) throws HWException {
        this();
        if (!super.isValidValue(sessionInfo)) {
            throw new HWException(3101);
        } else {
            super.setSessionInfo(sessionInfo);
        }
        
        com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
        filter.setName("HWProcess");
        
        if ( super.isValidValue(serverID) )
        {
        	filter.addFilter("SERVERID", "E", serverID);
        }
        else
        {
        	filter.addFilter("SERVERID", "E", super.getSessionString("SERVERID"));
        }
        // A definition ID of 0 or more filters by PREPROCDEFID and ignores folderID. In that case
        // the isArchive field stays false, while the STATE filter below still follows the
        // isArchive argument.
        if(processDefinitionID > -1)
        {
        	filter.addFilter("PREPROCDEFID", "E", Integer.toString(processDefinitionID) );
        }
        else
        {
        	if( isArchive )
        	{
        		// Archived processes are matched by ARCHIVEFOLDERID together with ISARCHIVE, not
        		// by FOLDERID.
        		filter.addFilter("ARCHIVEFOLDERID", "E", Integer.toString(folderID));
        		filter.addFilter("ISARCHIVE", "E", "TRUE");
        	}
        	else
        	{
        		filter.addFilter("FOLDERID", "E", Integer.toString(folderID));
        	}
            this.isArchive = isArchive;
        }
        
        if (isArchive)
        {
            filter.addFilter("STATE", "IN", "('A','C','T')");
        }
        else
        {
            filter.addFilter("STATE", "IN", "('N','R','S','J','E','V','D')");
        }
        // SORTKEY is added only when sort keys are given.
        if ( null != sortKeys ) filter.addFilter("SORTKEY", "E", sortKeys.toString());
        super.setFilterXML(filter.toByteArray());
        
    }    
    
    public HWProcessesImpl(String sessionInfo, String serverID, int folderID, boolean isArchive) throws HWException{
    	this(sessionInfo, serverID, folderID, -1, isArchive);
    }
    
    public HWProcessesImpl(String sessionInfo, int folderID, boolean isArchive) throws HWException{
    	this(sessionInfo, null, folderID, isArchive);
    }
    
    public HWProcessesImpl(String sessionInfo, String serverID, int folderID) throws HWException{
    	this(sessionInfo, serverID, folderID, false);
    }
    
    public HWProcessesImpl(String sessionInfo, int folderID) throws HWException{
    	this(sessionInfo, null, folderID, false);
    }
    
    /**
     * 클래스 생성자<br>
     * @param sessionInfo 세션정보
     * @param processName 프로세스이름
     * @param isArchive 폐기(아카이브) 여부<br>
     * @throws com.hs.bf.wf.jo.HWException
     */      
    public HWProcessesImpl(String sessionInfo, String processName, boolean isArchive) throws HWException {
        this();
        if (!super.isValidValue(sessionInfo)) {
            throw new HWException(3101);
        } else {
            super.setSessionInfo(sessionInfo);
        }

        com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
        filter.setName("HWProcess");
        // Always searches the session's server. processName is passed unchanged as the LIKE value.
        filter.addFilter("SERVERID", "E", super.getSessionString("SERVERID"));
        filter.addFilter("NAME", "LIKE", processName);
        if (isArchive) {
            filter.addFilter("STATE", "IN", "('A','C','T')");
        } else {
            filter.addFilter("STATE", "IN", "('N','R','S','J','E','V','D')");
        }
        super.setFilterXML(filter.toByteArray());
    }
    
    /**
     * List 의 아이템을 가져온다.
     * @param index List 의 인덱스
     * @return HWProcess Object
     */
    public HWProcess getItem(int index) throws HWException {
        return (HWProcess) super.getListItem(index);
    }
    
    /**
     * List 의 아이템을 가져온다.
     * @param processID 프로세스 아이디
     * @return HWProcess Object
     */
    public HWProcess getItem(String processID) throws HWException{
    	try
    	{
	        // Any failure, checked or not, is rethrown as HWException to fit the interface
	        // signature.
	        return (HWProcess) super.getListItem(processID);
        }
    	catch(Exception e)
    	{
    		throw new HWException(e);
    	}
    }
       
    /**
     * List 의 아이템 수를 가져온다.
     * @return 아이템 수
     */
    public int getCount() throws HWException {
        return super.getCount();
    }

    /**
     * 인덱스에 해당하는 아이템을 삭제한다.
     * @param index List 의 인덱스
     * @return 삭제 성공 여부
     */    
    public boolean remove(int index) throws HWException {
        return super.removeItem(index);
    }
    
    /**
     * 아이디에 해당하는 아이템을 삭제한다(permanently remove 지원 추가)
     * @param keyValue 아이템의 키값
     * @param forceDelete 영구 삭제 여부
     * @return 삭제 성공 여부
     * @exception com.hs.bf.wf.jo.HWException [out]
     */
    public boolean removeItem(String keyValue, boolean forceDelete) throws HWException {
        // The permanent-removal flag is set only when a lookup field is configured and the found
        // item is an HWProcessImpl. It is set before super.removeItem, which runs either way.
        if( isValidValue(lookupField) )
        {
            HWItem item = getListItem(keyValue);
            if( null != item && item instanceof HWProcessImpl ){
                HWProcessImpl process = (HWProcessImpl)item;
                process.setPermanentlyRemove( forceDelete );
            }
        }
        return super.removeItem(keyValue);
    }
    
    /**
	 * 아이디에 해당하는 아이템을 삭제한다.(서버에서는 삭제 마크)
	 * @param processID 프로세스 아이디
     * @param forceDelete 영구 삭제 여부
	 * @return 삭제 성공 여부
	 */
	public boolean removeByProcessID(int processID, boolean forceDelete) throws HWException {
	    // The int ID is converted to its decimal string to match the ID lookup key.
	    return removeItem( String.valueOf(processID), forceDelete );
	}   
    
    /**
     * 아이디에 해당하는 아이템을 삭제한다.(서버에서는 삭제 마크)
     * @param processID 프로세스 아이디
     * @return 삭제 성공 여부
     */
    public boolean removeByProcessID(int processID) throws HWException {
        // Defaults to a normal, non-permanent removal.
        return removeByProcessID(processID, false);
    }    

    /**
     * 지정한 dirty 필터에 해당하는 List 아이템들을 가져온다.
     */
    private HWItem[] getFilteredItems(int filter) throws Exception
    {
    	ArrayList result = new ArrayList();
    	// Returns an empty array, not null, when no records are loaded.
    	if( null == records )
    	{
    		return (HWItem[])result.toArray(new HWItem[0]);
    	}
    	HWItem item = null;
    	for( int i = 0; i < records.size(); i++)
    	{
    		item = (HWItem)records.get(i);
    		if( containsFilter( item, filter ) )
    		{
    			result.add( item );
    		}
    	}
    	
    	HWItem[] items = new HWItem[result.size()];
    	return (HWItem[]) result.toArray(items);
    }
    
    /**
     * Maps a row's dirty flag to one bit and tests it against the mask: A=2, M=4, D=8, any other
     * flag=1. With filter 8, a D row gives 8 & 8 == 8 and matches, while an M row gives 4 & 8 == 0
     * and does not. Filter 15 matches every row.
     */
    private boolean containsFilter(HWItem item, int filter) {
		char srcDirty = item.getRowDirty();
		int dirtyFilter = 1;
		switch( srcDirty )
		{
			case 'A': dirtyFilter = 2; break;
			case 'D': dirtyFilter = 8; break;
			case 'M': dirtyFilter = 4; break;
			default: break;
		}
		return dirtyFilter == (dirtyFilter & filter);
	}
    
    /**
	 * 삭제 Mark된 List Item을 Update 한다
	 * @exception com.hs.bf.wf.jo.HWException 
	 */
	public void update() throws HWException{
		HWItem[] items = null;
		HWProcessImpl process = null;
		super.setFilter(15);
		int lastFilter = getFilter();
		try
		{
			setFilter(15);
			// Only rows marked deleted are collected; added or modified rows are not sent by this
			// method.
			items = getFilteredItems(8);
		}
		catch( Exception e )
		{
			throw new HWException(e);
		}
		finally
		{
			setFilter(lastFilter);
		}
        // Each deleted process is sent one by one with the list's archive flag. If one delete()
        // throws, the loop stops before local marks are cleared, including marks on rows whose
        // delete() already returned.
        for (int i = 0; i < items.length; i++) {
			process = (HWProcessImpl) items[i];
			process.setArchiveProcess( isArchive );
			process.delete();
		}
        super.removeDeleteMarkedItem();
        super.setAllRowInitialize();
	}
    
    /**
     * 현재 내용을 String 으로 반환한다.
     * @return ResultSet Data
     */
    public String toString() {
        return super.toString();
    }

    /**
     * 현재 내용을 byte 배열로 반환한다.
     * @return 컨텐츠
     */
    public byte[] toByteArray() {
	    return super.toByteArray();
    }

}
