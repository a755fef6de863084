/*
 * Stand-in for the GL 3D engine's Object3D, which is not part of this project. The real engine
 * renders with OpenGL; this stand-in renders nothing and keeps only the texture name it is given.
 */
package com.cmcm.gl.engine.c3dengine.object;

public class Object3D {
    private String texture;

    /** Draws one frame; subclasses of the project advance their own state here. */
    public void dispatchDraw() {
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public String getTexture() {
        return texture;
    }
}
