/*
 * Channel constants: a default-off flag and a channel code string.
 */
package com.telbenex.base.constants;

public class ChannelConfig {
    public static final boolean FLAG_OFF_DEFAULT = false;
    public static final String CHANNEL_CODE = "0024025";
}
