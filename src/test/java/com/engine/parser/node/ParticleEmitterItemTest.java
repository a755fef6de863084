/*
 * Tests ParticleEmitterItem, which reads its settings from a string map through fromMap and drives
 * a ParticleEmitter. Time moves only through ShadowSystemClock, and each frame calls draw, so
 * particle position, colour, alpha and age follow the elapsed milliseconds. The tests cover one
 * full life from start point to death, boosting, killing, reset and removal off screen. They also
 * check the state fromMap leaves behind when a value fails to parse.
 */
package com.engine.parser.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.engine.parser.scene.SceneContext;
import com.engine.parser.scene.node.effect.particle.ParticleEmitter;
import com.engine.parser.scene.node.effect.particle.ParticleEmitter.Particle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import theme_engine.script.CommandParser.Value;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterItemTest {

    /**
     * Builds an item hosted in a fresh scene with the given particle limit, then applies the
     * key/value pairs through fromMap.
     */
    private static ParticleEmitterItem item(int limit, String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return ParticleEmitterItem.fromMap(map, new ParticleEmitterItem(
                new SceneContext(RuntimeEnvironment.getApplication(), new ScriptEngine()), "host", limit));
    }

    private static List<Particle> live(ParticleEmitterItem item) {
        return ((ParticleEmitter) item.emitter).getParticleItems();
    }

    /**
     * Advances the shadow clock by ms before drawing, so each frame sees exactly that much elapsed
     * time; 0 draws with no time passing.
     */
    private static List<Particle> frame(ParticleEmitterItem item, long ms) {
        ShadowSystemClock.advanceBy(ms, TimeUnit.MILLISECONDS);
        item.draw();
        return live(item);
    }

    @Test
    public void mapSettingsDriveParticlesFromStartPointToDeath() {
        ParticleEmitterItem item = item(4, "texture", "spark", "particlesMax", "10", "emitterCount", "3",
                "particleLifespan", "1000", "particleStartSpeedXMin", "100", "particleStartSpeedXMax", "100",
                "particleStartSpeedYMin", "50", "particleStartSpeedYMax", "50", "particleGravityY", "-200",
                "particleStartColor", "#ff0000", "particleEndColor", "#0000ff",
                "particleStartAlphaMin", "200", "particleStartAlphaMax", "200",
                "particleFadingInAnimationTime", "100", "particleFadingOutAnimationTime", "100",
                "isParticleSquareSize", "true", "particleWidth", "8", "particleWidthVariance", "2",
                "particleHeight", "20");
        assertEquals("spark", item.emitter.getTexture());
        item.invoke("startEmitter", new Value(10), new Value(20));
        List<Particle> ps = frame(item, 0);
        // emitterCount 3 emits three particles on the first frame.
        assertEquals(3, ps.size());
        for (Particle p : ps) {
            // New particles sit at the start point 10,20, begin at alpha 0 because fading in has
            // not started, and carry the red start colour.
            assertTrue(p.x == 10 && p.y == 20 && p.alpha == 0 && p.color.r == 255 && p.color.b == 0);
            // Square size makes height follow width, and width 8 with variance 2 keeps it within
            // 6..10; particleHeight 20 does not apply.
            assertTrue(p.height == p.width && p.width >= 6 && p.width <= 10);
        }
        // The limit 4 caps particlesMax 10 once applyParameters has run.
        ps = frame(item, 100);
        // The second frame would add three more, but only one fits under the limit 4.
        assertEquals(4, ps.size());
        Particle p = ps.get(0);
        // x moves by speed 100 over 0.1 s: 10 + 100 * 0.1 = 20.
        assertEquals(20, p.x, 1e-3);
        // y = 20 + 50 * 0.1 - 200 * 0.1 * 0.1 / 2 = 24, and speedY drops by 200 * 0.1 to 30.
        assertEquals(24, p.y, 1e-3);
        assertEquals(30, p.speedY, 1e-3);
        // The 100 ms fade-in has finished, so alpha equals the start alpha 200, while the colour
        // has moved part way toward blue.
        assertEquals(200, p.alpha);
        assertTrue(p.color.r > p.color.b && p.color.b > 0);
        p = frame(item, 850).get(0);
        // At age 950 the particle is 50 ms into the 100 ms fade-out before it dies at 1000, so
        // alpha is half of 200.
        assertEquals(100, p.alpha);
        assertTrue(p.color.b > p.color.r);
        ps = frame(item, 100);
        // Another 100 ms takes the first particle past age 1000 and it is replaced, so the count
        // stays at 4 and every age is below 1000.
        assertEquals(4, ps.size());
        for (Particle q : ps) {
            assertTrue(q.age < 1000);
        }
    }

    @Test
    public void boostKillResetAndOffScreen() {
        ParticleEmitterItem item = item(100, "emitterCount", "5", "particleLifespan", "1000");
        // startBoosting emits emitterCount particles at once, before startEmitter or any frame.
        item.invoke("startBoosting");
        assertEquals(5, live(item).size());
        item.invoke("startEmitter", new Value(0), new Value(0));
        // The next frame adds another emitterCount, making 10.
        assertEquals(10, frame(item, 0).size());
        // With false, existing particles live out their lifespan and no new ones appear: 10 remain
        // at age 500 and none at 1100.
        item.invoke("killAllParticleItems", new Value("boolean", "false"));
        assertEquals(10, frame(item, 500).size());
        assertEquals(0, frame(item, 600).size());

        // startEmitter resumes emission after the kill.
        item.startEmitter(0, 0);
        assertEquals(5, frame(item, 0).size());
        // With true, all particles are dropped at once.
        item.invoke("killAllParticleItems", new Value("boolean", "true"));
        assertEquals(0, live(item).size());
        assertEquals(0, frame(item, 10).size());
        item.startEmitter(0, 0);
        assertEquals(5, frame(item, 0).size());
        // reset clears the particles and also stops emission, as the empty frame after it shows.
        item.reset();
        assertEquals(0, live(item).size());
        assertEquals(0, frame(item, 10).size());

        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        item.setParticleLifespan(100000);
        // A horizontal speed of one screen width per second carries the particles past the right
        // edge within 1000 ms.
        item.setParticleStartSpeedXMin(width);
        item.setParticleStartSpeedXMax(width);
        item.startEmitter(0, 0);
        frame(item, 0);
        item.killAllParticleItems(false);
        // Until the off-screen flag is set, particles beyond the screen stay alive.
        assertEquals(5, frame(item, 1000).size());
        item.invoke("setIsParticleDisappearedIfOutofScreen", new Value("boolean", "true"));
        assertEquals(0, frame(item, 10).size());
    }

    @Test
    public void badValueThrowsLeavingEarlierKeysApplied() {
        ParticleEmitterItem item = item(50);
        Map<String, String> map = Map.of("texture", "t", "particleEndColor", "#00ff00",
                "particlesMax", "2.5");
        // particlesMax 2.5 is not an integer, so parsing fails, yet the texture from the same map
        // is still set afterwards.
        assertThrows(NumberFormatException.class, () -> ParticleEmitterItem.fromMap(map, item));
        assertEquals("t", item.emitter.getTexture());
        Map<String, String> map2 = Map.of("particlesMax", "2", "particleStartColor", "ff0000",
                "emitterCount", "5");
        // This map also throws. The frames below emit one particle each and stop at two, which
        // shows that particlesMax 2 took effect and emitterCount 5 did not. The green end colour
        // from the first map is still in effect.
        assertThrows(IllegalArgumentException.class, () -> ParticleEmitterItem.fromMap(map2, item));
        item.startEmitter(0, 0);
        assertEquals(1, frame(item, 0).size());
        frame(item, 10);
        List<Particle> ps = frame(item, 10);
        assertEquals(2, ps.size());
        assertTrue(ps.get(0).color.r < 255 && ps.get(0).color.g == 255);
    }
}
