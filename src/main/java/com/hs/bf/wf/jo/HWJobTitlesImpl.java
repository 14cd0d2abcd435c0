package com.hs.bf.wf.jo;

import java.io.InputStream;
import java.text.MessageFormat;

public class HWJobTitlesImpl extends HWList implements HWJobTitles {
	//***** PRIVATE DATA MEMBERS ******//
	private int metaID = 1;

	//***** PUBLIC METHODS ******//
	/**
	 * Constructor
	 */
	public HWJobTitlesImpl() {
		// Items are created as HWJobTitleImpl and looked up by JOBTITLEID.
		super(HWJobTitleImpl.class, "JOBTITLEID");
	}

	/**
	 * Constructor
	 */
	public HWJobTitlesImpl(String sessionInfo) throws HWException {
		this();
		// A null or empty session string fails with error 3101 before the server is contacted.
		if (sessionInfo != null && !sessionInfo.equals("")) {
			try	{
				InputStream inputStream = super.getSession().getJobTitles(sessionInfo);
				super.parse(inputStream, sessionInfo);
			}
			catch (com.hs.bf.web.beans.HWException ex) {
				throw new HWException(ex);
			}
		}
		else {
			throw new HWException(3101);
		}
	}

	/**
	 * Adds an empty job title to job titles object
	 */
	public HWJobTitle add() {
		if (!super.isExistRecord()) {
			// Creates the result set on the first add when nothing has been loaded.
			super.createResultSet("HWJobTitles", "HWJOBTITLE");
		}

		HWJobTitleImpl jobTitle = (HWJobTitleImpl)super.addNew();
		if (jobTitle != null) {
			// Set new ID
			Object[] args = {"_USER", new Integer(this.metaID++)};
			MessageFormat fm = new MessageFormat("{0}{1,number,00000}");
			String strNewID = fm.format(args);
			jobTitle.setID(strNewID);
		}

		return jobTitle;
	}

	/**
	 * Gets the specified job title from job titles object
	 */
	public HWJobTitle getItem(int index) {
		return (HWJobTitle)super.getListItem(index);
	}

	/**
	 * Gets the specified job title from job titles object
	 */
	public HWJobTitle getItem(String value) {
		return (HWJobTitle)super.getListItem(value);
	}

	/**
	 * Remove an job title from job titles object
	 */
	public boolean remove(int index) {
		return super.removeItem(index);
	}

	/**
	 * Remove an job title from job titles object
	 */
	public boolean remove(String value) {
		return super.removeItem(value);
	}

	/**
	 * Get the count of job titles 
	 */
	public int getCount() {
		return super.getCount();
	}

	/**
	 * Get byte array data of job titles
	 */
	public byte[] toByteArray() {
		return super.toByteArray();
	}

	/**
	 * Get string data of job titles
	 */
	public String toString() {
		return super.toString();
	}

	/**
	 * Update or delete job titles
	 */
	public void update() throws HWException {
		if (this.sessionInfo != null) {
			// The caller's filter is saved so it can be restored afterwards, even if the server
			// call throws.
			int currentFilter = getFilter();
			// Filter 14 selects what is serialized and sent to the server.
			setFilter(14);
			String strSessionInfo = this.sessionInfo.toString();
			try	{
				super.setFilter(14);
				super.getSession().updateJobTitles(strSessionInfo, super.toByteArray());
				// Only after the server accepts the update are deleted items dropped and row
				// states reset. On failure the local items stay as they were.
				super.removeDeleteMarkedItem();
				super.setAllRowInitialize();
			}
			catch (com.hs.bf.web.beans.HWException ex) {
				throw new HWException(ex);
			}
			finally {
				if (currentFilter != getFilter()) {
					setFilter(currentFilter);
				}
			}
		}
		else {
			// Updating without session info fails with error 3101.
			throw new HWException(3101);
		}
	}
}
