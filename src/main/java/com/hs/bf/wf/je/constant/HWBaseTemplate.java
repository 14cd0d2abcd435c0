/*
 * Holds a single HWConstantType constant, ID, wrapping the Integer 100. The public constructors
 * allow other instances.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

public final class HWBaseTemplate extends HWConstantType{
  /**
   * ID 100:
   * ID
   */
  public final static HWBaseTemplate ID = new HWBaseTemplate(new Integer(100));

  public HWBaseTemplate() 
  {
    super();
  }


  public HWBaseTemplate(Object aValue) 
  {
    super(aValue);
  }
      
}
