/*
 * Starts MainActivity with native graphics, after copying the theme file named by the "theme"
 * property over the default theme's file in the download directory. It then moves the main
 * looper's clock 16 ms per frame, so with frames paused the scene gets one frame per step.
 * Afterwards it prints the window size and the bar's text and progress. It then draws the decor
 * view into an ARGB bitmap and writes it to target/screen.png.
 */
package neon.blue.ice.dragon;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.telbenex.base.constants.AppConfig;
import com.telbenex.base.download.StorageUtils;
import com.telbenex.launcher.widget.TextProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app on Robolectric with a theme file: not a test, run by name only (see README).
 * Properties: theme (path of the theme file), frames (frames to run, default 60).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        File theme = new File(System.getProperty("theme", "examples/themedefault.xml"));
        // Integer.parseInt throws NumberFormatException on a non-numeric value; zero or a negative
        // count runs no frames.
        int frames = Integer.parseInt(System.getProperty("frames", "60"));
        File target = new File(StorageUtils.getDownloadDir(RuntimeEnvironment.getApplication(),
                AppConfig.THEME_DEFAULT), AppConfig.THEME_DEFAULT + ".xml");
        // With no file at that path nothing is copied, and the app starts with whatever the
        // download directory already holds. REPLACE_EXISTING lets a later run overwrite an earlier
        // copy.
        if (theme.isFile()) {
            Files.copy(theme.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }

        // One frame for each 16 ms the clock is moved, as on a device, instead of frames on demand.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // With the default 60 frames this moves the clock 960 ms, one frame per 16 ms step.
        for (int i = 0; i < frames; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }

        View screen = controller.get().getWindow().getDecorView();
        TextProgressBar bar = (TextProgressBar) ((ViewGroup) controller.get()
                .findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("theme file: " + theme + (theme.isFile() ? "" : " (none there)"));
        System.out.println("frames run: " + frames);
        System.out.println("screen: " + screen.getWidth() + "x" + screen.getHeight());
        System.out.println("progress bar text: \"" + bar.getText() + "\"");
        // The raw field value is multiplied by 100 and rounded, so 0.375 prints 38.
        System.out.println("progress bar progress: " + Math.round(progressOf(bar) * 100));

        // Bitmap.createBitmap throws IllegalArgumentException if the window was laid out with a
        // width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        controller.pause().stop().destroy();
    }

    /**
     * Reads the bar's private "progress" field by reflection. It throws NoSuchFieldException if
     * the field is renamed, and IllegalArgumentException if its type cannot widen to float.
     */
    private static float progressOf(TextProgressBar bar) throws ReflectiveOperationException {
        Field progress = TextProgressBar.class.getDeclaredField("progress");
        progress.setAccessible(true);
        return progress.getFloat(bar);
    }
}
