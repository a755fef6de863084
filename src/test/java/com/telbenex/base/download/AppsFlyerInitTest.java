/*
 * Checks that initAppsFlyer writes settings to the shared AppsFlyerProperties instance. With
 * tracking on it enables Android ID collection, disables IMEI collection and stores the dev key. A
 * later call with tracking off turns Android ID collection off.
 */
package com.telbenex.base.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.appsflyer.AppsFlyerProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerInitTest {

    @Test
    public void collectsTheAndroidIdOnlyWhenTracking() {
        Application app = RuntimeEnvironment.getApplication();
        AppsFlyerProperties properties = AppsFlyerProperties.getInstance();
        // The key is removed first, so the later check sees the value that this call stores in the
        // shared instance.
        properties.remove(AppsFlyerProperties.AF_KEY);

        AppsFlyerInit.initAppsFlyer(app, true);
        assertTrue(properties.getBoolean(AppsFlyerProperties.COLLECT_ANDROID_ID, false));
        // The default of true makes this fail if the flag was never written.
        assertFalse(properties.getBoolean(AppsFlyerProperties.COLLECT_IMEI, true));
        assertEquals(AppsFlyerInit.APPSFLYER_DEV_KEY, properties.getString(AppsFlyerProperties.AF_KEY));

        AppsFlyerInit.initAppsFlyer(app, false);
        // The default of true again requires an explicit false to be stored.
        assertFalse(properties.getBoolean(AppsFlyerProperties.COLLECT_ANDROID_ID, true));
    }
}
