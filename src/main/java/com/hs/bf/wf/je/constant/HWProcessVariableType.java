/*
 * Enumerates sixteen process-variable types as HWConstantType values over Character codes. They
 * cover six scalar kinds, their six array forms, COMPLEX and COMPLEXARRAY, CUSTOM, and NOTASSIGNED
 * as char 0. HWRelDataValueType gives every shared name the same letter, and only COMPLEX and
 * COMPLEXARRAY appear here alone.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWProcessVariableType
 *
 */
public final class HWProcessVariableType extends HWConstantType 
{
    public static final HWProcessVariableType NOTASSIGNED = new HWProcessVariableType(new Character((char) 0));
    public static final HWProcessVariableType STRING = new HWProcessVariableType(new Character('S'));
    public static final HWProcessVariableType DATE = new HWProcessVariableType(new Character('D'));
    public static final HWProcessVariableType NUMBER = new HWProcessVariableType(new Character('N'));
    public static final HWProcessVariableType PARTICIPANT = new HWProcessVariableType(new Character('P'));
    public static final HWProcessVariableType APPLICATION = new HWProcessVariableType(new Character('A'));
    public static final HWProcessVariableType FILE = new HWProcessVariableType(new Character('F'));
    /**
     * Each array code is the letter after its scalar code. For example, STRING 'S' (83) pairs with
     * STRINGARRAY 'T' (84), and D to E, N to O, P to Q, A to B, F to G and X to Y follow the same
     * step.
     */
    public static final HWProcessVariableType STRINGARRAY = new HWProcessVariableType(new Character('T'));
    public static final HWProcessVariableType DATEARRAY = new HWProcessVariableType(new Character('E'));
    public static final HWProcessVariableType NUMBERARRAY = new HWProcessVariableType(new Character('O'));
    public static final HWProcessVariableType PARTICIPANTARRAY = new HWProcessVariableType(new Character('Q'));
    public static final HWProcessVariableType APPLICATIONARRAY = new HWProcessVariableType(new Character('B'));
    public static final HWProcessVariableType FILEARRAY = new HWProcessVariableType(new Character('G'));
    public static final HWProcessVariableType COMPLEX = new HWProcessVariableType(new Character('X'));
    public static final HWProcessVariableType COMPLEXARRAY = new HWProcessVariableType(new Character('Y'));
    public static final HWProcessVariableType CUSTOM = new HWProcessVariableType(new Character('L'));

    public HWProcessVariableType()
    {
    }
    public HWProcessVariableType(Object objType)
    {
        super(objType);
    }
}
