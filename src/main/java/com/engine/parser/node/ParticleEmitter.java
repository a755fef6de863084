/*
 * A node that builds a ParticleConfig from numeric settings and registers it as its particles.
 * Script commands go to the config (reset), to setTexture ("texture"), or otherwise to
 * EmitterItem.invoke. Attribute parsing is delegated entirely to EmitterItem.parse.
 */
package com.engine.parser.node;

import com.cmcm.gl.engine.c3dengine.primitive.Primitive;
import com.engine.parser.scene.SceneContext;
import com.engine.parser.scene.node.effect.particle.ParticleConfig;

import java.util.Map;

import theme_engine.script.CommandParser;

public class ParticleEmitter extends EmitterItem {
    public static final String KEY_INIT_COUNT = "initcount";
    public static final String KEY_LIFESPAN = "lifespan";
    public static final String KEY_CREATE_SPEED = "createSpeed";
    public static final String KEY_MAXIMUM = "maximum";
    public static final String KEY_SIZE = "size";
    public static final String KEY_FORCE = "force";
    public static final String KEY_CENTER_X = "centerX";
    public static final String KEY_CENTER_Y = "centerY";
    public static final String KEY_CENTER_Z = "centerZ";
    private static final String CMD_RESET = "reset";
    private ParticleConfig config;
    protected Primitive particles;
    public ParticleEmitter(SceneContext context, int initCount, float size, int maximum,
                           float createSpeed, float lifeSpan, float force, int centerX, int centerY) {
        super(context);
        config = new ParticleConfig(initCount, size, maximum,
                createSpeed, lifeSpan, force, centerX, centerY);
        // The config is kept in a field as well, so reset can reach it later.
        setParticles(config);
    }
    /**
     * The object EmitterItem.parse returns is cast back to ParticleEmitter, so it must be one.
     */
    public static ParticleEmitter parse(Map map, ParticleEmitter node) {
        return (ParticleEmitter) EmitterItem.parse(map,node);
    }

    @Override
    public CommandParser.Value invoke(String command, CommandParser.Value... param) {
        CommandParser.Value ret = null;
        if (CMD_RESET.equals(command)) {
            config.reset();
        } else if ("texture".equals(command) ) {
        	setTexture(param[0].stringValue);
        } else {
            ret = super.invoke(command, param);
        }
        return ret;
    }
}
