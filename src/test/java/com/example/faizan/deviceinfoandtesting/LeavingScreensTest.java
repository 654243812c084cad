/*
 * Opens every screen in SCREENS twice under Robolectric and checks that each way of leaving
 * finishes it: first a back key press and release, then a click on every image button in the
 * screen's toolbar. Each assertion carries the screen's simple name, so a failure names the screen
 * that stayed open. The sticky battery broadcast and DeviceTestScreensTest.knowTheBundledTrack
 * both run once, before the loop, so every screen opens with them already in place.
 */
package com.example.faizan.deviceinfoandtesting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.example.faizan.deviceinfoandtesting.DeviceTest.ActivityMonitorSwipe;
import com.example.faizan.deviceinfoandtesting.DeviceTest.CameraTest;
import com.example.faizan.deviceinfoandtesting.DeviceTest.CompassActivity;
import com.example.faizan.deviceinfoandtesting.DeviceTest.DeviceTestScreensTest;
import com.example.faizan.deviceinfoandtesting.DeviceTest.FingerPrint;
import com.example.faizan.deviceinfoandtesting.DeviceTest.FlashLightActivity;
import com.example.faizan.deviceinfoandtesting.DeviceTest.Microphone;
import com.example.faizan.deviceinfoandtesting.DeviceTest.MonitorColorActivity;
import com.example.faizan.deviceinfoandtesting.DeviceTest.MultiTouchActivity;
import com.example.faizan.deviceinfoandtesting.DeviceTest.SoundAndVibration;
import com.example.faizan.deviceinfoandtesting.DeviceTest.TestDeviceActivity;
import com.example.faizan.deviceinfoandtesting.DeviceTest.TouchScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.example.faizan.deviceinfoandtesting.Screens.open;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LeavingScreensTest {
    /**
     * Every entry must be an Activity subclass, or asSubclass throws ClassCastException. Every
     * entry's layout must also hold R.id.toolbar, or findViewById returns null and the toolbar
     * loop throws.
     */
    private static final Class<?>[] SCREENS = {DeviceInfoActivity.class, Device.class, CPU.class, Battery.class,
            SoftwareInfo.class, Network.class, WifiBluetooth.class, Display.class, AppMonitor.class,
            AppDetailActivity.class, Scesnsors.class, TestDeviceActivity.class, MonitorColorActivity.class,
            TouchScreen.class, MultiTouchActivity.class, FingerPrint.class, CameraTest.class, SoundAndVibration.class,
            FlashLightActivity.class, CompassActivity.class, Microphone.class, ActivityMonitorSwipe.class};

    @Test
    public void theBackKeyAndTheToolbarArrowCloseEveryScreen() {
        // A phone always holds the battery's sticky broadcast, which Battery reads.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        DeviceTestScreensTest.knowTheBundledTrack();
        for (Class<?> screen : SCREENS) {
            Activity byKey = open(screen.asSubclass(Activity.class));
            // Both the down and the up event are sent because Activity starts tracking back on key
            // down and only calls onBackPressed on the matching key up.
            byKey.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            byKey.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(screen.getSimpleName(), byKey.isFinishing());

            // A fresh instance is opened because the first one is already finishing and would pass
            // the second check whatever the arrow did.
            Activity byArrow = open(screen.asSubclass(Activity.class));
            Toolbar toolbar = byArrow.findViewById(R.id.toolbar);
            // Every ImageButton child is clicked rather than one looked up by id, since the
            // toolbar's up arrow is such a child. If a toolbar has none, nothing is clicked and
            // the check below fails.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof ImageButton) {
                    child.performClick();
                }
            }
            assertTrue(screen.getSimpleName(), byArrow.isFinishing());
        }
    }
}
