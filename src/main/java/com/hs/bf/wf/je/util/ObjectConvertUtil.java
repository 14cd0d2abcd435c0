/*
 * Small conversions: a one-character string to and from char, and an HWRelData to an
 * HWProcessVariable by copying its properties and then setting its server and process IDs.
 */
package com.hs.bf.wf.je.util;

import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.element.HWProcessVariable;
import com.hs.bf.wf.jo.HWRelData;
import com.hs.ja.lang.ObjectPropertyUtil;

public class ObjectConvertUtil {
    public ObjectConvertUtil() {
    }

    /**
     * Returns the first character. An empty string makes getChars throw
     * StringIndexOutOfBoundsException, and null throws NullPointerException.
     */
    public static char String2Char(String aString) {
        char[] lResult = new char[1];
        aString.getChars(0,1,lResult,0);
        return lResult[0];
    }
    public static String Char2String(char aValue) {
        char[] lChars = new char[1];
        lChars[0] = aValue;
        return new String(lChars);
    }

    /**
     * 把HWRelData转换成HWProcessVariable
     * @param aSrcInstance HWRelData
     * @return HWProcessVariable
     */
    public static HWProcessVariable toHWProcessVariable(HWRelData
    aSrcInstance) {
        HWProcessVariable lProcessVariable = new HWProcessVariable();

        ObjectPropertyUtil.copyProperty(lProcessVariable, aSrcInstance,
                                      HWElement.class);
        lProcessVariable.setServerId(aSrcInstance.getServerID());
        lProcessVariable.setProcessId(aSrcInstance.getProcessID());
        return lProcessVariable;
    }
}
