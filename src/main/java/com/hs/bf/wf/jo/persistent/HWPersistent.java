/*
 * Base for serializable, cloneable records that fill themselves from an HWItem.
 */
package com.hs.bf.wf.jo.persistent;

import com.hs.bf.wf.jo.HWItem;

import java.io.Serializable;

public abstract class HWPersistent
  implements Serializable, Cloneable
{
  abstract public void set(HWItem item);
    
}
