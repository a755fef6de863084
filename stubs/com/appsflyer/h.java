/*
 * Stand-in for the attribution SDK's entry point, which is not part of this project. It keeps the
 * settings and the start it is given and sends nothing anywhere.
 */
package com.appsflyer;

import android.app.Application;

public class h {
    private static final h INSTANCE = new h();

    private boolean ˆᵢ;
    private boolean ʽי;
    private String ᵎⁱ;
    private Application application;
    private String key;

    /** The one instance. */
    public static h ˎـ() {
        return INSTANCE;
    }

    /** Debug logging on or off. */
    public void ˆᵢ(boolean value) {
        ˆᵢ = value;
    }

    /** Device tracking on or off. */
    public void ʽי(boolean value) {
        ʽי = value;
    }

    /** The device id to report, or null for none. */
    public void ᵎⁱ(String deviceId) {
        ᵎⁱ = deviceId;
    }

    /** Starts the SDK for the application with the developer key. */
    public void ˎـ(Application application, String key) {
        this.application = application;
        this.key = key;
    }

    public String getDeviceId() {
        return ᵎⁱ;
    }

    public Application getApplication() {
        return application;
    }

    public String getKey() {
        return key;
    }
}
