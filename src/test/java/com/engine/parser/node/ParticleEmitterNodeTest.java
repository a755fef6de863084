package com.engine.parser.node;

import static org.junit.Assert.assertEquals;

import com.engine.parser.scene.SceneContext;
import com.engine.parser.scene.node.effect.particle.ParticleConfig;
import com.engine.parser.scene.node.effect.particle.ParticleEmitter.Particle;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import theme_engine.script.CommandParser.Value;
import theme_engine.script.ScriptEngine;

/**
 * Checks the ParticleEmitter node's constructor arguments through its ParticleConfig. Particles
 * start at the centre 10,20, each draw emits more up to a maximum, and emitted particles move
 * outward. reset restores the starting set. The shadow clock is advanced by hand between draws.
 */
@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterNodeTest {

    private static void assertAtCentre(List<Particle> ps, int count) {
        assertEquals(count, ps.size());
        for (Particle p : ps) {
            assertEquals(10, p.x, 0);
            assertEquals(20, p.y, 0);
        }
    }

    @Test
    public void particlesFlyOutFromCentreUpToMaximumAndStartOver() {
        // The expectations below read as: 3 particles at construction, 2 more per draw up to 6,
        // and a travel of 10 px in 100 ms.
        ParticleEmitter node = new ParticleEmitter(
                new SceneContext(RuntimeEnvironment.getApplication(), new ScriptEngine()),
                3, 4, 6, 2, 1000, 100, 10, 20);
        ParticleConfig config = (ParticleConfig) node.getParticles();
        assertAtCentre(config.getParticleItems(), 3);
        node.draw();
        assertAtCentre(config.getParticleItems(), 5);
        ShadowSystemClock.advanceBy(100, TimeUnit.MILLISECONDS);
        node.draw();
        List<Particle> ps = config.getParticleItems();
        assertEquals(6, ps.size());
        for (Particle p : ps.subList(0, 5)) {
            // Each earlier particle has moved 10 px from the centre in 100 ms, whatever its
            // direction.
            assertEquals(10, Math.hypot(p.x - 10, p.y - 20), 1e-3);
        }

        node.invoke("reset");
        assertAtCentre(config.getParticleItems(), 3);
        node.draw();
        ShadowSystemClock.advanceBy(1000, TimeUnit.MILLISECONDS);
        node.draw();
        // After 1000 ms the earlier particles are gone and only 2, all at the centre, remain.
        assertAtCentre(config.getParticleItems(), 2);

        // texture also works as a command and passes its value on to the config.
        node.invoke("texture", new Value("spark"));
        assertEquals("spark", config.getTexture());
    }
}
