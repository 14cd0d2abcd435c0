/*
 * Holds one entry of a document-kind list with an extName, a dmDocKind value and a name, all
 * Strings that start as null. Instances are built empty, copied from another entry, or populated
 * from an XMLResultSet entry or an HWItem through ElementPropertyUtil, and toString lists the
 * three fields in order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWDMDocKindList extends HWElement {
  private String extName = null;
  private String dmDocKind = null;
  private String name = null;
  
  public HWDMDocKindList() {}
  
  /**
   * Copy constructor that delegates to ObjectPropertyUtil.copyProperty, passing HWElement.class as
   * the third argument.
   */
  public HWDMDocKindList(HWDMDocKindList from) {
    ObjectPropertyUtil.copyProperty(this, from, HWElement.class);
  }
  
  public HWDMDocKindList(XMLResultSet resource, int index) {
    this();
    ElementPropertyUtil.setElementProperty(this, resource, index);
  }
  
  /**
   * Reads the entry at index 0 by delegating to the two-argument constructor.
   */
  public HWDMDocKindList(XMLResultSet resource) {
    this(resource, 0);
  }
  
  public HWDMDocKindList(HWItem resource) {
    ElementPropertyUtil.setElementProperty(this, resource);
  }
  
  public HWElement currentElement() {
    return this;
  }
  
  public String getExtName() {
    return extName;
  }
  
  public void setExtName(String extName) {
    this.extName = extName;
  }
  
  public String getDmDocKind() {
    return dmDocKind;
  }
  
  public void setDmDocKind(String dmDocKind) {
    this.dmDocKind = dmDocKind;
  }
  
  public String getName() {
    return name;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  /**
   * With extName "a", dmDocKind "b" and name "c" this returns "extName=a, dmDocKind=b, name=c"; an
   * unset field appears as "null".
   */
  public String toString() {
    StringBuffer out = new StringBuffer();
    out.append("extName").append('=').append(extName).append(", ");
    out.append("dmDocKind").append('=').append(dmDocKind).append(", ");
    out.append("name").append('=').append(name);
    
    return out.toString();
  }
  
}
