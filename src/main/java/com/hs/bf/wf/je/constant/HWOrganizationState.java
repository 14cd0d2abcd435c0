/*
 * Names five organization states, each wrapping a Character code passed to HWConstantType. Four of
 * the codes are letters and one is the zero char.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWOrganizationState
 *
 */
public final class HWOrganizationState extends HWConstantType 
{
    public static final HWOrganizationState CLOSED = new HWOrganizationState(new Character('C'));
    public static final HWOrganizationState DISABLED = new HWOrganizationState(new Character('D'));
    public static final HWOrganizationState LOCKED = new HWOrganizationState(new Character('L'));
    public static final HWOrganizationState NORMAL = new HWOrganizationState(new Character('N'));
    /**
     * NOTASSIGNED wraps char 0 rather than a letter, so it cannot collide with C, D, L or N.
     */
    public static final HWOrganizationState NOTASSIGNED = new HWOrganizationState(new Character((char) 0));

    public HWOrganizationState()
    {
    }
    public HWOrganizationState(Object objType)
    {
        super(objType);
    }
}
