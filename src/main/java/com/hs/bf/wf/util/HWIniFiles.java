package com.hs.bf.wf.util;

import com.hs.bf.web.beans.HWSession;
import com.hs.bf.web.beans.HWString;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWObject;

import java.io.File;

/**
 * The HWIniFiles class consist of two application INI files, user INI file 
 * and system INI file. 
 */

public class HWIniFiles extends HWObject
{   
	private HWIniFile user = null;
	private HWIniFile system = null;
	/**
	 * When set, this overrides the inherited session for every server call made here.
	 */
	private HWSession session;

	/* Create a HWIniFiles object and download the INI files
	 * @param sessionInfo String session information
	 * @exception HWException 
	 */	
	public HWIniFiles(String sessionInfo) throws HWException
	{
		super.setSessionInfo(sessionInfo);
		downloadFiles();
	}
	
	public HWIniFiles(String sessionInfo, HWSession session) throws HWException
	{
		super.setSessionInfo(sessionInfo);
		this.session = session;
		downloadFiles();
	}
	
/* (non-Javadoc)
 * @see com.hs.bf.wf.jo.HWObject#getSession()
 */
public HWSession getSession() 
{
	if (session != null)
		return session;
	else
		return super.getSession();
}

	/**
	 * The session fills in both path holders, and each file is then loaded from its path. A
	 * missing file gives an empty HWIniFile, not an exception.
	 */
	private void downloadFiles() throws HWException
	{
		HWString userINIPath = new HWString();
		HWString systemINIPath = new HWString();
		try
		{
			getSession().getSystemFilePath(super.getSessionString(), userINIPath, systemINIPath);
			String userINIFilePath = userINIPath.toString();
			String systemINIFilePath = systemINIPath.toString();
	
			user = new HWIniFile(super.getSessionString(), userINIFilePath);
			system = new HWIniFile(super.getSessionString(), systemINIFilePath);
		}
		catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}
		catch (Exception e)
		{
			throw new HWException(e);
		}
	}
	
	/**
	 * Reload the user INI file and system INI file from a server. 
	 * @see HWIniFiles#getUserIniFile()
	 * @see HWIniFiles#getSystemIniFile()
	 */
	public void reload() throws HWException  
	{
		// Local copies are deleted before downloadFiles runs again. Objects whose load failed have
		// no path and are skipped, and a failed delete is ignored.
		if (null != user && null != user.getFilePath())
		{
			File f = new File(user.getFilePath());
			f.delete();
		}
		if (null != system && null != system.getFilePath())
		{
			File f = new File(system.getFilePath());
			f.delete();
		}
		downloadFiles();
	}

	/**
	 * To get user INI file
	 * @return HWIniFile user INI file
	 * @see HWIniFile
	 */
	public HWIniFile getUserIniFile()
	{
		return user;
	}

	/**
	 * To get system INI file
	 * @return HWIniFile system INI file
	 * @see HWIniFile
	 */
	public HWIniFile getSystemIniFile()
	{
		return system;
	}
}
