package com.hs.bf.wf.je;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ClassUtil;

import java.io.Serializable;
import java.util.List;

/**
 * HWElement is class for XML element of XMLResultSet.
 * XMLResultSet is a class for storing data, whose structure is as below:<br>
 * &lt;hsxml&gt;
 *   &lt;hstable top="" skip=""&gt;
 *     &lt;caption/&gt;
 *     &lt;hscolumn length="" colindex="" hswidth="" nowrap="" colwidth="" checkbox="" align="" id="" filtersign="" isfilterd="" sortsign="" caption="" sorted="" colsign="" style="" num="" display="" format="" digit="" controlid="" class=""/&gt;
 *     &lt;hscolumn .../&gt;
 *     &lt;hsdata type="table" field=""&gt;
 *       &lt;row&gt;
 *         &lt;col value="" link=""&gt;
 *       &lt;/row&gt;
 *       &lt;row .../&gt;
 *     &lt;/hsdata&gt;
 *   &lt;/hstable&gt;
 * &lt;/hsxml&gt;
 * <p>
 * This XML element output from XMLResultSet can be parsed and assigned to a HWElement, or any object 
 * derived from HWElement, so as to help to locate data and data structure.
 * <p>
 * All data classes, which function as a container of a &lt;row&gt;, are derived from this class.
 */
public abstract class HWElement implements Serializable, Cloneable {
  /**
   * Change operation of this element.
   * When new a HWElement object, the dirtyFlag defaults to 'N' : "no change".
   */
  private String dirtyFlag = null;

  /**
   * Subclasses are created reflectively by HWElementHandler, so this no-argument constructor must
   * stay accessible.
   */
  public HWElement() {
  }

  /**
   * Getter method of dirtyFlag.
   * When new a HWElement object, the dirtyFlag defaults to 'N' : "no change".
   * @return operation type of this element
   */
  public String getDirtyFlag(){
    // The flag is filled in lazily. A flag set to null therefore reads back as "N" again on the
    // next get.
    if (null == dirtyFlag) {
      dirtyFlag = Character.toString('N');
    }
    return dirtyFlag;
  }

  /**
   * Setter method of dirtyFlag.
   * @param dirtyFlag  operation type of this element
   */
  public void setDirtyFlag(String dirtyFlag){
    // Any string is accepted here. Nothing in this class checks it against a set of operation
    // codes.
    this.dirtyFlag = dirtyFlag;
  }

  /**
   * To simplify coding, this function is provided to return the object typed HWElement.
   * Specific HWElement is required to instanciate and return the entity of class derived from HWElement, while
   * keeping its all public properties well set and all public methods work normally.
   * @return object typed HWElement
   */
  public abstract HWElement currentElement();

  /**
   * put element's properties(fields) from a HW XML item.
   * @param hwItem container of element (node &lt;row&gt;)
   */
  public void putElementProperties(HWItem hwItem) {
    // The call goes through currentElement() so that the utility sees the concrete subclass
    // fields, not this base type.
    ElementPropertyUtil.setElementProperty(currentElement(), hwItem);
  }

  /**
   * put element's properties(fields) from a HW XML result set and a line index identifying the row.
   * @param xmlResultSet  a HW XML result set
   * @param lineIndex     index of the element row
   */
  public void putElementProperties(XMLResultSet xmlResultSet, int lineIndex) {
    // lineIndex selects the row in the result set and is zero-based, matching the loop in
    // HWElementHandler.
    ElementPropertyUtil.setElementProperty(currentElement(), xmlResultSet, lineIndex);
  }
  
  public String[] gainFieldNames(){
    // Field names come from the class of currentElement(), so they reflect the subclass that
    // currentElement() returns.
    return ClassUtil.getFieldNames(this.currentElement().getClass());
  }

  /**
   * transform element's properties into an HWItem.
   *
   * @param hwItem
   */
  public void toObject(HWItem hwItem){
    ElementPropertyUtil.setHWItem(hwItem, this.currentElement());
  }
  
  /**
   * transform element's properties into an HWItem.
   *
   * @param hwItem
   * @param wantedFieldNameList
   */
  public void toObject(HWItem hwItem, List wantedFieldNameList){
    // Only the fields listed in wantedFieldNameList are copied into the item. The list holds field
    // names.
    ElementPropertyUtil.setHWItem(hwItem, this.currentElement(), wantedFieldNameList);
  }
}
