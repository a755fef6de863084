package com.engine.parser.node;

import com.cmcm.gl.engine.c3dengine.object.Object3D;
import com.engine.parser.scene.SceneContext;

import java.util.Map;

/**
 * A node around an engine object (emitter), which draws a second object, its particles, every
 * frame.
 */
public class EmitterItem extends BaseNode {
    public static final String KEY_TEXTURE = "texture";

    protected Object3D emitter;
    private Object3D particles;

    public EmitterItem(SceneContext context) {
        super(context);
    }

    public EmitterItem(SceneContext context, Object3D emitter) {
        super(context);
        this.emitter = emitter;
    }

    public void setParticles(Object3D particles) {
        this.particles = particles;
    }

    public Object3D getParticles() {
        return particles;
    }

    /**
     * Textures the particles, or the emitter where the node has no particles object.
     */
    public void setTexture(String texture) {
        (particles != null ? particles : emitter).setTexture(texture);
    }

    @Override
    public void draw() {
        super.draw();
        if (particles != null) {
            particles.dispatchDraw();
        }
    }

    /**
     * Reads the keys every emitter item has and returns the item it was given.
     */
    public static EmitterItem parse(Map map, EmitterItem item) {
        if (map.containsKey(KEY_TEXTURE)) {
            item.setTexture((String) map.get(KEY_TEXTURE));
        }
        return item;
    }
}
