/*
 * Application run-state codes as shared HWConstantType instances, each wrapping one Character. END
 * uses 'C', and NOTASSIGNED wraps the zero character.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

public final class HWApplicationState extends HWConstantType {
    /**
     * APPSTATE_NOTASSIGNED 0x00
     */
    public final static HWApplicationState NOTASSIGNED = new HWApplicationState(new Character((char)0x00));
    /**
     * APPSTATE_END 'C'
     */
    public final static HWApplicationState END = new HWApplicationState(new Character('C'));
    /**
     * APPSTATE_INITDATA 'I'
     */
    public final static HWApplicationState INITDATA = new HWApplicationState(new Character('I'));
    /**
     * APPSTATE_NOTRUNNING 'N'
     */
    public final static HWApplicationState NOTRUNNING = new HWApplicationState(new Character('N'));
    /**
     * APPSTATE_RUNNING 'R'
     */
    public final static HWApplicationState RUNNING = new HWApplicationState(new Character('R'));
        
    public HWApplicationState() 
    {
      super();
    }


    /**
     * Each call makes a new instance, separate from the shared constant with the same code. For
     * example, new HWApplicationState(new Character('R')) is not the RUNNING object.
     */
    public HWApplicationState(Object aValue) 
    {
      super(aValue);
    }
      
}
