/*
 * Enumerates fourteen relevant-data value types as HWConstantType values over Character codes.
 * They cover six scalar kinds, their six array forms, CUSTOM, and NOTASSIGNED as char 0. Each name
 * carries the same letter as in HWProcessVariableType, which alone adds complex types 'X' and 'Y'.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Class HWRelDataValueType
 *
 */
public final class HWRelDataValueType extends HWConstantType 
{
    /**
     * Because it is char 0, NOTASSIGNED cannot clash with any letter code in this class.
     */
    public static final HWRelDataValueType NOTASSIGNED = new HWRelDataValueType(new Character((char) 0));
    public static final HWRelDataValueType STRING = new HWRelDataValueType(new Character('S'));
    public static final HWRelDataValueType DATE = new HWRelDataValueType(new Character('D'));
    public static final HWRelDataValueType NUMBER = new HWRelDataValueType(new Character('N'));
    public static final HWRelDataValueType PARTICIPANT = new HWRelDataValueType(new Character('P'));
    public static final HWRelDataValueType APPLICATION = new HWRelDataValueType(new Character('A'));
    public static final HWRelDataValueType FILE = new HWRelDataValueType(new Character('F'));
    /**
     * Array codes sit one letter after their scalar codes, for example FILE 'F' (70) and FILEARRAY
     * 'G' (71). CUSTOM's 'L' falls outside that pairing.
     */
    public static final HWRelDataValueType STRINGARRAY = new HWRelDataValueType(new Character('T'));
    public static final HWRelDataValueType DATEARRAY = new HWRelDataValueType(new Character('E'));
    public static final HWRelDataValueType NUMBERARRAY = new HWRelDataValueType(new Character('O'));
    public static final HWRelDataValueType PARTICIPANTARRAY = new HWRelDataValueType(new Character('Q'));
    public static final HWRelDataValueType APPLICATIONARRAY = new HWRelDataValueType(new Character('B'));
    public static final HWRelDataValueType FILEARRAY = new HWRelDataValueType(new Character('G'));
    public static final HWRelDataValueType CUSTOM = new HWRelDataValueType(new Character('L'));

    public HWRelDataValueType()
    {
    }
    public HWRelDataValueType(Object objType)
    {
        super(objType);
    }
}
