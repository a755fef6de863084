/*
 * Starts MainActivity under Robolectric and checks the text of the TextProgressBar that sits first
 * in the content view. One test writes a one-element theme into the default theme's download
 * directory and clears the AppsFlyer key before start-up. It then expects the bar to show that
 * element's name and the key to hold the dev key. The other test writes no theme and expects empty
 * text.
 */
package neon.blue.ice.dragon;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.appsflyer.AppsFlyerProperties;
import com.telbenex.base.constants.AppConfig;
import com.telbenex.base.download.AppsFlyerInit;
import com.telbenex.base.download.StorageUtils;
import com.telbenex.launcher.widget.TextProgressBar;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Frames come only when the test moves the clock: the scene asks for one every frame. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Casts without checking, so this throws ClassCastException if the content view's first child
     * is not a TextProgressBar.
     */
    private static String barText(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextProgressBar) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void loadsTheDefaultThemeAndShowsItsName() throws Exception {
        File dir = StorageUtils.getDownloadDir(RuntimeEnvironment.getApplication(), AppConfig.THEME_DEFAULT);
        // The name attribute of this single element is the text the bar is expected to show.
        Files.write(new File(dir, "themedefault.xml").toPath(),
                "<Element name=\"Ice\" type=\"DefaultNode\"/>".getBytes("UTF-8"));

        // The key is removed first, so the later assertion can only pass if starting the activity
        // set it again.
        AppsFlyerProperties.getInstance().remove(AppsFlyerProperties.AF_KEY);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Ice", barText(controller.get()));
        assertEquals(AppsFlyerInit.APPSFLYER_DEV_KEY,
                AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.AF_KEY));
        controller.pause().stop().destroy();
    }

    @Test
    public void startsWithAnEmptyBarWhenNoThemeIsThere() {
        // No theme file is written here, so the bar is expected to keep empty text after setup.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("", barText(controller.get()));
        controller.pause().stop().destroy();
    }
}
