/*
 * Stand-in for the GL 3D engine's OrbitPrimitive, a shape that the real engine moves along an
 * orbit. This one renders nothing and keeps what it is built with and its speed on each axis.
 */
package com.cmcm.gl.engine.c3dengine.primitive;

public class OrbitPrimitive extends Primitive {
    private final int connector;
    private final int coordinate;
    private final float[] orbitSpeed = new float[3];

    private OrbitPrimitive(int connector, int coordinate, float speed) {
        this.connector = connector;
        this.coordinate = coordinate;
        orbitSpeed[0] = orbitSpeed[1] = orbitSpeed[2] = speed;
    }

    public static OrbitPrimitive create(int connector, int coordinate, float speed) {
        return new OrbitPrimitive(connector, coordinate, speed);
    }

    public void setOrbitSpeedX(float speed) {
        orbitSpeed[0] = speed;
    }

    public void setOrbitSpeedY(float speed) {
        orbitSpeed[1] = speed;
    }

    public void setOrbitSpeedZ(float speed) {
        orbitSpeed[2] = speed;
    }

    /** The speeds on x, y and z. */
    public float[] getOrbitSpeed() {
        return orbitSpeed.clone();
    }

    public int getConnector() {
        return connector;
    }

    public int getCoordinate() {
        return coordinate;
    }
}
