/*
 * Defines five PKI-type constants wrapping Character codes. NOTASSIGNED uses char 0 and the rest
 * use the letters B, E, N and S.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWPkiType
 *
 */
public final class HWPkiType extends HWConstantType 
{
    public static final HWPkiType NOTASSIGNED = new HWPkiType(new Character((char) 0));
    public static final HWPkiType BOTH = new HWPkiType(new Character('B'));
    public static final HWPkiType ENCRYPT = new HWPkiType(new Character('E'));
    public static final HWPkiType NONE = new HWPkiType(new Character('N'));
    public static final HWPkiType SIGN = new HWPkiType(new Character('S'));

    public HWPkiType()
    {
    }
    public HWPkiType(Object objType)
    {
        super(objType);
    }
}
