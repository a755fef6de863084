/*
 * Adds to an emitter node a primitive that the subclass builds from connector, coordinate and
 * speed. It routes the script commands setAngle and setTiltAngle, with the first argument's float,
 * to abstract setters.
 */
package com.engine.parser.node;

import com.cmcm.gl.engine.c3dengine.primitive.Primitive;
import com.engine.parser.scene.SceneContext;

import theme_engine.script.CommandParser;

/**
 * A node whose primitive, made by the subclass, takes an angle and a tilt from scripts.
 */
public abstract class PositionedNode extends EmitterItem {
    private static final String CMD_SET_ANGLE = "setAngle";
    private static final String CMD_SET_TILT_ANGLE = "setTiltAngle";

    protected Primitive primitive;

    public PositionedNode(SceneContext context, int connector, int coordinate, float speed) {
        super(context);
        // Called from this constructor, so it runs before a subclass's own field initializers and
        // constructor body.
        createObject(connector, coordinate, speed);
    }

    public abstract void createObject(int connector, int coordinate, float speed);

    public abstract void setAngle(float angle);

    public abstract void setTiltAngle(float angle);

    @Override
    public CommandParser.Value invoke(String command, CommandParser.Value... params) {
        if (CMD_SET_ANGLE.equals(command)) {
            setAngle(params[0].floatValue);
            return null;
        } else if (CMD_SET_TILT_ANGLE.equals(command)) {
            setTiltAngle(params[0].floatValue);
            return null;
        }
        // Other commands reach BaseNode's invoke, which gives null.
        return super.invoke(command, params);
    }
}
