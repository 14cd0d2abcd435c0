/*
 * Paginated list of the change history of one named global variable. The constructor checks the
 * session and name and falls back to the session's server ID. It then hands an "HWGRelAudits"
 * filter for that server and name to the pagination base, and getItem casts the stored entries to
 * history items.
 */
package com.hs.bf.wf.jo;

public class HWGlobalVariableHistorysImpl
  extends HWPaginationList
  implements HWGlobalVariableHistorys
{
  protected String name = ""; // name of the audit list, ex: orderID.address

  public HWGlobalVariableHistorysImpl()
  {
    super(HWGlobalVariableHistoryImpl.class, "");
  }

  public HWGlobalVariableHistorysImpl(String sessionInfo, String serverID, String name)
    throws HWException
  {
    this();
    // An invalid session fails with 3101 and an empty name with 19000; a null name passes the
    // check.
    if ( !super.isValidValue(sessionInfo) )
      throw new HWException(3101);
    if ( "".equals(name) )
      throw new HWException(19000);

    // Save the field values for future use
    super.setSessionInfo(sessionInfo);

    if ( !super.isValidValue(serverID) )
      serverID = super.getSessionString("SERVERID");
    this.name = name;

    com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
    filter.setName("HWGRelAudits");
    filter.addFilter("ServerID", "E", serverID);
    filter.addFilter("NAME", "E", name);
    filter.addFilter("INDEX", "E", "*");
    super.setFilterXML(filter.toByteArray());
  }

  /** Get Global Relevant Data History item
   *  @param index index of items
   *  @return HWGlobalVariableHistory object 
   */
  @Override
  public HWGlobalVariableHistory getItem(int index)
  {
    return (HWGlobalVariableHistory)super.getListItem(index);
  }

  @Override
  public int getCount()
  {
    return super.getCount();
  }

  @Override
  public String toString()
  {
    return super.toString();
  }

  @Override
  public byte[] toByteArray()
  {
    return super.toByteArray();
  }

  @Override
  public String getName()
  {
    // The name passed to the constructor, or "" after the no-argument constructor.
    return name;
  }

}
