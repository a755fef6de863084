package com.engine.parser.scene.node.camera;

import com.cmcm.gl.engine.c3dengine.object.Object3D;

// SKELETON: to be written for real.
public class CameraController extends Object3D {

    public CameraController(int previewWidth, int previewHeight, boolean open, boolean isFrontCamera,
            int maxFPS, String colorEffect) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void setFrontCamera(boolean isFrontCamera) {
    }

    public void setColorEffect(String colorEffect) {
    }

    public void rotate() {
    }

    public void takePicture() {
    }
}
