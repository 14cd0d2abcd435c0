/*
 * Copies values by reflection between a bean's fields and an HWItem, which wraps a row of an
 * XMLResultSet. setElementProperty fills the bean: for each field it reads the item column named
 * by the upper-cased field name, converts the text to the field's type and calls the matching
 * public setter. setHWItem goes the other way, calling each field's public getter and writing the
 * result into the item column of the same name. The shorter overloads build the field list with
 * getFieldList, passing HWElement as the superclass argument, and wrap an XMLResultSet row in a
 * new HWItem.
 */
package com.hs.bf.wf.je.util;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.date.DateUtil;
import com.hs.ja.lang.ObjectPropertyUtil;
import com.hs.ja.lang.constants.StringCase;
import com.hs.ja.string.String2Collection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class ElementPropertyUtil extends ObjectPropertyUtil {
    public ElementPropertyUtil() {
    }

    /**
     * A field is left untouched when the item has no value for it or the column lookup throws. A
     * missing, inaccessible or throwing setter is skipped silently, so one bad field never stops
     * the rest. parameterTypes and args are shared across iterations and are reset for each field
     * before use.
     */
    public static void setElementProperty(Object aDest, List aDestFields,
                                          HWItem aSrc) {
        Class lDestClass = aDest.getClass();
        Method lMethod = null;
        String lFieldName = null;
        String lFieldValue = null;
        Class[] parameterTypes = new Class[1];
        Object[] args = new Object[1];
        int fieldSize = aDestFields.size();
        for (int i = 0; i < fieldSize; ++i) {
            Field lSrcField = (Field) aDestFields.get(i);
            lFieldName = lSrcField.getName();
            try {
                // Column names are the upper-cased field name, so a field named amount reads
                // column AMOUNT.
                lFieldValue = aSrc.getFieldValue(lFieldName.toUpperCase());
            } catch (Exception ex) {
                lFieldValue = null;
            }
            if (null != lFieldValue) {
                parameterTypes[0] = lSrcField.getType();
                try {
                    // Date fields use the item's own date reading. If that yields null, the raw
                    // text is kept, and the check below then looks for a String setter instead.
                    if (parameterTypes[0] == Date.class) {
                        args[0] = aSrc.getDateFieldValue(lFieldName
                                .toUpperCase());
                        if (null == args[0]) {
                            args[0] = lFieldValue;
                        }
                    } else {
                        if (parameterTypes[0] == java.lang.String.class) {
                            args[0] = lFieldValue;
                        } else {
                            // Other types are passed, with the raw text, to the inherited
                            // getObject.
                            args[0] = getObject(parameterTypes[0], lFieldValue);
                        }
                    }
                    // fall back to a String setter when the value could not be converted
                    if (parameterTypes[0] != java.lang.String.class
                            && args[0].getClass() == java.lang.String.class) {
                        parameterTypes[0] = java.lang.String.class;
                    }
                    // getMethod finds only public methods and needs an exact parameter type match,
                    // so a setter taking int is not found for a field typed Integer, and the
                    // reverse.
                    lMethod = lDestClass.getMethod(getSetMethodName(
                            lFieldName), parameterTypes);
                    if (null != lMethod) {
                        lMethod.invoke(aDest, args);
                    }
                } catch (NoSuchMethodException nsme) {
                } catch (IllegalAccessException iaex) {
                } catch (InvocationTargetException itex) {
                }
            }
        }
    }

    /**
     * Gathers the destination's fields with getFieldList, passing aDestSuperClass along with the
     * runtime class, then fills them from the item.
     */
    public static void setElementProperty(Object aDest, Class aDestSuperClass,
                                          HWItem aSrc) {
        List lDestFields = getFieldList(aDest.getClass(), aDestSuperClass);
        setElementProperty(aDest, lDestFields, aSrc);
    }

    /**
     * Wraps row aRowNo of the result set in a new HWItem and fills aDest from it, with HWElement
     * as the superclass argument.
     */
    public static void setElementProperty(Object aDest, XMLResultSet aSrc, int aRowNo) {
        setElementProperty(aDest, HWElement.class, new HWItem(aSrc, aRowNo));
    }

    public static void setElementProperty(Object aDest, HWItem aSrc) {
        setElementProperty(aDest, HWElement.class, aSrc);
    }

    /**
     * Nothing is written when the item reports no field names. When aFieldNameList is given, it
     * names the fields to copy and is matched with exact case; null copies every matching field.
     */
    public static void setHWItem(HWItem aDest, Object aSrc,
                                 List aSrcFields,
                                 List aFieldNameList) {
        Collection lFields =
                String2Collection.convert(aDest.getFieldNames(), StringCase.TO_LOWER_CASE);
        if(null != lFields) {
            Class lSrcClass = aSrc.getClass();
            String lFieldName = null;
            int fieldSize = aSrcFields.size();
            for (int i = 0; i < fieldSize; ++i) {
                Field lSrcField = (Field) aSrcFields.get(i);
                lFieldName = lSrcField.getName();
                Class fieldType = lSrcField.getType();
                // Names are matched case-insensitively by lower-casing both sides, so a field
                // customerId matches a column CUSTOMERID.
                if (lFields.contains(lFieldName.toLowerCase())) {
                    if (null == aFieldNameList || aFieldNameList.contains(lFieldName)) {
                        try {
                            Method lGetMethod = null;
                            try {
                                // A field with no getter is skipped. A getter that returns null
                                // leaves the item's current value unchanged.
                                lGetMethod = lSrcClass.getMethod(getGetMethodName(lFieldName, fieldType), (Class[]) null);
                            } catch (NoSuchMethodException nsme) {
                            }
                            if (null != lGetMethod) {
                                Object lObject = lGetMethod.invoke(aSrc, (Object[]) null);
                                if (null != lObject) {
                                    String lFieldNameToUpperCase = lFieldName.toUpperCase();
                                    Class lObjectClass = lObject.getClass();
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[0] = java.lang.String.class;
                                    parameterTypes[1] = (lObjectClass == Boolean.class) ? boolean.class : lObjectClass;
                                    Method lSetMethod = null;
                                    // Looks for a setFieldValue overload whose value parameter is
                                    // exactly the value's runtime class, or boolean for a Boolean
                                    // so that it is stored as "T" or "F".
                                    try {
                                        lSetMethod = HWItem.class.
                                                getMethod("setFieldValue",
                                                          parameterTypes);
                                    } catch (NoSuchMethodException nsme) {
                                        lSetMethod = null;
                                    }
                                    if (null != lSetMethod) {
                                        Object[] args = new Object[2];
                                        args[0] = lFieldNameToUpperCase;
                                        args[1] = lObject;
                                        lSetMethod.invoke(aDest, args);
                                    } else {
                                        String lFieldValue = null;
                                        // Only an object whose class is exactly java.util.Date
                                        // gets this fixed format. A subclass such as
                                        // java.sql.Timestamp fails the == test and is written with
                                        // toString.
                                        if(lObjectClass == java.util.Date.class) {
                                            lFieldValue = DateUtil.convert((java.util.Date)lObject,
                                                                           "yyyy/MM/dd HH:mm:ss");
                                        } else {
                                            lFieldValue = lObject.toString();
                                        }
                                        aDest.setFieldValue(
                                                lFieldNameToUpperCase, lFieldValue);
                                    }
                                }
                            }
                        } catch (IllegalAccessException iaex) {
                        } catch (InvocationTargetException itex) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the source field list with HWElement as the superclass argument. The two-argument
     * setHWItem passes null for aFieldNameList, so every matching field is copied.
     */
    public static void setHWItem(HWItem aDest, Object aSrc,
                                 List aFieldNameList) {
        List lSrcFields = getFieldList(aSrc.getClass(), HWElement.class);
        setHWItem(aDest, aSrc, lSrcFields, aFieldNameList);
    }

    public static void setHWItem(HWItem aDest, Object aSrc) {
        setHWItem(aDest, aSrc, null);
    }

    /**
     * Both setXmlResultSet overloads write aSrc's getter values into row aRowNo by wrapping that
     * row in a new HWItem.
     */
    public static void setXmlResultSet(XMLResultSet aDest, int aRowNo, Object aSrc) {
        setHWItem(new HWItem(aDest, aRowNo), aSrc);
    }

    public static void setXmlResultSet(XMLResultSet aDest, int aRowNo,
                                       Object aSrc, List aFieldNameList) {
        setHWItem(new HWItem(aDest, aRowNo), aSrc, aFieldNameList);
    }

}
