// Stand-in for the sensor request type: a sensor type and the callback that takes its values.
package com.themekit.app.core;

public class SensorRequests {
    public abstract static class Request {
        public int type;

        public Request(int type) {
            this.type = type;
        }

        public abstract void onSensorValues(float[] values);
    }
}
