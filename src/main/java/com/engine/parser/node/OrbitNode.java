/*
 * A positioned node whose particles object is an OrbitPrimitive. It adds script commands for the
 * orbit speed on each axis. Angle and tilt go straight to the primitive, and all other commands
 * are forwarded to PositionedNode.
 */
package com.engine.parser.node;

import com.cmcm.gl.engine.c3dengine.primitive.OrbitPrimitive;
import com.engine.parser.scene.SceneContext;

import theme_engine.script.CommandParser;

public class OrbitNode extends PositionedNode {
    public OrbitNode(SceneContext context, int connector, int coordinate, float speed) {
        super(context, connector, coordinate, speed);
    }

    @Override
    public void createObject(int connector, int coordinate, float speed) {
        setParticles(OrbitPrimitive.create(connector, coordinate, speed));
        primitive = (OrbitPrimitive) getParticles();
    }
    private static final String CMD_SET_ORBIT_SPEED_X="setOrbitSpeedX";
    private static final String CMD_SET_ORBIT_SPEED_Y="setOrbitSpeedY";
    private static final String CMD_SET_ORBIT_SPEED_Z="setOrbitSpeedZ";
    /**
     * 设置轨道运动的speed
     * @param xSpeed
     */
    public void setOrbitSpeedX(float xSpeed) {
        ((OrbitPrimitive)primitive).setOrbitSpeedX(xSpeed);
    }

    @Override
    public void setAngle(float angle) {
        primitive.setAngle(angle);
    }

    /**
     * 设置轨道运动的speed
     * @param ySpeed
     */
    public void setOrbitSpeedY(float ySpeed) {
        ((OrbitPrimitive)primitive).setOrbitSpeedY(ySpeed);
    }

    @Override
    public void setTiltAngle(float angle) {
        primitive.setTiltAngle(angle);
    }

    /**
     * 设置轨道运动的speed
     * @param zSpeed
     */
    public void setOrbitSpeedZ(float zSpeed) {
        ((OrbitPrimitive)primitive).setOrbitSpeedZ(zSpeed);
    }

    @Override
    public CommandParser.Value invoke(String command, CommandParser.Value... param) {
        CommandParser.Value result = null;
        if(CMD_SET_ORBIT_SPEED_X.equals(command)){
            setOrbitSpeedX(param[0].floatValue);
        }else if(CMD_SET_ORBIT_SPEED_Y.equals(command)){
            setOrbitSpeedY(param[0].floatValue);
        }else if(CMD_SET_ORBIT_SPEED_Z.equals(command)){
            setOrbitSpeedZ(param[0].floatValue);
        }else{
            result = super.invoke(command,param);
        }
        return result;
    }
}
