/*
 * Robolectric tests for RotationCalculator and RotationState, using rotation vector events built
 * by hand. The first event after creation or reset becomes a reference and gives null; later
 * events give angles measured from it.
 */
package com.melrevia.u2beu2d1.u2beu2d1.sensor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class RotationCalculatorTest {
    /**
     * About 0.7071, which is both the sine and the cosine of 45 degrees, the half angle of a
     * quarter turn.
     */
    private static final float HALF = (float) Math.sqrt(0.5);

    private static SensorEvent event(int type, float... values) {
        // An event from a shadow sensor of the given type, carrying exactly the given values.
        return SensorEventBuilder.newBuilder(ShadowSensor.newInstance(type), values).build();
    }

    @Test
    public void anglesAreMeasuredAgainstTheReference() {
        RotationCalculator calculator = new RotationCalculator();
        // (0, 0, 0, 1) is the identity rotation: w is 1 and the axis part is zero. (0, 0, HALF,
        // HALF) is a quarter turn about the z axis.
        SensorEvent identity = event(Sensor.TYPE_ROTATION_VECTOR, 0, 0, 0, 1);
        SensorEvent quarterTurn = event(Sensor.TYPE_ROTATION_VECTOR, 0, 0, HALF, HALF);

        // The first call stores the identity as the reference and returns null.
        assertNull(calculator.computeAngles(RuntimeEnvironment.getApplication(), identity));
        float[] angles = calculator.computeAngles(RuntimeEnvironment.getApplication(), quarterTurn);
        // A quarter turn from the identity: only the size of the first angle, about pi/2, is
        // checked, so either sign passes.
        assertEquals(Math.PI / 2, Math.abs(angles[0]), 1e-4);

        // After reset there is no reference, so the next event becomes the new one.
        calculator.reset();
        assertNull(calculator.computeAngles(RuntimeEnvironment.getApplication(), quarterTurn));
        // The same rotation as the reference gives all three angles near zero.
        assertArrayEquals(new float[3], calculator.computeAngles(RuntimeEnvironment.getApplication(), quarterTurn), 1e-4f);
        // A null event gives null instead of throwing.
        assertNull(calculator.computeAngles(RuntimeEnvironment.getApplication(), null));
    }

    @Test
    public void valuesLongerThanFourAreCut() {
        RotationCalculator calculator = new RotationCalculator();
        SensorEvent five = event(Sensor.TYPE_ROTATION_VECTOR, 1, 2, 3, 4, 5);
        SensorEvent three = event(Sensor.TYPE_ROTATION_VECTOR, 1, 2, 3);
        // Longer arrays are cut to their first four values; shorter arrays come back as the same
        // array object.
        assertArrayEquals(new float[]{1, 2, 3, 4}, calculator.truncateValues(five), 0f);
        assertSame(three.values, calculator.truncateValues(three));
    }

    @Test
    public void rotationStateKeepsTheLastValuesPerType() {
        RotationState state = new RotationState();
        // A new state holds the 4x4 identity matrix as 16 floats.
        assertArrayEquals(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}, state.getRotationMatrix(), 0f);
        SensorEvent accelerometer = event(Sensor.TYPE_ACCELEROMETER, 0, 9.8f, 0);
        SensorEvent gravity = event(Sensor.TYPE_GRAVITY, 0, 9.7f, 0);
        SensorEvent rotation = event(Sensor.TYPE_ROTATION_VECTOR, 0, 0, HALF, HALF);
        state.onSensorEvent(accelerometer);
        state.onSensorEvent(gravity);
        // Each event is stored under its sensor type, and the last one also sets the last values
        // and the sensor type.
        state.onSensorEvent(rotation);

        // assertSame: the state keeps the events' own arrays, not copies.
        assertSame(accelerometer.values, state.getAccelerometer());
        assertSame(gravity.values, state.getGravity());
        assertSame(rotation.values, state.getRotationVector());
        assertSame(rotation.values, state.getLastValues());
        assertEquals(Sensor.TYPE_ROTATION_VECTOR, state.getSensorType());
        // For 90 degrees about z, index 1 of the row-major matrix is -sin 90 = -1; from the
        // quaternion this is -2 times HALF times HALF.
        assertEquals(-1f, state.getRotationMatrix()[1], 1e-5f);
    }
}
