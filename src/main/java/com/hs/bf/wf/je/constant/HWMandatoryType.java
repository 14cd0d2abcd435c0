/*
 * Defines three mandatory-type constants, DONTCARE, MANDATORY and WARNING, each a HWConstantType
 * wrapping the one-letter Character code D, M or W.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWMandatoryType
 *
 */
public final class HWMandatoryType extends HWConstantType 
{
    public static final HWMandatoryType DONTCARE = new HWMandatoryType(new Character('D'));
    public static final HWMandatoryType MANDATORY = new HWMandatoryType(new Character('M'));
    public static final HWMandatoryType WARNING = new HWMandatoryType(new Character('W'));

    public HWMandatoryType()
    {
    }
    /**
     * The constructor is public, so callers can build values beyond the three constants above.
     */
    public HWMandatoryType(Object objType)
    {
        super(objType);
    }
}
