package com.telbenex.base.download;

import java.lang.reflect.Method;

/**
 * Calls methods by name through reflection.
 */
public class ReflectUtils {

    /**
     * Calls the named public method of target. A result that is not a returnType, or a reflection
     * failure, gives null; an IllegalArgumentException reaches the caller.
     */
    public static Object invokeMethod(String name, Object target, Class returnType, Class[] paramTypes,
            Object[] args) {
        try {
            Method method = target.getClass().getMethod(name, paramTypes == null ? new Class[0] : paramTypes);
            Object result = method.invoke(target, args);
            return returnType.isInstance(result) ? result : null;
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
