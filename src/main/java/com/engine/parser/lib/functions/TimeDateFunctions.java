/*
 * Maps a method name to the ThemeCommonUtils getter for the current hour, minute, second, day of
 * month, month or year, and wraps the string it returns; the arguments are ignored.
 */
package com.engine.parser.lib.functions;

import theme_engine.ThemeCommonUtils;
import theme_engine.script.CommandParser;
import theme_engine.script.ScriptObject;

/**
 * "TimeDate" in theme scripts: the parts of the current date and time, as ThemeCommonUtils gives
 * them.
 */
public class TimeDateFunctions implements ScriptObject {

    @Override
    public CommandParser.Value invoke(String method, CommandParser.Value... params) {
        // Stays null for an unknown name, so the call gives null.
        String value = null;
        if ("getHour".equals(method)) {
            value = ThemeCommonUtils.getHour();
        } else if ("getMinute".equals(method)) {
            value = ThemeCommonUtils.getMinute();
        } else if ("getSecond".equals(method)) {
            value = ThemeCommonUtils.getSecond();
        } else if ("getDayOfMonth".equals(method)) {
            value = ThemeCommonUtils.getDayOfMonth();
        } else if ("getMonth".equals(method)) {
            value = ThemeCommonUtils.getMonth();
        } else if ("getYear".equals(method)) {
            value = ThemeCommonUtils.getYear();
        }
        // A getter that itself returns null also yields null rather than a Value.
        return value == null ? null : new CommandParser.Value(value);
    }
}
