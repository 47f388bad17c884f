/*
 * Holds the latest readings from motion sensors and keeps a 4x4 rotation matrix in step with
 * rotation-vector input. Events arrive through onSensorEvent, which records the type and raw
 * values of every event and then routes accelerometer, rotation-vector and gravity readings to
 * their own fields; the setters can also be called directly. getRotationMatrix returns the
 * internal matrix, which later rotation-vector updates overwrite in place.
 */
package com.melrevia.u2beu2d1.u2beu2d1.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

public class RotationState {
    private float[] rotationMatrix = new float[16];
    private float[] rotationVector;
    private int sensorType;

    private float[] lastValues;
    private float[] gravityValues;
    private float[] accelerometerValues;

    public RotationState() {
        // Elements 0, 5, 10 and 15 are the diagonal of the 4x4 matrix, so until a rotation-vector
        // event arrives the matrix is the identity.
        rotationMatrix[0] = 1;
        rotationMatrix[5] = 1;
        rotationMatrix[10] = 1;
        rotationMatrix[15] = 1;
    }

    public void setAccelerometer(float[] values) {
        this.accelerometerValues = values;
    }

    public float[] getRotationMatrix() {
        return rotationMatrix;
    }

    /**
     * Sets the gravity values for the device.
     *
     * @param values from gravity type sensor.
     */
    public void setGravity(float[] values) {
        gravityValues = values;
    }

    public float[] getLastValues() {
        return lastValues;
    }

    public float[] getRotationVector() {
        return rotationVector;
    }

    public int getSensorType() {
        return sensorType;
    }

    public void onSensorEvent(SensorEvent event) {
        sensorType = event.sensor.getType();
        // Keeps a reference to the event's array rather than a copy; sensor types other than the
        // three below stop here after updating sensorType and lastValues.
        lastValues = event.values;
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            setAccelerometer(event.values);
        } else if (sensorType == Sensor.TYPE_ROTATION_VECTOR) {
            updateRotationVector(event.values);
        } else if (sensorType == Sensor.TYPE_GRAVITY) {
            setGravity(event.values);
        }
    }

    /**
     * @return the most recently set gravity values.
     */
    public float[] getGravity() {
        return gravityValues;
    }

    /**
     * @return the most recently set accelerometer values.
     */
    public float[] getAccelerometer() {
        return accelerometerValues;
    }

    public void updateRotationVector(float[] values) {
        rotationVector = values;
        // Fills the 16-element array in place as a 4x4 matrix, so a reference already returned by
        // getRotationMatrix sees the new rotation.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
    }
}
