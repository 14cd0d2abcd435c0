/*
 * Defines three relevant-data statuses, DELETED, EDITING and PUBLISHED, as HWConstantType values
 * wrapping D, E and P. E and P match HWPublicationState's EDITING and PUBLISHED.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWRelevantDataStatus
 *
 */
public final class HWRelevantDataStatus extends HWConstantType 
{
    public static final HWRelevantDataStatus DELETED = new HWRelevantDataStatus(new Character('D'));
    public static final HWRelevantDataStatus EDITING = new HWRelevantDataStatus(new Character('E'));
    public static final HWRelevantDataStatus PUBLISHED = new HWRelevantDataStatus(new Character('P'));

    public HWRelevantDataStatus()
    {
    }
    public HWRelevantDataStatus(Object objType)
    {
        super(objType);
    }
}
