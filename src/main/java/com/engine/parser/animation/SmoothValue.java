/*
 * Moves currentValue toward targetValue by a fixed fraction of the remaining gap on each step. It
 * snaps to the target once the gap falls below criticalDistance. Speed and the snap distance come
 * from element attributes or script. Script sets the target, triggers steps and reads the value
 * with getValue.
 */
package com.engine.parser.animation;

import android.text.TextUtils;

import theme_engine.model.Element;
import theme_engine.script.CommandParser;
import theme_engine.script.ScriptObject;

public class SmoothValue implements ScriptObject {
    private float currentValue;
    private float targetValue;

    private float criticalDistance = 0;
    /**
     * The default of 1 closes the whole gap in a single step.
     */
    private float speed = 1;

    public float getCurrentValue() {
        return currentValue;
    }
    private static final String KEY_SPEED="speed";
    /**
     * The attribute is read under exactly this spelling.
     */
    private static final String KEY_CRITICAL="critcal";
    public static SmoothValue parse(SmoothValue smoothValue, Element element) {
        String speedStr = (String) element.getAttributes().get(KEY_SPEED);
        if (!TextUtils.isEmpty(speedStr)) {
            smoothValue.setSpeed(Float.parseFloat(speedStr));
        }
        String criticalStr = (String) element.getAttributes().get(KEY_CRITICAL);
        if (!TextUtils.isEmpty(criticalStr)) {
            smoothValue.setCriticalDistance(Float.parseFloat(criticalStr));
        }
        return smoothValue;
    }

    public void setCriticalDistance(float criticalDistance) {
        this.criticalDistance = criticalDistance;
    }

    public void setSpeed(float speed){
        this.speed = speed;
    }

    public void setCurrentValue(float value) {
        this.currentValue=value;

    }

    public void setTargetValue(float value) {
        this.targetValue = value;
    }

    /**
     * Example: current 0, target 10, speed 0.5 gives 5, then 7.5, then 8.75. With criticalDistance
     * 2, 8.75 is within 2, so it snaps to 10. With criticalDistance 0 it only approaches the
     * target and never snaps.
     */
    public void step() {

        if (currentValue != targetValue) {
            currentValue = currentValue + (targetValue - currentValue) * speed;
            if (criticalDistance != 0 && (Math.abs(currentValue - targetValue) < criticalDistance)) {
                currentValue = targetValue;
            }
        }
    }
    private static final  String CMD_SET_TARGET_VALUE="setTargetValue";
    private static final  String CMD_GET_VALUE="getValue";
    private static final String CMD_SET_SPEED="setSpeed";
    private static final String CMD_STEP="step";
    @Override
    public CommandParser.Value invoke(String method, CommandParser.Value... param) {
         if(CMD_GET_VALUE.equals(method)){
            return new CommandParser.Value(this.getCurrentValue());
        }else if(CMD_SET_TARGET_VALUE.equals(method)){
             setTargetValue(param[0].floatValue);
         }else if(CMD_STEP.equals(method)) {
             step();
         }else if(CMD_SET_SPEED.equals(method)){
             setSpeed(param[0].floatValue);
         }

        return null;
    }
}
