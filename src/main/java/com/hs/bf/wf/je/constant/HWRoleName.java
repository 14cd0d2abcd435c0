/*
 * Pairs each of four built-in roles with two String constants, a display name and an upper-case
 * id.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWRoleName
 *
 */
public final class HWRoleName extends HWConstantType
{
    public static final HWRoleName DESIGNER = new HWRoleName("Designer");
    public static final HWRoleName DESIGNERID = new HWRoleName("DESIGNER");
    public static final HWRoleName GUEST = new HWRoleName("Guest");
    public static final HWRoleName GUESTID = new HWRoleName("GUEST");
    /**
     * The display name "Project Manager" has a space and the id "PROJECTMANAGER" has none. So,
     * unlike the other three pairs, this id is not just the display name upper-cased.
     */
    public static final HWRoleName PROJECTMANAGER = new HWRoleName("Project Manager");
    public static final HWRoleName PROJECTMANAGERID = new HWRoleName("PROJECTMANAGER");
    public static final HWRoleName PUBLISHER = new HWRoleName("Publisher");
    public static final HWRoleName PUBLISHERID = new HWRoleName("PUBLISHER");

    public HWRoleName()
    {
    }
    public HWRoleName(Object objType)
    {
        super(objType);
    }
}
