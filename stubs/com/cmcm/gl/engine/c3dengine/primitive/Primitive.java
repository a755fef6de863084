/*
 * Stand-in for the GL 3D engine's Primitive: a shape that the real engine renders at an angle and
 * tilt. This one renders nothing and keeps the two angles.
 */
package com.cmcm.gl.engine.c3dengine.primitive;

import com.cmcm.gl.engine.c3dengine.object.Object3D;

public class Primitive extends Object3D {
    private float angle;
    private float tiltAngle;

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setTiltAngle(float tiltAngle) {
        this.tiltAngle = tiltAngle;
    }

    public float getAngle() {
        return angle;
    }

    public float getTiltAngle() {
        return tiltAngle;
    }
}
