package com.engine.parser.scene.node.camera;

import android.hardware.Camera;
import android.os.Environment;

import com.cmcm.gl.engine.c3dengine.object.Object3D;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Drives the device camera: opens the front or back one with the chosen preview size, frame rate
 * and colour effect, turns its display and takes JPEG pictures into the Pictures folder.
 */
public class CameraController extends Object3D {
    private final int previewWidth;
    private final int previewHeight;
    private final int maxFPS;
    private boolean isFrontCamera;
    private String colorEffect;
    private int displayOrientation;
    private Camera camera;

    public CameraController(int previewWidth, int previewHeight, boolean open, boolean isFrontCamera,
            int maxFPS, String colorEffect) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.isFrontCamera = isFrontCamera;
        this.maxFPS = maxFPS;
        this.colorEffect = colorEffect;
        if (open) {
            resume();
        }
    }

    /** The open camera, or null. */
    public Camera getCamera() {
        return camera;
    }

    /**
     * (Re)opens the chosen camera with the stored settings and starts its preview.
     */
    public void resume() {
        pause();
        int facing = isFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        camera = Camera.open(id);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(previewWidth, previewHeight);
        // The supported range with the highest rate up to maxFPS, in the camera's 1/1000 units.
        int[] best = null;
        for (int[] range : parameters.getSupportedPreviewFpsRange()) {
            int max = range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            if (max <= maxFPS * 1000 && (best == null || max > best[Camera.Parameters.PREVIEW_FPS_MAX_INDEX])) {
                best = range;
            }
        }
        if (best != null) {
            parameters.setPreviewFpsRange(best[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    best[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        parameters.setColorEffect(colorEffect);
        camera.setParameters(parameters);
        camera.setDisplayOrientation(displayOrientation);
        camera.startPreview();
    }

    /**
     * Stops the preview and releases the camera.
     */
    public void pause() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void setFrontCamera(boolean isFrontCamera) {
        this.isFrontCamera = isFrontCamera;
    }

    public void setColorEffect(String colorEffect) {
        this.colorEffect = colorEffect;
    }

    /**
     * Turns the display orientation by 90 degrees.
     */
    public void rotate() {
        displayOrientation = (displayOrientation + 90) % 360;
        if (camera != null) {
            camera.setDisplayOrientation(displayOrientation);
        }
    }

    /**
     * Takes a JPEG and writes it to the Pictures folder; the preview starts again after it.
     */
    public void takePicture() {
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera taken) {
                File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                folder.mkdirs();
                try (FileOutputStream out = new FileOutputStream(
                        new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg"))) {
                    out.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                taken.startPreview();
            }
        });
    }
}
