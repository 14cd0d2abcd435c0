/*
 * Marks a row's change state with four HWConstantType constants, ADDED, DELETED, MODIFIED and
 * NORMAL, wrapping the Characters A, D, M and N.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWRowDirty
 *
 */
public final class HWRowDirty extends HWConstantType 
{
    public static final HWRowDirty ADDED = new HWRowDirty(new Character('A'));
    public static final HWRowDirty DELETED = new HWRowDirty(new Character('D'));
    public static final HWRowDirty MODIFIED = new HWRowDirty(new Character('M'));
    public static final HWRowDirty NORMAL = new HWRowDirty(new Character('N'));

    public HWRowDirty()
    {
    }
    public HWRowDirty(Object objType)
    {
        super(objType);
    }
}
