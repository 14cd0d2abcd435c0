/*
 * Lists the documents in one document-server folder by building a filter named HWDMDocumentLists,
 * sending it through the session and parsing the reply into HWDMDocumentImpl items keyed by ID.
 * The three-argument constructor delegates with a null serverID, so the session's SERVERID is
 * used. The eight-argument constructor adds an optional recursive flag and a column search. Both
 * loading constructors validate the session string and the document-server and folder IDs before
 * any request is made.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;

/**
 * 문서 정보 리스트
 * 
 * @see com.hs.bf.wf.jo.HWDMDocuments
 */
public class HWDMDocumentsImpl extends HWList implements HWDMDocuments
{
	protected String dmFolderID = "";

	protected String dmServerID = "";

	protected String serverID = "";

	public HWDMDocumentsImpl()
	{
		super(HWDMDocumentImpl.class, "ID");
	}

	public HWDMDocumentsImpl(String sessionInfo, String dmServerID, String dmFolderID)
	        throws HWException
	{
		this(sessionInfo, null, dmServerID, dmFolderID);
	}

	public HWDMDocumentsImpl(String sessionInfo, String serverID, String dmServerID,
			String dmFolderID) throws HWException
	{
		this();

		if (!super.isValidValue(sessionInfo))
			throw new HWException(3101);

		// Only the empty string is rejected here; the accepted dmServerID and dmFolderID then
		// become equality filters.
		if ("".equals(dmServerID) || "".equals(dmFolderID))
			throw new HWException(19000);

		super.setSessionInfo(sessionInfo);

		if (super.isValidValue(serverID))
			this.serverID = serverID;
		else
			this.serverID = super.getSessionString("SERVERID");

		this.dmServerID = dmServerID;
		this.dmFolderID = dmFolderID;

		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWDMDocumentLists");

		// The filter uses the resolved this.serverID, not the argument, so a null serverID still
		// sends the session's value.
		filter.addFilter("SERVERID", "E", this.serverID);
		filter.addFilter("DMSERVERID", "E", dmServerID);
		filter.addFilter("DMFOLDERID", "E", dmFolderID);

		try
		{
			InputStream inputStream = super.getSession().getDMDocumentLists(sessionInfo,
					filter.toByteArray());

			super.parse(inputStream);

		} catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}
	}
	
	public HWDMDocumentsImpl(String sessionInfo, String serverID, String dmServerID,
			String dmFolderID, String column, String value, String value2, boolean recursiveSearch)
			throws HWException
	{
		this();

		if (!super.isValidValue(sessionInfo))
			throw new HWException(3101);

		if ("".equals(dmServerID) || "".equals(dmFolderID))
			throw new HWException(19000);

		super.setSessionInfo(sessionInfo);

		if (super.isValidValue(serverID))
			this.serverID = serverID;
		else
			this.serverID = super.getSessionString("SERVERID");

		this.dmServerID = dmServerID;
		this.dmFolderID = dmFolderID;

		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWDMDocumentLists");

		filter.addFilter("SERVERID", "E", this.serverID);
		filter.addFilter("DMSERVERID", "E", dmServerID);
		filter.addFilter("DMFOLDERID", "E", dmFolderID);
		// ISRECURSIVE is added only when requested; otherwise the filter carries no such entry.
		if (recursiveSearch)
		{
			filter.addFilter("ISRECURSIVE", "E", "true");
		}
		
		// 날짜 검색은 생성일자 구간 [value, value2)로 조회
		if ("DATE".equals(column))
		{
			// Both bounds are sent as given, without parsing. For any other column, value2 is
			// unused and value is wrapped in % wildcards, so searching abc matches every entry
			// whose column contains abc.
			filter.addFilter("CREATIONDATE", "GTE", value);
			filter.addFilter("CREATIONDATE", "LT", value2);
		}
		else
			filter.addFilter(column, "LIKE", "%" + value + "%");
		
		try
		{
			InputStream inputStream = super.getSession().getDMDocumentLists(sessionInfo,
					filter.toByteArray());

			super.parse(inputStream);

		} catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}
	}

	public HWDMDocument getItem(int index)
	{
		return (HWDMDocument) super.getListItem(index);
	}

	public int getCount()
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

	/**
	 * 서버 ID를 반환합니다.
	 * 
	 * @return 서버 ID
	 */
	public String getServerID()
	{
		return serverID;
	}

	/**
	 * 문서 서버 ID를 반환합니다.
	 * 
	 * @return 서버 ID
	 */
	public String getDMServerID()
	{
		return dmServerID;
	}

	/**
	 * 문서 폴더 ID를 반환합니다.
	 * 
	 * @return 폴더 ID
	 */
	public String getDMFolderID()
	{
		return dmFolderID;
	}
}
