/*
 * Rebuilds the finger count and each finger's whole-pixel coordinates on every touch event over
 * the area. Fingers are numbered by their slot in the current event, not by pointer id, so the
 * numbers shift when a finger lifts.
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
 * Multi-touch test: shows how many fingers touch the area and where each one is.
 */
public class MultiTouchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_test_activity);
        Toolbars.setUp(this, "Multi Touch");
        final TextView area = findViewById(R.id.test_text);
        area.setText("Touch the screen with several fingers");
        area.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getActionMasked();
                // The finger that is lifting still stands in its own event; the last one's lifting
                // leaves none.
                boolean allUp = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
                // On ACTION_POINTER_UP, the lifting pointer is still in the event at
                // getActionIndex, so it is skipped. For any other action, -1 matches no index and
                // nobody is skipped. For example, with two fingers down and index 0 lifting, only
                // the finger at (30, 40) is listed, as Finger 1.
                int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
                int fingers = 0;
                StringBuilder where = new StringBuilder();
                // The allUp check stops the loop before its first pass, so ACTION_UP and
                // ACTION_CANCEL show "Fingers: 0" with no lines.
                for (int i = 0; i < event.getPointerCount() && !allUp; i++) {
                    if (i != lifted) {
                        fingers++;
                        where.append("\nFinger ").append(fingers).append(": X ").append((int) event.getX(i))
                                .append("  Y ").append((int) event.getY(i));
                    }
                }
                area.setText("Fingers: " + fingers + where);
                // Returning true keeps the area receiving the rest of the gesture, including the
                // later pointer-down and pointer-up events.
                return true;
            }
        });
    }
}
