/*
 * Enumerates thirteen participant-type constants as HWConstantType values wrapping Character
 * codes. NOTASSIGNED uses char 0 and the others use letters. The constructors forward their
 * argument to the superclass unchanged.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWParticipantType
 *
 */
public final class HWParticipantType extends HWConstantType
{
    public static final HWParticipantType NOTASSIGNED = new HWParticipantType(new Character((char) 0));
    public static final HWParticipantType ROLE = new HWParticipantType(new Character('R'));
    public static final HWParticipantType USERGROUP = new HWParticipantType(new Character('G'));
    public static final HWParticipantType DEPARTMENT = new HWParticipantType(new Character('D'));
    public static final HWParticipantType AUTHORITYGROUP = new HWParticipantType(new Character('A'));
    public static final HWParticipantType USERGROUPHIERARCHY = new HWParticipantType(new Character('H'));
    public static final HWParticipantType SERVERUSER = new HWParticipantType(new Character('S'));
    /**
     * SYSTEMACCOUNT is 'M', and below it HUMAN is 'U', RULE is 'L' and VBSCRIPT is 'B'. Because
     * codes are not always a name's first letter, take them from this class rather than derive
     * them from the names.
     */
    public static final HWParticipantType SYSTEMACCOUNT = new HWParticipantType(new Character('M'));
    public static final HWParticipantType HUMAN = new HWParticipantType(new Character('U'));
    public static final HWParticipantType RULE = new HWParticipantType(new Character('L'));
    public static final HWParticipantType JSCRIPT = new HWParticipantType(new Character('J'));
    public static final HWParticipantType VBSCRIPT = new HWParticipantType(new Character('B'));
    public static final HWParticipantType RELEVANTDATA = new HWParticipantType(new Character('R'));

    public HWParticipantType()
    {
    }
    public HWParticipantType(Object objType)
    {
        super(objType);
    }
}
