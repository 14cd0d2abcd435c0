/*
 * A raw ArrayList holding HWElement objects built by HWElementHandler, with a typed getter.
 * Nothing checks types on add, so getHWElement throws ClassCastException if some other object was
 * stored at that index.
 */
package com.hs.bf.wf.je;

import java.util.ArrayList;
import java.util.Collection;

public class HWElementList extends ArrayList {

  //------------------------------------------------------------------------
  // static fields
  //------------------------------------------------------------------------

  static final long              serialVersionUID = -5183802759265593083L;

  //------------------------------------------------------------------------
  // Constructors and Initializers
  //------------------------------------------------------------------------
  
  public HWElementList () {}

  /**
   * HWElementHandler passes the row count here, so filling the list does not regrow its backing
   * array.
   */
  public HWElementList (int initialCapacity) {
    super(initialCapacity);
  }

  public HWElementList (Collection originalList) {
    super(originalList);
  }
  
  //------------------------------------------------------------------------
  // select
  //------------------------------------------------------------------------
  
  public HWElement getHWElement (int index) throws IndexOutOfBoundsException {
    return (HWElement) super.get(index);
  }
}
