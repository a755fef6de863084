package com.engine.parser.scene.node.effect.particle;

import com.cmcm.gl.engine.c3dengine.object.Object3D;

// SKELETON: to be written for real.
public class ParticleConfig extends Object3D {

    public ParticleConfig(int initCount, float size, int maximum, float createSpeed, float lifeSpan,
            float force, int centerX, int centerY) {
    }

    public void reset() {
    }
}
