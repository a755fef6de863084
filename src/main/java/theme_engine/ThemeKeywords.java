/*
 * Tag and attribute names shared by the theme parser and its models. The parser treats a tag as a
 * model when ParserConfig.getTagNames contains it and otherwise as a script tag, so whether a name
 * here builds a model depends on that configuration, not on this list.
 */
package theme_engine;

public interface ThemeKeywords {

    public static final String APP = "App";
    public static final String PATH = "Path";
    public static final String IMAGE = "Image";
    public static final String IMAGE_SWITCH = "ImageSwitch";
    public static final String IMAGE_WIPER = "ImageWiper";
    public static final String GROUP = "Group";
    public static final String ROOT_GROUP = "RootGroup";
    public static final String TEXT = "Text";
    public static final String EFFECT = "Effect";
    public static final String MODEL = "Model";
    /**
     * When not configured as a model tag, its start tag clears the collected commands and reads
     * action and args, and its end tag registers those commands as a script function.
     */
    public static final String FUNCTION = "Function";
    public static final String RETURN = "Return";

    public static final String FRAME_IMAGE = "FrameImage";
    public static final String PARALLAX_IMAGE = "ParallaxImage";
    public static final String WATER_RIPPLE = "WaterRipple";
    public static final String LIGHT_TAIL = "LightTail";
    public static final String PARTICLE_2D = "Particle2D";
    public static final String PARTICLE_LINES = "ParticleLines";
    public static final String PARTICLE_TAIL = "ParticleTail";

    public static final String PARTICLE_SPIRAL = "ParticleSpiral";
    public static final String PARTICLE_EMITTER = "ParticleEmitter";
    public static final String PARTICLE_POINT = "ParticlePoint";
    public static final String SPHERE = "Sphere";
    public static final String WAVE_INTERPOLATOR = "WaveInterpolator";
    public static final String D_VALUE_INTERPOLATOR = "DValueInterpolator";
    public static final String VALUE_INTERPOLATOR = "ValueInterpolator";

    public static final String CAMERA_PREVIEW = "CameraPreview";
    public static final String VAR = "Var";
    public static final String FOLDER = "Folder";
    public static final String FLAG = "Flag";
    public static final String TIMER = "Timer";
    public static final String CALL_METHOD = "CallMethod";
    public static final String CALL_FUNC = "CallFunc";
    public static final String METHOD = "Method";
    public static final String TIMING_ANIMATION = "TimingAnimation";
    public static final String ELEMENT_EFFECT_CORE = "ElementEffectCore";
    /**
     * Handled as a script tag, it records the enclosing model's name, under which later Function
     * tags register.
     */
    public static final String SCRIPT = "Script";
    public static final String OBJECT_ANIMATOR_CONTAINER = "ObjectAnimatorContainer";
    public static final String EXPERIMENT_CALL_METHOD = "ExperimentCallMethod";
    public static final String EXPERIMENT_VAR = "ExperimentVar";
    public static final String ALL_APPS = "AllApps";

    /**
     * Adds one engine-wide variable built from the tag's type and value attributes.
     */
    public static final String GLOBAL_VAR = "GlobalVar";

    public static final String COMMAND = "Command";
    public static final String IF = "IF";
    public static final String ELSE = "ELSE";
    public static final String ELSEIF = "ELSEIF";
    public static final String ENDIF = "ENDIF";

    //common attributes
    public static final String NAME = "name";
    /**
     * TYPE and VALUE are read as strings and converted by the Value constructor.
     */
    public static final String TYPE = "type";
    public static final String VALUE = "value";
    /**
     * Read from a Function tag along with ACTION and stored in ParseState until the tag ends.
     */
    public static final String ARGS = "args";

    public static final String TARGET = "target";

    public static final String ACTION = "action";
    public static final String METHOD_ATTR = "method";
    public static final String MODEL_ATTR = "model";

    public static final String JUDGE = "judge";
    public static final String MODEL_REF = "modelRef";
    public static final String ARGS_TYPE = "argsType";

    public static final String THEME = "Theme";
    public static final String ICON = "Icon";
    public static final String ICON_TEXT = "IconText";

    public static final String THEME_BASIC_CONFIG = "ThemeBasicConfig";

    public static final String WALLPAPER = "Wallpaper";
    public static final String DEBUG_MODE_ON = "DEBUG_MODE_ON";
    public static final String DEBUG_MODE_ON_CN = "DEBUG_MODE_ON_CN";

}
