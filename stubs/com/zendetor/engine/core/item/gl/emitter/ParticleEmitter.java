// Stand-in for the particle engine's emitter: it keeps each setting and records the lifecycle calls; it draws and simulates nothing.
package com.zendetor.engine.core.item.gl.emitter;

import com.cmcm.gl.engine.c3dengine.view.GLView;
import com.cmcm.gl.engine.color.GLColor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records each setter's value in values under its own key, and the constructor's name and interval
 * too, so a caller can read back what was configured; a repeated setter overwrites its key, while
 * each lifecycle call appends one entry to calls, so repeats and their order stay visible.
 */
public class ParticleEmitter extends GLView {
    /** Each setter's last value, by setting name ("maxParticles" for setMaxParticles). */
    public final Map<String, Object> values = new HashMap<>();
    /** The lifecycle calls in order, killAllParticleItems with its flag. */
    public final List<String> calls = new ArrayList<>();

    public ParticleEmitter(String name, int updateCircleInterval) {
        values.put("name", name);
        values.put("updateCircleInterval", updateCircleInterval);
    }

    public void start() {
        calls.add("start");
    }

    public void startBoosting() {
        calls.add("startBoosting");
    }

    public void finishSetup() {
        calls.add("finishSetup");
    }

    public void refresh() {
        calls.add("refresh");
    }

    /**
     * The flag follows a single space, so killAllParticleItems(true) is recorded as
     * "killAllParticleItems true" and a check on calls must match that whole string.
     */
    public void killAllParticleItems(boolean killAll) {
        calls.add("killAllParticleItems " + killAll);
    }

    @Override
    public void dispatchDraw() {
        calls.add("dispatchDraw");
    }

    public void setEmitterParticleCount(int value) {
        values.put("emitterParticleCount", value);
    }

    public void setGeneratorInterval(int value) {
        values.put("generatorInterval", value);
    }

    public void setGeneratorPercentagePerFrame(float value) {
        values.put("generatorPercentagePerFrame", value);
    }

    public void setIsParticleCrossFlip(boolean value) {
        values.put("isParticleCrossFlip", value);
    }

    public void setIsParticleDisappearedIfOutofScreen(boolean value) {
        values.put("isParticleDisappearedIfOutofScreen", value);
    }

    public void setIsParticleSquareSize(boolean value) {
        values.put("isParticleSquareSize", value);
    }

    public void setIsTextureDoubleSide(boolean value) {
        values.put("isTextureDoubleSide", value);
    }

    public void setMaxParticles(int value) {
        values.put("maxParticles", value);
    }

    public void setParticleAbsAngularSpeedX(float value) {
        values.put("particleAbsAngularSpeedX", value);
    }

    public void setParticleAbsAngularSpeedXVariance(float value) {
        values.put("particleAbsAngularSpeedXVariance", value);
    }

    public void setParticleAbsAngularSpeedY(float value) {
        values.put("particleAbsAngularSpeedY", value);
    }

    public void setParticleAbsAngularSpeedYVariance(float value) {
        values.put("particleAbsAngularSpeedYVariance", value);
    }

    public void setParticleAbsAngularSpeedZ(float value) {
        values.put("particleAbsAngularSpeedZ", value);
    }

    public void setParticleAbsAngularSpeedZVariance(float value) {
        values.put("particleAbsAngularSpeedZVariance", value);
    }

    public void setParticleEndColor(GLColor value) {
        values.put("particleEndColor", value);
    }

    public void setParticleEndSizeScale(float value) {
        values.put("particleEndSizeScale", value);
    }

    public void setParticleEndSizeScaleVariance(float value) {
        values.put("particleEndSizeScaleVariance", value);
    }

    public void setParticleFadingInAnimationTime(int value) {
        values.put("particleFadingInAnimationTime", value);
    }

    public void setParticleFadingOutAnimationTime(int value) {
        values.put("particleFadingOutAnimationTime", value);
    }

    public void setParticleFloatingSpeedX(float value) {
        values.put("particleFloatingSpeedX", value);
    }

    public void setParticleFloatingSpeedXVariance(float value) {
        values.put("particleFloatingSpeedXVariance", value);
    }

    public void setParticleFloatingSpeedY(float value) {
        values.put("particleFloatingSpeedY", value);
    }

    public void setParticleFloatingSpeedYVariance(float value) {
        values.put("particleFloatingSpeedYVariance", value);
    }

    public void setParticleGravityX(float value) {
        values.put("particleGravityX", value);
    }

    public void setParticleGravityY(float value) {
        values.put("particleGravityY", value);
    }

    public void setParticleGravityZ(float value) {
        values.put("particleGravityZ", value);
    }

    public void setParticleHeight(float value) {
        values.put("particleHeight", value);
    }

    public void setParticleHeightVariance(float value) {
        values.put("particleHeightVariance", value);
    }

    public void setParticleLifeVariance(float value) {
        values.put("particleLifeVariance", value);
    }

    public void setParticleLifespan(int value) {
        values.put("particleLifespan", value);
    }

    public void setParticleStartAlphaMax(int value) {
        values.put("particleStartAlphaMax", value);
    }

    public void setParticleStartAlphaMin(int value) {
        values.put("particleStartAlphaMin", value);
    }

    public void setParticleStartColor(GLColor value) {
        values.put("particleStartColor", value);
    }

    public void setParticleStartPositionXMax(float value) {
        values.put("particleStartPositionXMax", value);
    }

    public void setParticleStartPositionXMin(float value) {
        values.put("particleStartPositionXMin", value);
    }

    public void setParticleStartPositionYMax(float value) {
        values.put("particleStartPositionYMax", value);
    }

    public void setParticleStartPositionYMin(float value) {
        values.put("particleStartPositionYMin", value);
    }

    public void setParticleStartPositionZMax(float value) {
        values.put("particleStartPositionZMax", value);
    }

    public void setParticleStartPositionZMin(float value) {
        values.put("particleStartPositionZMin", value);
    }

    public void setParticleStartRotationMax(float value) {
        values.put("particleStartRotationMax", value);
    }

    public void setParticleStartRotationMin(float value) {
        values.put("particleStartRotationMin", value);
    }

    public void setParticleStartSizeScale(float value) {
        values.put("particleStartSizeScale", value);
    }

    public void setParticleStartSizeScaleVariance(float value) {
        values.put("particleStartSizeScaleVariance", value);
    }

    public void setParticleStartSpeedXMax(float value) {
        values.put("particleStartSpeedXMax", value);
    }

    public void setParticleStartSpeedXMin(float value) {
        values.put("particleStartSpeedXMin", value);
    }

    public void setParticleStartSpeedYMax(float value) {
        values.put("particleStartSpeedYMax", value);
    }

    public void setParticleStartSpeedYMin(float value) {
        values.put("particleStartSpeedYMin", value);
    }

    public void setParticleStartSpeedZMax(float value) {
        values.put("particleStartSpeedZMax", value);
    }

    public void setParticleStartSpeedZMin(float value) {
        values.put("particleStartSpeedZMin", value);
    }

    public void setParticleType(String value) {
        values.put("particleType", value);
    }

    public void setParticleWidth(float value) {
        values.put("particleWidth", value);
    }

    public void setParticleWidthVariance(float value) {
        values.put("particleWidthVariance", value);
    }
}
