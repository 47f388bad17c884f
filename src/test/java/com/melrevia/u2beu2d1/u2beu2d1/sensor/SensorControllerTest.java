/*
 * Robolectric tests for SensorController, using shadow sensors whose events the test sends by
 * hand. Recorder requests log each batch of values they receive as text. The tests check that
 * values reach requests only on flushSensors, that only the newest values per type arrive, sized
 * to four, that gravity falls back to the accelerometer, and how pause, resume and stop change
 * delivery.
 */
package com.melrevia.u2beu2d1.u2beu2d1.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.themekit.app.core.SensorRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SensorControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's SensorManager, used to add sensors and send events to the
     * listeners registered on them.
     */
    private final ShadowSensorManager sensors =
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
    /**
     * A new controller for each test, since JUnit makes a new instance of the test class per test
     * method.
     */
    private final SensorController controller = new SensorController(context);

    static class Recorder extends SensorRequests.Request {
        final List<String> heard = new ArrayList<>();

        Recorder(int type) {
            super(type);
        }

        @Override
        public void onSensorValues(float[] values) {
            // Each delivery becomes one entry, so the list size counts deliveries.
            heard.add(Arrays.toString(values));
        }
    }

    private Sensor add(int type) {
        // Adds a shadow sensor of the type so the controller can find it.
        Sensor sensor = ShadowSensor.newInstance(type);
        sensors.addSensor(sensor);
        return sensor;
    }

    private void send(Sensor sensor, float... values) {
        // Builds an event and hands it to the listeners currently registered for that sensor.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
    }

    @Test
    public void requestsGetTheLatestValuesOnFlush() {
        Sensor accelerometer = add(Sensor.TYPE_ACCELEROMETER);
        Sensor rotation = add(Sensor.TYPE_ROTATION_VECTOR);
        Recorder tilt = new Recorder(Sensor.TYPE_ACCELEROMETER);
        Recorder turn = new Recorder(Sensor.TYPE_ROTATION_VECTOR);
        controller.registerRequest(tilt);
        // The same request is registered a second time; the single entry expected below shows it
        // is not served twice.
        controller.registerRequest(tilt);
        controller.registerRequest(turn);
        // Registering requests starts the sensors.
        assertTrue(controller.isSensorRunning());

        send(accelerometer, 1, 2, 3);
        // Two events for one type; only the newer one, 4, 5, 6, is expected at the flush.
        send(accelerometer, 4, 5, 6);
        // Five rotation values, of which only the first four reach the request.
        send(rotation, 0, 0, 1, 0, 9);
        // Nothing is delivered as events arrive; requests wait for a flush.
        assertTrue(tilt.heard.isEmpty());
        controller.flushSensors();
        // A second flush with no new events delivers nothing, so each list still holds one entry.
        controller.flushSensors();

        // Three accelerometer values are padded to four with 0.0.
        assertEquals(Arrays.asList("[4.0, 5.0, 6.0, 0.0]"), tilt.heard);
        assertEquals(Arrays.asList("[0.0, 0.0, 1.0, 0.0]"), turn.heard);
    }

    @Test
    public void gravityFallsBackToTheAccelerometer() {
        Sensor accelerometer = add(Sensor.TYPE_ACCELEROMETER);
        Recorder gravity = new Recorder(Sensor.TYPE_GRAVITY);
        controller.registerRequest(gravity);

        // With no gravity sensor present, registration changes the request's type to the
        // accelerometer.
        assertEquals(Sensor.TYPE_ACCELEROMETER, gravity.type);
        send(accelerometer, 0, 9.8f, 0);
        controller.flushSensors();
        assertEquals(1, gravity.heard.size());
    }

    @Test
    public void pauseResumeAndStop() {
        Sensor accelerometer = add(Sensor.TYPE_ACCELEROMETER);
        Recorder tilt = new Recorder(Sensor.TYPE_ACCELEROMETER);
        controller.registerRequest(tilt);

        controller.pauseSensors();
        // Paused means not available, and events sent while paused are not delivered at the flush.
        assertFalse(controller.isSensorAvailable());
        send(accelerometer, 1, 1, 1);
        controller.flushSensors();
        assertTrue(tilt.heard.isEmpty());

        controller.resumeSensors();
        send(accelerometer, 2, 2, 2);
        controller.flushSensors();
        // After resume, the new event reaches the request at the next flush.
        assertEquals(1, tilt.heard.size());

        controller.stopSensors();
        // After stop, resume does not restart delivery, so the event sent now is not delivered.
        controller.resumeSensors();
        send(accelerometer, 3, 3, 3);
        controller.flushSensors();
        assertEquals(1, tilt.heard.size());
        // Stop also leaves the controller not running.
        assertFalse(controller.isSensorRunning());
    }

    @Test
    public void everyCallBeforeARequestIsHarmless() {
        // With no sensors and no requests, every call returns without error and both states stay
        // false.
        controller.flushSensors();
        controller.pauseSensors();
        controller.resumeSensors();
        controller.stopSensors();
        assertFalse(controller.isSensorAvailable());
        assertFalse(controller.isSensorRunning());
    }
}
