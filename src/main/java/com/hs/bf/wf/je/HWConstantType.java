package com.hs.bf.wf.je;

import java.io.Serializable;

/**
 * Base class of the constant types: each constant wraps one value.
 */
public abstract class HWConstantType implements Serializable {
  private Object value = null;

  public HWConstantType() {
  }

  public HWConstantType(Object value) {
    this.value = value;
  }

  public Object getValue() {
    return value;
  }
}
