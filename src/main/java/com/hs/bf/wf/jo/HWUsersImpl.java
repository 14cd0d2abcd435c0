/*
 * Loads user records from the session's getUsers call and parses the returned stream into
 * HWUserImpl items held by the HWList base. The filter sent is either the caller's own or a
 * default one named HWUser. add() appends new users, creating the result set on first use and
 * assigning sequential IDs from a per-instance counter. The remaining methods pass straight
 * through to the base list.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;
import java.text.MessageFormat;

public class HWUsersImpl extends HWList implements HWUsers {

	/**
	 * Counter for new IDs. It starts at 1 for each instance and is not derived from the loaded
	 * records.
	 */
	private int metaID = 1;

	public HWUsersImpl() {
		super(HWUserImpl.class, "ID");
	}

	public HWUsersImpl(String sessionInfo, HWFilters filters)
			throws HWException {
		this();
		// The session is checked before the filters, so a bad session together with null filters
		// reports 3101.
		if (!super.isValidValue(sessionInfo)) {
			throw new HWException(3101);
		}				
		if (filters == null) {
			throw new HWException(19000);			
		}
		try {
			InputStream inputStream = super.getSession().getUsers(
					sessionInfo, 
					filters.toByteArray());
			super.parse(inputStream, sessionInfo);
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}
	
	public HWUsersImpl(String sessionInfo)
			throws HWException {
		this();
		if (!super.isValidValue(sessionInfo)) {
			throw new HWException(3101);
		}
		// With no caller filters, the request carries an HWFilter named HWUser with no conditions
		// added.
		com.hs.bf.web.beans.HWFilter filter
			= new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWUser");
						
		try {
			InputStream inputStream = super.getSession().getUsers(
					sessionInfo, 
					filter.toByteArray());
			super.parse(inputStream, sessionInfo);

		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
		
	}

	public HWUser add() {
		// When isExistRecord reports false, the result set is created here, so add() also works on
		// an instance built by the no-argument constructor.
		if (!super.isExistRecord()) {
			super.createResultSet("HWUsers", "HWUSER");
		}
		HWUserImpl user = (HWUserImpl)super.addNew();
		// 새 메타아이디는 "_USER" 뒤에 5자리 일련번호를 붙인다.
		if (user != null) {
			// Example: with metaID 1 the pattern yields _USER00001 and the counter moves to 2.
			// Numbers above 99999 print with more than five digits.
			Object[] args = { "_USER", new Integer(metaID++) };
			MessageFormat fm = new MessageFormat("{0}{1,number,00000}");
			String strNewID = fm.format(args);
			user.setID(strNewID);
			user.setType('U');
			user.setState('N');
			user.setIsAbsent(false);
			user.setInheritType('U');
			user.setChangePassword(false);
			// The new item takes the list's session info, so calls made on it use the same
			// session.
			user.setSessionInfo(super.getSessionInfo());
		}
		return user;
	}

	public boolean remove(int index) {
		return super.removeItem(index);
	}

	public HWUser getItem(int index) {
		return (HWUser)super.getListItem(index);
	}

	public HWUser getItem(String value) {
		return (HWUser)super.getListItem(value);
	}

	/* 
	 * @see com.hs.bf.wf.jo.HWUsers#getCount()
	 */
	public int getCount() {
		return super.getCount();
	}

	public String toString() {
		return super.toString();
	}

	public byte[] toByteArray() {
		return super.toByteArray();
	}	
}
