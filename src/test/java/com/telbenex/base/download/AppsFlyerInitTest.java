package com.telbenex.base.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.provider.Settings;

import com.appsflyer.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerInitTest {

    @Test
    public void passesDeviceIdOnlyWhenTracking() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");

        AppsFlyerInit.initAppsFlyer(app, true);
        assertEquals("a1b2c3", h.ˎـ().getDeviceId());
        assertSame(app, h.ˎـ().getApplication());
        assertEquals(AppsFlyerInit.APPSFLYER_DEV_KEY, h.ˎـ().getKey());

        AppsFlyerInit.initAppsFlyer(app, false);
        assertNull(h.ˎـ().getDeviceId());
        assertSame(app, h.ˎـ().getApplication());
    }
}
