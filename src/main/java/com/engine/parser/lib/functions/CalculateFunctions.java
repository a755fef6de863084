/*
 * Applies one of four float operations to the first two arguments of a script call and wraps the
 * result; any other method name gives null.
 */
package com.engine.parser.lib.functions;

import theme_engine.script.CommandParser;
import theme_engine.script.ScriptObject;

/**
 * "Calculate" in theme scripts: add, sub, mul and div of two numbers.
 */
public class CalculateFunctions implements ScriptObject {

    @Override
    public CommandParser.Value invoke(String method, CommandParser.Value... params) {
        // Needs at least two params, since fewer throw; division by zero follows float rules and
        // gives infinity or NaN.
        if ("add".equals(method)) {
            return new CommandParser.Value(params[0].floatValue + params[1].floatValue);
        } else if ("sub".equals(method)) {
            return new CommandParser.Value(params[0].floatValue - params[1].floatValue);
        } else if ("mul".equals(method)) {
            return new CommandParser.Value(params[0].floatValue * params[1].floatValue);
        } else if ("div".equals(method)) {
            return new CommandParser.Value(params[0].floatValue / params[1].floatValue);
        }
        return null;
    }
}
