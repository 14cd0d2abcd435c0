/*
 * Activity-type codes as shared HWConstantType instances, each wrapping one Character, with
 * NOTASSIGNED wrapping the zero character. The letters do not always match the names; for example
 * ADHOC is 'R' and SUBPROC is 'B'. Look up the constant rather than deriving a code from its name.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

public final class HWActivityType extends HWConstantType {

  /**
      ADHOC
    **/
  public static final HWActivityType ADHOC = new HWActivityType(new Character('R'));
  /**
      AGENT
    **/
  public static final HWActivityType AGENT = new HWActivityType(new Character('G'));
  /**
      APPLICATION
    **/
  public static final HWActivityType APPLICATION = new HWActivityType(new Character('P'));
  /**
      CONNNECTOR
    **/
  public static final HWActivityType CONNNECTOR = new HWActivityType(new Character('C'));
  /**
      END
    **/
  public static final HWActivityType END = new HWActivityType(new Character('E'));
  /**
      INTERMEDIATE
    **/
  public static final HWActivityType INTERMEDIATE = new HWActivityType(new Character('V'));
  /**
      MAIL
    **/
  public static final HWActivityType MAIL = new HWActivityType(new Character('M'));
  /**
      NOTASSIGNED
    **/
  public static final HWActivityType NOTASSIGNED = new HWActivityType(new Character((char) 0x00));
  /**
      SQL
    **/
  public static final HWActivityType SQL = new HWActivityType(new Character('Q'));  /**
      START
    **/
  public static final HWActivityType START = new HWActivityType(new Character('S'));
  /**
      SUBPROC
    **/
  public static final HWActivityType SUBPROC = new HWActivityType(new Character('B'));
  /**
      WAIT
    **/
  public static final HWActivityType WAIT = new HWActivityType(new Character('W'));


  public HWActivityType() {
    super();
  }


  /**
   * An instance built here from a code is a separate object from the constant with that code. How
   * the two compare is decided by HWConstantType.
   */
  public HWActivityType(Object aValue) {
    super(aValue);
  }
}
