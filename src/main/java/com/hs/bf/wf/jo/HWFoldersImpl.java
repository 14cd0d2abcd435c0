package com.hs.bf.wf.jo;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.InputStream;

/**
 * 폴더 리스트(컬렉션)를 관리 한다.<br>
 *
 */
public class HWFoldersImpl extends HWList implements HWFolders
{
	// 신규로 추가 되는 폴더 ID (현 사용자가 만드는 신규폴더의 ID관리)
    private static long startMetaID = 0x80000000L;

	/**
	 * New folders get temporary negative IDs starting at (int)0x80000000L = -2147483648 and
	 * counting up with each add (-2147483648, -2147483647, ...). makeID() turns them into unsigned
	 * text before sending. Every list starts from the same value.
	 */
	private int           metaID = (int)startMetaID;

	/**
	 * ID 0 is the virtual tree root. isModifiable() stops climbing there, and getRoot() treats a
	 * parent ID of 0 as top level.
	 */
	public final static int     rootTreeNodeID = 0; // 루트폴더(트리만들기 위해 필요한 가상의 루트폴더)

	/**
	 * Stays '*' until a typed constructor sets it. add() applies it to new folders only when
	 * HWConstant.checkFolderType accepts it.
	 */
	private char				folderType  = '*';

    /**
     * When null, this list acts as its own root. Otherwise folders handed out get this reference,
     * so parent lookups reach folders not loaded into this list.
     */
    protected HWFolders  rootFolders = null;
    
    private char environmentType = 'O'; // 환경 타입 
    private int projectID = 0; // 프로젝트 ID
    
	public HWFoldersImpl()
	{
        // Rows are keyed by the ID field, so getItem(String) and getFolder(int) search by folder
        // ID.
        super(com.hs.bf.wf.jo.HWFolderImpl.class, "ID");
	}
    
    /** 파라메터에 해당하는 폴더 리스트를 관리 하는 클래스 생성자.<br>
     *
     * @param sessionInfo	사용자의 세션정보
     * @param serverID		서버ID
     * @param folderType	폴더타입(A, D, I)
     * @param projectID		프로젝트 ID
     */
    public HWFoldersImpl(String sessionInfo, String serverID, char folderType, int projectID) throws HWException
    {
        this();
        
        if (!super.isValidValue(sessionInfo))
            throw new HWException(3101);

        // Type letters the check rejects fail with 19000 before any server call.
        if (HWConstant.checkFolderType(folderType) == false)
            throw new HWException(19000);
            
    	com.hs.bf.web.beans.HWFilter   filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWFolder");
		
        if (super.isValidValue(serverID))
		    filter.addFilter("SERVERID", "E", serverID);
        
        String filterValue = null;
        
        // 't' is lowercase. A letter that passes the check but has no case here loads all folder
        // types.
        switch (folderType)
        {
        case 'A':
        	filterValue = "APPDEFINITION";
        	break;
        case 'D':
        	filterValue = "PROCESSDEFINITION";
        	break;
        case 'I':
        	filterValue = "PROCESSINSTANCE";
        	break;
        case 'S':
        	filterValue = "PROCESSARCHIVE";
        	break;
        case 'V':
        	filterValue = "GLOBALVARIABLE";
        	break;
        case 't':
        	filterValue = "TOOL";
        	break;
        default:
        	filterValue = "ALLFOLDER";
        	break;
        }

        this.folderType = folderType;
        
        filter.addFilter("FOLDERTYPE", "E", filterValue);
        
        // 프로젝트 폴더 가져오는 경우 
        if (projectID > -1)
		{
        	// Any projectID of 0 or more, including 0, selects the project environment 'P'. The
        	// shorter constructors pass -1 for the organization environment 'O'.
        	filter.addFilter("PROJECTID", "E", String.valueOf(projectID));
        	this.projectID = projectID;
        	this.environmentType = 'P';
		}
        // 조직도 폴더 가져오는 경우 
        else
        	this.environmentType = 'O';

          try
        {
            // Parsing must complete before the check-out refresh below, which finds folders by ID
            // in the loaded list.
            InputStream xml = super.getSession().getFolders(sessionInfo, filter.toByteArray());
            super.parse(xml, sessionInfo);
        }
        catch (com.hs.bf.web.beans.HWException hwe)
        {
            throw new HWException(hwe);
        }
        
        // 현재폴더의 체크아웃 상태 가져오기 
        this.refreshCheckOutStatus();
    }
    
	/** 특정 ID의 폴더 객체를 생성하는 생성자.<br>
     *
     * @param sessionInfo	사용자의 세션정보
     * @param folderID		폴더 ID
     */
    public HWFoldersImpl(String sessionInfo, int folderID) throws HWException
	{
		// Leaves folderType '*', environment 'O' and projectID 0. It filters by FOLDERID only,
		// with no server or type condition.
		this();
        
        if (!super.isValidValue(sessionInfo))
            throw new HWException(3101);

    	com.hs.bf.web.beans.HWFilter   filter = new com.hs.bf.web.beans.HWFilter();

        filter.setName("HWFolder");
        filter.addFilter("FOLDERID", "E", String.valueOf(folderID));

        try
        {
            InputStream xml = super.getSession().getFolders(sessionInfo, filter.toByteArray());
            super.parse(xml, sessionInfo);
        }
        catch (com.hs.bf.web.beans.HWException hwe)
        {
            throw new HWException(hwe);
        }

        // 현재폴더의 체크아웃 상태 가져오기 
        this.refreshCheckOutStatus();
	}

	/** 파라메터에 해당하는 폴더 리스트를 관리 하는 클래스 생성자.<br>
     * 조직도 유형의 폴더목록만 가져온다.
     *
     * @param sessionInfo	사용자의 세션정보
     * @param folderType	폴더타입(A, D, I)
     */
    public HWFoldersImpl(String sessionInfo, char folderType) throws HWException
    {
        this(sessionInfo, null, folderType, -1);
    }
    
	/** 파라메터에 해당하는 폴더 리스트를 관리 하는 클래스 생성자.<br>
     * 
     * @param sessionInfo	사용자의 세션정보
     * @param folderType	폴더타입(A, D, I)
     * @param projectID		프로젝트 ID
     */
    public HWFoldersImpl(String sessionInfo, char folderType, int projectID) throws HWException
    {
        this(sessionInfo, null, folderType, projectID);
    }
    
	/** 파라메터에 해당하는 폴더 리스트를 관리 하는 클래스 생성자.<br>
     *
     * @param sessionInfo	사용자의 세션정보
     * @param serverID		서버ID
     * @param folderType	폴더타입(A, D, I)
     */
    public HWFoldersImpl(String sessionInfo, String serverID, char folderType) throws HWException
    {
        this(sessionInfo, serverID, folderType, -1);
    }
   
    /**
     * 파라메터에 해당하는 폴더 리스트를 관리 하는 클래스 생성자.<br>
     *
     * @param sessionInfo   사용자의 세션정보
     * @param ins           서비스에서 리턴된 inputStream 값
     */
    HWFoldersImpl(String sessionInfo, InputStream ins) throws HWException
    {
    	// Package-private. Unlike the public constructors, it does no session check and no
    	// check-out refresh.
    	this();
        super.parse(ins, sessionInfo);
    }

	/**
	 * 비어있는 폴더를 새로 추가한다.<br>
     * 추가되는 폴더의 서버ID 및 생성자ID(CREATORID)는 HWFolders생성시 지정한 값을 가진다.<br>
     *
	 * @return 항상 현재 포지션의 다음 항목을 리턴 한다.<br>
	 * */
	public HWFolder add()
	{
        // An empty list has no result set yet, so the first add creates it.
        if (!super.isExistRecord())
            super.createResultSet("HWFolders", "HWFOLDER");

		com.hs.bf.wf.jo.HWFolderImpl item = (com.hs.bf.wf.jo.HWFolderImpl)super.addNew();
		item.setFieldValue("ISPUBLIC","T");
		item.setFieldValue("INHERITTYPE","B");
		item.setFieldValue("DISPORDER","0");
		// Post-increment gives each new folder a distinct temporary ID.
		item.setFieldValue("ID", String.valueOf(metaID++));
		// PROJECTID is set only in the project environment, so organization folders carry none.
		if (this.environmentType == 'P') 
			item.setFieldValue("PROJECTID", this.projectID);			
		// The type is applied only for an accepted folderType. The root reference set below
		// follows the same rule as getItem().
		if (HWConstant.checkFolderType(this.folderType) )
			item.setType(folderType);
        // Root Folders keeping
        if (rootFolders == null)         item.setRootFolders(this);
        else                             item.setRootFolders(rootFolders);
        
		return item;
	}


    /**
     *
     * @param iFolder 생성하고자 하는 폴더
     * @return 리스트에 추가된 폴더 객체
     */
    public HWFolder add(HWFolderImpl iFolder)
    {
        if (!super.isExistRecord())
            super.createResultSet("HWFolders", "HWFOLDER");

    	com.hs.bf.wf.jo.HWFolderImpl item = (com.hs.bf.wf.jo.HWFolderImpl)super.addNew();

        // All field values come from iFolder. Only an ID of 0, meaning unassigned, is replaced by
        // a temporary ID; a nonzero ID is kept as given.
        item.setFieldValues(iFolder);

        if (0 == iFolder.getID())
            item.setFieldValue("ID", String.valueOf(metaID++));
        // Root Folders keeping
        if (rootFolders == null)         item.setRootFolders(this);
        else                             item.setRootFolders(rootFolders);
        return item;
    }
    
    /**
     * 지정한 폴더ID에 해당하는 하위 폴더를 생성한다.<br>.<br>
     *
     * @param parentFolderID 하위폴더를 생성하고자 하는 폴더ID
     * @return 리스트에 추가된 폴더 객체
     */
    public HWFolder addChild(int parentFolderID)
    {
        // 선택된 폴더가 신규(modify)나 수정(delete)되고 있는 폴더이닞 감시
        if (!isModifiable(parentFolderID))
            return null;

        // isModifiable() already returned false for an ID not in this list, so parentFolder is not
        // null here.
        HWFolder parentFolder = getFolder(parentFolderID);

        // add() assigns a temporary ID and the list defaults. Server ID and type are then taken
        // from the session and the parent, overriding folderType.
        HWFolder newFolder = this.add();
        // ServerID정보를 할당
        newFolder.setServerID(super.getServerID());
        // 폴더타입 할당
        newFolder.setType(parentFolder.getType());        
            
        newFolder.setParentID(parentFolder.getID());
        newFolder.setDispOrder(newFolder.getMaxDisplayOrder() + 1);
        return newFolder;
    }

	/**
	 * ID를 지정하여 폴더를 선택한다.<br> 
	 *
	 * @param folderID	선택할 폴더의 ID를 지정한다.<br>
	 *
	 * @return 선택한 폴더가 없을 경우 null 리턴한다.<br>
	 */
	public HWFolder getFolder(int folderID) 
	{
		return (HWFolder)getItem(String.valueOf(folderID));
	}

    /**
     * 
     * 폴더가 수정 가능한지 여부를 알아낸다.
     * 해당폴더 부터 본 폴더가 속한 루트 폴더까지의 상속 구조를 파악한다.
     * 상위폴더가 수정 또는 삭제 중에 있어, 파라메터 폴더가 mofidy또는 delete 중일경우
     * 정상적인 상태가 아니므로 resnode가 null 값을 가진다.
     * 
     * @param id 	액션의 대상이 되는 폴더
     * @return Modifiable 액션(add, modify, delete 등..)을 적용할 수 있는 폴더면 true
     */
    public boolean isModifiable(int id)
    {
       // 선택된 폴더가 신규(modify)나 수정(delete)되고 있는 폴더이닞 감시
        HWFolderImpl resFolder = (HWFolderImpl)getFolder(id);
        // A folder not in this list is never modifiable.
        if (null == resFolder)
			return false;

        // A folder marked for deletion cannot take further actions.
        if (resFolder.getRowDirty() == 'D')
            return false;

        // 상위 폴더 까지 감시
        while (HWFoldersImpl.rootTreeNodeID != resFolder.getID())
        {
            // Climbs one parent per pass until the virtual root 0. A folder whose own ID is 0
            // skips the loop and gets false.
            resFolder = (com.hs.bf.wf.jo.HWFolderImpl)getFolder(resFolder.getParentID());

            // Running past the loaded list ends the walk as modifiable.
            if (null == resFolder)
			    return true;

            if (resFolder.getRowDirty() == 'D')
                return false;

            // An added or modified ancestor makes the subtree modifiable. A deleted one is checked
            // first and blocks it.
            if (resFolder.getRowDirty() == 'A' || resFolder.getRowDirty() == 'M')
                return true;

            if (resFolder.isModifialbe())
                return true;
        }// while

        // Reaching the virtual root without meeting any condition above means not modifiable.
        return false;
    }
    
	/**
	 *
	 *  파라메터 인덱스의 폴더를 선택한다.<br>
	 * @param filterIndex 선택할 폴더의 순번을 지정한다.<br>
	 *
	 * @return 폴더가 없을 경우 null 리턴한다.
	 */
	public HWFolder getItem(int filterIndex)
	{
        // Every folder handed out carries the root list, so its own lookups reach the whole tree.
        HWFolderImpl folder = (HWFolderImpl)super.getListItem(filterIndex);
        if (folder != null)
        {
            if (rootFolders == null)
                folder.setRootFolders(this);
            else
                folder.setRootFolders(rootFolders);
        }
        return folder;
	}

     /** ID를 문자열로 지정하여 폴더 선택한다.<br>
     *
	 * @param value	선택할 폴더의 ID를 지정한다.
     *
     * @return 폴더값이 없을 경우 null 리턴한다.
     */
    public HWFolder getItem(String value)
    {
        HWFolderImpl folder = (HWFolderImpl)super.getListItem(value);
        if (folder != null)
        {
            if (rootFolders == null)
                folder.setRootFolders(this);
            else
                folder.setRootFolders(rootFolders);
        }
        return folder;
    }

	/**
	 * 폴더리스트의 항목수를 반환한다.<br>
	 *
	 * @return 폴더리스트의 항목수<br>
	 */
	public int getCount()
	{
		return super.getCount();
	}

	/**
	 * 이 개체에서 사용하는 XML 문자열을 반환한다.<br>
	 * @return 이 개체에서 사용하는 XML 문자열을 반환<br>
	 */
	public String toString()
	{
		return super.toString();
	}

	/**
	 * 이 객체의 내용을 byte배열로 리턴한다.<br>
	 * @return 이 객체의 내용을 포함하는 byte배열<br>
	 */
	public byte[] toByteArray()
	{
    	return super.toByteArray();
	}

    /**
     * 루트 폴더오브젝트를 리턴한다.
     * @return 루트 폴더
     */
    public HWFolder getRoot()
    {
        // Only the first item is examined; an empty list returns null.
        int count = this.getCount();
        if (count > 0)
        {
            HWFolder firstItem = this.getItem(0);
            int parentID = firstItem.getParentID();

            // A first item whose parent is the virtual root 0 is itself the root. Otherwise its
            // parent is looked up, in the root list when one is set.
            if (parentID == 0)
                return firstItem;

            if (rootFolders == null)
                return this.getItem(Integer.toString(parentID));
            else
                return rootFolders.getItem(Integer.toString(parentID));

        }// if (count > 0)

        return null;
    }
    
    /**
	 * 폴더 타입에 해당하는 루트 폴더를 리턴한다.
	 * @param folderType 폴더 타입
	 * @return 루트 폴더
	 */
	public HWFolder getRoot(char folderType)
	{
        String strRootID=null;
        // Each of A, D, I, S and V maps to a fixed root folder ID. 't' and every other letter
        // return null.
        switch (folderType)
        {
			case 'A':
				strRootID = "52";
	            break;
			case 'D':
				strRootID = "51";
	            break;
			case 'I':
				strRootID = "53";
	            break;
			case 'S':
				strRootID = "55";
	            break;
			case 'V':
				strRootID = "58";
	            break;
			default: // ALLFolder
				break;				
		}
		
        if (strRootID != null)
        {
            if (rootFolders == null)
                return this.getItem(strRootID);
            else
                return rootFolders.getItem(strRootID);
        }// if (strRootID != null)

		return null;
	}

    /**
     * 폴더리스트의 루트 오브젝트를 설정한다.<br>
     * tree의 자식중 리스트에서 부터 로드되지 않는 folder들을 위해 필요하다.
     */
    public void setRootFolders(HWFolders root)
    {
        // Set on lists holding only part of a tree, so their folders can reach ancestors loaded
        // elsewhere.
        this.rootFolders = root;
    }
    
	public void remove(int folderID) {
		super.removeItem(String.valueOf(folderID));
	}

    /**
     * 폴더 리스트를 DB에 업데이트 한다.<br>
     *
	 * @throws HWException 로그인 상태가 아니거나 업데이트에 실패했을 경우<br>
     * @return 업데이트에 성공했을 경우 this값을 리턴 한다.<br>
     */
    public HWFolders update() throws HWException
    {
        // 로그인 상태인지 검사
        if (!super.getConnected())
            throw new HWException(3101);

        // 수정센서를 끈다
        int sensorImpl = super.getFilter();

        try
        {
            // Filter 14 covers added, modified and deleted rows while the change sets are built.
            // The finally block restores the previous filter even when building or sending fails.
            super.setFilter(14);

        	XMLResultSet xrsFolders = createXRS();

            // An empty set is sent as null. When all three are empty the server is not called and
            // nothing is reset.
            if( xrsFolders.getRowCount() == 0 )
                xrsFolders = null;

        	XMLResultSet xrsFolderMember = createXRSUserAuth();

            if( xrsFolderMember.getRowCount() == 0 )
                xrsFolderMember = null;

        	XMLResultSet xrsFolderManager = createXRSAdminAuth();

            if( xrsFolderManager.getRowCount() == 0 )
                xrsFolderManager = null;

            if( ( xrsFolders          == null )  &&
                ( xrsFolderMember     == null )  &&
                ( xrsFolderManager    == null )   )
            {
//              행변화가 없다
            }
            else
            {
                InputStream is = super.getSession().updateFolders(super.getSessionString(),
                         ( xrsFolders          == null ) ? null : xrsFolders.toByteArray(),
                         ( xrsFolderMember     == null ) ? null : xrsFolderMember.toByteArray(),
                         ( xrsFolderManager    == null ) ? null : xrsFolderManager.toByteArray()
                         );

                // Each index returned by refreshFromResult() has its folder reset; null means none
                // to reset.
                int[] refreshedIndex = super.refreshFromResult(is);

                if (null != refreshedIndex)
                    for (int i=0; i<refreshedIndex.length; i++)
                        ((HWFolderImpl)this.getItem(refreshedIndex[i])).reset();
            }
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		} catch (Exception ex) {
			// Other exceptions are printed and then wrapped, so callers only ever see HWException.
			ex.printStackTrace();
			throw new HWException(ex);
		} finally {
	        if (sensorImpl != super.getFilter())
	        	super.setFilter(sensorImpl);
		}

		return this;
   }

    /**
     * 폴더 아이디가 마이너스인 폴더(신규폴더)는 부호 없는 값으로 변환해서 리턴한다.
     */
    private String makeID(int folderID)
    {
        // Temporary negative IDs become unsigned text: (0x80000000 << 1) + id = 4294967296 + id.
        // So -2147483648 gives "2147483648" and -2147483647 gives "2147483649". Non-negative IDs
        // pass through unchanged.
        if (folderID < 0)
            return String.valueOf( ((startMetaID << 1) + folderID) );
        else
            return String.valueOf(folderID);
    }
    
   /**
    * 업데이트할 데이터를 XML형태로 생성한다.<br>
    * 변경된 폴더가 없을 경우 빈 XRS를 리턴한다<br>
    * 
	* @return 폴더리스트를 XML형태로 담고 있는 XRS인스턴스를 리턴한다.<br>
	*/
    private XMLResultSet createXRS() throws Exception
    {
		XMLResultSet xrs = new XMLResultSetImpl();
 
        xrs.createResultSet("HWFOLDERS", "HWFOLDER");
		xrs.setFilter(14); // 기존 : 0, 추가, 수정, 삭제 : 14

		int     createdRow = 0, length = getCount();
        String  serverid = null, creatorid = null;
        char    dirty;

        for (int i=0; i<length; i++)
        {
            HWFolderImpl folder = (HWFolderImpl)this.getItem(i);

            dirty = folder.getRowDirty();

            // Only added ('A'), modified ('M') and deleted ('D') folders are sent. A list with
            // none yields an empty result set.
            if (dirty != 'A' && dirty != 'M' && dirty != 'D' )
                continue;

            // SERVERID and CREATORID always come from the session, not the folder, though their
            // dirty flags are copied from the folder.
            serverid = sessionInfo.get("SERVERID");
            creatorid = sessionInfo.get("USERID");

    		createdRow = xrs.add();

            xrs.setFieldValueAt(createdRow, "SERVERID", serverid);
            xrs.setFieldDirty(createdRow, "SERVERID", folder.getFieldDirty("SERVERID"));

            xrs.setFieldValueAt(createdRow, "ID", this.makeID(folder.getID()));
            xrs.setFieldDirty(createdRow, "ID", folder.getFieldDirty("ID"));

            xrs.setFieldValueAt(createdRow, "TYPE", folder.getFieldValue("TYPE"));
            xrs.setFieldDirty(createdRow, "TYPE", folder.getFieldDirty("TYPE"));

            // PARENTID goes through makeID() too, so a child of a new folder refers to the same
            // unsigned ID as its parent's row.
            xrs.setFieldValueAt(createdRow, "PARENTID", this.makeID(folder.getParentID()));
            xrs.setFieldDirty(createdRow, "PARENTID", folder.getFieldDirty("PARENTID"));

            xrs.setFieldValueAt(createdRow, "DISPORDER", folder.getFieldValue("DISPORDER"));
            xrs.setFieldDirty(createdRow, "DISPORDER", folder.getFieldDirty("DISPORDER"));

            xrs.setFieldValueAt(createdRow, "NAME", folder.getFieldValue("NAME"));
            xrs.setFieldDirty(createdRow, "NAME", folder.getFieldDirty("NAME"));
            
            xrs.setFieldValueAt(createdRow, "CREATORID", creatorid);
            xrs.setFieldDirty(createdRow, "CREATORID", folder.getFieldDirty("CREATORID"));

            xrs.setFieldValueAt(createdRow, "INHERITTYPE", folder.getFieldValue("INHERITTYPE"));
            xrs.setFieldDirty(createdRow, "INHERITTYPE", folder.getFieldDirty("INHERITTYPE"));

            xrs.setFieldValueAt(createdRow, "PROJECTID", folder.getFieldValue("PROJECTID"));
            xrs.setFieldDirty(createdRow, "PROJECTID", folder.getFieldDirty("PROJECTID"));

            xrs.setRowDirty(createdRow, dirty);

        }// for

        return xrs;
    }


    /**
     * 사용자/조직도그룹의 추가/삭제를 할 XML 강제 생성
     *
     * @return 폴더 권한 멤버의 변경 내역을 담고 있는 XRS인스턴스
     * @throws Exception XRS 생성 중 에러 발생 시
     */
    private XMLResultSet createXRSUserAuth() throws Exception
    {
    	XMLResultSet xrsXRS = new XMLResultSetImpl();
    	xrsXRS.createResultSet( "HWFOLDERMEMBERS", "HWFOLDERMEMBER" );
    	xrsXRS.setFilter( 14 ); // 기존 : 0, 추가, 수정, 삭제 : 14

        HWFolderMemberImpl  folderMember = null;
        HWFolderImpl resFolder = null;

        int     createdRow = 0;
        char    dirty, folderDirty;

        for (int i=0; i<getCount(); i++)
        {
            resFolder = (HWFolderImpl)getItem(i);
            folderDirty = resFolder.getRowDirty();

            // Unchanged folders ('N') are skipped, so member changes on them are not sent.
            if(       folderDirty == 'N')
            {
                continue;
            }

            HWFolderMembersImpl members = null;

            // 수정된 폴더이면서 상속타입이 수정되고 상속받는 형태이면
            if (resFolder.getRowDirty() == 'M' &&
                resFolder.getFieldDirty("INHERITTYPE") == 'T'  &&
                (   resFolder.getInheritType() == 'B' ||
                    resFolder.getInheritType() == 'U' )  )
            {
                // When a modified folder's INHERITTYPE changed to 'B' or 'U', its stored members
                // are reloaded and all marked 'D', so each is sent as a deletion. Otherwise
                // members come from access authority groups in environment 'O' and from roles in
                // 'P'. Any other environment leaves members null and sends nothing.
                members = new HWFolderMembersImpl(super.getSessionString(), super.getServerID(),resFolder.getID(), this.environmentType);
                // 기존 멤버를 모두 삭제한다
                for (int k=0; k<members.getCount(); k++)
                    ((HWItem)members.getItem(k)).setRowDirty('D');
            }
            else if( environmentType == 'O' )
                 members = (HWFolderMembersImpl)resFolder.getAllAccessAuthorityGroup();
            else if( environmentType == 'P' )
	            members = (HWFolderMembersImpl)resFolder.getAllRoles();

            // 멤버가 존재할 경우
            if (null != members)
            {
                folderMember = null;
                for (int k=0; k<members.getCount(); k++)
                {
                    folderMember =(HWFolderMemberImpl)members.getItem(k);
                    dirty = folderMember.getRowDirty();

                    if (dirty != 'N')
                    {
                        createdRow = xrsXRS.add();

                         // ServerId 설정
                         xrsXRS.setFieldValueAt(createdRow, "SERVERID", sessionInfo.get("SERVERID"));

                         // Folder(부모) Id값
                         xrsXRS.setFieldValueAt(createdRow, "FOLDERID", this.makeID(folderMember.getFolderID()));

                         xrsXRS.setFieldValueAt(createdRow, "MEMBERID", folderMember.getFieldValue("MEMBERID"));
                         // Every member row is sent with TYPE "A" and DISPORDER "100", whatever
                         // the member holds.
                         xrsXRS.setFieldValueAt(createdRow, "TYPE", "A");
                         xrsXRS.setFieldValueAt(createdRow, "DISPORDER", "100");
                         xrsXRS.setFieldValueAt(createdRow, "NAME", folderMember.getFieldValue("NAME"));
                         xrsXRS.setFieldValueAt(createdRow, "AUTHORITY", folderMember.getFieldValue("AUTHORITY"));

                         xrsXRS.setRowDirty(createdRow, dirty);
                    }
                } // for
            } // if members != null
            
        }// for - 폴더
        
        return xrsXRS;
    }

    /**
     * 관리자 추가/삭제를 할 XML 강제 생성<br>
     * 업데이트할 데이터를 XML형태로 생성한다.<br>
     * 변경된 관리자가 없을 경우 빈 XRS를 리턴한다.<br>
     * 
	* @return 폴더리스트를 XML형태로 담고 있는 XRS인스턴스를 리턴한다.<br>
	*/
    private XMLResultSet createXRSAdminAuth() throws Exception
    {
    	XMLResultSet xrsXRS = new XMLResultSetImpl();
    	xrsXRS.createResultSet( "HWFOLDERMANAGERS", "HWFOLDERMANAGER" );
    	xrsXRS.setFilter( 14 ); // 기존 : 0, 추가, 수정, 삭제 : 14


        HWFolderManagersImpl managers = null;
        HWFolderManagerImpl  folderManager = null;
        HWFolderImpl       resFolder = null;

        String      serverid;
        int         createdRow = 0;
        char        dirty, folderDirty;

        for (int i=0; i<getCount(); i++)
        {
            resFolder = (HWFolderImpl)getItem(i);
            folderDirty = resFolder.getRowDirty();

            if(       folderDirty == 'N')
            {
                continue;
            }

            // 수정된 폴더이면서 상속타입이 수정되고 상속받는 형태이면
            if (resFolder.getRowDirty() == 'M' &&
                resFolder.getFieldDirty("INHERITTYPE") == 'T' &&
                ( resFolder.getInheritType() == 'B' ||
                  resFolder.getInheritType() == 'M' ) )
            {
                // Same reset as for members, but here inheritance types 'B' or 'M' trigger it, and
                // all stored managers are marked 'D'.
                managers = new HWFolderManagersImpl(super.getSessionString(), super.getServerID(), resFolder.getID());
                // 기존 관리자를 모두 삭제한다
                for (int k=0; k<managers.getCount(); k++)
                    ((HWItem)managers.getItem(k)).setRowDirty('D');
            }
            else
            	managers = (HWFolderManagersImpl)resFolder.getAllAdminAuthorityGroup();

            // A folder without manager data is skipped.
            if(managers == null)
            	continue;
            
            folderManager = null;
            for (int k=0; k<managers.getCount(); k++)
            {
                folderManager =(HWFolderManagerImpl)managers.getItem(k);
                dirty = folderManager.getRowDirty();

                if (    dirty != 'N')
                {
					createdRow = xrsXRS.add();

					// ServerId 설정
				    serverid = sessionInfo.get("SERVERID");
		            xrsXRS.setFieldValueAt(createdRow, "SERVERID", serverid);

		            // Folder(부모) Id값
		            xrsXRS.setFieldValueAt(createdRow, "FOLDERID", this.makeID(folderManager.getFolderID()));

		            xrsXRS.setFieldValueAt(createdRow, "MANAGERID", folderManager.getFieldValue("MANAGERID"));
		            // DISPORDER is always sent as "100".
		            xrsXRS.setFieldValueAt(createdRow, "DISPORDER", "100");
                    xrsXRS.setFieldValueAt(createdRow, "AUTHORITY", folderManager.getFieldValue("AUTHORITY"));
    		        xrsXRS.setFieldValueAt(createdRow, "NAME", folderManager.getFieldValue("NAME"));

    				xrsXRS.setRowDirty(createdRow, dirty);
                }
            } // for

        }// for folder)
        return xrsXRS;
    }

	/**
	 * 리스트의 현재 환경(O or P)을 리턴한다.<br>
	 */	
	public char getEnvironmentType()
	{
		return this.environmentType;
	}
	
	/**
	 * 전체 폴더의 체크아웃 상태를 새로 고침한다.<br>
	 */	
	public void refreshCheckOutStatus() throws HWException
	{
		HWFolderImpl folder = null;
		HWCheckOutUser user = null;
        // 체크아웃 상태 가져오기    
        HWCheckInOut checkInOut = new HWCheckInOut(super.getSessionInfo());				    
		
        // Only check-outs of type 'F' are fetched.
        HWCheckOutUsers checkUsers = checkInOut.getCheckUsersByType('F');        
        
        // 현재 폴더들의 모든 체크아웃 유저 삭제 
        for (int j = 0; j < this.getCount(); j++)  
        {
        	folder = (HWFolderImpl)this.getItem(j);
        	// Clearing every folder first removes users whose check-out has ended.
        	folder.setCheckOutUser(null);
        }
        
		for (int i = 0; i < checkUsers.getCount(); i++)
		{
			user = checkUsers.getItem(i);
        	// IDs must be decimal integers, or Integer.parseInt throws NumberFormatException.
        	// Check-outs of folders not in this list are ignored.
        	folder = (HWFolderImpl)this.getFolder(Integer.parseInt(user.getID()));
        	if (null != folder)
        		folder.setCheckOutUser(user);        	
        }			
	}
}
