/*
 * Carries a named database alias with a login id and a connection string as mutable String fields,
 * filled by setters, by copying another HWDBAlias, or from an XMLResultSet entry or an HWItem
 * through ElementPropertyUtil; toString prints all three fields in order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWDBAlias extends HWElement {
  private String name = null;
  private String loginId = null;
  private String connectionString = null;
  
  public HWDBAlias() {}
  
  public HWDBAlias(HWDBAlias from) {
    ObjectPropertyUtil.copyProperty(this, from, HWElement.class);
  }
  
  /**
   * Runs this() first, then lets ElementPropertyUtil set the fields from the entry at index in
   * resource.
   */
  public HWDBAlias(XMLResultSet resource, int index) {
    this();
    ElementPropertyUtil.setElementProperty(this, resource, index);
  }
  
  /**
   * Delegates to the indexed constructor with index 0.
   */
  public HWDBAlias(XMLResultSet resource) {
    this(resource, 0);
  }
  
  public HWDBAlias(HWItem resource) {
    ElementPropertyUtil.setElementProperty(this, resource);
  }
  
  public HWElement currentElement() {
    return this;
  }
  
  public String getName() {
    return name;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public String getLoginId() {
    return loginId;
  }
  
  public void setLoginId(String loginId) {
    this.loginId = loginId;
  }
  
  public String getConnectionString() {
    return connectionString;
  }
  
  public void setConnectionString(String connectionString) {
    this.connectionString = connectionString;
  }
  
  /**
   * A new instance prints "name=null, loginId=null, connectionString=null"; the fields are
   * separated by ", " with none after the last.
   */
  public String toString() {
    StringBuffer out = new StringBuffer();
    out.append("name").append('=').append(name).append(", ");
    out.append("loginId").append('=').append(loginId).append(", ");
    out.append("connectionString").append('=').append(connectionString);
    
    return out.toString();
  }
  
}
