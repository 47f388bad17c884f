package com.melrevia.u2beu2d1.u2beu2d1.sensor;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.WindowManager;

class RotationCalculator {
    private float[] deltaRotation;
    private boolean hasReference = false;

    private float[] referenceRotation;
    private float[] currentRotation;
    private float[] angles;
    private float[] truncatedValues;

    public RotationCalculator() {
        angles = new float[3];
        referenceRotation = new float[16];
        currentRotation = new float[16];
        deltaRotation = new float[16];
    }

    /**
     * Reset the calculator so that the next call to computeAngles will see it
     * as a new reference frame.
     */
    public void reset() {
        hasReference = false;
    }

    protected void setReference(float[] values) {
        SensorManager.getRotationMatrixFromVector(referenceRotation, values);
        hasReference = true;
    }

    /**
     * Computes the three axes rotation change, in angle, from the event.
     *
     * @param context the context to get the current display rotation.
     * @param event   the rotation sensor event.
     * @return a 3 vector rotation from when reset was last called, or null when a new reference was taken.
     */
    public float[] computeAngles(Context context, SensorEvent event) {
        // The returned array is reused and overwritten by the next call. getAngleChange gives
        // radians about the z, x and y axes, relative to the reference.
        if (event == null) return null;
        float[] values = truncateValues(event);
        // The first event after construction or reset only becomes the reference.
        if (!hasReference) {
            setReference(values);
            return null;
        } else {
            SensorManager.getRotationMatrixFromVector(currentRotation, values);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getRotation();
            SensorManager.getAngleChange(angles, currentRotation, referenceRotation);
            return angles;
        }
    }

    /**
     * At most four values are passed on, copied into a reused buffer, since the vector-to-matrix
     * conversion takes x, y, z and w. Shorter arrays are returned as they came, without copying.
     */
    float[] truncateValues(SensorEvent event) {
        if (event.values.length > 4) {
            if (truncatedValues == null) truncatedValues = new float[4];
            System.arraycopy(event.values, 0, truncatedValues, 0, 4);
            return truncatedValues;
        }
        return event.values;
    }
}
