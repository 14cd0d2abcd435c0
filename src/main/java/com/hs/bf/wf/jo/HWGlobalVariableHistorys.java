package com.hs.bf.wf.jo;

/** The Global Relevant Data Audit List class */
public interface HWGlobalVariableHistorys
{
  /** Get Global Relevant Data History item
   *  @param index index of items
   *  @return HWGlobalVariableHistory object 
   */
  public abstract HWGlobalVariableHistory getItem(int index);

  /** Get the Global Relevant Data number in the list
   *  @return number of items
   */
  public abstract int getCount();

  /** Get the Global Relevant Data Audit list name
   *  @return name of the Global Relevant Data Audit
   */
  public abstract String getName();

}
