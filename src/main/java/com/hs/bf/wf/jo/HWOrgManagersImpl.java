/*
 * Loads the rows matching one server ID and member ID through the session's getManageMembers call
 * and wraps them as HWOrgManagerImpl items. Storage, MEMBERID lookup and serialization come from
 * HWList. New entries are filled with default values and a generated MEMBERID.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;
import java.text.MessageFormat;

public class HWOrgManagersImpl extends HWList implements HWOrgManagers {
  /**
   * Counter behind the generated MEMBERID; it starts at 0 for each instance and grows by one per
   * add.
   */
  protected int metaID = 0;

  /**
   * The item class and MEMBERID lookup key set here are what getItem(String) relies on.
   */
  public HWOrgManagersImpl() {
    super(HWOrgManagerImpl.class, "MEMBERID"); // superClassInfo.. don't meddle!
  }

  /**
   * Throws HWException 3101 for empty session info and 19000 for an empty member ID, before any
   * request is made.
   */
  public HWOrgManagersImpl(String sessionInfo, String serverID, String memberID) throws HWException {
    this();
    if (!super.isValidValue(sessionInfo)) {
      throw new HWException(3101);
    }
    if (!super.isValidValue(memberID)) {
      throw new HWException(19000);
    }
    super.setSessionInfo(sessionInfo);

    com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
    filter.setName("HWOrgManagers");
    // An empty or null serverID falls back to the server ID held in the session info.
    if (super.isValidValue(serverID))
      filter.addFilter("SERVERID", "E", serverID);
    else
      filter.addFilter("SERVERID", "E", super.getSessionString("SERVERID"));

    filter.addFilter("MEMBERID", "E", memberID);
    try {
      InputStream inputStream = super.getSession().getManageMembers(sessionInfo,
          filter.toByteArray());
      super.parse(inputStream);
    }
    catch (com.hs.bf.web.beans.HWException ex) {
      throw new HWException(ex);
    }
  }

  /**
   * Passes a null server ID, so the session's own server ID is used for the filter.
   */
  public HWOrgManagersImpl(String sessionInfo, String memberID) throws HWException {
    this(sessionInfo, null, memberID);
  }

  public HWOrgManager add() { // exception 발생가능함.
    // The result set structure is created only while no rows exist yet.
    if (!super.isExistRecord()) {
      super.createResultSet("HWOrgManagers", "HWORGMANAGER");
    }
    HWOrgManagerImpl orgManager = (HWOrgManagerImpl) super.addNew();
    // Defaults for a new entry: the values "112" and "100" for AUTHORITY and DISPORDER, and the
    // session's server ID.
    orgManager.setFieldValue("AUTHORITY", "112");
    orgManager.setFieldValue("SERVERID", super.getSessionString("SERVERID"));
    orgManager.setFieldValue("DISPORDER", "100");

    MessageFormat fm;
    // Joins "_DEPT" with the counter padded to five digits: the first add gives "_DEPT00000" and
    // the next gives "_DEPT00001".
    Object[] args = {"_DEPT", new Integer(metaID++)};
    fm = new MessageFormat("{0}{1,number,00000}");
    orgManager.setFieldValue("MEMBERID", fm.format(args));

    return orgManager;
  }

  public boolean remove(int index) {
    return super.removeItem(index);
  }

  public HWOrgManager getItem(int index) {
    return (HWOrgManager) super.getListItem(index);
  }

  public HWOrgManager getItem(String value) {
    return (HWOrgManager) super.getListItem(value);
  }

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
