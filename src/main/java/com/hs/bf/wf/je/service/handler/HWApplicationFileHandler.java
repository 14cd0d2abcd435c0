/*
 * Turns workflow application entries from an HWApplications collection into HWApplicationFile
 * elements, either one entry looked up by its sequence number or every entry by position. For each
 * entry it converts the item into an element through the shared HWApplicationHandler. It downloads
 * content to a local file only when checkFileApplication accepts the entry's type, builds the
 * result from the element and that file, and copies the checked-out user when download reported
 * one. The downloaded file is then deleted before the method returns or moves to the next entry.
 * Callers normally use the shared object from getInstance; the session constructor builds a
 * separate, session-bound handler.
 */
package com.hs.bf.wf.je.service.handler;

import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.handler.HWApplicationHandler;
import com.hs.bf.wf.je.service.element.HWApplicationFile;
import com.hs.bf.wf.jo.HWApplication;
import com.hs.bf.wf.jo.HWApplicationImpl;
import com.hs.bf.wf.jo.HWApplications;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWSession;
import com.hs.bf.wf.jo.HWUser;
import com.hs.bf.wf.jo.HWUserImpl;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

public class HWApplicationFileHandler extends HWElementHandler
{
	/**
	 * Logger for this class
	 */
	private static final Logger logger = Logger.getLogger(HWApplicationFileHandler.class);

	/**
	 * Created eagerly when the class loads, using the constructor without a session; getInstance
	 * hands this same object to every caller.
	 */
	private static HWApplicationFileHandler instance = new HWApplicationFileHandler();
	
	public HWApplicationFileHandler()
	{
		super(HWApplicationFile.class);
	}
	
	public HWApplicationFileHandler(HWSession hwSession)
	{
		super(HWApplicationFile.class,hwSession);
	}

	public static synchronized HWApplicationFileHandler getInstance()
	{
		return instance;
	}
	
	/**
	 * @param hwApplication
	 * @return
	 */
	public boolean checkFileApplication(HWApplication hwApplication)
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("checkFileApplication(hwApplication=" + hwApplication + ") - start");
		}

		// The decision rests on the single type character alone: an entry whose type is 'B' yields
		// true and gets its content downloaded, while any other character yields false and is
		// handled with no file. A null argument fails here with a NullPointerException.
		char type = hwApplication.getType() ;
		// Application types that carry file content
		boolean returnboolean = ( type == 'D' || type == 'B'
						|| type == 'F' ) ;
		if (logger.isDebugEnabled())
		{
			logger.debug("checkFileApplication(hwApplication=" + hwApplication + ") - end");
		}
		return returnboolean;
	}

	/**
	 * @param hwApplications
	 * @param applicationSequence
	 * @param readOnly
	 * @param forceCheckOut
	 * @return
	 * @throws com.hs.bf.wf.jo.HWException
	 */
	public HWApplicationFile getHWApplicationFile(HWApplications hwApplications,
			int applicationSequence, boolean readOnly, boolean forceCheckOut) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger
					.debug("getHWApplicationFile(hwApplications=" + hwApplications + ", applicationSequence=" + applicationSequence + ", readOnly=" + readOnly
							+ ", forceCheckOut=" + forceCheckOut + ") - start");
		}

		HWApplicationFile applicationFile = null;
		// The int is turned into its decimal string, so 3 is looked up as "3", a key rather than
		// the int position used by getHWApplicationFiles; when nothing matches, all work is
		// skipped and null is returned.
		HWApplication hwApplication = hwApplications.getItem(Integer.toString(applicationSequence));
		if (null != hwApplication)
		{
			File file = null;
			HWUser appCheckedOutUser = null;
			// The cast assumes the item is an HWApplicationImpl; any other implementation throws
			// ClassCastException here, before any download happens.
			com.hs.bf.wf.je.element.HWApplication application = HWApplicationHandler.getInstance().getApplication(
					(HWApplicationImpl) hwApplication);
			if (checkFileApplication(hwApplication))
			{
				// This user object is passed into download, and its ID and name are copied to the
				// element afterwards when download filled it (a read-only download leaves it empty).
				appCheckedOutUser = new HWUserImpl();
				// download runs outside the try, so a failure there propagates as thrown with no
				// file to clean up; readOnly and forceCheckOut are passed through unchanged.
				String filePath = hwApplication.download(readOnly, forceCheckOut, appCheckedOutUser);
				file = new File(filePath);
			}
			try{
				// For types rejected by checkFileApplication, file is still null here, so the
				// element is built without content and no checked-out user is copied.
				applicationFile = new HWApplicationFile(application, file);
				// The cast holds because appCheckedOutUser is only ever assigned a new HWUserImpl
				// above.
				if(null != appCheckedOutUser && null != ((HWUserImpl) appCheckedOutUser).getResultSet())
				{
					applicationFile.setCheckedOutUserId(appCheckedOutUser.getID());
					applicationFile.setCheckedOutUserName(appCheckedOutUser.getName());
				}
			}catch(IOException e){
				logger.error("getHWApplicationFile(com.hs.bf.wf.jo.HWApplications, int, boolean, boolean)", e);
				// An IOException while building the element is logged and rethrown wrapped in
				// HWException; the finally block still removes the downloaded file.
				throw new HWException(e);
			}finally{
				// Runs on success and on failure; when delete returns false, deleteOnExit
				// postpones removal until the JVM exits.
				if (null != file) {
					// Delete temp file.
					if (!file.delete()) // Delete file
						file.deleteOnExit();
				}
			}
		}

		if (logger.isDebugEnabled())
		{
			logger
			.debug("getHWApplicationFile(hwApplications=" + hwApplications + ", applicationSequence=" + applicationSequence + ", readOnly=" + readOnly
					+ ", forceCheckOut=" + forceCheckOut + ") - end");
		}
		return applicationFile;
	}

	/**
	 * @param hwApplications
	 * @param readOnly
	 * @param forceCheckOut
	 * @return
	 * @throws com.hs.bf.wf.jo.HWException
	 */
	public HWApplicationFile[] getHWApplicationFiles(HWApplications hwApplications, boolean readOnly, boolean forceCheckOut)
														throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getHWApplicationFiles(hwApplications=" + hwApplications + ", readOnly=" + readOnly + ", forceCheckOut=" + forceCheckOut + ") - start");
		}

		// Stays null for an empty collection, so callers get null rather than a zero-length array;
		// with a count of 3 the array has 3 slots, and a slot stays null when getItem returns null
		// for that position.
		HWApplicationFile[] applicationFiles = null;
		int count = hwApplications.getCount();

		if(count > 0)
		{
			applicationFiles = new HWApplicationFile[count];
			for(int i = 0; i < count; i++)
			{
				// Positions 0 through count - 1 are passed here, unlike getHWApplicationFile,
				// which looks its entry up by a string key.
				HWApplication hwApplication = hwApplications.getItem(i);
				
				if (null != hwApplication)
				{
					File file = null;
					HWUser appCheckedOutUser = null;
					com.hs.bf.wf.je.element.HWApplication application = HWApplicationHandler.getInstance().getApplication((HWApplicationImpl) hwApplication);
					if (checkFileApplication(hwApplication))
					{
						appCheckedOutUser = new HWUserImpl();
						// Every file-type entry triggers its own download with the same readOnly
						// and forceCheckOut flags, and its file is deleted in the finally block
						// before the next entry is processed.
						String filePath = hwApplication.download(readOnly, forceCheckOut, appCheckedOutUser);
						file = new File(filePath);
					}
					try{
						applicationFiles[i] = new HWApplicationFile(application, file);
						if(null != appCheckedOutUser && null != ((HWUserImpl) appCheckedOutUser).getResultSet())
						{
							applicationFiles[i].setCheckedOutUserId(appCheckedOutUser.getID());
							applicationFiles[i].setCheckedOutUserName(appCheckedOutUser.getName());
						}
					}catch(IOException e){
						logger.error("getHWApplicationFiles(com.hs.bf.wf.jo.HWApplications, boolean, boolean)", e);
						// An IOException on any entry aborts the whole call; the partly filled
						// array is dropped, and files for earlier entries have already been
						// deleted.
						throw new HWException(e);
					}finally{
						if (null != file) {
							// Delete temp file.
							if (!file.delete()) // Delete file
								file.deleteOnExit();
						}
					}
				}
			}
		}

		if (logger.isDebugEnabled())
		{
			logger.debug("getHWApplicationFiles(hwApplications=" + hwApplications + ", readOnly=" + readOnly + ", forceCheckOut=" + forceCheckOut + ") - end");
		}
		return applicationFiles;
	}
}
