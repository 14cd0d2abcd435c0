package com.hs.bf.wf.jo;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * List of process variables for one process or process definition, keyed by SEQUENCE. Array items
 * are excluded when the list is loaded, and serialization merges each array variable's internal
 * values back in.
 */
public class HWProcessVariablesImpl extends HWList
                                    implements HWProcessVariables {

    /**
     * Shared by every instance. Each add() on any list takes the next value, and update() resets
     * it to 1 once no list holds unsaved added items. For example, adding to list P, then Q, then
     * P gives sequences 1 and 3 in P and 2 in Q.
     */
    private static int metaID = 1;
    
    /** Number of items taken from metaID by add() and not yet saved by update(). */
    private static int pendingAddCount = 0;
    
    protected int folderID 				= 0;
    protected String serverID			= "";
    protected int processID				= 0;
    protected boolean isDefinition		= false;
    protected boolean isArchive			= false;
    
    public String recordSetName 		= "HWRelData";
    public String recordName			= "HWRELDATUM";
    public static final String[] fieldNames = {"SERVERID", "PROCESSID", "NAME", "SEQUENCE",
                                        		"ISPUBLIC", "VALUETYPE", "VALUE", "DISPLAYVALUE",
                                        		"DESCRIPTION", "EXISTDATAFILE" };
    
    private ArrayList tempFileList = null;
    
    /**
     * 클래스 생성자<br>
     */
    public HWProcessVariablesImpl() {
        // SEQUENCE is the key used by getItemBySequence and removeBySequence.
        super(HWProcessVariableImpl.class, "SEQUENCE");
    }
    
    /**
     * 클래스 생성자<br>
     * @param sessionInfo 세션정보
     * @param serverID 서버ID
     * @param ID [in] 프로세스정의ID 또는 프로세스ID
     * @param isDefinition [in] 프로세스정의 여부(기본값 : false)
     * @param isArchive [in] 폐기 여부(기본값 : false)
     * @exception com.hs.bf.wf.jo.HWException [out] 예외객체
     */
    public HWProcessVariablesImpl(String sessionInfo, String serverID, int ID, boolean isDefinition, boolean isArchive) throws HWException {
        this();
        
        if (!super.isValidValue(sessionInfo)) {
            throw new HWException(3101);
        } else {
            super.setSessionInfo(sessionInfo);
        }
        
        // An ID of zero or below is rejected before any request is sent.
        if (ID <= 0) {
            throw new HWException(19000);
        }

        com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
        
        // makeXML() writes the update under these record and result-set names, so they must match
        // the kind of ID being filtered.
        if ( isDefinition )
        {
        	recordSetName	= "HWRelDataDefinitions";
            recordName		= "HWRELDATADEFINITION";
            filter.setName( recordName );
        	filter.addFilter( "PROCESSDEFINITIONID", "E", Integer.toString(ID) );
        }
        else
        {
        	recordSetName	= "HWRelData";
            recordName		= "HWRELDATUM";
            filter.setName( recordName );
        	filter.addFilter( "PROCESSID", "E", Integer.toString(ID) );
        }

        // array 아이템을 제외한 아이템
        filter.addFilter("EXCLUDEARRAYITEM", "E", "T");

        // An empty or invalid serverID falls back to the session's SERVERID for the query. The
        // serverID field below still stores the argument as passed, and add() copies that field
        // into new items.
        if ( super.isValidValue(serverID) )
        {
        	filter.addFilter( "SERVERID", "E", serverID );
        }
        else
        {
        	filter.addFilter( "SERVERID", "E", super.getSessionString("SERVERID") );
        }
        filter.addFilter( "ISARCHIVE", "E", (isArchive ? "TRUE" : "FALSE"));

        try {
            InputStream inputStream = super.getSession().getRelevantDataCollection( sessionInfo, filter.toByteArray() );
            super.parse( inputStream );
        } catch (com.hs.bf.web.beans.HWException ex) {
            // The bean-layer HWException is wrapped, so request failures reach callers as this
            // package's HWException.
            throw new HWException(ex);
        }
        
        this.serverID = serverID;
        this.processID = ID;
        this.isDefinition = isDefinition;
        this.isArchive = isArchive;
    }
  
    public HWProcessVariablesImpl(String sessionInfo, int ID, boolean isDefinition, boolean isArchive) throws HWException {
    	// A null serverID makes the main constructor query with the session's SERVERID.
    	this(sessionInfo, null, ID, isDefinition, isArchive);
    }
    public HWProcessVariablesImpl( String sessionInfo, String serverID, int processID, boolean isArchive ) throws HWException
    {
        // The ID is always treated as a runtime process ID here, never as a definition ID.
        this(sessionInfo, serverID, processID, false, isArchive);
    	
    }
    public HWProcessVariablesImpl( String sessionInfo, int processID, boolean isArchive ) throws HWException
    {
        this(sessionInfo, null, processID, false, isArchive);
    }
    
    /**
     * List에 HWProcessVariable 아이템을 추가한다
     * @return 추가한 HWProcessVariable Object
     */
    public HWProcessVariable add() {
        // The first add() on an empty list creates the result set. The names are recomputed from
        // isDefinition, so a list built with the no-argument constructor always creates HWRelData
        // records.
        if (!super.isExistRecord()) {
        	if( isDefinition )
			{
				recordSetName 	= "HWRelDataDefinitions";
				recordName		= "HWRELDATADEFINITION"; 
			}
			else
			{
				recordSetName 	= "HWRelData";
				recordName		= "HWRELDATUM";
			}
            super.createResultSet(recordSetName, recordName);
        }
        HWProcessVariableImpl variable = (HWProcessVariableImpl) super.addNew();
        variable.setServerID(serverID);
        // Takes the shared counter, then increments it; see metaID.
        synchronized (HWProcessVariablesImpl.class) {
            variable.setSequence( metaID++ );
            pendingAddCount++;
        }
        variable.setProcessID(processID);
        variable.setPublic(true);
        // New items start public and without an attached data file.
        variable.setFieldValue("EXISTDATAFILE", "F");
        
        return variable;
    }
    
    public int getProcessID() {
    	return processID;
    }
    
    /**
     * List에서 HWProcessVariable 아이템을 찾는다
     * @param index List의 인덱스
     * @return HWProcessVariable Object
     */
    public HWProcessVariable getItem(int index) {
        return (HWProcessVariable) super.getListItem(index);
    }
    
    /**
     * List에서 HWProcessVariable 아이템을 찾는다
     * @param sequence 프로세스변수순서
     * @return HWProcessVariable Object
     */
    public HWProcessVariable getItemBySequence(int sequence) throws Exception
    {
        // Lookup uses the decimal string form of the sequence; for example, 12 becomes "12".
        return (HWProcessVariable) super.getListItem(String.valueOf(sequence));
    }

    /**
     * List에서 HWProcessVariable 아이템을 찾는다
     * 변수명 검색으로, 글로벌, 로컬 모두를 포함한다.
     * @param processVariableName 변수명
     * @return HWProcessVariable Object
     */
    public HWProcessVariable getItemByName(String processVariableName) {
        // Returns the first match in list order. A null name throws NullPointerException once the
        // list has at least one item.
        HWProcessVariable pv = null;
        for ( int i = 0; i < getCount(); i++) {
            pv = getItem(i);
            if (processVariableName.equals(pv.getName())) {
                return pv;
            }
        }
        return null;
    }

    /**
     * List에서 HWProcessVariable 아이템을 찾는다
     * 변수명, 스코프 검색으로 찾는다.
     * @param scope The scope char definitions
     * @param processVariableName 변수명
     * @return HWProcessVariable Object
     */
    public HWProcessVariable getItemByName(char scope, String processVariableName) {
        // Both scope and name must match. As above, a null name throws only when the list is
        // non-empty.
        HWProcessVariable pv = null;
        for ( int i = 0; i < getCount(); i++) {
            pv = getItem(i);
            if (scope == pv.getScope() && processVariableName.equals(pv.getName())) {
                return pv;
            }
        }
        return null;
    }
   
    /**
     * 인덱스에 해당하는 List의 아이템을 삭제한다
     * @param index 삭제할 아이템의 List index
     * @return 성공여부
     */
    public boolean remove(int index) {
        return super.removeItem(index);
    }
    
    /**
     * 시퀀스에 해당하는 List의 아이템을 삭제한다
     * @param sequence 삭제할 아이템의 순서
     * @return 성공여부
     */
    public boolean removeBySequence(int sequence) {
        return super.removeItem(String.valueOf(sequence));
    }
    
    public boolean isDefinition()
    {
    	return isDefinition;
    }
    
    public boolean isArchive()
    {
    	return isArchive;
    }
    
    /**
     * List의 아이템 수를 가져온다
     * @return 아이템 수
     */
    public int getCount()
    {
        return super.getCount();
    }
    
    /**
     * 현재 내용을 String으로 반환한다.
     * @return ResultSet Data
     */
    public String toString() {
    	// The output includes array elements even though they are not list items.
    	XMLResultSet xrs = mergeWithArray();
    	return xrs.toString();
    }
    
    /**
     * 현재 내용을 byte 배열로 반환한다.
     * @return 컨텐츠
     */
    public byte[] toByteArray()
    {
    	XMLResultSet xrs = mergeWithArray();
		return xrs.toByteArray();
	}
    
    /**
     * 현재 내용을 지정한 필터로 byte 배열로 반환한다.
     * @param filter 적용할 필터
     * @return 컨텐츠
     */
    public byte[] toByteArray(int filter)
    {
		XMLResultSet xrs = mergeWithArray();
		xrs.setFilter( filter );
		return xrs.toByteArray();
    }
    
    /**
     * 내부 Array Variable ResultSet을 병합한 ResultSet을 반환한다. 
     * @return 내부 ResultSet과 Array의 Internal ResultSet이 병합된 ResultSet 
     */
    private XMLResultSet mergeWithArray()
    {
    	try
    	{
	    	// 현재 내부 Variable ResultSet 복제본
	    	XMLResultSetImpl mSet = ((XMLResultSetImpl)resultSet).cloneXRS();
	    	for( int i=0; i<getCount(); i++)
	    	{
	    		// Array 형태의 Variable에 대해
	    		if( getItem(i).isArrayType() )
	    		{
	    			// 해당 Variable의 array 내부 값을 병합한다.
	    			HWProcessVariableArray array = ((HWProcessVariableImpl)getItem(i)).getInternalArrayValues();
	    			// A null internal array is skipped, so that variable contributes only its own
	    			// row.
	    			if( null != array )
	    				mSet.merge( array.resultSet, false);
	    		}
	    	}
	    	return mSet;
    	}
    	catch( Exception e )
    	{
    		// Wrapped unchecked because toString() and toByteArray() declare no exceptions.
    		throw new RuntimeException(e);
    	}
    }
    
    /**
     * 서버 아이디를 가져온다
     * @return 서버 아이디
     */
    public String getServerID() {
        return serverID;
    }
    
    /**
     * 서버 아이디를 설정한다
     * @param value 서버 아이디
     */
    public void setServerID(String value) {
        serverID = value;
    }
    
    /**
     * Writes the XML in the platform default charset to a temp file with prefix pvxml and no
     * extension. The path is recorded so update() deletes the file in its finally block.
     */
    private String temporarySaveFile(String xml) throws IOException
	{
	    File temporarySavedFile = null;
	    FileOutputStream fos = null;
	    try {
	        temporarySavedFile = File.createTempFile("pvxml", "");
	        fos = new FileOutputStream(temporarySavedFile);
	        fos.write( xml.getBytes() );
	    } catch (IOException  e) {
	        throw e;
	    } finally {
	        if (fos != null)
	        {
	            fos.close();
	        }
	    }
	    if( null == tempFileList )
	    	tempFileList = new ArrayList();
	    tempFileList.add( temporarySavedFile.getPath() );
	    return temporarySavedFile.getPath();
	}

    
    /**
     * Collects local paths to upload with update(). Only rows marked added (A) or modified (M) are
     * scanned. XML values are written to temp files as a side effect, so deleteTempFiles() must
     * follow, as it does in update().
     */
    public String[] getVariableFiles() throws HWException, IOException
    {
        ArrayList filePaths = new ArrayList();
        HWProcessVariable item = null;
        File fp = null;
	    // Process Variable 별 Array 컬렉션을 위한 Array 변수
	    HWProcessVariableArray array;
	    for ( int i = 0; i < getCount(); i++)
	    {
	    	// Add, Modify mode 인 것에 대해서만 Upload가 필요
	    	item = getItem( i );
	    	
	    	char rowDirty = ((HWProcessVariableImpl)item).getRowDirty();
            if ( !(rowDirty == 'A' || rowDirty == 'M') )
                continue;

	        char valueType = item.getValueType();
	        
	        // File variable
	        if (valueType == 'F') {
	            // A file variable with no file is skipped. An attached file is listed without
	            // checking that it exists.
	            fp = item.getFileValue();
	            if (null == fp) {
	                continue;
	            }
                filePaths.add( fp.getPath() );
	        // File array
	        } else if( valueType == 'G' ) {
	            // Inside an array, only elements of the matching single type are collected, and
	            // their own dirty flag is not checked.
	            array = ((HWProcessVariableImpl)item).getArrayValues();
	            for ( int k = 0; k < array.getCount(); k++) {
	                item = array.getItem(k);
	                valueType = item.getValueType();
	                if (valueType == 'F') {
	                    fp = item.getFileValue();
	                    if (null == fp) {
	                        continue;
	                    }
	                    filePaths.add(fp.getPath());
	                }
	            }
	        // XML variable
        	} else if( valueType == 'X' ) {
                // The object value is cast to HWComplex without a type check. A null XML value
                // adds no file.
                HWComplex complex = (HWComplex)item.getObjectValue();
                if( null != complex.getValue() ){
                    String path = temporarySaveFile(complex.getValue());
                    filePaths.add(path);
                }
	        // XML array
	        } else if( valueType == 'Y' ) {
                array = ((HWProcessVariableImpl)item).getArrayValues();
                for ( int k = 0; k < array.getCount(); k++) {
                    item = array.getItem(k);
                    valueType = item.getValueType();
	                if (valueType == 'X') {
                        HWComplex complex = (HWComplex)item.getObjectValue();
                        if( null != complex.getValue()){
                        	String path = temporarySaveFile(complex.getValue());
                            filePaths.add(path);
                        }
	                }
                }
	        // Application variable
        	} else if( valueType == 'A' ) {
                // Application files are listed only when present on disk; a missing one is skipped
                // silently.
                fp = new File(((HWApplication)item.getObjectValue()).getFilePath());
                if( fp.exists() ) {
                    filePaths.add(fp.getPath());
                }
	        // Application array
	        } else if( valueType == 'B' ) {
	            array = ((HWProcessVariableImpl)item).getArrayValues();
                for ( int k = 0; k < array.getCount(); k++) {
                    item = array.getItem(k);
                    valueType = item.getValueType();
	                if (valueType == 'A') {
	                    fp = new File(((HWApplication)item.getObjectValue()).getFilePath());
	                    if( fp.exists() ) {
	                        filePaths.add(fp.getPath());
	                    }
	                }
	            }
	        }
	    }
	    String[] resultFiles = new String[filePaths.size()];
	    return (String[]) filePaths.toArray(resultFiles);
    }       
    
    /**
     * Update
     * @throws com.hs.bf.wf.jo.HWException
     */
    public void update() throws HWException
    {
        // The session check runs before the definition early return, so an invalid session throws
        // even for definitions.
        String strSessionInfo = super.getSessionString();
        if (!super.isValidValue(strSessionInfo)) {
            throw new HWException(3101);
        }
        
        // definition 은 저장하지 않는다.
        if( isDefinition ) return;
        
        try {
            // Called inside the try so the finally removes any temp files it wrote, even when a
            // later step fails.
            String[] filePaths = getVariableFiles();
            // Local deletion and row reset run only after the server call returns. On failure the
            // marks remain, so update() can be called again.
            super.getSession().updateRelevantData( strSessionInfo, makeXML().toByteArray(), filePaths );
            // 삭제 준비가 된 아이템들을 삭제한다.
            super.removeDeleteMarkedItem();
            
            int savedAdds = 0;
            for (int i = 0; i < getCount(); i++) {
                if ('A' == ((HWProcessVariableImpl)getItem(i)).getRowDirty()) savedAdds++;
            }
            // 모든 List Item을 초기화(저장 후 동작)한다.
            super.setAllRowInitialize();
        	// 저장 후 다시 SequenceID가 1부터 부여되게 초기화
            synchronized (HWProcessVariablesImpl.class) {
                pendingAddCount = Math.max(0, pendingAddCount - savedAdds);
                if (0 == pendingAddCount) metaID = 1;
            }
		} catch (com.hs.bf.web.beans.HWException ex) {
		    throw new HWException(ex);
        } catch (Exception e) {
            throw new HWException(e);
		} finally {
			deleteTempFiles();
		}
    }
   
    /**
     * Builds the update payload in two parts: list rows selected with filter 14, then each array's
     * elements after newly added empty ones are pruned. The list's own filter is saved and
     * restored around the first merge.
     */
    private XMLResultSet makeXML() throws HWException
    {
        // backup filter
        int lastFilter = getFilter();
        
        super.setFilter( 14 );
        
        XMLResultSet result = (XMLResultSet)new XMLResultSetImpl();  
        XMLResultSet pvRS = super.getResultSet();
        result.createResultSet( recordSetName, recordName );
        result.setFilter( 15 );
        if( 0 < pvRS.getRowCount() )
        {
            result.merge( pvRS, 14);
        }
        // restore filter
        super.setFilter( lastFilter );

        HWProcessVariableArray array = null;
        HWProcessVariable pv = null;
        for ( int i = 0; i < getCount(); i++) {
            pv = getItem(i);
            if (null == pv) continue;
            
            array = pv.getArrayValues();
            if (null == array) continue;
            
            // merge with pv
            array.setFilter( 14 );
            if ( array.isExistRecord() )
            {
                // 새로 추가된 Array 내부의 빈 요소들을 제거한다.
                int arrayCount = array.getCount();
            	// Walks backwards so remove(k) does not shift elements not yet visited. For
            	// example, with 3 elements, removing index 2 leaves indexes 0 and 1 in place.
            	for(int k = arrayCount - 1; 0 <= k; k--)
                {
                    HWProcessVariableImpl v = (HWProcessVariableImpl)array.getItem(k);
                    // Only newly added elements are pruned; existing elements with empty values
                    // are still sent.
                    if( 'A' == v.getRowDirty() )
                    {
                    	if( 'F' == v.getValueType() )
                    	{
                    		// 파일의 경우 값 대신 어플리케이션 이름을 체크한다.
                    		if(  !isValidValue(v.getApplicationName()) ) 
                    		{
                    			array.remove(k);
                    		}
                    	}
                    	else
                    	{
                    		if( !isValidValue(v.getValue()) ) array.remove(k);
                    	}
                    }
                }
                result.merge( array.getResultSet(), 14 );
            }
            array.setFilter( 7 );
        }
        return result;
    }
    
    private void deleteTempFiles() {
    	// Nothing to do when no temp file was written. The list is never cleared, so later calls
    	// revisit old paths; exists() skips those already removed.
    	if( null == tempFileList ) return;
        for (int i = 0; i < tempFileList.size(); i++)
        {
            File fp = new File( (String)tempFileList.get(i) );
            if (fp.exists()) {
                // If deletion fails, the file is scheduled for removal at JVM exit instead.
                if (!fp.delete()) {
                    fp.deleteOnExit();
                }
            }
        }
    }
    
    /**
     * Runs only if and when the garbage collector finalizes this list, so it is a fallback to the
     * cleanup in update().
     */
    protected void finalize() throws Throwable
    {
    	super.finalize();
        deleteTempFiles();
    }
}
