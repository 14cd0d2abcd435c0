/*
 * Supplies three participant-assign-rule constants, ALL, MIN and ONE, each wrapping its initial
 * letter as a Character for HWConstantType.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWParticipantAssignRule
 *
 */
public final class HWParticipantAssignRule extends HWConstantType 
{
    public static final HWParticipantAssignRule ALL = new HWParticipantAssignRule(new Character('A'));
    public static final HWParticipantAssignRule MIN = new HWParticipantAssignRule(new Character('M'));
    public static final HWParticipantAssignRule ONE = new HWParticipantAssignRule(new Character('O'));

    public HWParticipantAssignRule()
    {
    }
    /**
     * Takes any Object and passes the reference straight to the superclass constructor.
     */
    public HWParticipantAssignRule(Object objType)
    {
        super(objType);
    }
}
