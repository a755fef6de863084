/*
 * Produces a sine wave one sample at a time. Each step stores sin(phase) × amplitude in output,
 * then advances the phase by phaseStep. Frequency, amplitude and reverse come from element
 * attributes through parse or from script through invoke. getValue returns only the last stored
 * output, so step must run before the value reflects these settings.
 */
package com.engine.parser.animation;

import android.text.TextUtils;

import theme_engine.model.Element;
import theme_engine.script.CommandParser;
import theme_engine.script.ScriptObject;

public class SineOscillator implements ScriptObject {

    private double phase = 0d;
    /**
     * Stays 0 until setFrequency runs, so the phase never moves and output stays 0.
     */
    private double phaseStep;
    private float amplitude;
    private float output;
    private boolean reverse = true; //为false时负值取绝对值，输出不为负

    static private double angleStep = 0.10471975511965977; //每步相位增量的基准值，按 1000/frequency 缩放

    public float getOutput() {
        return output;
    }

    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }

    /**
     * Output uses the phase before the increment, so the first call after creation yields sin(0) =
     * 0.
     */
    public void step() {
        double currentSin = Math.sin(phase);
        if (!reverse && currentSin < 0)
            currentSin = Math.abs(currentSin);
        output = (float) (currentSin * amplitude);
        phase += phaseStep;
    }

    public void setFrequency(float frequency) {
        // The step is inversely proportional to frequency: 1000 gives exactly angleStep, and 2000
        // gives half of it. A frequency of 0 divides to infinity, and later outputs become NaN.
        phaseStep = angleStep * (1000 / frequency);
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    private static final String KEY_FREQUENCY="frequency";
    private static final String KEY_AMPLITUDE="amplitude";
    private static final String KEY_REVERSE="reverse";
    public static SineOscillator parse(SineOscillator sineOscillator, Element element) {
        String frequencyStr = (String) element.getAttributes().get(KEY_FREQUENCY);
        if (!TextUtils.isEmpty(frequencyStr)) {
            sineOscillator.setFrequency(Float.parseFloat(frequencyStr));
        }
        String amplitudeStr = (String) element.getAttributes().get(KEY_AMPLITUDE);
        if (!TextUtils.isEmpty(amplitudeStr)) {
            sineOscillator.setAmplitude(Float.parseFloat(amplitudeStr));
        }
        String reverseStr = (String) element.getAttributes().get(KEY_REVERSE);
        if (!TextUtils.isEmpty(reverseStr)) {
            sineOscillator.setReverse(Boolean.parseBoolean(reverseStr));
        }
        return sineOscillator;
    }
    private static final  String CMD_GET_VALUE="getValue";
    private static final  String CMD_SET_FREQUENCY="setFrequency";
    private static final String CMD_STEP="step";
    private static final String CMD_SET_AMPLITUDE="setAmplitude";
    private static final String CMD_SET_REVERSE="setReverse";
    @Override
    public CommandParser.Value invoke(String method, CommandParser.Value... param) {
        CommandParser.Value result = null;
        if(CMD_GET_VALUE.equals(method)){
            result=new CommandParser.Value(this.getOutput());
        }else if(CMD_SET_FREQUENCY.equals(method)){
             setFrequency(param[0].floatValue);
         }else if(CMD_STEP.equals(method)){
             step();
         } else if(CMD_SET_AMPLITUDE.equals(method)){
            setAmplitude(param[0].floatValue);
        } else if(CMD_SET_REVERSE.equals(method)){
            setReverse(param[0].boolValue);
        }
        return result;
    }
}
