package com.engine.parser.node;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Environment;

import com.engine.parser.ThemeTestBase;
import com.engine.parser.scene.node.camera.CameraController;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;

import theme_engine.script.CommandParser.Value;

/**
 * Drives CameraNode elements through commands and checks the Camera they open under Robolectric's
 * ShadowCamera. The test registers a front camera at id 0 and a back one at id 1, then parses a
 * configured node and a plain one. It follows the configured node through switching, colour effect
 * changes, rotation, taking a picture and pausing. Each switch opens a new Camera, so the camera
 * helper reads it again from the node's controller every time.
 */
public class CameraNodeTest extends ThemeTestBase {

    private Camera camera(String name) {
        // Reaches the live Camera through the node's emitter, which must be a CameraController.
        return ((CameraController) ((CameraNode) engine.getObjectRegistry().get(name)).emitter).getCamera();
    }

    /**
     * id is compared with the last id opened by any camera, so this must run right after the node
     * under test has opened one.
     */
    private static void assertPreview(Camera camera, int id, int width, int height, int minFps, int maxFps,
            String effect) {
        assertEquals(id, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(camera).isPreviewing());
        Camera.Parameters parameters = camera.getParameters();
        assertEquals(width, parameters.getPreviewSize().width);
        assertEquals(height, parameters.getPreviewSize().height);
        int[] fps = new int[2];
        parameters.getPreviewFpsRange(fps);
        assertArrayEquals(new int[] {minFps, maxFps}, fps);
        assertEquals(effect, parameters.getColorEffect());
    }

    @Test
    public void commandsDriveTheChosenCamera() throws Exception {
        for (int facing = 0; facing < 2; facing++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Id 0 gets facing 1 and id 1 gets facing 0, as the inline comment records.
            info.facing = 1 - facing;
            ShadowCamera.addCameraInfo(facing, info); // 0 is front, 1 is back
        }
        parse("<Element name=\"cam\" type=\"CameraNode\" previewWidth=\"320\" previewHeight=\"240\" maxFPS=\"15\""
                + " isFrontCamera=\"true\" colorEffect=\"mono\"/><Element name=\"plain\" type=\"CameraNode\"/>"
                + script("onCreate", call("cam", "rotateCamera", "", "") + call("cam", "resumeCamera", "", "")));
        Camera first = camera("cam");
        // maxFPS 15 appears as 15000 at both ends of the range, because Android preview fps ranges
        // are scaled by 1000.
        assertPreview(first, 0, 320, 240, 15000, 15000, "mono");
        // The rotateCamera in onCreate ran once, which gives 90 degrees.
        assertEquals(90, shadowOf(first).getDisplayOrientation());

        invoke("cam", "switchtoBackCamera");
        // Switching releases the old Camera before the back one opens.
        assertTrue(shadowOf(first).isReleased());
        assertPreview(camera("cam"), 1, 320, 240, 15000, 15000, "mono");
        invoke("cam", "setColorEffect", new Value("sepia"));
        invoke("cam", "switchtoFrontCamera");
        // The effect set while on the back camera carries over to the front camera opened next.
        assertPreview(camera("cam"), 0, 320, 240, 15000, 15000, "sepia");
        // Reopening keeps 90 degrees, and another rotateCamera adds 90 more to reach 180.
        assertEquals(90, shadowOf(camera("cam")).getDisplayOrientation());
        invoke("cam", "rotateCamera");
        assertEquals(180, shadowOf(camera("cam")).getDisplayOrientation());

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        invoke("cam", "takePicture");
        // takePicture writes a .jpg into the public Pictures folder and leaves the preview
        // running.
        assertTrue(pictures.list()[0].endsWith(".jpg"));
        assertTrue(shadowOf(camera("cam")).isPreviewing());

        Camera last = camera("cam");
        // pauseCamera returns null and both releases and stops the current Camera; an unknown
        // command also returns null.
        assertNull(invoke("cam", "pauseCamera"));
        assertTrue(shadowOf(last).isReleased());
        assertFalse(shadowOf(last).isPreviewing());
        assertNull(invoke("cam", "noSuchCommand"));

        // Defaults: back camera, 1080x1920, the fastest range up to 60 fps, no effect.
        invoke("plain", "resumeCamera");
        assertPreview(camera("plain"), 1, 1080, 1920, 10000, 30000, "none");
    }
}
