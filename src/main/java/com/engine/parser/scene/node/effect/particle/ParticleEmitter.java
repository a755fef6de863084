/*
 * Simulates a list of particles on the CPU. Setters fill the configuration fields, applyParameters
 * settles them, and startEmitter or startBoosting begin emission. Each dispatchDraw measures the
 * time since the previous call; it ages, moves, turns and restyles every live particle, drops the
 * expired or off-screen ones, and then emits new ones on the generator's schedule. emit seeds
 * random start values from ranges and variances, update derives scale, colour and alpha from age
 * over life, and getParticleItems exposes the list read-only.
 */
package com.engine.parser.scene.node.effect.particle;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import com.cmcm.gl.engine.c3dengine.object.Object3D;
import com.cmcm.gl.engine.color.GLColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * A particle system that generates particles at a start area and moves, turns, scales, colours
 * and fades them frame by frame until their lifespan ends.
 * Units: times in ms, positions in GL scene units (origin at the screen's centre, y up), speeds
 * in units a second, gravity in units a second squared, angles in degrees, alphas 0 to 255,
 * generatorPercentagePerFrame in percent of emitterParticleCount.
 */
public class ParticleEmitter extends Object3D {

    /** One live particle; its state is read by whoever renders the emitter. */
    public static class Particle {
        public float x, y, z;
        public float speedX, speedY, speedZ;
        /**
         * A constant drift per particle, added to the speed when moving but never changed by
         * gravity.
         */
        public float floatingSpeedX, floatingSpeedY;
        public float rotationX, rotationY, rotationZ;
        public float angularSpeedX, angularSpeedY, angularSpeedZ;
        public float width, height;
        /**
         * sizeScale runs linearly from startSizeScale to endSizeScale over the particle's life.
         */
        public float startSizeScale, endSizeScale, sizeScale;
        /**
         * startAlpha is drawn at birth; alpha is startAlpha after the fades.
         */
        public int startAlpha, alpha;
        public GLColor color;
        /**
         * Both in ms; age starts at 0, and the particle is dropped on the frame age reaches life.
         */
        public float age, life;
    }

    private final String host;
    /**
     * Upper bound that applyParameters forces on maxParticles.
     */
    private final int particleLimit;
    private final Random random = new Random();
    private final List<Particle> particles = new ArrayList<>();

    /**
     * Cap on live particles checked by emit; starts equal to particleLimit.
     */
    private int maxParticles;
    private int emitterParticleCount = 1;
    /**
     * Milliseconds between generator ticks; 0 means every dispatchDraw.
     */
    private int generatorInterval;
    private float generatorPercentagePerFrame = 100;
    private int particleLifespan = 1000;
    private float particleLifeVariance;
    private float startPositionXMin, startPositionXMax, startPositionYMin, startPositionYMax;
    private float startPositionZMin, startPositionZMax;
    private float startSpeedXMin, startSpeedXMax, startSpeedYMin, startSpeedYMax;
    private float startSpeedZMin, startSpeedZMax;
    private float startRotationMin, startRotationMax;
    private float absAngularSpeedX, absAngularSpeedXVariance, absAngularSpeedY;
    private float absAngularSpeedYVariance, absAngularSpeedZ, absAngularSpeedZVariance;
    private float gravityX, gravityY, gravityZ;
    private float floatingSpeedX, floatingSpeedXVariance, floatingSpeedY, floatingSpeedYVariance;
    private float particleWidth = 10, particleWidthVariance, particleHeight = 10;
    private float particleHeightVariance;
    private boolean isParticleSquareSize;
    private float startSizeScale = 1, startSizeScaleVariance, endSizeScale = 1;
    private float endSizeScaleVariance;
    /**
     * Opaque white at both ends, so the colour stays constant until one of them is set.
     */
    private GLColor startColor = new GLColor(0xFFFFFFFF);
    private GLColor endColor = new GLColor(0xFFFFFFFF);
    private int startAlphaMin = 255, startAlphaMax = 255;
    /**
     * 0 turns the matching fade off.
     */
    private int fadingInTime, fadingOutTime;
    private boolean isParticleDisappearedIfOutofScreen;
    private boolean isParticleCrossFlip;
    private boolean isTextureDoubleSide;
    private String particleType;

    private boolean generating;
    private long nextGenerateTime;
    /**
     * The fraction of a particle carried from one generator tick to the next.
     */
    private float pendingParticles;
    /**
     * -1 marks no previous frame, so the first dispatchDraw advances by 0 ms.
     */
    private long lastFrameTime = -1;

    public ParticleEmitter(String host, int particleLimit) {
        this.host = host;
        this.particleLimit = particleLimit;
        maxParticles = particleLimit;
    }

    /** The live particles, oldest first. */
    public List<Particle> getParticleItems() {
        return Collections.unmodifiableList(particles);
    }

    /**
     * Settles the stored values: a square size takes the width for the height, the maximum stays
     * within the limit.
     */
    public void applyParameters() {
        if (isParticleSquareSize) {
            particleHeight = particleWidth;
            particleHeightVariance = particleWidthVariance;
        }
        // Example: a maxParticles of 500 with a limit of 200 becomes 200, while a smaller value
        // stays; a later setMaxParticles is not capped until this runs again.
        maxParticles = Math.min(maxParticles, particleLimit);
    }

    /**
     * Starts generating: every generatorInterval ms (each frame at 0), generatorPercentagePerFrame
     * percent of emitterParticleCount, the fractions carried over.
     */
    public void startEmitter() {
        generating = true;
        // Set to now, so the next dispatchDraw generates at once.
        nextGenerateTime = SystemClock.uptimeMillis();
    }

    /** Emits emitterParticleCount particles at once. */
    public void startBoosting() {
        // Works whether or not the generator runs; emit still stops at maxParticles.
        emit(emitterParticleCount);
    }

    /** Stops generating; the live particles are cleared at once or left to die. */
    public void killAllParticleItems(boolean isKillImmediately) {
        generating = false;
        if (isKillImmediately) {
            particles.clear();
        }
    }

    /**
     * Keeps every setting and nextGenerateTime; startEmitter sets the latter again.
     */
    public void reset() {
        generating = false;
        particles.clear();
        pendingParticles = 0;
        lastFrameTime = -1;
    }

    /** Advances every particle by the time since the last frame, then generates new ones. */
    @Override
    public void dispatchDraw() {
        long now = SystemClock.uptimeMillis();
        // Example: calls at 1000 and 1016 ms give dt 16 and s 0.016.
        float dt = lastFrameTime < 0 ? 0 : now - lastFrameTime;
        lastFrameTime = now;
        float s = dt / 1000f;
        // Screen size in pixels, halved below to match the centred origin.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        for (Iterator<Particle> it = particles.iterator(); it.hasNext(); ) {
            Particle p = it.next();
            p.age += dt;
            // Expired particles go before they move, so none is drawn past its life.
            if (p.age >= p.life) {
                it.remove();
                continue;
            }
            // Constant-acceleration step: the position uses the old speed plus half of gravity
            // times s squared, and then the speed takes gravity times s. Example: speedY 0,
            // gravityY -100 and s 0.1 move y by -0.5 and leave speedY at -10.
            p.x += (p.speedX + p.floatingSpeedX) * s + gravityX * s * s / 2;
            p.y += (p.speedY + p.floatingSpeedY) * s + gravityY * s * s / 2;
            p.z += p.speedZ * s + gravityZ * s * s / 2;
            p.speedX += gravityX * s;
            p.speedY += gravityY * s;
            p.speedZ += gravityZ * s;
            // Angular speeds in degrees a second, with no acceleration.
            p.rotationX += p.angularSpeedX * s;
            p.rotationY += p.angularSpeedY * s;
            p.rotationZ += p.angularSpeedZ * s;
            // Runs after the move so that scale, colour and alpha match the new age.
            update(p);
            // Dropped only when wholly outside: on a screen 1080 wide, a 20-unit particle at scale
            // 1 goes once |x| - 10 exceeds 540, that is past x 550.
            if (isParticleDisappearedIfOutofScreen
                    && (Math.abs(p.x) - p.width * p.sizeScale / 2 > metrics.widthPixels / 2f
                    || Math.abs(p.y) - p.height * p.sizeScale / 2 > metrics.heightPixels / 2f)) {
                it.remove();
            }
        }
        // Generation comes after the update loop, so new particles start this frame unmoved at age
        // 0.
        if (generating && now >= nextGenerateTime) {
            nextGenerateTime = now + generatorInterval;
            // Example: count 3 at 50 percent adds 1.5 a tick, emitting 1, then 2 (0.5 carried plus
            // 1.5), then 1, and so on.
            pendingParticles += emitterParticleCount * generatorPercentagePerFrame / 100f;
            int count = (int) pendingParticles;
            pendingParticles -= count;
            emit(count);
        }
    }

    private void emit(int count) {
        // Once maxParticles is reached, the rest of count is dropped, not carried over.
        for (int i = 0; i < count && particles.size() < maxParticles; i++) {
            Particle p = new Particle();
            p.x = range(startPositionXMin, startPositionXMax);
            p.y = range(startPositionYMin, startPositionYMax);
            p.z = range(startPositionZMin, startPositionZMax);
            p.speedX = range(startSpeedXMin, startSpeedXMax);
            p.speedY = range(startSpeedYMin, startSpeedYMax);
            p.speedZ = range(startSpeedZMin, startSpeedZMax);
            p.floatingSpeedX = vary(floatingSpeedX, floatingSpeedXVariance);
            p.floatingSpeedY = vary(floatingSpeedY, floatingSpeedYVariance);
            // Only the Z rotation gets a start value; X and Y start at 0.
            p.rotationZ = range(startRotationMin, startRotationMax);
            p.angularSpeedX = turn(absAngularSpeedX, absAngularSpeedXVariance);
            p.angularSpeedY = turn(absAngularSpeedY, absAngularSpeedYVariance);
            p.angularSpeedZ = turn(absAngularSpeedZ, absAngularSpeedZVariance);
            p.width = vary(particleWidth, particleWidthVariance);
            // With square size the height copies this particle's width, even before
            // applyParameters runs.
            p.height = isParticleSquareSize ? p.width : vary(particleHeight, particleHeightVariance);
            p.startSizeScale = vary(startSizeScale, startSizeScaleVariance);
            p.endSizeScale = vary(endSizeScale, endSizeScaleVariance);
            p.startAlpha = Math.round(range(startAlphaMin, startAlphaMax));
            // Example: a lifespan of 1000 with variance 200 gives a life between 800 and 1200 ms.
            p.life = vary(particleLifespan, particleLifeVariance);
            // Sets scale, colour and alpha at age 0, before the first draw.
            update(p);
            particles.add(p);
        }
    }

    /** Sets size scale, colour and alpha from the particle's age. */
    private void update(Particle p) {
        // t runs from 0 at birth to just under 1, since expired particles are dropped first.
        float t = p.age / p.life;
        p.sizeScale = p.startSizeScale + (p.endSizeScale - p.startSizeScale) * t;
        // Each ARGB channel is blended and packed back; for example, red going from 255 to 0 gives
        // 191 at t 0.25.
        p.color = new GLColor(mix(startColor.a, endColor.a, t) << 24 | mix(startColor.r, endColor.r, t) << 16
                | mix(startColor.g, endColor.g, t) << 8 | mix(startColor.b, endColor.b, t));
        // Example: a 200 ms fade-in gives 0.25 at age 50.
        float fade = fadingInTime > 0 ? Math.min(1, p.age / fadingInTime) : 1;
        if (fadingOutTime > 0) {
            // Fade-out counts down over the last fadingOutTime ms, so life 1000, age 900 and
            // fade-out 200 give 0.5; the smaller of the two fades wins.
            fade = Math.min(fade, (p.life - p.age) / fadingOutTime);
        }
        // Example: startAlpha 200 at fade 0.5 gives 100.
        p.alpha = Math.round(p.startAlpha * fade);
    }

    private static int mix(int from, int to, float t) {
        return Math.round(from + (to - from) * t);
    }

    /**
     * Uniform between min and max, also when min exceeds max.
     */
    private float range(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    /**
     * Uniform within value plus or minus variance.
     */
    private float vary(float value, float variance) {
        return value + (random.nextFloat() * 2 - 1) * variance;
    }

    /** An angular speed of the given size, give or take the variance, in either direction. */
    private float turn(float abs, float variance) {
        // The sign is a coin toss, applied after the variance.
        return (random.nextBoolean() ? 1 : -1) * vary(abs, variance);
    }

    public void setEmitterParticleCount(int count) {
        emitterParticleCount = count;
    }

    public void setGeneratorInterval(int interval) {
        generatorInterval = interval;
    }

    /**
     * 100 emits the whole emitterParticleCount on each tick; 250 emits it two and a half times,
     * with the fractions carried over.
     */
    public void setGeneratorPercentagePerFrame(float generatorPercentage) {
        generatorPercentagePerFrame = generatorPercentage;
    }

    public void setIsParticleCrossFlip(boolean value) {
        isParticleCrossFlip = value;
    }

    /**
     * Turns on the off-screen check in dispatchDraw.
     */
    public void setIsParticleDisappearedIfOutofScreen(boolean value) {
        isParticleDisappearedIfOutofScreen = value;
    }

    /**
     * emit reads it at once; applyParameters also copies the width settings to the height.
     */
    public void setIsParticleSquareSize(boolean isParticleSquareSize) {
        this.isParticleSquareSize = isParticleSquareSize;
    }

    public void setIsTextureDoubleSide(boolean value) {
        isTextureDoubleSide = value;
    }

    /**
     * Not capped by particleLimit until applyParameters runs; lowering it removes no live particle
     * and only stops emit.
     */
    public void setMaxParticles(int maxParticles) {
        this.maxParticles = maxParticles;
    }

    /**
     * Magnitude only; each particle gets a random sign.
     */
    public void setParticleAbsAngularSpeedX(float value) {
        absAngularSpeedX = value;
    }

    public void setParticleAbsAngularSpeedXVariance(float value) {
        absAngularSpeedXVariance = value;
    }

    public void setParticleAbsAngularSpeedY(float value) {
        absAngularSpeedY = value;
    }

    public void setParticleAbsAngularSpeedYVariance(float value) {
        absAngularSpeedYVariance = value;
    }

    public void setParticleAbsAngularSpeedZ(float value) {
        absAngularSpeedZ = value;
    }

    public void setParticleAbsAngularSpeedZVariance(float value) {
        absAngularSpeedZVariance = value;
    }

    /**
     * update reads both colours on every frame, so a change also restyles live particles.
     */
    public void setParticleEndColor(GLColor endColor) {
        this.endColor = endColor;
    }

    /**
     * Scales are copied into each particle at birth, so only new particles follow a change.
     */
    public void setParticleEndSizeScale(float value) {
        endSizeScale = value;
    }

    public void setParticleEndSizeScaleVariance(float value) {
        endSizeScaleVariance = value;
    }

    /**
     * Fade times are read on every update, so they apply to live particles too.
     */
    public void setParticleFadingInAnimationTime(int time) {
        fadingInTime = time;
    }

    public void setParticleFadingOutAnimationTime(int value) {
        fadingOutTime = value;
    }

    public void setParticleFloatingSpeedX(float value) {
        floatingSpeedX = value;
    }

    public void setParticleFloatingSpeedXVariance(float value) {
        floatingSpeedXVariance = value;
    }

    public void setParticleFloatingSpeedY(float value) {
        floatingSpeedY = value;
    }

    public void setParticleFloatingSpeedYVariance(float value) {
        floatingSpeedYVariance = value;
    }

    /**
     * Gravity applies to live particles from the next frame.
     */
    public void setParticleGravityX(float value) {
        gravityX = value;
    }

    public void setParticleGravityY(float acceleration) {
        gravityY = acceleration;
    }

    public void setParticleGravityZ(float value) {
        gravityZ = value;
    }

    /**
     * Ignored by emit while square size is on.
     */
    public void setParticleHeight(float value) {
        particleHeight = value;
    }

    public void setParticleHeightVariance(float value) {
        particleHeightVariance = value;
    }

    public void setParticleLifeVariance(float value) {
        particleLifeVariance = value;
    }

    /**
     * Read only at birth, in emit.
     */
    public void setParticleLifespan(int lifespan) {
        particleLifespan = lifespan;
    }

    /**
     * Alpha bounds are read at birth; a min above the max still gives a value between them.
     */
    public void setParticleStartAlphaMax(int value) {
        startAlphaMax = value;
    }

    public void setParticleStartAlphaMin(int value) {
        startAlphaMin = value;
    }

    public void setParticleStartColor(GLColor color) {
        startColor = color;
    }

    public void setParticleStartPositionXMax(float startPositionXMax) {
        this.startPositionXMax = startPositionXMax;
    }

    public void setParticleStartPositionXMin(float value) {
        startPositionXMin = value;
    }

    public void setParticleStartPositionYMax(float value) {
        startPositionYMax = value;
    }

    public void setParticleStartPositionYMin(float value) {
        startPositionYMin = value;
    }

    public void setParticleStartPositionZMax(float value) {
        startPositionZMax = value;
    }

    public void setParticleStartPositionZMin(float value) {
        startPositionZMin = value;
    }

    public void setParticleStartRotationMax(float startRotationMax) {
        this.startRotationMax = startRotationMax;
    }

    public void setParticleStartRotationMin(float startRotationMin) {
        this.startRotationMin = startRotationMin;
    }

    public void setParticleStartSizeScale(float value) {
        startSizeScale = value;
    }

    public void setParticleStartSizeScaleVariance(float value) {
        startSizeScaleVariance = value;
    }

    public void setParticleStartSpeedXMax(float value) {
        startSpeedXMax = value;
    }

    public void setParticleStartSpeedXMin(float value) {
        startSpeedXMin = value;
    }

    public void setParticleStartSpeedYMax(float startSpeedYMax) {
        this.startSpeedYMax = startSpeedYMax;
    }

    public void setParticleStartSpeedYMin(float startSpeedYMin) {
        this.startSpeedYMin = startSpeedYMin;
    }

    public void setParticleStartSpeedZMax(float startSpeedZMax) {
        this.startSpeedZMax = startSpeedZMax;
    }

    public void setParticleStartSpeedZMin(float value) {
        startSpeedZMin = value;
    }

    public void setParticleType(String particleType) {
        this.particleType = particleType;
    }

    public void setParticleWidth(float value) {
        particleWidth = value;
    }

    public void setParticleWidthVariance(float value) {
        particleWidthVariance = value;
    }
}
