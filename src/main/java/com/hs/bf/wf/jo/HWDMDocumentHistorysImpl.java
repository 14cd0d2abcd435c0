/*
 * Fetches the version history of one document through the session and holds it as a list of
 * HWDMDocumentHistoryImpl items keyed by ID. The loading constructor checks the session string,
 * rejects empty document-server or document IDs, and stores the lookup keys. It then requests the
 * history and parses the returned stream into the list, and the getters report the keys that were
 * used.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;

/**
 * 이전 문서 정보 리스트
 * 
 * @see com.hs.bf.wf.jo.HWDMDocumentHistorys
 * 
 */
public class HWDMDocumentHistorysImpl extends HWList implements HWDMDocumentHistorys
{
	protected String dmDocumentID = "";

	protected String dmServerID = "";

	protected String version = "";

	protected String serverID = "";

	public HWDMDocumentHistorysImpl()
	{
		super(HWDMDocumentHistoryImpl.class, "ID");
	}

	public HWDMDocumentHistorysImpl(String sessionInfo, String serverID, String dmServerID,
			String dmDocumentID, String version) throws HWException
	{
		this();

		// This check comes before setSessionInfo, so an invalid session string fails with 3101
		// before any session state is set.
		if (!super.isValidValue(sessionInfo))
			throw new HWException(3101);

		if ("".equals(dmServerID) || "".equals(dmDocumentID))
			throw new HWException(19000);

		super.setSessionInfo(sessionInfo);

		// A missing or invalid serverID falls back to the session's SERVERID, which works only
		// because setSessionInfo has already run.
		if (super.isValidValue(serverID))
			this.serverID = serverID;
		else
			this.serverID = super.getSessionString("SERVERID");

		this.dmServerID = dmServerID;
		this.dmDocumentID = dmDocumentID;
		this.version = version;

		try
		{
			InputStream inputStream = super.getSession().getDMDocumentHistory(super.getSessionString(),
					this.getServerID(), dmServerID, dmDocumentID, version);

			super.parse(inputStream);

		} catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}
	}

	public HWDMDocumentHistory getItem(int index)
	{
		return (HWDMDocumentHistory) super.getListItem(index);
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
	 * 문서 ID를 반환합니다.
	 * 
	 * @return 문서 ID
	 */
	public String getDMDocumentID()
	{
		return dmDocumentID;
	}
	
	/**
	 * 문서 버전을 반환합니다.
	 * 
	 * @return 문서 버전
	 */
	public String getVersion()
	{
		return version;
	}
}
