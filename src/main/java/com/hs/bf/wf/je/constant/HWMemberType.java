/*
 * Lists nine member-type constants, each a HWConstantType wrapping a single-letter Character code.
 * The constructors only forward to the superclass.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWMemberType
 *
 */
public final class HWMemberType extends HWConstantType 
{
    public static final HWMemberType AUTHORITYGROUP = new HWMemberType(new Character('A'));
    public static final HWMemberType GROUP = new HWMemberType(new Character('G'));
    public static final HWMemberType LICENSEGROUP = new HWMemberType(new Character('L'));
    public static final HWMemberType MANAGER = new HWMemberType(new Character('M'));
    /**
     * ORG uses 'D', not its first letter. No other constant in this class shares that code, so all
     * nine codes are distinct.
     */
    public static final HWMemberType ORG = new HWMemberType(new Character('D'));
    public static final HWMemberType ROLE = new HWMemberType(new Character('R'));
    public static final HWMemberType SYSTEM = new HWMemberType(new Character('S'));
    public static final HWMemberType USER = new HWMemberType(new Character('U'));
    public static final HWMemberType USRGROUPHIERARCHY = new HWMemberType(new Character('H'));

    public HWMemberType()
    {
    }
    public HWMemberType(Object objType)
    {
        super(objType);
    }
}
