/*
 * Wraps one ParticleEmitter in a scene item and gives its settings two ways in: fromMap parses
 * string attributes with the Integer, Float, Boolean and Color parsers, while invoke converts
 * script Values by casting floats to int or reading their string and boolean fields. Both paths
 * end in the same one-line setters, which forward each value to particleEmitter, the same object
 * the base class holds as emitter. fromMap first lets EmitterItem.parse read its keys, then
 * applies the particle keys in a fixed order and calls applyParameters once at the end. invoke
 * handles at most one particle command per call and then passes every command to the base class.
 * draw and reset run the base behaviour first and then the emitter's.
 */
package com.engine.parser.node;

import android.graphics.Color;

import com.cmcm.gl.engine.color.GLColor;
import com.engine.parser.scene.SceneContext;
import com.engine.parser.scene.node.effect.particle.ParticleEmitter;

import java.util.Map;

import theme_engine.script.CommandParser.Value;

/**
 * Scene item that drives a ParticleEmitter. Its settings come from a string map through fromMap or
 * from script commands through invoke, and each setter here passes its value straight on
 * to the emitter.
 */
public class ParticleEmitterItem extends EmitterItem {
    /**
     * Constants without the SET_ prefix are keys that fromMap reads from the attribute map.
     * Constants with SET_, plus START_EMITTER, START_BOOSTING and KILL_ALL_PARTICLE_ITEMS, are
     * command names that invoke matches. Some pairs don't follow the same wording, such as
     * EMITTER_COUNT with SET_EMITTER_PARTICLE_COUNT and PARTICLES_MAX with SET_MAX_PARTICLES.
     */
    public static final String TYPE = "type";
    public static final String SET_PARTICLE_END_COLOR = "setParticleEndColor";
    public static final String PARTICLE_END_COLOR = "particleEndColor";
    public static final String PARTICLES_MAX = "particlesMax";
    public static final String SET_MAX_PARTICLES = "setMaxParticles";
    public static final String GENERATOR_INTERVAL = "generatorInterval";
    public static final String GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";
    public static final String SET_GENERATOR_INTERVAL = "setGeneratorInterval";
    public static final String SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
    public static final String PARTICLE_LIFESPAN = "particleLifespan";
    public static final String PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
    public static final String SET_PARTICLE_LIFESPAN = "setParticleLifespan";
    public static final String SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
    public static final String PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
    public static final String PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
    public static final String PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
    public static final String PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
    public static final String PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
    public static final String PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
    public static final String SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
    public static final String SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
    public static final String SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
    public static final String SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
    public static final String SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
    public static final String SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
    public static final String PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
    public static final String PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
    public static final String PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
    public static final String PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
    public static final String PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
    public static final String PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
    public static final String SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
    public static final String SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
    public static final String SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
    public static final String SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
    public static final String SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
    public static final String SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
    public static final String PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
    public static final String PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
    public static final String SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
    public static final String SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
    public static final String PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
    public static final String PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
    public static final String SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
    public static final String SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
    public static final String PARTICLE_WIDTH = "particleWidth";
    public static final String PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
    public static final String SET_PARTICLE_WIDTH = "setParticleWidth";
    public static final String SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
    public static final String PARTICLE_HEIGHT = "particleHeight";
    public static final String PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
    public static final String SET_PARTICLE_HEIGHT = "setParticleHeight";
    public static final String SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
    public static final String IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
    public static final String SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
    public static final String IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
    public static final String SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
    public static final String PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
    public static final String PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
    public static final String SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
    public static final String SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
    public static final String PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
    public static final String PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
    public static final String SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
    public static final String SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
    public static final String PARTICLE_GRAVITY_X = "particleGravityX";
    public static final String PARTICLE_GRAVITY_Y = "particleGravityY";
    public static final String PARTICLE_GRAVITY_Z = "particleGravityZ";
    public static final String SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
    public static final String SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
    public static final String SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
    public static final String PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
    public static final String PARTICLE_FLOATING_SPEED_X_VARIANCE = "particleFloatingSpeedXVariance";
    public static final String PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
    public static final String PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
    public static final String SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
    public static final String SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
    public static final String SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
    public static final String PARTICLE_START_COLOR = "particleStartColor";
    public static final String PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
    public static final String PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
    public static final String SET_PARTICLE_START_COLOR = "setParticleStartColor";
    public static final String SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
    public static final String SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
    public static final String PARTICLE_TYPE = "particleType";
    public static final String SET_PARTICLE_TYPE = "setParticleType";
    public static final String START_EMITTER = "startEmitter";
    public static final String START_BOOSTING = "startBoosting";
    public static final String EMITTER_COUNT = "emitterCount";
    public static final String SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
    public static final String KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";
    /**
     * The angular speed, out-of-screen and double-sided texture settings below can only be set
     * through invoke, because fromMap reads no key for them.
     */
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";
    public static final String SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
    public static final String SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";

    /**
     * Field initializers run only after the super constructor call returns, so this reads
     * super.emitter as the base constructor left it. Keeping a typed reference lets every setter
     * below reach ParticleEmitter methods without casting each time.
     */
    private final ParticleEmitter particleEmitter = (ParticleEmitter) super.emitter;

    /**
     * Each item constructs its own ParticleEmitter from host and particleLimit and hands it to the
     * EmitterItem constructor. What either argument means is decided inside ParticleEmitter.
     */
    public ParticleEmitterItem(SceneContext sceneContext, String host, int particleLimit) {
        super(sceneContext, new ParticleEmitter(host, particleLimit));
    }

    /**
     * Fills an item that already exists rather than creating one. A key is applied only when
     * containsKey finds it, so absent keys leave earlier values in place, and keys are applied in
     * the fixed order below, not in map order. Values must be Strings, because any other type
     * fails its cast with ClassCastException. A cast or parse failure stops the method with the
     * earlier keys already applied and applyParameters never reached.
     */
    public static ParticleEmitterItem fromMap(Map hashMap, ParticleEmitterItem particleEmitterItem) {
        if (particleEmitterItem != null && hashMap != null) {
            // The base class reads its own keys first, so the particle keys below are applied
            // after whatever it set. The cast relies on EmitterItem.parse returning the item it
            // was given.
            particleEmitterItem = (ParticleEmitterItem) EmitterItem.parse(hashMap, particleEmitterItem);
            // Color.parseColor accepts #RRGGBB or #AARRGGBB, such as "#80FF0000" for red at about
            // half alpha, plus a set of color names. It throws IllegalArgumentException for
            // anything else. The packed int it returns is what the GLColor is built from.
            if (hashMap.containsKey(PARTICLE_END_COLOR)) {
                particleEmitterItem.setParticleEndColor(new GLColor(Color.parseColor((String) hashMap.get(PARTICLE_END_COLOR))));
            }
            // Integer.parseInt accepts only whole numbers, so "1.5" here throws
            // NumberFormatException. The same script value sent through invoke is cut to 1
            // by its int cast instead.
            if (hashMap.containsKey(PARTICLES_MAX)) {
                particleEmitterItem.setMaxParticles(Integer.parseInt((String) hashMap.get(PARTICLES_MAX)));
            }
            if (hashMap.containsKey(GENERATOR_INTERVAL)) {
                // Integer.parseInt(null) throws NumberFormatException, so a key that is present
                // but mapped to null fails here too. The Float-parsed keys below throw
                // NullPointerException in that case instead.
                particleEmitterItem.setGeneratorInterval(Integer.parseInt((String) hashMap.get(GENERATOR_INTERVAL)));
            }
            if (hashMap.containsKey(GENERATOR_PERCENTAGE_PER_FRAME)) {
                // Parsed as a float, so "0.25" is kept as 0.25. Float.parseFloat also accepts
                // forms such as "1e-2" and trims surrounding whitespace, whereas Integer.parseInt
                // above rejects " 5".
                particleEmitterItem.setGeneratorPercentagePerFrame(Float.parseFloat((String) hashMap.get(GENERATOR_PERCENTAGE_PER_FRAME)));
            }
            if (hashMap.containsKey(PARTICLE_LIFESPAN)) {
                // Lifespan is an int, so a value written as "300.0" throws NumberFormatException
                // here, while "300" passes.
                particleEmitterItem.setParticleLifespan(Integer.parseInt((String) hashMap.get(PARTICLE_LIFESPAN)));
            }
            if (hashMap.containsKey(PARTICLE_LIFE_VARIANCE)) {
                particleEmitterItem.setParticleLifeVariance(Float.parseFloat((String) hashMap.get(PARTICLE_LIFE_VARIANCE)));
            }
            // Each start position bound is set on its own. Nothing here checks that a min does not
            // exceed its max, and a map may supply only one bound of a pair.
            if (hashMap.containsKey(PARTICLE_START_POSITION_X_MIN)) {
                particleEmitterItem.setParticleStartPositionXMin(Float.parseFloat((String) hashMap.get(PARTICLE_START_POSITION_X_MIN)));
            }
            if (hashMap.containsKey(PARTICLE_START_POSITION_X_MAX)) {
                particleEmitterItem.setParticleStartPositionXMax(Float.parseFloat((String) hashMap.get(PARTICLE_START_POSITION_X_MAX)));
            }
            if (hashMap.containsKey(PARTICLE_START_POSITION_Y_MIN)) {
                particleEmitterItem.setParticleStartPositionYMin(Float.parseFloat((String) hashMap.get(PARTICLE_START_POSITION_Y_MIN)));
            }
            if (hashMap.containsKey(PARTICLE_START_POSITION_Y_MAX)) {
                particleEmitterItem.setParticleStartPositionYMax(Float.parseFloat((String) hashMap.get(PARTICLE_START_POSITION_Y_MAX)));
            }
            if (hashMap.containsKey(PARTICLE_START_POSITION_Z_MIN)) {
                particleEmitterItem.setParticleStartPositionZMin(Float.parseFloat((String) hashMap.get(PARTICLE_START_POSITION_Z_MIN)));
            }
            if (hashMap.containsKey(PARTICLE_START_POSITION_Z_MAX)) {
                particleEmitterItem.setParticleStartPositionZMax(Float.parseFloat((String) hashMap.get(PARTICLE_START_POSITION_Z_MAX)));
            }
            if (hashMap.containsKey(PARTICLE_START_SPEED_X_MIN)) {
                particleEmitterItem.setParticleStartSpeedXMin(Float.parseFloat((String) hashMap.get(PARTICLE_START_SPEED_X_MIN)));
            }
            if (hashMap.containsKey(PARTICLE_START_SPEED_X_MAX)) {
                particleEmitterItem.setParticleStartSpeedXMax(Float.parseFloat((String) hashMap.get(PARTICLE_START_SPEED_X_MAX)));
            }
            if (hashMap.containsKey(PARTICLE_START_SPEED_Y_MIN)) {
                particleEmitterItem.setParticleStartSpeedYMin(Float.parseFloat((String) hashMap.get(PARTICLE_START_SPEED_Y_MIN)));
            }
            if (hashMap.containsKey(PARTICLE_START_SPEED_Y_MAX)) {
                particleEmitterItem.setParticleStartSpeedYMax(Float.parseFloat((String) hashMap.get(PARTICLE_START_SPEED_Y_MAX)));
            }
            if (hashMap.containsKey(PARTICLE_START_SPEED_Z_MIN)) {
                particleEmitterItem.setParticleStartSpeedZMin(Float.parseFloat((String) hashMap.get(PARTICLE_START_SPEED_Z_MIN)));
            }
            if (hashMap.containsKey(PARTICLE_START_SPEED_Z_MAX)) {
                particleEmitterItem.setParticleStartSpeedZMax(Float.parseFloat((String) hashMap.get(PARTICLE_START_SPEED_Z_MAX)));
            }
            if (hashMap.containsKey(PARTICLE_START_ROTATION_MIN)) {
                particleEmitterItem.setParticleStartRotationMin(Float.parseFloat((String) hashMap.get(PARTICLE_START_ROTATION_MIN)));
            }
            if (hashMap.containsKey(PARTICLE_START_ROTATION_MAX)) {
                particleEmitterItem.setParticleStartRotationMax(Float.parseFloat((String) hashMap.get(PARTICLE_START_ROTATION_MAX)));
            }
            if (hashMap.containsKey(PARTICLE_FADING_IN_ANIMATION_TIME)) {
                // Both fading times are ints and go through Integer.parseInt, so they take
                // whole-number strings only.
                particleEmitterItem.setParticleFadingInAnimationTime(Integer.parseInt((String) hashMap.get(PARTICLE_FADING_IN_ANIMATION_TIME)));
            }
            if (hashMap.containsKey(PARTICLE_FADING_OUT_ANIMATION_TIME)) {
                particleEmitterItem.setParticleFadingOutAnimationTime(Integer.parseInt((String) hashMap.get(PARTICLE_FADING_OUT_ANIMATION_TIME)));
            }
            if (hashMap.containsKey(PARTICLE_WIDTH)) {
                particleEmitterItem.setParticleWidth(Float.parseFloat((String) hashMap.get(PARTICLE_WIDTH)));
            }
            if (hashMap.containsKey(PARTICLE_WIDTH_VARIANCE)) {
                particleEmitterItem.setParticleWidthVariance(Float.parseFloat((String) hashMap.get(PARTICLE_WIDTH_VARIANCE)));
            }
            if (hashMap.containsKey(PARTICLE_HEIGHT)) {
                particleEmitterItem.setParticleHeight(Float.parseFloat((String) hashMap.get(PARTICLE_HEIGHT)));
            }
            if (hashMap.containsKey(PARTICLE_HEIGHT_VARIANCE)) {
                particleEmitterItem.setParticleHeightVariance(Float.parseFloat((String) hashMap.get(PARTICLE_HEIGHT_VARIANCE)));
            }
            if (hashMap.containsKey(IS_PARTICLE_SQUARE_SIZE)) {
                // Boolean.parseBoolean never throws: "true" in any letter case gives true, and
                // every other string, including "yes", "1" or null, gives false.
                particleEmitterItem.setIsParticleSquareSize(Boolean.parseBoolean((String) hashMap.get(IS_PARTICLE_SQUARE_SIZE)));
            }
            if (hashMap.containsKey(IS_PARTICLE_CROSS_FLIP)) {
                particleEmitterItem.setIsParticleCrossFlip(Boolean.parseBoolean((String) hashMap.get(IS_PARTICLE_CROSS_FLIP)));
            }
            if (hashMap.containsKey(PARTICLE_START_SIZE_SCALE)) {
                particleEmitterItem.setParticleStartSizeScale(Float.parseFloat((String) hashMap.get(PARTICLE_START_SIZE_SCALE)));
            }
            if (hashMap.containsKey(PARTICLE_START_SIZE_SCALE_VARIANCE)) {
                particleEmitterItem.setParticleStartSizeScaleVariance(Float.parseFloat((String) hashMap.get(PARTICLE_START_SIZE_SCALE_VARIANCE)));
            }
            if (hashMap.containsKey(PARTICLE_END_SIZE_SCALE)) {
                particleEmitterItem.setParticleEndSizeScale(Float.parseFloat((String) hashMap.get(PARTICLE_END_SIZE_SCALE)));
            }
            if (hashMap.containsKey(PARTICLE_END_SIZE_SCALE_VARIANCE)) {
                particleEmitterItem.setParticleEndSizeScaleVariance(Float.parseFloat((String) hashMap.get(PARTICLE_END_SIZE_SCALE_VARIANCE)));
            }
            if (hashMap.containsKey(PARTICLE_GRAVITY_X)) {
                particleEmitterItem.setParticleGravityX(Float.parseFloat((String) hashMap.get(PARTICLE_GRAVITY_X)));
            }
            if (hashMap.containsKey(PARTICLE_GRAVITY_Y)) {
                particleEmitterItem.setParticleGravityY(Float.parseFloat((String) hashMap.get(PARTICLE_GRAVITY_Y)));
            }
            if (hashMap.containsKey(PARTICLE_GRAVITY_Z)) {
                particleEmitterItem.setParticleGravityZ(Float.parseFloat((String) hashMap.get(PARTICLE_GRAVITY_Z)));
            }
            if (hashMap.containsKey(PARTICLE_FLOATING_SPEED_X)) {
                particleEmitterItem.setParticleFloatingSpeedX(Float.parseFloat((String) hashMap.get(PARTICLE_FLOATING_SPEED_X)));
            }
            if (hashMap.containsKey(PARTICLE_FLOATING_SPEED_X_VARIANCE)) {
                particleEmitterItem.setParticleFloatingSpeedXVariance(Float.parseFloat((String) hashMap.get(PARTICLE_FLOATING_SPEED_X_VARIANCE)));
            }
            if (hashMap.containsKey(PARTICLE_FLOATING_SPEED_Y)) {
                particleEmitterItem.setParticleFloatingSpeedY(Float.parseFloat((String) hashMap.get(PARTICLE_FLOATING_SPEED_Y)));
            }
            if (hashMap.containsKey(PARTICLE_FLOATING_SPEED_Y_VARIANCE)) {
                particleEmitterItem.setParticleFloatingSpeedYVariance(Float.parseFloat((String) hashMap.get(PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
            }
            if (hashMap.containsKey(PARTICLE_START_COLOR)) {
                // Uses the same Color.parseColor conversion as the end color, so the same formats
                // are accepted and the same IllegalArgumentException is thrown for anything else.
                particleEmitterItem.setParticleStartColor(new GLColor(Color.parseColor((String) hashMap.get(PARTICLE_START_COLOR))));
            }
            if (hashMap.containsKey(PARTICLE_START_ALPHA_MIN)) {
                // Both alpha bounds are parsed as ints, so "128" is accepted and "0.5" throws
                // NumberFormatException. No range is enforced here.
                particleEmitterItem.setParticleStartAlphaMin(Integer.parseInt((String) hashMap.get(PARTICLE_START_ALPHA_MIN)));
            }
            if (hashMap.containsKey(PARTICLE_START_ALPHA_MAX)) {
                particleEmitterItem.setParticleStartAlphaMax(Integer.parseInt((String) hashMap.get(PARTICLE_START_ALPHA_MAX)));
            }
            if (hashMap.containsKey(PARTICLE_TYPE)) {
                // The only value passed on without parsing. A key that is present but mapped to
                // null passes null to the emitter.
                particleEmitterItem.setParticleType((String) hashMap.get(PARTICLE_TYPE));
            }
            if (hashMap.containsKey(EMITTER_COUNT)) {
                // The only place the emitterCount key is read. It feeds the same setter as the
                // setEmitterParticleCount command in invoke.
                particleEmitterItem.setEmitterParticleCount(Integer.parseInt((String) hashMap.get(EMITTER_COUNT)));
            }
            // Runs once, after every present key has been set, and only on this path where both
            // arguments are non-null.
            particleEmitterItem.applyParameters();
            return particleEmitterItem;
        } else {
            // With a null map or a null item, nothing is parsed and applyParameters is not called.
            // The argument comes back unchanged, which may be null.
            return particleEmitterItem;
        }
    }

    /**
     * Reached from the particleHeightVariance key in fromMap and from the
     * setParticleHeightVariance command in invoke.
     */
    public void setParticleHeightVariance(float value) {
        particleEmitter.setParticleHeightVariance(value);
    }

    public void setParticleFloatingSpeedY(float value) {
        particleEmitter.setParticleFloatingSpeedY(value);
    }

    /**
     * No fromMap key leads here. Only the setParticleAbsAngularSpeedYVariance command or a direct
     * call sets it.
     */
    public void setParticleAbsAngularSpeedYVariance(float value) {
        particleEmitter.setParticleAbsAngularSpeedYVariance(value);
    }

    public void setParticleStartPositionZMin(float value) {
        particleEmitter.setParticleStartPositionZMin(value);
    }

    /**
     * Script values reach this through an int cast that truncates, so 127.9 arrives as 127.
     */
    public void setParticleStartAlphaMax(int value) {
        particleEmitter.setParticleStartAlphaMax(value);
    }

    public void setParticleLifeVariance(float value) {
        particleEmitter.setParticleLifeVariance(value);
    }

    /**
     * Sets each X and Y bound to a single value so that new particles start at exactly one point.
     * For startX 100 and startY 200, the X min and max both become 100 and the Y min and max both
     * become 200. The Z bounds keep whatever they held. The bounds are written before startEmitter
     * so that the start sees them.
     */
    public void startEmitter(float startX, float startY) {
        particleEmitter.setParticleStartPositionXMin(startX);
        particleEmitter.setParticleStartPositionXMax(startX);
        particleEmitter.setParticleStartPositionYMin(startY);
        particleEmitter.setParticleStartPositionYMax(startY);
        particleEmitter.startEmitter();
    }

    /**
     * From fromMap the interval must be a whole-number string. From invoke, a float such as 16.7
     * is truncated to 16.
     */
    public void setGeneratorInterval(int interval) {
        particleEmitter.setGeneratorInterval(interval);
    }

    public void setParticleStartColor(GLColor color) {
        particleEmitter.setParticleStartColor(color);
    }

    /**
     * The type string is handed over as given. Neither fromMap nor invoke checks it against any
     * list.
     */
    public void setParticleType(String particleType) {
        particleEmitter.setParticleType(particleType);
    }

    public void setIsParticleCrossFlip(boolean value) {
        particleEmitter.setIsParticleCrossFlip(value);
    }

    public void setParticleStartSpeedZMin(float value) {
        particleEmitter.setParticleStartSpeedZMin(value);
    }

    public void setParticleStartPositionZMax(float value) {
        particleEmitter.setParticleStartPositionZMax(value);
    }

    /**
     * Reached from the emitterCount key and from the setEmitterParticleCount command. The invoke
     * path truncates the script float, so 3.8 becomes 3.
     */
    public void setEmitterParticleCount(int count) {
        particleEmitter.setEmitterParticleCount(count);
    }

    public void setParticleFloatingSpeedX(float value) {
        particleEmitter.setParticleFloatingSpeedX(value);
    }

    public void setParticleWidthVariance(float value) {
        particleEmitter.setParticleWidthVariance(value);
    }

    /**
     * The base item draws first, and the emitter's dispatchDraw is issued after it in the same
     * frame.
     */
    @Override
    public void draw() {
        super.draw();
        // Goes through the base-class field rather than particleEmitter, but both refer to the
        // same object.
        super.emitter.dispatchDraw();
    }

    public void setParticleStartPositionXMin(float value) {
        particleEmitter.setParticleStartPositionXMin(value);
    }

    /**
     * fromMap requires a whole-number string here, while invoke truncates a script float such as
     * 250.5 to 250.
     */
    public void setParticleLifespan(int lifespan) {
        particleEmitter.setParticleLifespan(lifespan);
    }

    /**
     * The flag is passed through unchanged. From a script it is the boolValue of the first
     * argument of killAllParticleItems.
     */
    public void killAllParticleItems(boolean isKillImmediately) {
        particleEmitter.killAllParticleItems(isKillImmediately);
    }

    public void setParticleGravityX(float value) {
        particleEmitter.setParticleGravityX(value);
    }

    @Override
    public void reset() {
        // The base state is reset before the emitter's own state.
        super.reset();
        particleEmitter.reset();
    }

    public void setParticleStartPositionYMax(float value) {
        particleEmitter.setParticleStartPositionYMax(value);
    }

    public void setParticleStartAlphaMin(int value) {
        particleEmitter.setParticleStartAlphaMin(value);
    }

    public void setParticleHeight(float value) {
        particleEmitter.setParticleHeight(value);
    }

    public void setParticleAbsAngularSpeedY(float value) {
        particleEmitter.setParticleAbsAngularSpeedY(value);
    }

    /**
     * Gravity on Y. The parameter is named acceleration, but it is forwarded exactly like the X
     * and Z gravity values.
     */
    public void setParticleGravityY(float acceleration) {
        particleEmitter.setParticleGravityY(acceleration);
    }

    public void setParticleStartSpeedXMin(float value) {
        particleEmitter.setParticleStartSpeedXMin(value);
    }

    public void setParticleAbsAngularSpeedZ(float value) {
        particleEmitter.setParticleAbsAngularSpeedZ(value);
    }

    /**
     * Matches a particle command and applies its arguments. The command is then always passed on
     * to super.invoke as well, whether or not it matched, and the base class's result is
     * returned.
     */
    @Override
    public Value invoke(String command, Value... params) {
        // The chain is else-if and every command constant is distinct, so at most one branch runs
        // and the order of the branches does not change the result. A null or unknown command
        // matches nothing and goes straight to the base class.
        if (SET_PARTICLE_END_COLOR.equals(command)) {
            setParticleEndColor(new GLColor(Color.parseColor(params[0].stringValue)));
        } else if (SET_MAX_PARTICLES.equals(command)) {
            // Every branch reads params[0] without checking the array length. A matching command
            // with no arguments throws ArrayIndexOutOfBoundsException before super.invoke is
            // reached.
            setMaxParticles((int) params[0].floatValue);
        } else if (SET_GENERATOR_INTERVAL.equals(command)) {
            setGeneratorInterval((int) params[0].floatValue);
        } else if (SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(command)) {
            setGeneratorPercentagePerFrame(params[0].floatValue);
        } else if (SET_PARTICLE_LIFESPAN.equals(command)) {
            setParticleLifespan((int) params[0].floatValue);
        } else if (SET_PARTICLE_LIFE_VARIANCE.equals(command)) {
            setParticleLifeVariance(params[0].floatValue);
        } else if (SET_PARTICLE_START_POSITION_X_MIN.equals(command)) {
            setParticleStartPositionXMin(params[0].floatValue);
        } else if (SET_PARTICLE_START_POSITION_X_MAX.equals(command)) {
            setParticleStartPositionXMax(params[0].floatValue);
        } else if (SET_PARTICLE_START_POSITION_Y_MIN.equals(command)) {
            setParticleStartPositionYMin(params[0].floatValue);
        } else if (SET_PARTICLE_START_POSITION_Y_MAX.equals(command)) {
            setParticleStartPositionYMax(params[0].floatValue);
        } else if (SET_PARTICLE_START_POSITION_Z_MIN.equals(command)) {
            setParticleStartPositionZMin(params[0].floatValue);
        } else if (SET_PARTICLE_START_POSITION_Z_MAX.equals(command)) {
            setParticleStartPositionZMax(params[0].floatValue);
        } else if (SET_PARTICLE_START_SPEED_X_MIN.equals(command)) {
            setParticleStartSpeedXMin(params[0].floatValue);
        } else if (SET_PARTICLE_START_SPEED_X_MAX.equals(command)) {
            setParticleStartSpeedXMax(params[0].floatValue);
        } else if (SET_PARTICLE_START_SPEED_Y_MIN.equals(command)) {
            setParticleStartSpeedYMin(params[0].floatValue);
        } else if (SET_PARTICLE_START_SPEED_Y_MAX.equals(command)) {
            setParticleStartSpeedYMax(params[0].floatValue);
        } else if (SET_PARTICLE_START_SPEED_Z_MIN.equals(command)) {
            setParticleStartSpeedZMin(params[0].floatValue);
        } else if (SET_PARTICLE_START_SPEED_Z_MAX.equals(command)) {
            setParticleStartSpeedZMax(params[0].floatValue);
        } else if (SET_PARTICLE_START_ROTATION_MIN.equals(command)) {
            setParticleStartRotationMin(params[0].floatValue);
        } else if (SET_PARTICLE_START_ROTATION_MAX.equals(command)) {
            setParticleStartRotationMax(params[0].floatValue);
        } else if (SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(command)) {
            setParticleFadingInAnimationTime((int) params[0].floatValue);
        } else if (SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(command)) {
            setParticleFadingOutAnimationTime((int) params[0].floatValue);
        } else if (SET_PARTICLE_WIDTH.equals(command)) {
            setParticleWidth(params[0].floatValue);
        } else if (SET_PARTICLE_WIDTH_VARIANCE.equals(command)) {
            setParticleWidthVariance(params[0].floatValue);
        } else if (SET_PARTICLE_HEIGHT.equals(command)) {
            setParticleHeight(params[0].floatValue);
        } else if (SET_PARTICLE_HEIGHT_VARIANCE.equals(command)) {
            setParticleHeightVariance(params[0].floatValue);
        } else if (SET_IS_PARTICLE_SQUARE_SIZE.equals(command)) {
            // Boolean settings read the Value's boolValue directly, with no conversion from the
            // float or string fields.
            setIsParticleSquareSize(params[0].boolValue);
        } else if (SET_IS_PARTICLE_CROSS_FLIP.equals(command)) {
            setIsParticleCrossFlip(params[0].boolValue);
        } else if (SET_PARTICLE_START_SIZE_SCALE.equals(command)) {
            setParticleStartSizeScale(params[0].floatValue);
        } else if (SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(command)) {
            setParticleStartSizeScaleVariance(params[0].floatValue);
        } else if (SET_PARTICLE_END_SIZE_SCALE.equals(command)) {
            setParticleEndSizeScale(params[0].floatValue);
        } else if (SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(command)) {
            setParticleEndSizeScaleVariance(params[0].floatValue);
        } else if (SET_PARTICLE_GRAVITY_X.equals(command)) {
            setParticleGravityX(params[0].floatValue);
        } else if (SET_PARTICLE_GRAVITY_Y.equals(command)) {
            setParticleGravityY(params[0].floatValue);
        } else if (SET_PARTICLE_GRAVITY_Z.equals(command)) {
            setParticleGravityZ(params[0].floatValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_X.equals(command)) {
            setParticleFloatingSpeedX(params[0].floatValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(command)) {
            setParticleFloatingSpeedXVariance(params[0].floatValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_Y.equals(command)) {
            setParticleFloatingSpeedY(params[0].floatValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(command)) {
            setParticleFloatingSpeedYVariance(params[0].floatValue);
        } else if (SET_PARTICLE_START_COLOR.equals(command)) {
            // A script color string goes through Color.parseColor, just as in fromMap. An unknown
            // format throws IllegalArgumentException and the base class is not called.
            setParticleStartColor(new GLColor(Color.parseColor(params[0].stringValue)));
        } else if (SET_PARTICLE_TYPE.equals(command)) {
            // The type string is passed on unparsed, the same as the particleType key in fromMap.
            setParticleType(params[0].stringValue);
        } else if (START_EMITTER.equals(command)) {
            // The only command that needs two arguments: params[0] is X and params[1] is Y. With
            // just one argument it throws ArrayIndexOutOfBoundsException.
            startEmitter(params[0].floatValue, params[1].floatValue);
        } else if (START_BOOSTING.equals(command)) {
            // Reads no parameters, so an empty params array works for this command.
            startBoosting();
        } else if (SET_EMITTER_PARTICLE_COUNT.equals(command)) {
            setEmitterParticleCount((int) params[0].floatValue);
        } else if (KILL_ALL_PARTICLE_ITEMS.equals(command)) {
            // The boolean is forwarded as isKillImmediately.
            killAllParticleItems(params[0].boolValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(command)) {
            // The angular speed commands, along with the two that follow them, have no fromMap
            // key, so invoke is their only script path.
            setParticleAbsAngularSpeedX(params[0].floatValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(command)) {
            setParticleAbsAngularSpeedY(params[0].floatValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(command)) {
            setParticleAbsAngularSpeedZ(params[0].floatValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(command)) {
            setParticleAbsAngularSpeedXVariance(params[0].floatValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(command)) {
            setParticleAbsAngularSpeedYVariance(params[0].floatValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(command)) {
            setParticleAbsAngularSpeedZVariance(params[0].floatValue);
        } else if (SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN.equals(command)) {
            // Reached only by this command or a direct call. fromMap reads no key for it.
            setIsParticleDisappearedIfOutofScreen(params[0].boolValue);
        } else if (SET_IS_TEXTURE_DOUBLE_SIDE.equals(command)) {
            setIsTextureDoubleSide(params[0].boolValue);
        } else if (SET_PARTICLE_START_ALPHA_MIN.equals(command)) {
            // The (int) cast truncates toward zero, so 127.6 becomes 127 and -0.9 becomes 0. A NaN
            // becomes 0, and values beyond the int range clamp to Integer.MAX_VALUE or
            // Integer.MIN_VALUE.
            setParticleStartAlphaMin((int) params[0].floatValue);
        } else if (SET_PARTICLE_START_ALPHA_MAX.equals(command)) {
            setParticleStartAlphaMax((int) params[0].floatValue);
        }
        // Runs for matched commands too, so a name the base class also handles is acted on by both
        // classes. The base result is the only value returned.
        return super.invoke(command, params);
    }

    /**
     * Both entry points build the GLColor from Color.parseColor before calling this, so a string
     * that fails to parse never reaches it.
     */
    public void setParticleEndColor(GLColor endColor) {
        particleEmitter.setParticleEndColor(endColor);
    }

    /**
     * fromMap reads this from the particlesMax key and invoke from the setMaxParticles command,
     * which is the other pair whose names do not match.
     */
    public void setMaxParticles(int maxParticles) {
        particleEmitter.setMaxParticles(maxParticles);
    }

    /**
     * Takes the float unchanged from either path. Neither path clamps it, so a value such as 1.5
     * or -0.2 is forwarded as given.
     */
    public void setGeneratorPercentagePerFrame(float generatorPercentage) {
        particleEmitter.setGeneratorPercentagePerFrame(generatorPercentage);

    }

    public void setIsParticleSquareSize(boolean isParticleSquareSize) {
        particleEmitter.setIsParticleSquareSize(isParticleSquareSize);
    }

    public void setParticleAbsAngularSpeedX(float value) {
        particleEmitter.setParticleAbsAngularSpeedX(value);
    }

    public void setParticleEndSizeScaleVariance(float value) {
        particleEmitter.setParticleEndSizeScaleVariance(value);
    }

    public void setParticleStartSizeScale(float value) {
        particleEmitter.setParticleStartSizeScale(value);
    }

    public void setParticleEndSizeScale(float value) {
        particleEmitter.setParticleEndSizeScale(value);
    }

    /**
     * fromMap calls this once, after all of its keys are applied. invoke has no command that
     * reaches it.
     */
    public void applyParameters() {
        particleEmitter.applyParameters();
    }

    public void setParticleStartPositionXMax(float startPositionXMax) {
        particleEmitter.setParticleStartPositionXMax(startPositionXMax);
    }

    public void setParticleFadingInAnimationTime(int time) {
        particleEmitter.setParticleFadingInAnimationTime(time);
    }

    /**
     * Set only through invoke or by a direct call, because fromMap reads no key for it.
     */
    public void setIsParticleDisappearedIfOutofScreen(boolean value) {
        particleEmitter.setIsParticleDisappearedIfOutofScreen(value);
    }

    public void setParticleFloatingSpeedXVariance(float value) {
        particleEmitter.setParticleFloatingSpeedXVariance(value);
    }

    public void setParticleStartSizeScaleVariance(float value) {
        particleEmitter.setParticleStartSizeScaleVariance(value);
    }

    public void setParticleGravityZ(float value) {
        particleEmitter.setParticleGravityZ(value);
    }

    public void setParticleWidth(float value) {
        particleEmitter.setParticleWidth(value);
    }

    public void setParticleStartSpeedXMax(float value) {
        particleEmitter.setParticleStartSpeedXMax(value);
    }

    public void setParticleStartSpeedYMin(float startSpeedYMin) {
        particleEmitter.setParticleStartSpeedYMin(startSpeedYMin);
    }

    /**
     * Matched by the startBoosting command, which takes no arguments. fromMap never calls it.
     */
    public void startBoosting() {
        particleEmitter.startBoosting();
    }

    public void setParticleStartPositionYMin(float value) {
        particleEmitter.setParticleStartPositionYMin(value);
    }

    public void setParticleFadingOutAnimationTime(int value) {
        particleEmitter.setParticleFadingOutAnimationTime(value);
    }

    /**
     * Like the out-of-screen flag, this is set only through invoke or a direct call.
     */
    public void setIsTextureDoubleSide(boolean value) {
        particleEmitter.setIsTextureDoubleSide(value);
    }

    public void setParticleStartRotationMax(float startRotationMax) {
        particleEmitter.setParticleStartRotationMax(startRotationMax);
    }

    public void setParticleStartSpeedYMax(float startSpeedYMax) {
        particleEmitter.setParticleStartSpeedYMax(startSpeedYMax);
    }

    public void setParticleFloatingSpeedYVariance(float value) {
        particleEmitter.setParticleFloatingSpeedYVariance(value);
    }

    public void setParticleAbsAngularSpeedZVariance(float value) {
        particleEmitter.setParticleAbsAngularSpeedZVariance(value);
    }

    public void setParticleStartRotationMin(float startRotationMin) {
        particleEmitter.setParticleStartRotationMin(startRotationMin);
    }

    public void setParticleAbsAngularSpeedXVariance(float value) {
        particleEmitter.setParticleAbsAngularSpeedXVariance(value);
    }

    /**
     * The last start speed setter. Each start speed bound is set separately, with no check here
     * that a min stays at or below its max.
     */
    public void setParticleStartSpeedZMax(float startSpeedZMax) {
        particleEmitter.setParticleStartSpeedZMax(startSpeedZMax);
    }
}
