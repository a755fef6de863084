/*
 * Checks that SmoothValue, SineOscillator and AnimatorSequence elements respond to CallMethod
 * commands from a theme script. The first test runs a tick function three times and records each
 * object's value after it steps. It then retunes both objects and ticks twice more. The second
 * test builds two animator sequences from attributes and script additions, then compares the
 * AnimatorSet that each getAnimator returns.
 */
package com.engine.parser.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.engine.parser.ThemeTestBase;
import com.engine.parser.scene.node.animator.AnimatorEntry;
import com.engine.parser.scene.node.animator.AnimatorSet;

import org.junit.Test;

import theme_engine.script.CommandParser.Value;

public class AnimationScriptTest extends ThemeTestBase {

    /**
     * Turns the recorded Values into floats in call order, so a whole run can be compared with one
     * assertArrayEquals.
     */
    private float[] outFloats() {
        float[] values = new float[out.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = out.get(i).floatValue;
        }
        return values;
    }

    @Test
    public void smoothValueAndSineOscillatorFollowScriptCommands() throws Exception {
        // Each tick steps sv and then osc and records each value, so the output alternates between
        // sv and osc.
        String tick = call("sv", "step", "", "") + call("sv", "getValue", "", "v") + call("out", "put", "v", "")
                + call("osc", "step", "", "") + call("osc", "getValue", "", "v") + call("out", "put", "v", "");
        parse("<Element name=\"sv\" type=\"SmoothValue\" speed=\"0.5\"/>"
                + "<Element name=\"osc\" type=\"SineOscillator\" frequency=\"50\" amplitude=\"2\" reverse=\"false\"/>"
                + script("onCreate", call("sv", "setTargetValue", "10", ""), "tick", tick,
                        "retune", call("sv", "setSpeed", "1", "") + call("osc", "setReverse", "true", "")
                                + call("osc", "setFrequency", "25", "") + call("osc", "setAmplitude", "4", "")));
        // Sine phase steps by 2pi/3: sin 0, sin 2pi/3, |sin 4pi/3| while reverse is false.
        for (int i = 0; i < 3; i++) {
            engine.runFunction("theme", "tick");
        }
        float s = (float) Math.sin(2 * Math.PI / 3) * 2;
        // At speed 0.5 SmoothValue covers half the remaining gap to its target 10 on each step: 5,
        // then 7.5, then 8.75. The oscillator gives 0, then s, then s again, since the absolute
        // value of sin 4pi/3 equals sin 2pi/3.
        assertArrayEquals(new float[] {5, 0, 7.5f, s, 8.75f, s}, outFloats(), 1e-4f);
        // Now steps of 4pi/3 from 2pi, reverse on, amplitude 4: sin 2pi, then sin 10pi/3 < 0.
        out.clear();
        engine.runFunction("theme", "retune");
        engine.runFunction("theme", "tick");
        engine.runFunction("theme", "tick");
        // At speed 1 sv reaches 10 in a single step and stays there. The oscillator reads sin 2pi
        // = 0, then sin 10pi/3 = -sin 2pi/3 scaled by amplitude 4, which gives -2s; with reverse
        // on, the sign is kept.
        assertArrayEquals(new float[] {10, 0, 10, -2 * s}, outFloats(), 1e-4f);
    }

    @Test
    public void animatorSequencesKeepTheirOwnAnimations() throws Exception {
        parse("<Element name=\"a1\" type=\"AnimatorSequence\" animType=\"scale\" animArgs=\"1,0.5\" animRepeat=\"2\"/>"
                + "<Element name=\"a2\" type=\"AnimatorSequence\" animNum=\"2\" animType0=\"alpha\" animArgs0=\"0,1\""
                + " animType1=\"rotate\" animArgs1=\"90\"/>"
                + script("onCreate", call("a1", "addAnimation", "move,3,4", "") + call("a2", "addAnimation", "fade", "")
                        + call("a2", "setRepeat", "3.9", "") + call("a1", "getAnimator", "", "r")
                        + call("out", "put", "r", "") + call("a2", "getAnimator", "", "r") + call("out", "put", "r", "")));
        // Only the first recorded Value's type is checked; both values are then cast to
        // AnimatorSet.
        assertEquals(3, out.get(0).type);
        // a1 keeps its one attribute animation and adds move,3,4, so the arguments after the type
        // name become floats; repeat 2 comes from animRepeat.
        check((AnimatorSet) out.get(0).objectValue, 2, "scale", new float[] {1, 0.5f}, "move", new float[] {3, 4});
        // a2 reads its two numbered attribute animations via animNum=2 and appends fade with no
        // values. setRepeat 3.9 is expected to yield 3, so the fraction is dropped.
        check((AnimatorSet) out.get(1).objectValue, 3, "alpha", new float[] {0, 1}, "rotate", new float[] {90},
                "fade", new float[0]);
        // Each getAnimator builds a new set from the current lists.
        invoke("a1", "setRepeat", new Value(5));
        // After setRepeat 5, a fresh getAnimator shows the new count with the same entries, so the
        // repeat is read each time a set is built.
        check((AnimatorSet) invoke("a1", "getAnimator").objectValue, 5, "scale", new float[] {1, 0.5f},
                "move", new float[] {3, 4});
    }

    /**
     * Expects pairs of type name and value array in the order the entries were added; the entry
     * count must equal the number of pairs, so an extra entry also fails.
     */
    private static void check(AnimatorSet set, int repeat, Object... typesAndValues) {
        assertEquals(repeat, set.getRepeatCount());
        assertEquals(typesAndValues.length / 2, set.getEntries().size());
        for (int i = 0; i < typesAndValues.length; i += 2) {
            AnimatorEntry entry = set.getEntries().get(i / 2);
            assertEquals(typesAndValues[i], entry.getType());
            assertArrayEquals((float[]) typesAndValues[i + 1], entry.getValues(), 0);
        }
    }
}
