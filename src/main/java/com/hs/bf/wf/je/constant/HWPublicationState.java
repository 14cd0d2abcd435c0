/*
 * Defines six publication states as HWConstantType values, each wrapping its own one-letter
 * Character code. The constructor forwards its objValue argument to the superclass.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWPublicationState
 *
 */
public final class HWPublicationState extends HWConstantType 
{
    public static final HWPublicationState EDITING = new HWPublicationState(new Character('E'));
    /**
     * PUBLISHABLE is 'O', not 'P', because 'P' is PUBLISHED's code.
     */
    public static final HWPublicationState PUBLISHABLE = new HWPublicationState(new Character('O'));
    public static final HWPublicationState PUBLISHED = new HWPublicationState(new Character('P'));
    public static final HWPublicationState RESUMED = new HWPublicationState(new Character('R'));
    public static final HWPublicationState SUSPENDED = new HWPublicationState(new Character('S'));
    public static final HWPublicationState TESTING = new HWPublicationState(new Character('T'));

    public HWPublicationState()
    {
    }
    public HWPublicationState(Object objValue)
    {
        super(objValue);
    }
}
