/*
 * Shows where each touch event lands on the test area. Coordinates are relative to the area and
 * truncated to whole pixels by the int cast.
 */
package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.Utils.Toolbars;

/**
 * Touch test: the whole area below the toolbar shows where the finger touches and moves.
 */
public class TouchScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_test_activity);
        Toolbars.setUp(this, "Touch Screen");
        final TextView area = findViewById(R.id.test_text);
        area.setText("Touch the screen");
        area.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Every action (down, move and up) overwrites the label, so it ends at the point
                // where the finger lifted. With several fingers, only pointer index 0 is shown.
                area.setText("X: " + (int) event.getX() + "  Y: " + (int) event.getY());
                // Consuming the down event is what lets the area receive the moves and the up that
                // follow.
                return true;
            }
        });
    }
}
