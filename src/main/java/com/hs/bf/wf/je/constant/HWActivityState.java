/*
 * A fixed set of activity-state codes, each a shared instance wrapping one Character passed to
 * HWConstantType. The constants are built once when the class loads, and NOTASSIGNED wraps the
 * zero character rather than a letter. The public constructors let code create further instances
 * from raw codes; whether such an instance matches a constant depends on HWConstantType.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

public final class HWActivityState extends HWConstantType {
    /**
     * ACTSTATE_ABORTED 'A'
     */
    public final static HWActivityState ABORTED = new HWActivityState(new Character('A'));
    /**
     * ACTSTATE_COMPLETE 'C'
     */
    public final static HWActivityState COMPLETE = new HWActivityState(new Character('C'));
    /**
     * ACTSTATE_DEAD 'D'
     */
    public final static HWActivityState DEAD = new HWActivityState(new Character('D'));
    /**
     * ACTSTATE_ERROR 'E'
     */
    public final static HWActivityState ERROR = new HWActivityState(new Character('E'));
    /**
     * ACTSTATE_NOTASSIGNED 0x00
     */
    public final static HWActivityState NOTASSIGNED = new HWActivityState(new Character((char)0x00));
    /**
     * ACTSTATE_NOTSTART 'N'
     */
    public final static HWActivityState NOTSTART = new HWActivityState(new Character('N'));
    /**
     * ACTSTATE_OVERDUERUNNING 'V'
     */
    public final static HWActivityState OVERDUERUNNING = new HWActivityState(new Character('V'));
    /**
     * ACTSTATE_REJECTED 'J'
     */
    public final static HWActivityState REJECTED = new HWActivityState(new Character('J'));
    /**
     * ACTSTATE_RUNNING 'R'
     */
    public final static HWActivityState RUNNING = new HWActivityState(new Character('R'));
    /**
     * ACTSTATE_SUSPENDED 'S'
     */
    public final static HWActivityState SUSPENDED = new HWActivityState(new Character('S'));
    /**
     * ACTSTATE_TERMINATED 'T'
     */
    public final static HWActivityState TERMINATED = new HWActivityState(new Character('T'));
    /**
     * ACTSTATE_WAITING 'W'
     */
    public final static HWActivityState WAITING = new HWActivityState(new Character('W'));
    
    /**
     * Leaves the wrapped value to HWConstantType's no-argument constructor. Every named constant
     * uses the one-argument form instead.
     */
    public HWActivityState() 
    {
      super();
    }


    /**
     * Accepts any Object. Each call allocates a new instance, so new HWActivityState(new
     * Character('R')) is a separate object from RUNNING.
     */
    public HWActivityState(Object aValue) 
    {
      super(aValue);
    }
      
}
