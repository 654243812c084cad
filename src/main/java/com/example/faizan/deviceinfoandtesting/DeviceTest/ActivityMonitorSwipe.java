/*
 * Turns a fling across the test area into a direction label. The area's touch listener feeds every
 * event to a GestureDetector, and the detector's listener compares the fling's first and last
 * points.
 */
package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.Utils.Toolbars;

/**
 * Swipe test: shows the direction of each swipe across the area, by its longer axis.
 */
public class ActivityMonitorSwipe extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_test_activity);
        Toolbars.setUp(this, "Swipe Test");
        final TextView area = findViewById(R.id.test_text);
        area.setText("Swipe in any direction");
        final GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            // Claiming ACTION_DOWN is required. SimpleOnGestureListener returns false here, which
            // would make the touch listener return false for the down event, so the area would get
            // none of the later events and onFling would never fire.
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                float dx = end.getX() - start.getX();
                float dy = end.getY() - start.getY();
                // The longer axis decides the direction, and a tie falls to the vertical branch.
                // For example, from (300, 200) to (50, 220), |dx| = 250 beats |dy| = 20, and dx is
                // negative, so the label reads "Left". A fling with no movement reads "Down",
                // since dy is not negative.
                if (Math.abs(dx) > Math.abs(dy)) {
                    area.setText(dx < 0 ? "Left" : "Right");
                } else {
                    area.setText(dy < 0 ? "Up" : "Down");
                }
                return true;
            }
        });
        area.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }
}
