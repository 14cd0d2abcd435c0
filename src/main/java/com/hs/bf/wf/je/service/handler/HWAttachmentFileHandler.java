/*
 * Builds HWAttachmentFile elements from the attachments in an HWAttachments collection, either one
 * looked up by id or all of them by position. Each attachment is converted through the shared
 * HWAttachmentHandler and, unless content is excluded, downloaded to a local file. The element is
 * built from the converted attachment and that file, and the file is deleted in a finally block
 * right after construction. Unlike applications, attachments are downloaded with no check-out
 * flags and no type test.
 */
package com.hs.bf.wf.je.service.handler;

import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.handler.HWAttachmentHandler;
import com.hs.bf.wf.je.service.element.HWAttachmentFile;
import com.hs.bf.wf.jo.HWAttachment;
import com.hs.bf.wf.jo.HWAttachmentImpl;
import com.hs.bf.wf.jo.HWAttachments;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWSession;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

public class HWAttachmentFileHandler extends HWElementHandler
{
	/**
	 * Logger for this class
	 */
	private static final Logger logger = Logger.getLogger(HWAttachmentFileHandler.class);

	/**
	 * Built eagerly without a session; getInstance returns this shared object to every caller.
	 */
	private static HWAttachmentFileHandler instance = new HWAttachmentFileHandler();
	
	public HWAttachmentFileHandler()
	{
		super(HWAttachmentFile.class);
	}
	
	public HWAttachmentFileHandler(HWSession hwSession)
	{
		super(HWAttachmentFile.class, hwSession);
	}

	public static synchronized HWAttachmentFileHandler getInstance()
	{
		return instance;
	}
	
	/**
	 * @param hwAttachments
	 * @param id
	 * @return
	 * @throws com.hs.bf.wf.jo.HWException
	 */
	public HWAttachmentFile getHWAttachmentFile(HWAttachments hwAttachments, int id) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getHWAttachmentFile(hwAttachments=" + hwAttachments + ", id=" + id + ") - start");
		}

		HWAttachmentFile attachmentFile = null;
		// The int id becomes a string key for the lookup; an unmatched id returns null without
		// downloading anything.
		HWAttachment hwAttachment = hwAttachments.getItem(Integer.toString(id));
		if (null != hwAttachment)
		{
			// The single-attachment lookup has no flag to skip content, so a matched attachment is
			// always downloaded.
			String filePath = hwAttachment.download();
			com.hs.bf.wf.je.element.HWAttachment attachment = HWAttachmentHandler.getInstance().getAttachment(
					(HWAttachmentImpl) hwAttachment);
			
			File attachFile = new File(filePath);
			try{
				attachmentFile = new HWAttachmentFile(attachment, attachFile);
			}catch(IOException e){
				logger.error("getHWAttachmentFile(com.hs.bf.wf.jo.HWAttachments, int)", e);
				// An IOException from construction is wrapped in HWException; the finally block
				// still deletes the file, falling back to deleteOnExit when immediate deletion
				// fails.
				throw new HWException(e);
			}finally{
				if (null != attachFile) {
					// Delete temp file.
					if (!attachFile.delete()) // Delete file
						attachFile.deleteOnExit();
				}
			}
		}

		if (logger.isDebugEnabled())
		{
			logger.debug("getHWAttachmentFile(hwAttachments=" + hwAttachments + ", id=" + id + ") - end");
		}
		return attachmentFile;
	}

	/**
	 * @param hwAttachments
	 * @param includeContent
	 * @return
	 * @throws com.hs.bf.wf.jo.HWException
	 */
	public HWAttachmentFile[] getHWAttachmentFiles(HWAttachments hwAttachments, boolean includeContent) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getHWAttachmentFiles(hwAttachments=" + hwAttachments + ", includeContent=" + includeContent + ") - start");
		}

		// Null for an empty collection rather than an empty array; a slot stays null when getItem
		// returns null for that position.
		HWAttachmentFile[] attachmentFiles = null;
		int count = hwAttachments.getCount();

		if(count > 0)
		{
			attachmentFiles = new HWAttachmentFile[count];
			for(int i = 0; i < count; i++)
			{
				HWAttachment hwAttachment = hwAttachments.getItem(i);
				if (null != hwAttachment)
				{
					com.hs.bf.wf.je.element.HWAttachment attachment = HWAttachmentHandler.getInstance().getAttachment(
							(HWAttachmentImpl) hwAttachment);
					File attachFile = null;
					// With includeContent false nothing is downloaded and the element is built
					// with a null file, so the finally check skips deletion.
					if(includeContent){
						String filePath = hwAttachment.download();
						attachFile = new File(filePath);
					}
						
					try{
						attachmentFiles[i] = new HWAttachmentFile(attachment, attachFile);
					}catch(IOException e){
						logger.error("getHWAttachmentFiles(com.hs.bf.wf.jo.HWAttachments)", e);
						// One failing attachment aborts the whole array, with the IOException
						// wrapped in HWException.
						throw new HWException(e);
					}finally{
						if (null != attachFile) {
							// Delete temp file.
							if (!attachFile.delete()) // Delete file
								attachFile.deleteOnExit();
						}
					}
				}
			}
		}

		if (logger.isDebugEnabled())
		{
			logger.debug("getHWAttachmentFiles(hwAttachments=" + hwAttachments + ", includeContent=" + includeContent + ") - end");
		}
		return attachmentFiles;
	}
	
	/**
	 * @param hwAttachments
	 * @return
	 * @throws com.hs.bf.wf.jo.HWException
	 */
	public HWAttachmentFile[] getHWAttachmentFiles(HWAttachments hwAttachments) throws HWException{
		// Defaults includeContent to true, so every attachment in the collection is downloaded.
		return getHWAttachmentFiles(hwAttachments, true);
	}
}
