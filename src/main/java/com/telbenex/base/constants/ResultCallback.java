/*
 * Callback receiving a success flag, an operation type and app names.
 */
package com.telbenex.base.constants;

public interface ResultCallback {
    public void onResult(boolean result, String opType, String[] appName);
}
