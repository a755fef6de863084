/*
 * Forwards a script call to the public java.lang.Math method of the same name whose parameter
 * count equals the argument count and whose parameters are all double. Each float argument is
 * widened to double, and the Number result is narrowed back to a float Value; no such overload, or
 * a failed invocation, gives null.
 */
package com.engine.parser.lib;

import java.lang.reflect.Method;

import theme_engine.script.CommandParser;
import theme_engine.script.ScriptObject;

/**
 * "Math" in theme scripts: the java.lang.Math method of the given name, on float arguments.
 */
public class MathFunctions implements ScriptObject {

    @Override
    public CommandParser.Value invoke(String method, CommandParser.Value... params) {
        for (Method candidate : Math.class.getMethods()) {
            Class[] types = candidate.getParameterTypes();
            // Example: max with 2.5 and 3 skips the int, long and float overloads and gives 3.0.
            if (!candidate.getName().equals(method) || types.length != params.length
                    || !allDouble(types)) {
                continue;
            }
            Object[] args = new Object[params.length];
            for (int i = 0; i < params.length; i++) {
                args[i] = (double) params[i].floatValue;
            }
            try {
                return new CommandParser.Value(((Number) candidate.invoke(null, args)).floatValue());
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * An empty array passes, so random() matches a call with no arguments.
     */
    private static boolean allDouble(Class[] types) {
        for (Class type : types) {
            if (type != double.class) {
                return false;
            }
        }
        return true;
    }
}
