/*
 * Lists eleven process-state constants as HWConstantType values over Character codes. NOTASSIGNED
 * is char 0 and each of the others has its own letter.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWProcessState
 *
 */
public final class HWProcessState extends HWConstantType 
{
    public static final HWProcessState ABORTED = new HWProcessState(new Character('A'));
    public static final HWProcessState COMPLETE = new HWProcessState(new Character('C'));
    public static final HWProcessState DEAD = new HWProcessState(new Character('D'));
    public static final HWProcessState ERROR = new HWProcessState(new Character('E'));
    public static final HWProcessState NOTASSIGNED = new HWProcessState(new Character((char) 0));
    public static final HWProcessState NOTSTART = new HWProcessState(new Character('N'));
    /**
     * OVERDUERUNNING is 'V' and REJECTED, below, is 'J', not their first letters. 'O' is unused in
     * this class and 'R' belongs to RUNNING.
     */
    public static final HWProcessState OVERDUERUNNING = new HWProcessState(new Character('V'));
    public static final HWProcessState REJECTED = new HWProcessState(new Character('J'));
    public static final HWProcessState RUNNING = new HWProcessState(new Character('R'));
    public static final HWProcessState SUSPENDED = new HWProcessState(new Character('S'));
    public static final HWProcessState TERMINATED = new HWProcessState(new Character('T'));

    public HWProcessState()
    {
    }
    public HWProcessState(Object objType)
    {
        super(objType);
    }
}
