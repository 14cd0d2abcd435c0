/*
 * Holds two participant-kind constants, CANDIDATE and PARTICIPANT, wrapping the Characters C and P
 * in HWConstantType.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWParticipantKind
 *
 */
public final class HWParticipantKind extends HWConstantType 
{
    public static final HWParticipantKind CANDIDATE = new HWParticipantKind(new Character('C'));
    public static final HWParticipantKind PARTICIPANT = new HWParticipantKind(new Character('P'));

    public HWParticipantKind()
    {
    }
    public HWParticipantKind(Object objType)
    {
        super(objType);
    }
}
