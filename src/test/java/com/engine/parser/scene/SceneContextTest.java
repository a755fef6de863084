package com.engine.parser.scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.c3dengine.primitive.OrbitPrimitive;
import com.engine.parser.ThemeTestBase;
import com.engine.parser.node.DefaultNode;
import com.engine.parser.node.OrbitNode;
import com.engine.parser.node.ParticleEmitter;
import com.engine.parser.node.ParticleEmitterItem;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import theme_engine.script.CommandParser.Value;

/**
 * Checks what a parsed scene holds and how its frame loop runs under Robolectric's paused
 * Choreographer. The first test parses a root with a nested script, a particle emitter and an
 * emitter item. It then idles the main looper frame by frame, counting onCreate and onDraw calls
 * and node draws until stop. The second test sends orbit commands to an OrbitNode and reads them
 * back from its primitive.
 */
public class SceneContextTest extends ThemeTestBase {

    @Test
    public void onCreateOnceThenOnDrawAndNodesEachFrameUntilStopped() throws Exception {
        // Unpaused, Robolectric's Choreographer advances the clock itself and idling never ends.
        ShadowChoreographer.setPaused(true);
        parse("<Element name=\"sub\" type=\"Unknown\">" + script("onCreate", call("out", "put", "1", ""),
                "onDraw", call("out", "put", "2", "")) + "</Element>"
                + "<Element name=\"emitter\" type=\"ParticleEmitter\" initcount=\"3\" texture=\"spark\"/>"
                + "<Element name=\"item\" type=\"ParticleEmitterItem\" particlesMax=\"50\"/>"
                + script("onCreate", call("out", "put", "0", "")));
        assertTrue(engine.getObjectRegistry().get("theme") instanceof DefaultNode);
        // An element of unknown type is not registered, yet its script still runs, as the recorded
        // 1 and 2 show.
        assertNull(engine.getObjectRegistry().get("sub"));
        assertTrue(engine.getObjectRegistry().get("item") instanceof ParticleEmitterItem);
        ParticleEmitter emitter = (ParticleEmitter) engine.getObjectRegistry().get("emitter");
        assertEquals("spark", emitter.getParticles().getTexture());
        // The count of three is taken before the counting node below is added.
        assertEquals(3, scene.nodes.size());
        assertNull(invoke("theme", "noSuchCommand"));
        int[] draws = new int[1];
        // Added after parsing to count how many frames call draw on each node.
        scene.nodes.add(new DefaultNode(scene) {
            @Override
            public void draw() {
                draws[0]++;
            }
        });
        // Both onCreate functions have run once by the end of parse: the root's 0 and the nested
        // 1.
        assertEquals(2, out.size());
        for (int frame = 0; frame < 3; frame++) {
            // Each 16 ms idle runs one frame, since the paused Choreographer moves the clock only
            // here.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        float[] seen = new float[out.size()];
        for (int i = 0; i < seen.length; i++) {
            seen[i] = out.get(i).floatValue;
        }
        // 0 and 1 from onCreate appear once, then the nested onDraw adds a 2 on each of the three
        // frames.
        assertArrayEquals(new float[] {0, 1, 2, 2, 2}, seen, 0);
        assertEquals(3, draws[0]);
        // After stop, further idling runs no onDraw and draws no node.
        scene.stop();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(5, out.size());
        assertEquals(3, draws[0]);
    }

    @Test
    public void orbitNodeCommandsReachItsPrimitive() throws Exception {
        // connector and coordinate reach the primitive directly, and speed 0.5 becomes the y orbit
        // speed, as the array below shows.
        parse("<Element name=\"orbit\" type=\"OrbitNode\" connector=\"1\" coordinate=\"2\" speed=\"0.5\"/>");
        OrbitNode node = (OrbitNode) engine.getObjectRegistry().get("orbit");
        OrbitPrimitive primitive = (OrbitPrimitive) node.getParticles();
        assertEquals(1, primitive.getConnector());
        assertEquals(2, primitive.getCoordinate());
        // The orbit setters return null.
        assertNull(node.invoke("setOrbitSpeedX", new Value(1)));
        node.invoke("setOrbitSpeedZ", new Value(3));
        assertArrayEquals(new float[] {1, 0.5f, 3}, primitive.getOrbitSpeed(), 0);
        node.invoke("setOrbitSpeedY", new Value(2));
        node.invoke("setAngle", new Value(30));
        node.invoke("setTiltAngle", new Value(45));
        assertArrayEquals(new float[] {1, 2, 3, 30, 45},
                new float[] {primitive.getOrbitSpeed()[0], primitive.getOrbitSpeed()[1],
                        primitive.getOrbitSpeed()[2], primitive.getAngle(), primitive.getTiltAngle()}, 0);
        assertNull(node.invoke("noSuchCommand"));
    }
}
