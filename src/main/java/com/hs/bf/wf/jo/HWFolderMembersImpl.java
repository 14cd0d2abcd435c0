package com.hs.bf.wf.jo;

import java.io.InputStream;

/**
 * Accredited FolderMembers를 관리한다.<br>
 *
 */
public class HWFolderMembersImpl extends HWList implements HWFolderMembers
{
    protected String	    serverID = null;
	protected int		    folderID = -1;

    /**
     * AccessAuthority 멤버를 관리하는 HWFolderMembersImpl 생성자.<br>
     */
    public HWFolderMembersImpl()
    {
        // Items are HWFolderMemberImpl rows keyed by the MEMBERID field, so getItem(String) and
        // remove(String) look members up by member ID.
        super(com.hs.bf.wf.jo.HWFolderMemberImpl.class, "MEMBERID");
    }

    /**
     * 파라메터 폴더(폴더 생성시) 및 프로젝트(프로젝트 생성시)의 권한 멤버를 관리하는 HWFolderMembersImpl 생성자.<br>
     * 
     * @param sessionInfo	사용자의 세션정보
     */
    public HWFolderMembersImpl(String sessionInfo) throws HWException
    {
        // Passes no server ID, folder ID -1 and environment 'O'; FOLDERID=-1 and ENVIRONMENTTYPE=O
        // are still sent in the filter.
        this(sessionInfo, null, -1, 'O');
    }

    /**
     * 파라메터에 해당하는 폴더 권한 멤버를 관리하는 HWFolderMembersImpl 생성자.<br>
     * 
     * @param sessionInfo	    사용자의 세션정보
     * @param serverID	        폴더가 속해 있는 서버 ID
     * @param folderID	        폴더 ID
     * @param environmentType   환경 타입(O, P)
     */
    public HWFolderMembersImpl(String sessionInfo, String serverID, int folderID, char environmentType) throws HWException
    {
        // Must run first so the item class and key field are set before parse() fills the list.
        this();

        if (!super.isValidValue(sessionInfo))
            throw new HWException(3101);

        try
        {
            com.hs.bf.web.beans.HWFilter   filter = new com.hs.bf.web.beans.HWFilter();
            filter.setName("HWGROUPPARTICIPANT");
            // Without a valid server ID the query is not restricted by server.
            if (super.isValidValue(serverID))
                filter.addFilter("SERVERID", "E", serverID);
            filter.addFilter("FOLDERID", "E", String.valueOf(folderID));
            filter.addFilter("ENVIRONMENTTYPE", "E", String.valueOf(environmentType));
            InputStream     xml = super.getSession().getFolderMembers(sessionInfo, filter.toByteArray());
            super.parse(xml, sessionInfo);
        }
        catch (com.hs.bf.web.beans.HWException hwe)
        {
            throw new HWException(hwe);
        }

        // Assigned only after the load succeeds; a failed load throws before reaching here.
        this.serverID = serverID;
        this.folderID = folderID;
    }

    public void setServerID(String serverID)
    {
        this.serverID = serverID;
    }

    public String getServerID()
    {
        return this.serverID;
    }

    public int getFolderID()
    {
        return this.folderID;
    }

    /**
     * 새로운 멤버를 추가한다.<br>
     * @return 항상 현재 포지션의 다음 항목을 리턴한다.<br>
     */
    public HWFolderMember add()
    {
        // An empty list has no result set yet, so the first add creates it before addNew().
        if (!super.isExistRecord())
            super.createResultSet("HWFOLDERMEMBERS", "HWFOLDERMEMBER");

        return (HWFolderMember)super.addNew();
    }

    /**
     * 멤버리스트에서 멤버를 선택한다.<br>
     *
	 * @param filterIndex 선택할 멤버의 순번을 지정한다.<br>
     *
	 * @return 멤버가 없을 경우 null 리턴한다.<br>
	 * */
	public HWFolderMember getItem(int filterIndex)
	{
		return (HWFolderMember)super.getListItem(filterIndex);
	}

    /**
     * 멤버리스트에서 멤버를 선택한다.<br>
     *
	 * @param memberID	선택할 멤버의 유저(사용자, 조직도 그룹)ID를 지정한다.<br>
     *
	 * @return 멤버가 없을 경우 null 리턴한다.<br>
	 * */
	public HWFolderMember getItem(String memberID)
	{
        return (HWFolderMember)super.getListItem(memberID);
	}

	/**
	 * 멤버리스트에서 멤버를 삭제한다.
     * 삭제된 멤버를 복원하기 위해서는 update() 메쏘드를 호출해야 리스트와 실제 데이터가 동기화 된다.<br>
     *
     * @param memberID	삭제할 멤버의 유저(사용자, 조직도 그룹)ID를 지정한다.<br>
	 * */
	public void remove(String memberID)
	{
        super.removeItem(memberID);
	}

    /**
     * 폴더 권한 멤버 리스트의 멤버수를 리턴한다.
     * @return 폴더 권한 멤버 리스트의 멤버수
     */
    public int getCount()
    {
        return super.getCount();
    }

	/**
	 * 이 개체에서 사용하는 XML 문자열을 반환한다<br>
     *
	 * @return 이 개체에서 사용하는 XML 문자열을 반환<br>
	 */
	public String toString()
	{
		return super.toString();
	}

	/**
	 * 이 객체의 내용을 byte배열로 리턴한다.<br>
     * 
     * @return byte[] 	이 객체의 내용을 포함하는 byte배열<br>
	 */
	public byte[] toByteArray()
	{
		return super.toByteArray();
	}
}
