/*
 * Computes a compass heading from the latest accelerometer and magnetometer samples. Listening
 * starts in onResume and ends in onPause, so samples arrive only while the screen is in front.
 * Each sample replaces the stored copy for its sensor. Once both copies exist, every new sample
 * recomputes the rotation matrix, the azimuth and the label.
 */
package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.Utils.Toolbars;

/**
 * Compass test: while visible, turns the accelerometer's and the magnetometer's readings into the
 * heading, shown in degrees with its direction.
 */
public class CompassActivity extends AppCompatActivity implements SensorEventListener {
    /**
     * Indexed by quarter turns clockwise from north.
     */
    private static final String[] DIRECTIONS = {"N", "E", "S", "W"};
    private SensorManager sensorManager;
    private TextView heading;
    /**
     * Each stays null until its sensor's first sample arrives, and the waiting text stays until
     * both are set.
     */
    private float[] gravity;
    private float[] geomagnetic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_test_activity);
        Toolbars.setUp(this, "Compass");
        heading = findViewById(R.id.test_text);
        heading.setText("Waiting for the sensors");
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Cloned because the framework may reuse the event's values array for later events.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float[] rotation = new float[9];
        if (gravity != null && geomagnetic != null
                && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
            // The azimuth comes in radians from -π to π. After conversion and rounding, adding 360
            // and taking the remainder maps it into 0..359; for example, -90 becomes 270.
            int degrees = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
            // Adding 45 before the integer division rounds to the nearest quarter. 44 gives index
            // 0 (N), 45 gives 1 (E), and 315..359 reach 4, which the modulo folds back to N.
            heading.setText(degrees + "° " + DIRECTIONS[((degrees + 45) / 90) % 4]);
        }
    }

    /**
     * Accuracy reports are ignored; the heading is shown whatever accuracy the sensors claim.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
