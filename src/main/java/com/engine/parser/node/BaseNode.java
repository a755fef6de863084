package com.engine.parser.node;

import com.engine.parser.scene.SceneContext;

import theme_engine.script.CommandParser;
import theme_engine.script.ScriptObject;

/**
 * A node of the scene: scripts reach it by name, and the scene draws it every frame.
 */
public class BaseNode implements ScriptObject {
    protected final SceneContext context;

    public BaseNode(SceneContext context) {
        this.context = context;
    }

    /**
     * Gives null for a command the node does not know.
     */
    @Override
    public CommandParser.Value invoke(String command, CommandParser.Value... params) {
        return null;
    }

    public void draw() {
    }

    public void reset() {
    }
}
