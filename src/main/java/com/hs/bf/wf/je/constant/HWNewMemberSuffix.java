/*
 * Holds four suffix constants. Three wrap String suffixes and one wraps a Character, so the kind
 * of value passed to HWConstantType differs within this one class.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWNewMemberSuffix
 *
 */
public final class HWNewMemberSuffix extends HWConstantType
{
    public static final HWNewMemberSuffix USER = new HWNewMemberSuffix("_USER");
    public static final HWNewMemberSuffix GROUP = new HWNewMemberSuffix("_GROP");
    public static final HWNewMemberSuffix DEPT = new HWNewMemberSuffix("_DEPT");
    /**
     * Unlike the other three, this is built from the char value 14 boxed as a Character, not from
     * a String.
     */
    public static final HWNewMemberSuffix MEMBER = new HWNewMemberSuffix(new Character((char) 14));

    public HWNewMemberSuffix()
    {
    }
    public HWNewMemberSuffix(Object objType)
    {
        super(objType);
    }
}
