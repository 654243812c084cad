/*
 * Runs the device-information screens under Robolectric against controlled system state: a set
 * memory total, sticky battery broadcasts, build values, screen qualifiers, installed packages and
 * shadow sensors. It then compares the text the Screens helpers read from each screen. Each test
 * sets that state before opening the screen, since the values are expected on the screen's first
 * rendering. The two App Monitor tests replace the AsyncTask executor, which lets them decide when
 * a load's background part runs and when its result reaches the main looper.
 */
package com.example.faizan.deviceinfoandtesting;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.common.util.concurrent.MoreExecutors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.example.faizan.deviceinfoandtesting.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoScreensTest {
    /**
     * The application whose system services each test fakes before a screen reads them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void menuCardsOpenTheirScreensAndRateUsOpensTheStore() {
        DeviceInfoActivity menu = open(DeviceInfoActivity.class);
        // cards and screens are parallel arrays: tapping the card at each index must start the
        // class at the same index. Each tap is checked against the next started intent, one at a
        // time.
        int[] cards = {R.id.info_card, R.id.cpu_system_card, R.id.battery_card, R.id.software_info, R.id.network_card,
                R.id.wifi_card, R.id.display_card, R.id.app_monitor_card, R.id.scensor_card};
        Class<?>[] screens = {Device.class, CPU.class, Battery.class, SoftwareInfo.class, Network.class,
                WifiBluetooth.class, Display.class, AppMonitor.class, Scesnsors.class};
        for (int i = 0; i < cards.length; i++) {
            Screens.tap(menu, cards[i]);
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // The rate card starts a view intent on the store's details page instead of one of the
        // app's own screens.
        Screens.tap(menu, R.id.rate_us_info_card);
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void cpuShowsCpuinfoCoresAbisAndMemoryInGigabytes() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 3L << 30 is 3 × 2^30 bytes. The expected "3.00GB" row means the total is divided by 1024
        // three times and shown with two decimals.
        memory.totalMem = 3L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        List<String> rows = Screens.rows(open(CPU.class), R.id.SettingList);
        // Builds the expected hardware row from the host's own /proc/cpuinfo. It takes the text
        // after the first colon of the first line that starts with "Hardware", trimmed; with no
        // such line, the expected row is the title alone.
        String hardware = Files.readAllLines(Paths.get("/proc/cpuinfo")).stream().filter(l -> l.startsWith("Hardware"))
                .map(l -> " | " + l.substring(l.indexOf(':') + 1).trim()).findFirst().orElse("");
        assertEquals("CPU Hardware" + hardware, rows.get(0));
        assertEquals("Cores | " + Runtime.getRuntime().availableProcessors(), rows.get(1));
        // ABIs are joined by newlines, and one more newline follows the last.
        assertEquals("Supported ABIs | " + String.join("\n", Build.SUPPORTED_ABIS) + "\n", rows.get(5));
        assertEquals("Total RAM | 3.00GB", rows.get(8));
        // Thirteen rows in all; the indices checked above assume this order.
        assertEquals(13, rows.size());
    }

    @Test
    public void batteryShowsTheReadingsOfTheBatteryBroadcast() {
        // Sent sticky before the screen opens, so the reading is already available when the screen
        // is created.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_PRESENT, true));
        // Temperature arrives in tenths of a degree, so 315 shows as 31.5 C. A level of 57 on a
        // scale of 100 shows as 57%.
        assertEquals("Battery | Battery | Available | Level | 57% | Maximum Level | Health | Good | Charging | Charging USB"
                + " | Technology | Li-ion | Temperature | 31.5 C | Voltage | 4200 mv", Screens.screen(open(Battery.class)));
    }

    @Test
    public void batteryNamesOtherHealthChargingAndAbsence() {
        // Sets only health, plug and presence, to check the wording for an overheating battery, AC
        // charging and an absent battery.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_PRESENT, false));
        Battery battery = open(Battery.class);
        // The screen's fields are read directly, so these names must stay visible to this package.
        assertEquals("Having issues", battery.mBatteryHealth.getText().toString());
        assertEquals("Charging AC", battery.mBatteryStatus.getText().toString());
        assertEquals("Not Available", battery.mBatteryPresent.getText().toString());
    }

    @Test
    public void softwareShowsTheBuildValues() {
        // Sets a known incremental string so its row can be checked exactly.
        ShadowBuild.setVersionIncremental("eng.1234");
        List<String> rows = Screens.rows(open(SoftwareInfo.class), R.id.SettingList);
        assertEquals("OS Version | " + Build.VERSION.RELEASE, rows.get(0));
        assertEquals("Build Code Name | " + Build.VERSION.CODENAME, rows.get(2));
        assertEquals("Incremental | eng.1234", rows.get(3));
    }

    @Test
    public void displayShowsTheScreenThatIsSet() {
        // 360 × 640 dp at xhdpi (2 pixels per dp) is 720 × 1280 pixels. The resolution row puts
        // the larger side first, giving 1280x720.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        assertEquals(Arrays.asList("Resolution | 1280x720", "Density | XHDPI", "Orientation | Portrait"),
                Screens.rows(open(Display.class), R.id.SettingList).subList(1, 4));
        // "+land" adds landscape to the current qualifiers, and a fresh screen is opened to pick
        // it up.
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals("Orientation | Landscape", Screens.rows(open(Display.class), R.id.SettingList).get(3));
    }

    @Test
    public void appMonitorListsAnInstalledAppAndItsCardOpensItsDetails() {
        PackageInfo demo = new PackageInfo();
        demo.packageName = "com.example.demo";
        demo.versionName = "2.1";
        demo.versionCode = 21;
        // 36 and 60 hours after the epoch both fall at noon UTC. Any time zone less than twelve
        // hours away keeps the same calendar days for the expected rows.
        demo.firstInstallTime = 36 * 3600000L; // noon, so that the day holds in any time zone
        demo.lastUpdateTime = 60 * 3600000L;
        demo.applicationInfo = new ApplicationInfo();
        demo.applicationInfo.packageName = demo.packageName;
        demo.applicationInfo.nonLocalizedLabel = "Demo";
        shadowOf(app.getPackageManager()).installPackage(demo);
        // A direct executor runs the load's background part on the calling thread. Its result is
        // still posted to the main looper, which is why the looper is idled after opening.
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());

        AppMonitor monitor = open(AppMonitor.class);
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading Applications...", shadowOf(loading).getMessage());
        // The loading dialog must have shown its message and been dismissed once the list was
        // handed over.
        assertTrue(shadowOf(loading).hasBeenDismissed());
        List<String> rows = Screens.rows(monitor, R.id.SettingList);
        // Rows list the app name, then the package name. The index found here is used to click the
        // same card below.
        int index = rows.indexOf("Demo | com.example.demo");
        assertTrue(rows.toString(), index >= 0);
        RecyclerView list = monitor.findViewById(R.id.SettingList);
        // The click goes to the card view inside the row, which is what starts the detail screen.
        list.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.card).performClick();

        Intent detail = shadowOf(monitor).getNextStartedActivity();
        assertEquals(AppDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the exact intent the monitor started, so it reads
        // whatever the click put there.
        assertEquals(Arrays.asList("Application Name | Demo", "Version | 2.1", "Version Code | 21",
                "First Install | 02/01/1970", "Last Update | 03/01/1970"),
                Screens.rows(Robolectric.buildActivity(AppDetailActivity.class, detail).setup().get(), R.id.SettingList));
    }

    @Test
    public void appMonitorOpenedAgainKeepsItsRowsUntilTheNewLoadHandsItsListOver() {
        // Tasks are collected instead of run, so the test decides when each load's background part
        // runs.
        List<Runnable> loads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        open(AppMonitor.class);
        // The first screen's load runs, and idling hands its list over before a new app is
        // installed.
        loads.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        shadowOf(app.getPackageManager()).installPackage(installed);

        // Whatever the second screen shows before its own load completes must stay unchanged until
        // the hand-over. The hand-over then adds exactly the one newly installed app.
        RecyclerView list = open(AppMonitor.class).findViewById(R.id.SettingList);
        int shown = list.getAdapter().getItemCount();
        loads.remove(0).run(); // the load's background part; what it hands over is still to run
        assertEquals(shown, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void sensorsShowOneCardPerSensor() {
        SensorManager manager = app.getSystemService(SensorManager.class);
        // The light sensor is added first yet is expected second, so the list does not follow the
        // order of addition. Fields never set show their defaults: a null vendor, version 0 and
        // 0.0 for floats.
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(light).setName("Light");
        shadowOf(light).setMaximumRange(1000f);
        shadowOf(manager).addSensor(light);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(gyroscope).setName("Gyroscope");
        shadowOf(gyroscope).setMinDelay(5000);
        shadowOf(manager).addSensor(gyroscope);
        assertEquals(Arrays.asList(
                "Gyroscope | Type | 4 | Vendor | null | Version | 0 | Resolution | 0.0 | Min Delay | 5000 | Max Range | 0.0 | Power | 0.0",
                "Light | Type | 5 | Vendor | null | Version | 0 | Resolution | 0.0 | Min Delay | 0 | Max Range | 1000.0 | Power | 0.0"),
                Screens.rows(open(Scesnsors.class), R.id.SettingList));
    }
}
