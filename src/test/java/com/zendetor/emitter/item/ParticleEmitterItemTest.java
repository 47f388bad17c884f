package com.zendetor.emitter.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.color.GLColor;
import com.zendetor.engine.core.SceneContext;
import com.zendetor.engine.core.item.gl.emitter.ParticleEmitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterItemTest {
    private final ParticleEmitterItem item = new ParticleEmitterItem(new SceneContext(), "snow", 16);
    private final ParticleEmitter emitter = (ParticleEmitter) item.renderObject;

    @Test
    public void applyPropertiesSetsEachPresentKeyThenFinishesSetup() {
        Map<String, String> properties = new HashMap<>();
        properties.put("particlesMax", "200");
        properties.put("particleWidth", "1.5");
        properties.put("isParticleSquareSize", "true");
        properties.put("particleEndColor", "#80FF0000");
        properties.put("particleType", "flake");
        properties.put("emitterCount", "3");

        assertSame(item, ParticleEmitterItem.applyProperties(properties, item));

        assertEquals(200, emitter.values.get("maxParticles"));
        assertEquals(1.5f, emitter.values.get("particleWidth"));
        assertEquals(true, emitter.values.get("isParticleSquareSize"));
        assertEquals(0x80FF0000, ((GLColor) emitter.values.get("particleEndColor")).argb);
        assertEquals("flake", emitter.values.get("particleType"));
        assertEquals(3, emitter.values.get("emitterParticleCount"));
        assertFalse(emitter.values.containsKey("particleHeight"));
        assertEquals(Arrays.asList("finishSetup"), emitter.calls);
    }

    @Test
    public void applyPropertiesEdgeCases() {
        assertNull(ParticleEmitterItem.applyProperties(new HashMap<String, String>(), null));
        assertSame(item, ParticleEmitterItem.applyProperties(null, item));
        assertTrue(emitter.calls.isEmpty());

        Map<String, String> properties = new HashMap<>();
        properties.put("particlesMax", "200.0");
        try {
            ParticleEmitterItem.applyProperties(properties, item);
            throw new AssertionError("a malformed number was taken");
        } catch (NumberFormatException expected) {
            assertTrue(emitter.calls.isEmpty());
        }
    }

    @Test
    public void applyCommandDrivesTheEmitter() {
        assertNull(item.applyCommand("startEmitter", new ParameterObject(120f), new ParameterObject(40f)));
        assertEquals(120f, emitter.values.get("particleStartPositionXMin"));
        assertEquals(120f, emitter.values.get("particleStartPositionXMax"));
        assertEquals(40f, emitter.values.get("particleStartPositionYMin"));
        assertEquals(40f, emitter.values.get("particleStartPositionYMax"));

        item.applyCommand("setMaxParticles", new ParameterObject(2.9f));
        assertEquals(2, emitter.values.get("maxParticles"));
        item.applyCommand("setParticleStartColor", new ParameterObject("#00FF00"));
        assertEquals(0xFF00FF00, ((GLColor) emitter.values.get("particleStartColor")).argb);
        ParameterObject kill = new ParameterObject(0f);
        kill.mBValue = true;
        item.applyCommand("startBoosting");
        item.applyCommand("killAllParticleItems", kill);
        assertNull(item.applyCommand("unknownCommand"));

        item.draw();
        item.refresh();
        assertEquals(Arrays.asList("start", "startBoosting", "killAllParticleItems true", "dispatchDraw", "refresh"),
            emitter.calls);
    }
}
