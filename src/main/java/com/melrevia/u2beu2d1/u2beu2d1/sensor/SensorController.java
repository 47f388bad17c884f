/*
 * Gives callers one entry point to a SensorHub that is created lazily on the first
 * registerRequest, using the sensor service of the context passed to the constructor. Every other
 * method does nothing or returns false until that first request, so pause, resume, stop and flush
 * calls made earlier are dropped.
 */
package com.melrevia.u2beu2d1.u2beu2d1.sensor;

import android.content.Context;
import android.hardware.SensorManager;

import com.themekit.app.core.SensorRequests;

public class SensorController {
    private SensorHub sensorHub;

    private Context context;

    public SensorController(Context context) {
        this.context = context;
    }

    private void initSensorHub(Context context) {
        if (sensorHub == null) {
            sensorHub = new SensorHub((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        }
    }

    /**
     * Reports the hub's registered flag, which turns true when a request is added and false after
     * pause or stop, not whether the device has a given sensor.
     */
    public boolean isSensorAvailable() {
        if (sensorHub == null) return false;
        return sensorHub.isRegistered();
    }

    public void flushSensors() {
        if (sensorHub != null) {
            sensorHub.flushChannels();
        }
    }

    public boolean isSensorRunning() {
        if (sensorHub == null) return false;
        return sensorHub.isStarted();
    }

    public void stopSensors() {
        if (sensorHub != null) {
            sensorHub.stop();
        }
    }

    /**
     * The only method that creates the hub, so sensors can only be brought up through a request.
     */
    public void registerRequest(SensorRequests.Request request) {
        initSensorHub(context);
        sensorHub.registerRequest(request);
    }

    public void pauseSensors() {
        if (sensorHub != null) {
            sensorHub.pause();
        }
    }

    public void resumeSensors() {
        if (sensorHub != null) {
            sensorHub.resume();
        }
    }
}
