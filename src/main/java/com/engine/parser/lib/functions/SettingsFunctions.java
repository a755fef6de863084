/*
 * Keeps one process-wide map from a string key to the Value a script stored under it, reached
 * through getInstance.
 */
package com.engine.parser.lib.functions;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser;
import theme_engine.script.ScriptObject;

/**
 * "Settings" in theme scripts: named values that every theme of the app shares.
 */
public class SettingsFunctions implements ScriptObject {
    private static final SettingsFunctions INSTANCE = new SettingsFunctions();

    private final Map values = new HashMap();

    public static SettingsFunctions getInstance() {
        return INSTANCE;
    }

    @Override
    public CommandParser.Value invoke(String method, CommandParser.Value... params) {
        if ("set".equals(method)) {
            // set keeps the Value object itself and answers null; a later set with the same key
            // replaces it.
            values.put(params[0].stringValue, params[1]);
        } else if ("get".equals(method)) {
            // An unset key gives null.
            return (CommandParser.Value) values.get(params[0].stringValue);
        }
        return null;
    }
}
