/*
 * Acts as the parse listener that turns each theme element into a script object chosen by its type
 * attribute, and keeps element names and drawable nodes in document order. onElementStart fills
 * models and nodes, and onDocumentEnd reads models for onCreate and posts the frame callback. From
 * then on doFrame reads both lists on each frame until stop removes the callback.
 */
package com.engine.parser.scene;

import android.content.Context;
import android.view.Choreographer;

import com.engine.parser.animation.AnimatorSequence;
import com.engine.parser.animation.SineOscillator;
import com.engine.parser.animation.SmoothValue;
import com.engine.parser.node.BaseNode;
import com.engine.parser.node.CameraNode;
import com.engine.parser.node.DefaultNode;
import com.engine.parser.node.OrbitNode;
import com.engine.parser.node.ParticleEmitter;
import com.engine.parser.node.ParticleEmitterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import theme_engine.ParseListener;
import theme_engine.ThemeKeywords;
import theme_engine.model.BaseModel;
import theme_engine.model.Element;
import theme_engine.script.ScriptEngine;
import theme_engine.script.ScriptObject;

/**
 * Builds the theme's objects as the parser meets their elements and registers them in the script
 * engine by name; once the document is read it runs the models' onCreate functions, then on every
 * frame their onDraw functions and every node's draw().
 */
public class SceneContext implements ParseListener {
    private final ScriptEngine scriptEngine;
    /**
     * Every element's name in document order, including elements whose type built nothing, so
     * their onCreate and onDraw still run; a repeated name appears twice.
     */
    private final List<String> models = new ArrayList<String>();
    /**
     * Package-visible; holds only the objects built here that are BaseNode, in document order.
     */
    final List<BaseNode> nodes = new ArrayList<BaseNode>();
    private final Choreographer choreographer = Choreographer.getInstance();
    /**
     * Posts itself again at the end of each frame, so it keeps running until stop removes it.
     */
    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            // Scripts run before the nodes draw, so values they set in onDraw show in the same
            // frame.
            for (String model : models) {
                scriptEngine.runFunction(model, "onDraw");
            }
            for (BaseNode node : nodes) {
                node.draw();
            }
            choreographer.postFrameCallback(this);
        }
    };

    public SceneContext(Context context, ScriptEngine scriptEngine) {
        this.scriptEngine = scriptEngine;
    }

    @Override
    public void onDocumentStart() {
    }

    @Override
    public void onDocumentEnd() {
        for (String model : models) {
            scriptEngine.runFunction(model, "onCreate");
        }
        // The first frame is posted only after every onCreate has run.
        choreographer.postFrameCallback(frameCallback);
    }

    @Override
    public void onElementStart(BaseModel model) {
        if (!(model instanceof Element)) {
            return;
        }
        Element element = (Element) model;
        Map attributes = element.getAttributes();
        String name = element.getName();
        models.add(name);
        // A missing or unknown type leaves object null, so nothing is registered or drawn.
        String type = (String) attributes.get(ThemeKeywords.TYPE);
        ScriptObject object = null;
        if ("SineOscillator".equals(type)) {
            object = SineOscillator.parse(new SineOscillator(), element);
        } else if ("SmoothValue".equals(type)) {
            object = SmoothValue.parse(new SmoothValue(), element);
        } else if ("AnimatorSequence".equals(type)) {
            object = AnimatorSequence.parse(new AnimatorSequence(), element);
        } else if ("CameraNode".equals(type)) {
            object = CameraNode.create(attributes, this);
        } else if ("ParticleEmitter".equals(type)) {
            // Missing numeric attributes become 0 through number(), and the int casts truncate, so
            // "12.7" gives 12.
            object = ParticleEmitter.parse(attributes, new ParticleEmitter(this,
                    (int) number(attributes, ParticleEmitter.KEY_INIT_COUNT),
                    number(attributes, ParticleEmitter.KEY_SIZE),
                    (int) number(attributes, ParticleEmitter.KEY_MAXIMUM),
                    number(attributes, ParticleEmitter.KEY_CREATE_SPEED),
                    number(attributes, ParticleEmitter.KEY_LIFESPAN),
                    number(attributes, ParticleEmitter.KEY_FORCE),
                    (int) number(attributes, ParticleEmitter.KEY_CENTER_X),
                    (int) number(attributes, ParticleEmitter.KEY_CENTER_Y)));
        } else if ("ParticleEmitterItem".equals(type)) {
            object = ParticleEmitterItem.fromMap(attributes, new ParticleEmitterItem(this, name,
                    (int) number(attributes, ParticleEmitterItem.PARTICLES_MAX)));
        } else if ("OrbitNode".equals(type)) {
            object = new OrbitNode(this, (int) number(attributes, "connector"),
                    (int) number(attributes, "coordinate"), number(attributes, "speed"));
        } else if ("DefaultNode".equals(type)) {
            object = new DefaultNode(this);
        }
        if (object != null) {
            scriptEngine.getObjectRegistry().register(name, object);
        }
        // Objects that are not BaseNode are reachable from scripts but get no draw() call.
        if (object instanceof BaseNode) {
            nodes.add((BaseNode) object);
        }
    }

    @Override
    public void onElementEnd(BaseModel model) {
    }

    /**
     * Ends the frames.
     */
    public void stop() {
        // Removes the pending frame callback posted by onDocumentEnd or by doFrame.
        choreographer.removeFrameCallback(frameCallback);
    }

    /** The attribute as a number; 0 when absent. */
    private static float number(Map attributes, String key) {
        // Example: "2.5" gives 2.5f; a value that is not a number throws NumberFormatException out
        // of onElementStart.
        String value = (String) attributes.get(key);
        return value == null ? 0 : Float.parseFloat(value);
    }
}
