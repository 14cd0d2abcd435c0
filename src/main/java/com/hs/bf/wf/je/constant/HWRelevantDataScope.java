/*
 * Supplies three relevant-data scopes wrapping the Characters D, G and I. These are the same
 * letters HWProcessVariableScope uses, though the two classes create separate objects.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWRelevantDataScope
 *
 */
public final class HWRelevantDataScope extends HWConstantType 
{
    public static final HWRelevantDataScope DEFINITION = new HWRelevantDataScope(new Character('D'));
    public static final HWRelevantDataScope GLOBAL = new HWRelevantDataScope(new Character('G'));
    public static final HWRelevantDataScope INSTANCE = new HWRelevantDataScope(new Character('I'));

    public HWRelevantDataScope()
    {
    }
    public HWRelevantDataScope(Object objType)
    {
        super(objType);
    }
}
