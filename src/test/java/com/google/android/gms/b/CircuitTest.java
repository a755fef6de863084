/*
 * Fills every int field of an f with seeded random values, runs ˎـ on an m or p built over it, and
 * then checks bit relations between its fields. Running the same seed a second time and comparing
 * every field checks that the result depends only on the starting values.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class CircuitTest {

    /**
     * Sets each declared field with setInt, so every field must be an int that reflection can
     * write, and the same seed fills the fields alike.
     */
    private static f state(long seed) throws IllegalAccessException {
        f state = new f();
        Random random = new Random(seed);
        for (Field field : f.class.getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    private static void assertSameFields(f expected, f actual) throws IllegalAccessException {
        for (Field field : f.class.getDeclaredFields()) {
            assertEquals(field.getName(), field.getInt(expected), field.getInt(actual));
        }
    }

    @Test
    public void mSplitsItsLastTwoOperandsByWhichSuppliedEachBit() throws IllegalAccessException {
        for (long seed = 1; seed <= 3; seed++) {
            f state = state(seed);
            new m(state).ˎـ(null, null);
            // With a = ˈˏ and b = ᐧᴵ, ʾי must hold the bits found only in a and h the bits found
            // only in b; for example, a = 0b1100 and b = 0b1010 give 0b0100 and 0b0010.
            assertEquals(state.ˈˏ & ~state.ᐧᴵ, state.ʾי);
            assertEquals(state.ᐧᴵ & ~state.ˈˏ, state.h);

            f again = state(seed);
            new m(again).ˎـ(null, null);
            assertSameFields(state, again);
        }
    }

    @Test
    public void pLeavesNoBitOfMOutsideItsMask() throws IllegalAccessException {
        for (long seed = 1; seed <= 3; seed++) {
            f state = state(seed);
            new p(state).ˎـ(null, null);
            // No bit of m may be set where ᵢˆ is clear.
            assertEquals(0, state.m & ~state.ᵢˆ);

            f again = state(seed);
            new p(again).ˎـ(null, null);
            assertSameFields(state, again);
        }
    }
}
