package com.engine.parser.lib.functions;

import theme_engine.script.CommandParser;
import theme_engine.script.ScriptObject;

/**
 * "SensorConverter" in theme scripts: the pitch (about the x axis) and roll (about the y axis), in
 * degrees, of a gravity vector (x, y, z) in device coordinates.
 */
public class SensorConverter implements ScriptObject {

    @Override
    public CommandParser.Value invoke(String method, CommandParser.Value... params) {
        if (!"getPitch".equals(method) && !"getRoll".equals(method)) {
            return null;
        }
        double x = params[0].floatValue;
        double y = params[1].floatValue;
        double z = params[2].floatValue;
        if ("getPitch".equals(method)) {
            return new CommandParser.Value((float) Math.toDegrees(Math.atan2(y, z)));
        }
        return new CommandParser.Value((float) Math.toDegrees(Math.atan2(-x, Math.sqrt(y * y + z * z))));
    }
}
