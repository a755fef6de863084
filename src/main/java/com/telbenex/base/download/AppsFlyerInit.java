/*
 * Configures the AppsFlyer SDK singleton and starts tracking. The caller's flag decides whether
 * Android ID data is collected, and IMEI collection is always switched off.
 */
package com.telbenex.base.download;

import android.app.Application;
import android.os.Build;

import com.appsflyer.AppsFlyerLib;
import com.telbenex.launcher.cmbase.utils.CmBaseUtils;

public class AppsFlyerInit {

    public static final String APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    public static void initAppsFlyer(final Application application, boolean trackingEnabled) {
        AppsFlyerLib.getInstance().setCollectIMEI(false);
        AppsFlyerLib.getInstance().setCollectAndroidID(trackingEnabled);

        // Below KitKat the Android ID data is left unset. Otherwise it is set to the device ID
        // when tracking is enabled and cleared to null when not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (trackingEnabled) {
                AppsFlyerLib.getInstance().setAndroidIdData(CmBaseUtils.getDeviceId(application));
            } else {
                AppsFlyerLib.getInstance().setAndroidIdData(null);
            }
        }
        // Called last, so all of the settings above are in place when tracking starts.
        AppsFlyerLib.getInstance().startTracking(application, APPSFLYER_DEV_KEY);
    }
}
