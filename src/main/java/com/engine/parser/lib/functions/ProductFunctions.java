/*
 * Answers script queries about the running build by wrapping one build constant in a Value:
 * package name, version name, version code, or the channel code from ChannelConfig. The arguments
 * are ignored, and a name that matches none of the four, compared case-sensitively, gives null.
 */
package com.engine.parser.lib.functions;

import com.telbenex.base.constants.ChannelConfig;

import neon.blue.ice.dragon.BuildConfig;
import theme_engine.script.CommandParser;
import theme_engine.script.ScriptObject;

/**
 * "Product" in theme scripts: the app's package, version and channel.
 */
public class ProductFunctions implements ScriptObject {

    @Override
    public CommandParser.Value invoke(String method, CommandParser.Value... params) {
        if ("getPackageName".equals(method)) {
            return new CommandParser.Value(BuildConfig.APPLICATION_ID);
        } else if ("getVersionName".equals(method)) {
            return new CommandParser.Value(BuildConfig.VERSION_NAME);
        } else if ("getVersionCode".equals(method)) {
            return new CommandParser.Value(BuildConfig.VERSION_CODE);
        } else if ("getChannel".equals(method)) {
            return new CommandParser.Value(ChannelConfig.CHANNEL_CODE);
        }
        return null;
    }
}
