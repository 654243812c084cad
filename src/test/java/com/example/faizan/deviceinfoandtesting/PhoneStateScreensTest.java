/*
 * Tests the Device, Network and WifiBluetooth screens, which ask for READ_PHONE_STATE when they
 * open. The telephony shadow's values are set before open, so the rows the screen builds reflect
 * them. answer plays the user's reply to the screen's last request, and the tests then read the
 * rows, the latest toast, the finishing state or the next started activity. Whether the package
 * manager reports that a rationale should be shown decides between the toast-and-close path and
 * the app-settings path.
 */
package com.example.faizan.deviceinfoandtesting;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.example.faizan.deviceinfoandtesting.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens that ask for READ_PHONE_STATE before they show their lists.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneStateScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set before a screen opens, so that the screen reads these telephony values when it builds
     * its rows.
     */
    private final ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));

    /** Answers the screen's permission request as the user would, granting the permission or not. */
    public static void answer(Activity screen, boolean grant) {
        // The screen must already have requested a permission; otherwise this is null and the next
        // lines throw.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        if (grant) {
            // The grant also goes to the application, so later permission checks pass as well, not
            // just the callback.
            shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Only one result is sent, which matches a single-permission request. With several
        // permissions requested, only the first would get an answer.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void deviceShowsPhoneTypeAndIdentityRowsOnceGranted() {
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        Device device = open(Device.class);
        // Before the answer, no adapter exists: the rows are only built once the permission is
        // granted.
        assertNull(device.madaptor);
        answer(device, true);
        List<String> rows = Screens.rows(device, R.id.SettingList);
        // With CDMA set above, row 0 reads "Phone Type | CDMA"; row 2 holds the model and the last
        // row, 16, holds the release.
        assertEquals(17, rows.size());
        assertEquals("Phone Type | CDMA", rows.get(0));
        assertEquals("Model | " + Build.MODEL, rows.get(2));
        assertEquals("Build Version Release | " + Build.VERSION.RELEASE, rows.get(16));
    }

    @Test
    public void deviceDeniedToastsAndCloses() {
        // A rationale still on offer makes the denial temporary, so the screen toasts and finishes
        // instead of sending the user to Settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        Device device = open(Device.class);
        answer(device, false);
        assertEquals("Please grant permissions", ShadowToast.getTextOfLatestToast());
        assertTrue(device.isFinishing());
    }

    @Test
    public void deviceDeniedForGoodOpensTheAppSettings() {
        // No rationale flag is set here, so the denial counts as for good. The screen then opens
        // its Settings page and stays open.
        Device device = open(Device.class);
        answer(device, false);
        Intent settings = shadowOf(device).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(device.isFinishing());
    }

    @Test
    public void networkShowsNetworkTypeAndSimRowsOnceGrantedAndClosesWhenDenied() {
        // Only ACCESS_NETWORK_STATE is granted up front; READ_PHONE_STATE comes through answer
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        telephony.setSubscriberId("310260000000001");
        telephony.setSimSerialNumber("8901260000000000001");
        telephony.setSimCountryIso("us");
        telephony.setNetworkOperatorName("Carrier");
        Network network = open(Network.class);
        answer(network, true);
        assertEquals("Network", network.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Network Type | Cellular 4G", "IMSI | 310260000000001",
                "SIM Serial Number | 8901260000000000001", "Country | us", "Carrier | carrier",
                "SIM Network Locked | No", "Active SIMs | 0"), Screens.rows(network, R.id.SettingList));

        // The earlier answer granted READ_PHONE_STATE to the same app, so it is denied here to
        // make the second screen ask again.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        Network denied = open(Network.class);
        answer(denied, false);
        assertEquals("Please grant permissions", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());
    }

    @Test
    public void wifiBluetoothShowsConnectionRowsAndSavedNetworks() {
        // Both permissions are granted up front, so this screen builds its rows on open and answer
        // is never called.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
        // A connected mobile network together with the GPRS type below makes row 0 read "Wifi
        // State | Cellular 2G".
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_GPRS);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        WifiConfiguration home = new WifiConfiguration();
        // The SSID keeps the quotes Android stores around it, and the saved-network row shows them
        // unchanged.
        home.SSID = "\"Home\"";
        wifi.addNetwork(home);

        WifiBluetooth screen = open(WifiBluetooth.class);
        List<String> rows = Screens.rows(screen, R.id.SettingList);
        assertEquals(10, rows.size());
        assertEquals("Wifi State | Cellular 2G", rows.get(0));
        assertEquals("Wifi State | Wifi Enable", rows.get(3));
        assertEquals(Arrays.asList("\"Home\""), Screens.rows(screen, R.id.ssid_recycler));

        // The list is built when the screen opens, so a new screen is opened to see the
        // disabled-Wi-Fi placeholder row.
        wifi.setWifiEnabled(false);
        assertEquals(Arrays.asList("Turn on Wifi for configured Network List!"),
                Screens.rows(open(WifiBluetooth.class), R.id.ssid_recycler));
    }
}
