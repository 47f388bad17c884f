/*
 * Wraps a ParticleEmitter render object as a scene item, so that a particle effect can be
 * configured from a string property map or driven by named script commands. A caller creates the
 * item, which builds its own emitter. The caller then either passes a property map to
 * applyProperties, which parses each present key, calls the matching setter and ends with
 * finishSetup, or sends commands through applyCommand, which reads typed fields from
 * ParameterObject arguments. Every setter forwards its value straight to the one emitter held in
 * the emitter field, so both paths change the same shared state. draw and refresh run the BaseItem
 * behaviour first and then pass the call on to the emitter.
 */
package com.zendetor.emitter.item;

import android.graphics.Color;

import com.cmcm.gl.engine.color.GLColor;
import com.zendetor.engine.core.SceneContext;
import com.zendetor.engine.core.item.gl.emitter.ParticleEmitter;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class ParticleEmitterItem extends BaseItem {

	/**
	 * Most settings have two keys. The bare name, such as particleWidth, is looked up in the
	 * property map by applyProperties. The set-prefixed name, such as setParticleWidth, is matched
	 * as a command string in applyCommand. A new setting has to be added in both places to be
	 * reachable both ways.
	 */
	public static final String KEY_TYPE = "type";
	public static final String KEY_PARTICLE_TYPE = "particleType";
	public static final String KEY_SET_PARTICLE_TYPE = "setParticleType";
	public static final String KEY_EMITTER_COUNT = "emitterCount";
	public static final String KEY_SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";

	/**
	 * These are command names only, and applyProperties never reads them. startEmitter expects two
	 * float parameters, an X then a Y. startBoosting reads no parameters.
	 */
	public static final String KEY_START_EMITTER = "startEmitter";
	public static final String KEY_START_BOOSTING = "startBoosting";

	/**
	 * Width and height are floats on both paths. In the map they are parsed with Float.parseFloat,
	 * and as commands they come from mFValue without any conversion.
	 */
	public static final String KEY_PARTICLE_WIDTH = "particleWidth";
	public static final String KEY_SET_PARTICLE_WIDTH = "setParticleWidth";
	public static final String KEY_PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
	public static final String KEY_SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
	public static final String KEY_PARTICLE_HEIGHT = "particleHeight";
	public static final String KEY_SET_PARTICLE_HEIGHT = "setParticleHeight";
	public static final String KEY_PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
	public static final String KEY_SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
	
	/**
	 * Gravity is set one axis at a time. Leaving out an axis key leaves that axis at whatever
	 * value the emitter already holds.
	 */
	public static final String KEY_PARTICLE_GRAVITY_X = "particleGravityX";
	public static final String KEY_SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
	public static final String KEY_PARTICLE_GRAVITY_Y = "particleGravityY";
	public static final String KEY_SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
	public static final String KEY_PARTICLE_GRAVITY_Z = "particleGravityZ";
	public static final String KEY_SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
	
	/**
	 * The map path and the command path both turn the color string into an int with
	 * Color.parseColor and wrap it in a GLColor. A string that Color.parseColor rejects throws,
	 * and the setter is then not called.
	 */
	public static final String KEY_PARTICLE_END_COLOR = "particleEndColor";
	public static final String KEY_SET_PARTICLE_END_COLOR = "setParticleEndColor";
	/**
	 * The maximum particle count is an int. The map value goes through Integer.parseInt, so "300"
	 * works but "300.0" throws NumberFormatException. The command value is a float cast to int.
	 */
	public static final String KEY_PARTICLES_MAX = "particlesMax";
	public static final String KEY_SET_MAX_PARTICLES = "setMaxParticles";
	/**
	 * The generator interval is an int on both paths, but the per-frame percentage below it stays
	 * a float. A map value such as "0.5" is therefore valid for the percentage and invalid for the
	 * interval.
	 */
	public static final String KEY_GENERATOR_INTERVAL = "generatorInterval";
	public static final String KEY_SET_GENERATOR_INTERVAL = "setGeneratorInterval";
	
	public static final String KEY_GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";
	public static final String KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
	
	/**
	 * Lifespan is parsed as an int, while its variance is parsed as a float. The two keys take
	 * different number formats in the map.
	 */
	public static final String KEY_PARTICLE_LIFESPAN = "particleLifespan";
	public static final String KEY_SET_PARTICLE_LIFESPAN = "setParticleLifespan";
	
	public static final String KEY_PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
	public static final String KEY_SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
	
	/**
	 * Each start position and start speed axis has an independent min and max key. Neither path
	 * checks that min is not greater than max; both values are passed on exactly as given.
	 */
	public static final String KEY_PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
	public static final String KEY_SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
	public static final String KEY_PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
	public static final String KEY_SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
	public static final String KEY_PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
	public static final String KEY_SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
	public static final String KEY_PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
	public static final String KEY_SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
	public static final String KEY_PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
	public static final String KEY_SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
	public static final String KEY_PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
	public static final String KEY_SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
	public static final String KEY_PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
	public static final String KEY_SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
	public static final String KEY_PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
	public static final String KEY_SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
	public static final String KEY_PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
	public static final String KEY_SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
	public static final String KEY_PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
	public static final String KEY_SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
	public static final String KEY_PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
	public static final String KEY_SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
	public static final String KEY_PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
	public static final String KEY_SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
	
	public static final String KEY_PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
	public static final String KEY_SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
	public static final String KEY_PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
	public static final String KEY_SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
	
	/**
	 * Fade-in and fade-out times are ints. A command value of 250.9 reaches the emitter as 250
	 * because the cast truncates toward zero.
	 */
	public static final String KEY_PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
	public static final String KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
	public static final String KEY_PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
	public static final String KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";

	/**
	 * Start and end size scales each come with a variance. All four are plain floats forwarded
	 * unchanged.
	 */
	public static final String KEY_PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
	public static final String KEY_SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
	public static final String KEY_PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
	public static final String KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
	public static final String KEY_PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
	public static final String KEY_SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
	public static final String KEY_PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
	public static final String KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
	
	/**
	 * Boolean flags in the map use Boolean.parseBoolean, which yields true only for "true" in any
	 * letter case. Any other text, including "1" or "yes", sets false. As commands, the flags read
	 * mBValue.
	 */
	public static final String KEY_IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
	public static final String KEY_SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
	public static final String KEY_IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
	public static final String KEY_SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
	
	public static final String KEY_PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
	public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
	public static final String KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE = "particleFloatingSpeedXVariance";
	public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
	public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE_ALT = "setParticleFloatingSpeedXVariance";
	public static final String KEY_PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
	public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
	public static final String KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
	public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
	
	/**
	 * The start color is parsed the same way as the end color. The alpha bounds below it are ints
	 * rather than floats.
	 */
	public static final String KEY_PARTICLE_START_COLOR = "particleStartColor";
	public static final String KEY_SET_PARTICLE_START_COLOR = "setParticleStartColor";
	public static final String KEY_PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
	public static final String KEY_SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
	public static final String KEY_PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
	public static final String KEY_SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
	/**
	 * The texture double-side flag can only be set as a command, and applyProperties has no map
	 * key for it.
	 */
	public static final String KEY_SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";
	
	/**
	 * The off-screen disappearance flag is also command-only, read from mBValue.
	 */
	public static final String KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUT_OF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
	
	/**
	 * The absolute angular speeds and their variances are command-only floats. A property map
	 * cannot set them.
	 */
	public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
	public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
	public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
	public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
	public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
	public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";
	
	/**
	 * killAllParticleItems is a command that takes one boolean parameter, which is forwarded
	 * unchanged to the emitter.
	 */
	public static final String KEY_KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";
	/**
	 * Java runs this field initializer after the BaseItem constructor returns, so renderObject has
	 * already been assigned when the cast happens. If renderObject does not hold a ParticleEmitter
	 * at that point, construction fails with ClassCastException. Keeping the typed reference
	 * avoids a cast in every setter.
	 */
	private final ParticleEmitter emitter = (ParticleEmitter) renderObject;

	/**
	 * A fresh ParticleEmitter is built for each item from the given name and update interval. Both
	 * values are passed through untouched, so no two items share an emitter.
	 */
	public ParticleEmitterItem(SceneContext context, String name, int updateCircleInterval) {
		super(context, new ParticleEmitter(name, updateCircleInterval));
	}

	/**
	 * Returns null when the item is null, and returns the item unchanged when the map is null; in
	 * that case finishSetup is not called. Otherwise it first applies the common BaseItem
	 * properties. It then checks every particle key with containsKey, so absent keys leave the
	 * emitter as it is. The first value that fails to parse throws, which stops all later keys and
	 * finishSetup as well. Keys are applied in the fixed order written below, not in map order.
	 */
	public static ParticleEmitterItem applyProperties(Map<String, String> propertiesMap, ParticleEmitterItem particleEmitterItem) {
		if (particleEmitterItem == null) {
			return null;
		}
		if (propertiesMap == null) {
			return particleEmitterItem;
		}
		// The common-property helper returns a BaseItem, so its result is cast back. The cast
		// assumes the helper returns the object it was given, or another ParticleEmitterItem.
		ParticleEmitterItem configuredItem = (ParticleEmitterItem) BaseItem.applyCommonProperties(propertiesMap, particleEmitterItem);
		if (propertiesMap.containsKey(KEY_PARTICLE_END_COLOR)) {
			// A key present with a value that Color.parseColor cannot read throws here. Every
			// later key is then skipped.
			configuredItem.setParticleEndColor(new GLColor(Color.parseColor(propertiesMap.get(KEY_PARTICLE_END_COLOR))));
		}
		if (propertiesMap.containsKey(KEY_PARTICLES_MAX)) {
			// A key mapped to null passes containsKey. Integer.parseInt(null) then throws
			// NumberFormatException.
			configuredItem.setMaxParticles(Integer.parseInt(propertiesMap.get(KEY_PARTICLES_MAX)));
		}
		if (propertiesMap.containsKey(KEY_GENERATOR_INTERVAL)) {
			configuredItem.setGeneratorInterval(Integer.parseInt(propertiesMap.get(KEY_GENERATOR_INTERVAL)));
		}
		if (propertiesMap.containsKey(KEY_GENERATOR_PERCENTAGE_PER_FRAME)) {
			// Float.parseFloat accepts forms such as "1e-2" and "NaN". Those values are forwarded
			// without any range check.
			configuredItem.setGeneratorPercentagePerFrame(Float.parseFloat(propertiesMap.get(KEY_GENERATOR_PERCENTAGE_PER_FRAME)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_LIFESPAN)) {
			configuredItem.setParticleLifespan(Integer.parseInt(propertiesMap.get(KEY_PARTICLE_LIFESPAN)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_LIFE_VARIANCE)) {
			// Float.parseFloat(null) throws NullPointerException, unlike Integer.parseInt, which
			// throws NumberFormatException for null.
			configuredItem.setParticleLifeVariance(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_LIFE_VARIANCE)));
		}
		// X, Y and Z ranges are applied as six separate calls. For example, a map with only
		// particleStartPositionXMax=50 changes the X maximum and leaves the X minimum as before.
		if (propertiesMap.containsKey(KEY_PARTICLE_START_POSITION_X_MIN)) {
			configuredItem.setParticleStartPositionXMin(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_POSITION_X_MIN)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_POSITION_X_MAX)) {
			configuredItem.setParticleStartPositionXMax(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_POSITION_X_MAX)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_POSITION_Y_MIN)) {
			configuredItem.setParticleStartPositionYMin(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_POSITION_Y_MIN)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_POSITION_Y_MAX)) {
			configuredItem.setParticleStartPositionYMax(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_POSITION_Y_MAX)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_POSITION_Z_MIN)) {
			configuredItem.setParticleStartPositionZMin(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_POSITION_Z_MIN)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_POSITION_Z_MAX)) {
			configuredItem.setParticleStartPositionZMax(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_POSITION_Z_MAX)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_SPEED_X_MIN)) {
			// The start speed ranges mirror the position ranges. Each bound is set independently,
			// and no ordering between min and max is enforced.
			configuredItem.setParticleStartSpeedXMin(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_SPEED_X_MIN)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_SPEED_X_MAX)) {
			configuredItem.setParticleStartSpeedXMax(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_SPEED_X_MAX)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_SPEED_Y_MIN)) {
			configuredItem.setParticleStartSpeedYMin(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_SPEED_Y_MIN)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_SPEED_Y_MAX)) {
			configuredItem.setParticleStartSpeedYMax(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_SPEED_Y_MAX)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_SPEED_Z_MIN)) {
			configuredItem.setParticleStartSpeedZMin(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_SPEED_Z_MIN)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_SPEED_Z_MAX)) {
			configuredItem.setParticleStartSpeedZMax(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_SPEED_Z_MAX)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_ROTATION_MIN)) {
			// Start rotation bounds are floats passed as given. Their unit is whatever
			// ParticleEmitter expects.
			configuredItem.setParticleStartRotationMin(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_ROTATION_MIN)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_ROTATION_MAX)) {
			configuredItem.setParticleStartRotationMax(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_ROTATION_MAX)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)) {
			// Fading times must be integer text in the map. "200" is accepted, while "200ms"
			// throws.
			configuredItem.setParticleFadingInAnimationTime(Integer.parseInt(propertiesMap.get(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)) {
			configuredItem.setParticleFadingOutAnimationTime(Integer.parseInt(propertiesMap.get(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_WIDTH)) {
			configuredItem.setParticleWidth(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_WIDTH)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_WIDTH_VARIANCE)) {
			configuredItem.setParticleWidthVariance(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_WIDTH_VARIANCE)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_HEIGHT)) {
			configuredItem.setParticleHeight(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_HEIGHT)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_HEIGHT_VARIANCE)) {
			configuredItem.setParticleHeightVariance(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_HEIGHT_VARIANCE)));
		}
		if (propertiesMap.containsKey(KEY_IS_PARTICLE_SQUARE_SIZE)) {
			// Boolean.parseBoolean never throws. A misspelled value such as "ture" silently
			// becomes false.
			configuredItem.setIsParticleSquareSize(Boolean.parseBoolean(propertiesMap.get(KEY_IS_PARTICLE_SQUARE_SIZE)));
		}
		if (propertiesMap.containsKey(KEY_IS_PARTICLE_CROSS_FLIP)) {
			configuredItem.setIsParticleCrossFlip(Boolean.parseBoolean(propertiesMap.get(KEY_IS_PARTICLE_CROSS_FLIP)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_SIZE_SCALE)) {
			configuredItem.setParticleStartSizeScale(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_SIZE_SCALE)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)) {
			configuredItem.setParticleStartSizeScaleVariance(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_END_SIZE_SCALE)) {
			configuredItem.setParticleEndSizeScale(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_END_SIZE_SCALE)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)) {
			configuredItem.setParticleEndSizeScaleVariance(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_GRAVITY_X)) {
			// Gravity axes are independent floats. Supplying only particleGravityY leaves X and Z
			// untouched.
			configuredItem.setParticleGravityX(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_GRAVITY_X)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_GRAVITY_Y)) {
			configuredItem.setParticleGravityY(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_GRAVITY_Y)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_GRAVITY_Z)) {
			configuredItem.setParticleGravityZ(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_GRAVITY_Z)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_FLOATING_SPEED_X)) {
			// Floating speed and its variance are set per axis, X and Y only; no Z key exists for
			// them.
			configuredItem.setParticleFloatingSpeedX(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_FLOATING_SPEED_X)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE)) {
			configuredItem.setParticleFloatingSpeedXVariance(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y)) {
			configuredItem.setParticleFloatingSpeedY(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_FLOATING_SPEED_Y)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)) {
			configuredItem.setParticleFloatingSpeedYVariance(Float.parseFloat(propertiesMap.get(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_COLOR)) {
			configuredItem.setParticleStartColor(new GLColor(Color.parseColor(propertiesMap.get(KEY_PARTICLE_START_COLOR))));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_ALPHA_MIN)) {
			// Alpha bounds are parsed as ints, so "127" is accepted and "127.5" throws
			// NumberFormatException.
			configuredItem.setParticleStartAlphaMin(Integer.parseInt(propertiesMap.get(KEY_PARTICLE_START_ALPHA_MIN)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_START_ALPHA_MAX)) {
			configuredItem.setParticleStartAlphaMax(Integer.parseInt(propertiesMap.get(KEY_PARTICLE_START_ALPHA_MAX)));
		}
		if (propertiesMap.containsKey(KEY_PARTICLE_TYPE)) {
			// The particle type is forwarded as the raw string with no parsing. It is applied
			// before the emitter count.
			configuredItem.setParticleType(propertiesMap.get(KEY_PARTICLE_TYPE));
		}
		if (propertiesMap.containsKey(KEY_EMITTER_COUNT)) {
			// The map key is emitterCount, but it drives the same setter as the
			// setEmitterParticleCount command.
			configuredItem.setEmitterParticleCount(Integer.parseInt(propertiesMap.get(KEY_EMITTER_COUNT)));
		}
		// finishSetup runs only after every present key has been applied, so the emitter sees the
		// complete configuration at that point. It is reached only if no parse threw earlier.
		configuredItem.finishSetup();
		return configuredItem;
	}

	/**
	 * Like every setter here, this forwards the value unchanged to the emitter. This item keeps no
	 * copy of the value.
	 */
	public void setParticleGravityX(float gravityX) {
		this.emitter.setParticleGravityX(gravityX);
	}

	/**
	 * The BaseItem drawing runs first, then the render object's dispatchDraw. Both happen on every
	 * draw call.
	 */
	@Override
	public void draw() {
		super.draw();
		this.renderObject.dispatchDraw();
	}

	public void setParticleStartPositionXMin(float particleStartPositionXMin) {
		this.emitter.setParticleStartPositionXMin(particleStartPositionXMin);
	}

	public void setParticleLifespan(int particleLifespan) {
		this.emitter.setParticleLifespan(particleLifespan);
	}

	/**
	 * The flag is passed through unchanged. Its effect is decided entirely by ParticleEmitter.
	 */
	public void killAllParticleItems(boolean killAll) {
		this.emitter.killAllParticleItems(killAll);
	}

	public void setParticleLifeVariance(float particleLifeVariance) {
		this.emitter.setParticleLifeVariance(particleLifeVariance);
	}

	// Narrows the start position range to a single point, then starts emitting.
	public void startEmitter(float emitPointX, float emitPointY) {
		// Min and max are set to the same value on each axis, giving a range of zero width. For
		// example, startEmitter(120, 40) leaves X at [120, 120] and Y at [40, 40], while the Z
		// range stays as it was. The earlier X and Y ranges are overwritten, and this method does
		// not restore them.
		this.emitter.setParticleStartPositionXMin(emitPointX);
		this.emitter.setParticleStartPositionXMax(emitPointX);
		this.emitter.setParticleStartPositionYMin(emitPointY);
		this.emitter.setParticleStartPositionYMax(emitPointY);
		// start is called last, so the narrowed X and Y ranges are already stored on the emitter
		// when start runs.
		this.emitter.start();
	}

	public void setGeneratorInterval(int generatorInterval) {
		this.emitter.setGeneratorInterval(generatorInterval);
	}

	/**
	 * The GLColor is handed over by reference. Whether the emitter copies it is up to
	 * ParticleEmitter.
	 */
	public void setParticleStartColor(GLColor particleStartColor) {
		this.emitter.setParticleStartColor(particleStartColor);
	}

	public void setParticleType(String type) {
		this.emitter.setParticleType(type);
	}

	public void setIsParticleCrossFlip(boolean isParticleCrossFlip) {
		this.emitter.setIsParticleCrossFlip(isParticleCrossFlip);
	}

	public void setParticleStartSpeedXMin(float particleStartSpeedXMin) {
		this.emitter.setParticleStartSpeedXMin(particleStartSpeedXMin);
	}

	public void setParticleStartPositionXMax(float particleStartPositionXMax) {
		this.emitter.setParticleStartPositionXMax(particleStartPositionXMax);
	}

	public void setParticleFadingInAnimationTime(int particleFadingInAnimationTime) {
		this.emitter.setParticleFadingInAnimationTime(particleFadingInAnimationTime);
	}

	public void setIsParticleDisappearedIfOutofScreen(boolean isParticleDisappearedIfOutofScreen) {
		this.emitter.setIsParticleDisappearedIfOutofScreen(isParticleDisappearedIfOutofScreen);
	}

	/**
	 * Compares the command against each known set-key in turn and calls the first match with
	 * values taken from the parameters. Unknown commands match nothing here. Whether or not a
	 * branch matched, the command is always passed on to BaseItem.applyCommand, whose result is
	 * returned. Most branches read only parameterObjects[0]. A matched command sent with too few
	 * parameters throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public ParameterObject applyCommand(String command, ParameterObject... parameterObjects) {
		// The constant is the receiver of equals, so a null command simply matches no branch
		// instead of throwing.
		if (KEY_SET_PARTICLE_END_COLOR.equals(command)) {
			// Colors arrive as text in mSValue and go through Color.parseColor, exactly as in the
			// map path.
			setParticleEndColor(new GLColor(Color.parseColor(parameterObjects[0].mSValue)));
		} else if (KEY_SET_MAX_PARTICLES.equals(command)) {
			// Integer settings arrive as floats in mFValue, and the cast truncates toward zero.
			// For example, 99.9 becomes 99 and -1.5 becomes -1.
			setMaxParticles((int) parameterObjects[0].mFValue);
		} else if (KEY_SET_GENERATOR_INTERVAL.equals(command)) {
			setGeneratorInterval((int) parameterObjects[0].mFValue);
		} else if (KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(command)) {
			setGeneratorPercentagePerFrame(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_LIFESPAN.equals(command)) {
			setParticleLifespan((int) parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_LIFE_VARIANCE.equals(command)) {
			setParticleLifeVariance(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_POSITION_X_MIN.equals(command)) {
			setParticleStartPositionXMin(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_POSITION_X_MAX.equals(command)) {
			setParticleStartPositionXMax(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_POSITION_Y_MIN.equals(command)) {
			setParticleStartPositionYMin(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_POSITION_Y_MAX.equals(command)) {
			setParticleStartPositionYMax(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_POSITION_Z_MIN.equals(command)) {
			setParticleStartPositionZMin(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_POSITION_Z_MAX.equals(command)) {
			setParticleStartPositionZMax(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_SPEED_X_MIN.equals(command)) {
			setParticleStartSpeedXMin(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_SPEED_X_MAX.equals(command)) {
			setParticleStartSpeedXMax(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_SPEED_Y_MIN.equals(command)) {
			setParticleStartSpeedYMin(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_SPEED_Y_MAX.equals(command)) {
			setParticleStartSpeedYMax(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_SPEED_Z_MIN.equals(command)) {
			setParticleStartSpeedZMin(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_SPEED_Z_MAX.equals(command)) {
			setParticleStartSpeedZMax(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_ROTATION_MIN.equals(command)) {
			setParticleStartRotationMin(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_ROTATION_MAX.equals(command)) {
			setParticleStartRotationMax(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(command)) {
			setParticleFadingInAnimationTime((int) parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(command)) {
			setParticleFadingOutAnimationTime((int) parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_WIDTH.equals(command)) {
			setParticleWidth(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_WIDTH_VARIANCE.equals(command)) {
			setParticleWidthVariance(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_HEIGHT.equals(command)) {
			setParticleHeight(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_HEIGHT_VARIANCE.equals(command)) {
			setParticleHeightVariance(parameterObjects[0].mFValue);
		} else if (KEY_SET_IS_PARTICLE_SQUARE_SIZE.equals(command)) {
			// Boolean settings read mBValue rather than parsing text, so no string conversion
			// takes place on this path.
			setIsParticleSquareSize(parameterObjects[0].mBValue);
		} else if (KEY_SET_IS_PARTICLE_CROSS_FLIP.equals(command)) {
			setIsParticleCrossFlip(parameterObjects[0].mBValue);
		} else if (KEY_SET_PARTICLE_START_SIZE_SCALE.equals(command)) {
			setParticleStartSizeScale(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(command)) {
			setParticleStartSizeScaleVariance(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_END_SIZE_SCALE.equals(command)) {
			setParticleEndSizeScale(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(command)) {
			setParticleEndSizeScaleVariance(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_GRAVITY_X.equals(command)) {
			setParticleGravityX(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_GRAVITY_Y.equals(command)) {
			setParticleGravityY(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_GRAVITY_Z.equals(command)) {
			setParticleGravityZ(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_FLOATING_SPEED_X.equals(command)) {
			setParticleFloatingSpeedX(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(command)) {
			setParticleFloatingSpeedXVariance(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y.equals(command)) {
			setParticleFloatingSpeedY(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(command)) {
			setParticleFloatingSpeedYVariance(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_COLOR.equals(command)) {
			setParticleStartColor(new GLColor(Color.parseColor(parameterObjects[0].mSValue)));
		} else if (KEY_SET_PARTICLE_TYPE.equals(command)) {
			// The type string in mSValue is forwarded as is, matching setParticleType in the map
			// path.
			setParticleType(parameterObjects[0].mSValue);
		} else if (KEY_START_EMITTER.equals(command)) {
			// This is the only branch that reads two parameters: index 0 is the X point and index
			// 1 is the Y point.
			startEmitter(parameterObjects[0].mFValue, parameterObjects[1].mFValue);
		} else if (KEY_START_BOOSTING.equals(command)) {
			// No parameter is read, so an empty parameter array is acceptable for this command.
			startBoosting();
		} else if (KEY_SET_EMITTER_PARTICLE_COUNT.equals(command)) {
			setEmitterParticleCount((int) parameterObjects[0].mFValue);
		} else if (KEY_KILL_ALL_PARTICLE_ITEMS.equals(command)) {
			// The kill flag comes from mBValue of the first parameter.
			killAllParticleItems(parameterObjects[0].mBValue);
		} else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(command)) {
			setParticleAbsAngularSpeedX(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(command)) {
			setParticleAbsAngularSpeedY(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(command)) {
			setParticleAbsAngularSpeedZ(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(command)) {
			setParticleAbsAngularSpeedXVariance(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(command)) {
			setParticleAbsAngularSpeedYVariance(parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(command)) {
			setParticleAbsAngularSpeedZVariance(parameterObjects[0].mFValue);
		} else if (KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUT_OF_SCREEN.equals(command)) {
			setIsParticleDisappearedIfOutofScreen(parameterObjects[0].mBValue);
		} else if (KEY_SET_IS_TEXTURE_DOUBLE_SIDE.equals(command)) {
			// Texture double-side is reachable only through this command; no map key sets it.
			setIsTextureDoubleSide(parameterObjects[0].mBValue);
		} else if (KEY_SET_PARTICLE_START_ALPHA_MIN.equals(command)) {
			// The alpha bounds are cast from float to int, the same truncation as the other int
			// settings.
			setParticleStartAlphaMin((int) parameterObjects[0].mFValue);
		} else if (KEY_SET_PARTICLE_START_ALPHA_MAX.equals(command)) {
			setParticleStartAlphaMax((int) parameterObjects[0].mFValue);
		}
		// Even a command handled above is also seen by BaseItem. The return value comes from that
		// call alone, not from any branch here.
		return super.applyCommand(command, parameterObjects);
	}

	public void setGeneratorPercentagePerFrame(float generatorPercentagePerFrame) {
		this.emitter.setGeneratorPercentagePerFrame(generatorPercentagePerFrame);
	}

	/**
	 * The int is forwarded without clamping. Zero or negative values reach the emitter unchanged.
	 */
	public void setMaxParticles(int maxParticles) {
		this.emitter.setMaxParticles(maxParticles);
	}

	public void setParticleEndColor(GLColor particleEndColor) {
		this.emitter.setParticleEndColor(particleEndColor);
	}

	public void setIsParticleSquareSize(boolean isParticleSquareSize) {
		this.emitter.setIsParticleSquareSize(isParticleSquareSize);
	}

	public void setParticleGravityY(float gravityY) {
		this.emitter.setParticleGravityY(gravityY);
	}

	public void setParticleGravityZ(float gravityZ) {
		this.emitter.setParticleGravityZ(gravityZ);
	}

	/**
	 * The BaseItem refresh runs before the emitter refresh, keeping the same base-first order as
	 * draw.
	 */
	@Override
	public void refresh() {
		super.refresh();
		this.emitter.refresh();
	}

	public void setParticleStartPositionZMax(float particleStartPositionZMax) {
		this.emitter.setParticleStartPositionZMax(particleStartPositionZMax);
	}

	/**
	 * Reached from both the emitterCount map key and the setEmitterParticleCount command.
	 */
	public void setEmitterParticleCount(int count) {
		this.emitter.setEmitterParticleCount(count);
	}

	public void setParticleAbsAngularSpeedZ(float particleAbsAngularSpeedZ) {
		this.emitter.setParticleAbsAngularSpeedZ(particleAbsAngularSpeedZ);
	}

	public void setParticleStartSpeedXMax(float particleStartSpeedXMax) {
		this.emitter.setParticleStartSpeedXMax(particleStartSpeedXMax);
	}

	public void setParticleStartRotationMin(float particleStartRotationMin) {
		this.emitter.setParticleStartRotationMin(particleStartRotationMin);
	}

	public void setParticleStartRotationMax(float particleStartRotationMax) {
		this.emitter.setParticleStartRotationMax(particleStartRotationMax);
	}

	public void setParticleStartSpeedYMax(float particleStartSpeedYMax) {
		this.emitter.setParticleStartSpeedYMax(particleStartSpeedYMax);
	}

	public void setParticleAbsAngularSpeedYVariance(float particleAbsAngularSpeedYVariance) {
		this.emitter.setParticleAbsAngularSpeedYVariance(particleAbsAngularSpeedYVariance);
	}

	public void setParticleStartSpeedYMin(float particleStartSpeedYMin) {
		this.emitter.setParticleStartSpeedYMin(particleStartSpeedYMin);
	}

	public void setParticleStartSizeScale(float particleStartSizeScale) {
		this.emitter.setParticleStartSizeScale(particleStartSizeScale);
	}

	public void setParticleEndSizeScaleVariance(float particleEndSizeScaleVariance) {
		this.emitter.setParticleEndSizeScaleVariance(particleEndSizeScaleVariance);
	}

	public void setParticleEndSizeScale(float particleEndSizeScale) {
		this.emitter.setParticleEndSizeScale(particleEndSizeScale);
	}

	public void setParticleStartPositionYMin(float particleStartPositionYMin) {
		this.emitter.setParticleStartPositionYMin(particleStartPositionYMin);
	}

	public void setParticleFadingOutAnimationTime(int particleFadingOutAnimationTime) {
		this.emitter.setParticleFadingOutAnimationTime(particleFadingOutAnimationTime);
	}

	/**
	 * The only caller in this class is the setIsTextureDoubleSide command branch.
	 */
	public void setIsTextureDoubleSide(boolean isTextureDoubleSide) {
		this.emitter.setIsTextureDoubleSide(isTextureDoubleSide);
	}

	/**
	 * The absolute angular speed setters are reached only from applyCommand; applyProperties never
	 * calls them.
	 */
	public void setParticleAbsAngularSpeedX(float particleAbsAngularSpeedX) {
		this.emitter.setParticleAbsAngularSpeedX(particleAbsAngularSpeedX);
	}

	public void setParticleWidth(float particleWidth) {
		this.emitter.setParticleWidth(particleWidth);
	}

	public void setParticleHeight(float particleHeight) {
		this.emitter.setParticleHeight(particleHeight);
	}

	public void setParticleAbsAngularSpeedXVariance(float particleAbsAngularSpeedXVariance) {
		this.emitter.setParticleAbsAngularSpeedXVariance(particleAbsAngularSpeedXVariance);
	}

	public void setParticleFloatingSpeedX(float particleFloatingSpeedX) {
		this.emitter.setParticleFloatingSpeedX(particleFloatingSpeedX);
	}

	public void setParticleStartSpeedZMin(float particleStartSpeedZMin) {
		this.emitter.setParticleStartSpeedZMin(particleStartSpeedZMin);
	}

	public void setParticleFloatingSpeedY(float particleFloatingSpeedY) {
		this.emitter.setParticleFloatingSpeedY(particleFloatingSpeedY);
	}

	public void setParticleStartSpeedZMax(float particleStartSpeedZMax) {
		this.emitter.setParticleStartSpeedZMax(particleStartSpeedZMax);
	}

	public void setParticleWidthVariance(float particleWidthVariance) {
		this.emitter.setParticleWidthVariance(particleWidthVariance);
	}

	public void setParticleFloatingSpeedXVariance(float particleFloatingSpeedXVariance) {
		this.emitter.setParticleFloatingSpeedXVariance(particleFloatingSpeedXVariance);
	}

	public void setParticleFloatingSpeedYVariance(float particleFloatingSpeedYVariance) {
		this.emitter.setParticleFloatingSpeedYVariance(particleFloatingSpeedYVariance);
	}

	public void setParticleStartSizeScaleVariance(float particleStartSizeScaleVariance) {
		this.emitter.setParticleStartSizeScaleVariance(particleStartSizeScaleVariance);
	}

	/**
	 * applyProperties calls this once, after all map keys are applied. Code that configures the
	 * item through setters or commands calls it only if it invokes it directly.
	 */
	public void finishSetup() {
		this.emitter.finishSetup();
	}

	public void setParticleStartPositionYMax(float particleStartPositionYMax) {
		this.emitter.setParticleStartPositionYMax(particleStartPositionYMax);
	}

	/**
	 * The alpha bounds are ints. The map path rejects decimal text, while the command path
	 * truncates decimals.
	 */
	public void setParticleStartAlphaMin(int particleStartAlphaMin) {
		this.emitter.setParticleStartAlphaMin(particleStartAlphaMin);
	}

	public void setParticleHeightVariance(float particleHeightVariance) {
		this.emitter.setParticleHeightVariance(particleHeightVariance);
	}

	public void setParticleAbsAngularSpeedZVariance(float particleAbsAngularSpeedZVariance) {
		this.emitter.setParticleAbsAngularSpeedZVariance(particleAbsAngularSpeedZVariance);
	}

	/**
	 * Takes no arguments and forwards straight to the emitter. The startBoosting command, which
	 * reads no parameters, reaches it.
	 */
	public void startBoosting() {
		this.emitter.startBoosting();
	}

	/**
	 * The Z start range is not touched by startEmitter. It can only be changed here, through the
	 * map key or through the command.
	 */
	public void setParticleStartPositionZMin(float particleStartPositionZMin) {
		this.emitter.setParticleStartPositionZMin(particleStartPositionZMin);
	}

	public void setParticleStartAlphaMax(int particleStartAlphaMax) {
		this.emitter.setParticleStartAlphaMax(particleStartAlphaMax);
	}

	/**
	 * The Y absolute angular speed is forwarded as given. Like its X and Z counterparts, it has no
	 * property-map key.
	 */
	public void setParticleAbsAngularSpeedY(float particleAbsAngularSpeedY) {
		this.emitter.setParticleAbsAngularSpeedY(particleAbsAngularSpeedY);
	}
}
