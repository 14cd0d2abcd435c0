/*
 * Defines two relevant-data reference types, COPY and LINK, wrapping the Characters C and L. The
 * constructor forwards its objValue argument to HWConstantType.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWRelevantDataReferenceType
 *
 */
public final class HWRelevantDataReferenceType extends HWConstantType 
{
    public static final HWRelevantDataReferenceType COPY = new HWRelevantDataReferenceType(new Character('C'));
    public static final HWRelevantDataReferenceType LINK = new HWRelevantDataReferenceType(new Character('L'));

    public HWRelevantDataReferenceType()
    {
    }
    public HWRelevantDataReferenceType(Object objValue)
    {
        super(objValue);
    }
}
