/*
 * Fans Android sensor events out to subscribed requests through one channel per sensor type.
 * registerRequest marks the hub started and attaches the request to its type's channel,
 * registering the device sensor once; a single shared listener copies each incoming event into its
 * channel's buffer, and nothing reaches the requests until flushChannels pushes changed buffers to
 * them on the caller's thread. pause and resume unregister and re-register the sensors while
 * keeping requests, whereas stop also drops every request. The channel list only grows: channels
 * are reused and never removed.
 */
package com.melrevia.u2beu2d1.u2beu2d1.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.themekit.app.core.SensorRequests;

import java.util.ArrayList;

public class SensorHub {
    private SensorManager sensorManager;
    private ArrayList<SensorChannel> channels;
    private boolean registered;
    private boolean started = false;
    /**
     * Cleared in the constructor when the device reports no default gravity sensor; addRequest
     * consults it to redirect gravity requests.
     */
    private boolean gravityAvailable = true;
    private SensorEventListener listener;

    public SensorHub(SensorManager sensorManager) {
        registered = false;
        channels = new ArrayList<>();
        this.sensorManager = sensorManager;
        if (sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) == null) {
            gravityAvailable = false;
        }

        listener = new SensorEventListener() {
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }

            // Looks up the channel by event type, creating one if absent, and only stores the
            // values; requests are notified later by flushChannels.
            public void onSensorChanged(SensorEvent event) {
                findOrCreateChannel(event.sensor.getType()).updateValues(
                        event.values);
            }
        };
    }

    private void addRequest(SensorRequests.Request request) {
        // Without a gravity sensor the request object itself is rewritten to the accelerometer
        // type, so it joins the accelerometer channel and the caller sees the changed type
        // afterwards.
        if(request.type == Sensor.TYPE_GRAVITY && !gravityAvailable){
            request.type = Sensor.TYPE_ACCELEROMETER;
        }
        SensorChannel c = findOrCreateChannel(request.type);
        c.addListener(request);
        registerSensor(c);
    }

    /**
     * registered turns true for any channel passed in, including types the switch below does not
     * register, so isRegistered reports true after any request.
     */
    private void registerSensor(SensorChannel c) {
        if (!registered) {
            registered = true;
        }
        try {
            // sensorRegistered prevents a second registerListener call for a channel that already
            // has its sensor, and unregisterSensors clears it so resume can register again. Only
            // accelerometer, gyroscope, rotation vector and gravity get a sensor; other types keep
            // a channel and listeners but receive no events. Rotation vector and gravity use the
            // faster SENSOR_DELAY_GAME rate, the others SENSOR_DELAY_NORMAL.
            if (!c.sensorRegistered) {
                switch (c.sensorType) {
                    case Sensor.TYPE_ACCELEROMETER:
                        c.sensorRegistered = true;
                        sensorManager.registerListener(listener,
                                sensorManager
                                        .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                                SensorManager.SENSOR_DELAY_NORMAL);
                        break;
                    case Sensor.TYPE_GYROSCOPE:
                        c.sensorRegistered = true;
                        sensorManager.registerListener(listener,
                                sensorManager
                                        .getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                                SensorManager.SENSOR_DELAY_NORMAL);
                        break;
                    case Sensor.TYPE_ROTATION_VECTOR:
                        c.sensorRegistered = true;
                        sensorManager.registerListener(listener,
                                sensorManager
                                        .getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                                SensorManager.SENSOR_DELAY_GAME);
                        break;
                    case Sensor.TYPE_GRAVITY:
                        c.sensorRegistered = true;
                        sensorManager.registerListener(listener,
                                sensorManager
                                        .getDefaultSensor(Sensor.TYPE_GRAVITY),
                                SensorManager.SENSOR_DELAY_GAME);
                    default:
                        break;
                }
            }
        } catch(Exception e){
            // registration failures are ignored
        }
    }

    private void unregisterSensors(boolean removeAll) {
        if (registered) {
            // One call detaches the shared listener from every sensor at once, which is why every
            // channel's flag is reset in the loop below.
            sensorManager.unregisterListener(listener);
            registered = false;
            for (int i = 0; i < channels.size(); i++) {
                SensorChannel c = channels.get(i);
                c.sensorRegistered = false;
                // removeAll is true only when called from stop; pause keeps the requests so resume
                // can serve them again.
                if (removeAll) {
                    c.clearListeners();
                }
            }
        }
    }

    private void reregisterSensors() {
        for (int i = 0; i < channels.size(); i++) {
            SensorChannel c = channels.get(i);
            registerSensor(c);
        }
    }

    public void pause() {
        // started stays true, which is what lets resume re-register later; a pause before any
        // request does nothing.
        if (started) unregisterSensors(false);
    }

    public void stop() {
        if (started) {
            started = false;
            unregisterSensors(true);
        }
    }

    public void resume() {
        // Registers each channel whose flag is cleared; without a prior pause the flags are still
        // set, so nothing new is registered.
        if (started) reregisterSensors();
    }

    public SensorChannel findOrCreateChannel(int sensorType) {
        for (int i = 0; i < channels.size(); i++) {
            SensorChannel c = channels.get(i);
            if (c.sensorType == sensorType) return c;
        }

        // No channel exists for this type yet; the new one is appended and kept for the hub's
        // lifetime.
        SensorChannel c = new SensorChannel(sensorType);
        channels.add(c);
        return c;
    }

    public void registerRequest(SensorRequests.Request request) {
        if (!started) {
            started = true;
        }
        addRequest(request);
    }

    public boolean isGravityAvailable() {
        return gravityAvailable;
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean isStarted() {
        return started;
    }

    public void flushChannels() {
        // Nothing is delivered while sensors are unregistered, so values changed before a pause
        // stay pending until registration resumes and the next flush.
        if (registered) {
            for (int i = 0; i < channels.size(); i++) {
                SensorChannel c = channels.get(i);
                c.flushToListeners();
            }
        }
    }


    public static class SensorChannel {
        protected int sensorType;
        protected boolean sensorRegistered;
        ArrayList<SensorRequests.Request> listeners;
        private float[] latestValues;
        private boolean valuesChanged;

        public SensorChannel(int sensorType) {
            this.listeners = new ArrayList<>();
            this.latestValues = new float[4];
            this.valuesChanged = false;
            this.sensorType = sensorType;
        }

        public void flushToListeners() {
             // Each change is delivered at most once because the flag is cleared before notifying;
             // every listener receives the channel's own latestValues array, which later events
             // overwrite in place.
             if(valuesChanged){
                 valuesChanged = false;
                 for (int i = 0; i < listeners.size(); i++) {
                     listeners.get(i).onSensorValues(latestValues);
                 }
             }
        }

        public void clearListeners() {
            listeners.clear();
        }

        public void addListener(SensorRequests.Request r) {
            // contains compares with equals, so adding the same request twice leaves a single
            // entry.
            if (!listeners.contains(r)) {
                listeners.add(r);
            }
        }

        public void updateValues(float[] values) {
            valuesChanged = true;
            // Copies at most four values: a five-element rotation vector keeps its first four,
            // while a three-element accelerometer reading leaves index 3 at its previous value, 0
            // initially.
            int count = values.length > latestValues.length ? latestValues.length : values.length;

            for (int i = 0; i < count; i++) {
                latestValues[i] = values[i];
            }
        }
    }
}
