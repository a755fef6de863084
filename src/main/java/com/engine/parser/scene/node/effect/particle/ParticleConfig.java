package com.engine.parser.scene.node.effect.particle;

import android.os.SystemClock;

import com.cmcm.gl.engine.c3dengine.object.Object3D;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * A simple particle burst: particles start at the centre and fly out from it in random directions
 * until their lifespan ends, while new ones keep coming up to a maximum.
 * Units: lifeSpan in ms, force in units a second, createSpeed in particles a frame.
 */
public class ParticleConfig extends Object3D {
    private final int initCount;
    private final float size;
    private final int maximum;
    private final float createSpeed;
    private final float lifeSpan;
    private final float force;
    private final int centerX;
    private final int centerY;
    private final Random random = new Random();
    private final List<ParticleEmitter.Particle> particles = new ArrayList<>();
    private float pendingParticles;
    private long lastFrameTime;

    public ParticleConfig(int initCount, float size, int maximum, float createSpeed, float lifeSpan,
            float force, int centerX, int centerY) {
        this.initCount = initCount;
        this.size = size;
        this.maximum = maximum;
        this.createSpeed = createSpeed;
        this.lifeSpan = lifeSpan;
        this.force = force;
        this.centerX = centerX;
        this.centerY = centerY;
        reset();
    }

    /** The live particles, oldest first. */
    public List<ParticleEmitter.Particle> getParticleItems() {
        return Collections.unmodifiableList(particles);
    }

    /** Starts over with initCount new particles at the centre. */
    public void reset() {
        particles.clear();
        pendingParticles = 0;
        lastFrameTime = -1;
        for (int i = 0; i < initCount; i++) {
            create();
        }
    }

    /** Moves every particle by the time since the last frame, then creates createSpeed new ones. */
    @Override
    public void dispatchDraw() {
        long now = SystemClock.uptimeMillis();
        float dt = lastFrameTime < 0 ? 0 : now - lastFrameTime;
        lastFrameTime = now;
        for (Iterator<ParticleEmitter.Particle> it = particles.iterator(); it.hasNext(); ) {
            ParticleEmitter.Particle p = it.next();
            p.age += dt;
            if (p.age >= p.life) {
                it.remove();
            } else {
                p.x += p.speedX * dt / 1000f;
                p.y += p.speedY * dt / 1000f;
            }
        }
        pendingParticles += createSpeed;
        int count = (int) pendingParticles;
        pendingParticles -= count;
        for (int i = 0; i < count && particles.size() < maximum; i++) {
            create();
        }
    }

    private void create() {
        ParticleEmitter.Particle p = new ParticleEmitter.Particle();
        double angle = random.nextDouble() * 2 * Math.PI;
        p.x = centerX;
        p.y = centerY;
        p.speedX = (float) (force * Math.cos(angle));
        p.speedY = (float) (force * Math.sin(angle));
        p.width = size;
        p.height = size;
        p.life = lifeSpan;
        particles.add(p);
    }
}
