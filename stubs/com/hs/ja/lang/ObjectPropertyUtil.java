// Stand-in for com.hs.ja.lang.ObjectPropertyUtil of the maker's utility library, written from its callers.
package com.hs.ja.lang;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Bean property helpers, matched by field name. Subclassed by the project's ElementPropertyUtil.
 */
public class ObjectPropertyUtil {
    public ObjectPropertyUtil() {
    }

    /**
     * For each field of dest's class (as getFieldList(dest's class, stopClass) gives them), calls
     * src's getter of that name and dest's setter of that name with the result. The names must
     * match exactly; where src lacks the getter of one form (get/is), the other is used. A value
     * that does not fit the setter is converted through its text (getObject). A field whose
     * getter or setter is missing, or whose value still does not fit, is skipped.
     */
    public static void copyProperty(Object dest, Object src, Class stopClass) {
        Class srcClass = src.getClass();
        Class destClass = dest.getClass();
        List fieldList = getFieldList(destClass, stopClass);
        for (int i = 0; i < fieldList.size(); i++) {
            Field field = (Field) fieldList.get(i);
            String name = field.getName();
            try {
                Method getMethod;
                try {
                    getMethod = srcClass.getMethod(getGetMethodName(name, field.getType()), (Class[]) null);
                } catch (NoSuchMethodException e) {
                    getMethod = srcClass.getMethod((field.getType() == boolean.class ? "get" : "is") + capitalize(name), (Class[]) null);
                }
                Object value = getMethod.invoke(src, (Object[]) null);
                Method setMethod = destClass.getMethod(getSetMethodName(name), new Class[] {field.getType()});
                try {
                    setMethod.invoke(dest, new Object[] {value});
                } catch (IllegalArgumentException e) {
                    setMethod.invoke(dest, new Object[] {getObject(field.getType(), String.valueOf(value))});
                }
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (IllegalArgumentException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    /**
     * Same as ClassUtil.getFieldList.
     */
    public static List getFieldList(Class c, Class stopClass) {
        return ClassUtil.getFieldList(c, stopClass);
    }

    /**
     * Converts text to a boxed value of type (a primitive type or its wrapper). "T" and "TRUE"
     * (any case) are true, "F" and "FALSE" false. When the text does not convert, or the type is
     * none of these, the text itself is returned.
     */
    public static Object getObject(Class type, String text) {
        try {
            if (type == int.class || type == Integer.class) {
                return Integer.valueOf(text.trim());
            } else if (type == long.class || type == Long.class) {
                return Long.valueOf(text.trim());
            } else if (type == double.class || type == Double.class) {
                return Double.valueOf(text.trim());
            } else if (type == float.class || type == Float.class) {
                return Float.valueOf(text.trim());
            } else if (type == short.class || type == Short.class) {
                return Short.valueOf(text.trim());
            } else if (type == byte.class || type == Byte.class) {
                return Byte.valueOf(text.trim());
            } else if (type == boolean.class || type == Boolean.class) {
                if ("T".equalsIgnoreCase(text) || "TRUE".equalsIgnoreCase(text)) {
                    return Boolean.TRUE;
                } else if ("F".equalsIgnoreCase(text) || "FALSE".equalsIgnoreCase(text)) {
                    return Boolean.FALSE;
                }
            } else if ((type == char.class || type == Character.class) && text.length() == 1) {
                return Character.valueOf(text.charAt(0));
            }
        } catch (NumberFormatException e) {
        }
        return text;
    }

    /**
     * @return "set" and the field name with its first letter in upper case, e.g. setIsRepsign
     */
    public static String getSetMethodName(String fieldName) {
        return "set" + capitalize(fieldName);
    }

    /**
     * @return "is" and the capitalised field name for a boolean type, "get" and it otherwise
     */
    public static String getGetMethodName(String fieldName, Class type) {
        return ((type == boolean.class) ? "is" : "get") + capitalize(fieldName);
    }

    private static String capitalize(String name) {
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
