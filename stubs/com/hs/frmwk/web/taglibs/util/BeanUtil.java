// Stand-in for com.hs.frmwk.web.taglibs.util.BeanUtil of the maker's tag support library, written from its callers.
package com.hs.frmwk.web.taglibs.util;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection on beans for the tags.
 */
public class BeanUtil {
    /**
     * Calls the getter of the bean property (java.beans naming). With an indexParam, calls the
     * public method get&lt;Property&gt; that takes indexParam instead.
     */
    public static Object getObjectPropertyValue(Object bean, String property, Object indexParam)
            throws InvocationTargetException, IllegalAccessException, IntrospectionException,
            NoSuchMethodException {
        if (null != indexParam) {
            String name = "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
            return doObjectAction(bean, name, new Object[] {indexParam});
        }
        PropertyDescriptor[] descriptors =
                Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
        for (int i = 0; i < descriptors.length; i++) {
            if (descriptors[i].getName().equals(property) && null != descriptors[i].getReadMethod()) {
                return descriptors[i].getReadMethod().invoke(bean, (Object[]) null);
            }
        }
        throw new NoSuchMethodException(bean.getClass().getName() + ": no getter for " + property);
    }

    /**
     * Calls the bean's public method of that name whose parameters accept args (null means no
     * arguments); a wrapper argument matches its primitive parameter type.
     */
    public static Object doObjectAction(Object bean, String methodName, Object[] args)
            throws InvocationTargetException, IllegalAccessException, NoSuchMethodException {
        if (null == args) {
            args = new Object[0];
        }
        Method[] methods = bean.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(methodName) && accepts(methods[i].getParameterTypes(), args)) {
                return methods[i].invoke(bean, args);
            }
        }
        throw new NoSuchMethodException(bean.getClass().getName() + "." + methodName);
    }

    private static boolean accepts(Class[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class type = types[i];
            if (type.isPrimitive()) {
                type = wrapper(type);
                if (null == args[i]) {
                    return false;
                }
            }
            if (null != args[i] && !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class wrapper(Class primitive) {
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == int.class) return Integer.class;
        if (primitive == long.class) return Long.class;
        if (primitive == double.class) return Double.class;
        if (primitive == float.class) return Float.class;
        if (primitive == char.class) return Character.class;
        if (primitive == short.class) return Short.class;
        if (primitive == byte.class) return Byte.class;
        return Void.class;
    }
}
