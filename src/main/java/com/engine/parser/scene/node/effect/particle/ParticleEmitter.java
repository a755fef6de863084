package com.engine.parser.scene.node.effect.particle;

import com.cmcm.gl.engine.c3dengine.object.Object3D;
import com.cmcm.gl.engine.color.GLColor;

// SKELETON: to be written for real.
public class ParticleEmitter extends Object3D {

    public ParticleEmitter(String host, int particleLimit) {
    }

    public void applyParameters() {
        // TODO
    }

    public void killAllParticleItems(boolean isKillImmediately) {
        // TODO
    }

    public void reset() {
        // TODO
    }

    public void setEmitterParticleCount(int count) {
        // TODO
    }

    public void setGeneratorInterval(int interval) {
        // TODO
    }

    public void setGeneratorPercentagePerFrame(float generatorPercentage) {
        // TODO
    }

    public void setIsParticleCrossFlip(boolean varible) {
        // TODO
    }

    public void setIsParticleDisappearedIfOutofScreen(boolean varible) {
        // TODO
    }

    public void setIsParticleSquareSize(boolean isParticleSquareSize) {
        // TODO
    }

    public void setIsTextureDoubleSide(boolean varible) {
        // TODO
    }

    public void setMaxParticles(int maxParticles) {
        // TODO
    }

    public void setParticleAbsAngularSpeedX(float value) {
        // TODO
    }

    public void setParticleAbsAngularSpeedXVariance(float value) {
        // TODO
    }

    public void setParticleAbsAngularSpeedY(float value) {
        // TODO
    }

    public void setParticleAbsAngularSpeedYVariance(float value) {
        // TODO
    }

    public void setParticleAbsAngularSpeedZ(float value) {
        // TODO
    }

    public void setParticleAbsAngularSpeedZVariance(float value) {
        // TODO
    }

    public void setParticleEndColor(GLColor endColor) {
        // TODO
    }

    public void setParticleEndSizeScale(float value) {
        // TODO
    }

    public void setParticleEndSizeScaleVariance(float value) {
        // TODO
    }

    public void setParticleFadingInAnimationTime(int time) {
        // TODO
    }

    public void setParticleFadingOutAnimationTime(int value) {
        // TODO
    }

    public void setParticleFloatingSpeedX(float value) {
        // TODO
    }

    public void setParticleFloatingSpeedXVariance(float value) {
        // TODO
    }

    public void setParticleFloatingSpeedY(float value) {
        // TODO
    }

    public void setParticleFloatingSpeedYVariance(float value) {
        // TODO
    }

    public void setParticleGravityX(float value) {
        // TODO
    }

    public void setParticleGravityY(float acceration) {
        // TODO
    }

    public void setParticleGravityZ(float value) {
        // TODO
    }

    public void setParticleHeight(float value) {
        // TODO
    }

    public void setParticleHeightVariance(float value) {
        // TODO
    }

    public void setParticleLifeVariance(float value) {
        // TODO
    }

    public void setParticleLifespan(int lifespan) {
        // TODO
    }

    public void setParticleStartAlphaMax(int value) {
        // TODO
    }

    public void setParticleStartAlphaMin(int value) {
        // TODO
    }

    public void setParticleStartColor(GLColor color) {
        // TODO
    }

    public void setParticleStartPositionXMax(float startPositionXMax) {
        // TODO
    }

    public void setParticleStartPositionXMin(float value) {
        // TODO
    }

    public void setParticleStartPositionYMax(float value) {
        // TODO
    }

    public void setParticleStartPositionYMin(float value) {
        // TODO
    }

    public void setParticleStartPositionZMax(float value) {
        // TODO
    }

    public void setParticleStartPositionZMin(float value) {
        // TODO
    }

    public void setParticleStartRotationMax(float startRotationMax) {
        // TODO
    }

    public void setParticleStartRotationMin(float startRotationMin) {
        // TODO
    }

    public void setParticleStartSizeScale(float value) {
        // TODO
    }

    public void setParticleStartSizeScaleVariance(float value) {
        // TODO
    }

    public void setParticleStartSpeedXMax(float value) {
        // TODO
    }

    public void setParticleStartSpeedXMin(float value) {
        // TODO
    }

    public void setParticleStartSpeedYMax(float startSpeedYMax) {
        // TODO
    }

    public void setParticleStartSpeedYMin(float startSpeedYMin) {
        // TODO
    }

    public void setParticleStartSpeedZMax(float startSpeedZMax) {
        // TODO
    }

    public void setParticleStartSpeedZMin(float value) {
        // TODO
    }

    public void setParticleType(String particleType) {
        // TODO
    }

    public void setParticleWidth(float value) {
        // TODO
    }

    public void setParticleWidthVariance(float value) {
        // TODO
    }

    public void startBoosting() {
        // TODO
    }

    public void startEmitter() {
        // TODO
    }
}
