// Stand-in for com.hs.ja.lang.ClassUtil of the maker's utility library, written from its callers.
package com.hs.ja.lang;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ClassUtil {
    /**
     * Declared fields (static ones included) of c and of its superclasses up to and including
     * stopClass, superclass fields first, each class's in declaration order. Without stopClass
     * among the superclasses the walk goes up to Object.
     */
    public static ArrayList getFieldList(Class c, Class stopClass) {
        ArrayList fieldList = new ArrayList();
        for (Class cls = c; null != cls; cls = cls.getSuperclass()) {
            Field[] fields = cls.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                fieldList.add(i, fields[i]);
            }
            if (cls == stopClass) {
                break;
            }
        }
        return fieldList;
    }

    /**
     * @return the names of the fields that getFieldList(c, Object.class) gives
     */
    public static String[] getFieldNames(Class c) {
        ArrayList fieldList = getFieldList(c, Object.class);
        String[] names = new String[fieldList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((Field) fieldList.get(i)).getName();
        }
        return names;
    }
}
