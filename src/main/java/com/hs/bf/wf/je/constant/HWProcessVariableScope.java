/*
 * Defines three process-variable scopes, DEFINITION, GLOBAL and INSTANCE, wrapping the Characters
 * D, G and I. HWRelevantDataScope uses the same three letters in a separate class.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWProcessVariableScope
 *
 */
public final class HWProcessVariableScope extends HWConstantType 
{
    public static final HWProcessVariableScope DEFINITION = new HWProcessVariableScope(new Character('D'));
    public static final HWProcessVariableScope GLOBAL = new HWProcessVariableScope(new Character('G'));
    public static final HWProcessVariableScope INSTANCE = new HWProcessVariableScope(new Character('I'));

    public HWProcessVariableScope()
    {
    }
    public HWProcessVariableScope(Object objType)
    {
        super(objType);
    }
}
