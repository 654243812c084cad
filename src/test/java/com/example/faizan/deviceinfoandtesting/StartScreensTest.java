/*
 * Finds this app's launcher activities the way a launcher does, opens each one, and records its
 * label followed by all the non-empty text it shows. Each record is also printed as it is made.
 * The records follow the order the package manager returns. The tiles of TestDeviceActivity's grid
 * are then rendered one by one through its adapter. Both the records and the tile texts are
 * checked against fixed lists.
 */
package com.example.faizan.deviceinfoandtesting;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.GridView;

import com.example.faizan.deviceinfoandtesting.DeviceTest.TestDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.example.faizan.deviceinfoandtesting.Screens.open;
import static org.junit.Assert.assertEquals;

/**
 * Starts the app's launcher screens as a launcher finds them and prints what each one shows:
 * mvn -q test -Dtest=StartScreensTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Test
    public void bothLauncherScreensOpenWithTheirCardsAndTiles() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // setPackage limits the query to this app's own launcher entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> shown = new ArrayList<>();
        for (ResolveInfo entry : packages.queryIntentActivities(launcher, 0)) {
            // Class.forName throws ClassNotFoundException for a name it cannot load, which is why
            // the test declares throws Exception.
            Activity screen = open(Class.forName(entry.activityInfo.name).asSubclass(Activity.class));
            shown.add(entry.loadLabel(packages) + ": " + Screens.screen(screen));
            System.out.println(shown.get(shown.size() - 1));
        }
        GridView grid = open(TestDeviceActivity.class).findViewById(R.id.grid);
        List<String> tiles = new ArrayList<>();
        // Passing a null convertView makes the adapter build a fresh view for each of its
        // positions.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            tiles.add(Screens.texts(grid.getAdapter().getView(i, null, grid)));
        }
        // The expected Device Testing record is built from the tile texts, so it only matches if
        // the screen shows exactly those texts after its own title.
        assertEquals(Arrays.asList("Device Information: Device Information | Hardware Info | CPU | Battery"
                + " | Software Info | Network | Wifi Bluetooth NFC | Display | App Monitor | Sensors | Rate Us",
                "Device Testing: Device Testing | " + String.join(" | ", tiles)), shown);
        // Eleven tiles are expected, in grid order, ending with Rate Us.
        assertEquals(Arrays.asList("Color Test", "Touch Screen", "Multi Touch", "Fingerprint", "Camera",
                "Sound & Vibration", "Flashlight", "Compass", "Microphone", "Swipe Test", "Rate Us"), tiles);
    }
}
