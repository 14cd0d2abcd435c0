/*
 * Defines five out-type constants as HWConstantType values over Character codes.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWOutType
 *
 */
public final class HWOutType extends HWConstantType 
{
    /**
     * This uses char 0 instead of a letter. The other four codes are B, N, P and S.
     */
    public static final HWOutType NOTASSIGNED = new HWOutType(new Character((char) 0));
    public static final HWOutType SENDBOTH = new HWOutType(new Character('B'));
    public static final HWOutType SENDNO = new HWOutType(new Character('N'));
    public static final HWOutType SENDPARENTPROCESS = new HWOutType(new Character('P'));
    public static final HWOutType SENDSUBPROCESS = new HWOutType(new Character('S'));

    public HWOutType()
    {
    }
    public HWOutType(Object objType)
    {
        super(objType);
    }
}
