/*
 * Screen that shows WifiBluetoothAdapter's list and SavedWifiAdapter's list in two RecyclerViews,
 * with banner, interstitial and a second ad library's ads around them. onCreate sets up the
 * toolbar and ads, then builds both lists through dataset and savedWifi; on versions above
 * Lollipop it does this only once READ_PHONE_STATE is granted. A refused permission either opens
 * the app settings or closes the screen. onBackPressed may show an ad and always finishes the
 * activity, and the toolbar's back arrow goes through it as well.
 */
package com.example.faizan.deviceinfoandtesting;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.faizan.deviceinfoandtesting.Adapter.SavedWifiAdapter;
import com.example.faizan.deviceinfoandtesting.Adapter.WifiBluetoothAdapter;
import com.example.faizan.deviceinfoandtesting.Utils.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.luseen.simplepermission.permissions.Permission;
import com.luseen.simplepermission.permissions.PermissionActivity;
import com.luseen.simplepermission.permissions.PermissionUtils;
import com.luseen.simplepermission.permissions.SinglePermissionCallback;

import io.display.sdk.Controller;

public class WifiBluetooth extends PermissionActivity {

    private RecyclerView SettingList;
    public WifiBluetoothAdapter madaptor;
    private RecyclerView savedWifiList;
    public SavedWifiAdapter saved_wif_adapter;
    SharedPreferences pref;
    InterstitialAd mInterstitialAd;
    /**
     * Obtained through getInstance, so init in onCreate and isInitialized in onBackPressed act on
     * the same shared object.
     */
    Controller ctrl = Controller.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_bluetooth);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setTitle("Wifi Bluetooth NFC");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the toolbar arrow through the same ad and finish logic as the system back
                // button.
                onBackPressed();
            }
        });

        MobileAds.initialize(this, getResources().getString(R.string.banner_ad_unit_id));
        AdView adView = findViewById(R.id.adView);
        // The same request object is used for the banner and, further down, for the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ctrl.init(this, AppConstants.IO_ADD_APPID);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstatial_ad_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });
        // Loading starts now, so isLoaded in onBackPressed is true only if this load has finished
        // by then.
        mInterstitialAd.loadAd(adRequest);

        pref = getSharedPreferences("com.example.faizan.deviceinfoandtesting", MODE_PRIVATE);
        // The runtime permission check only runs above Lollipop. On Lollipop and below, both lists
        // are built straight away.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ContextCompat.checkSelfPermission(WifiBluetooth.this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {

                requestPermission(
                        Permission.READ_PHONE_STATE,
                        new SinglePermissionCallback() {
                            @Override
                            public void onPermissionResult(boolean permissionGranted,
                                                           boolean isPermissionDeniedForever) {
                                // Both lists are built only in this branch; on a permanent denial
                                // the settings open and this screen stays without lists.
                                if (permissionGranted) {
                                    dataset();
                                    savedWifi();
                                } else if (isPermissionDeniedForever) {
                                    // Denied for good: the user can only grant it in the app settings
                                    PermissionUtils.openApplicationSettings(WifiBluetooth.this);
                                } else {
                                    Toast.makeText(WifiBluetooth.this, "Please grant permissions", Toast.LENGTH_SHORT).show();
                                    // Closing the activity here means the lists are never built
                                    // after a plain denial.
                                    finish();
                                }
                            }
                        });

            } else {
                // The permission is already held, so the lists are built at once, as they are
                // below Lollipop.
                dataset();
                savedWifi();
            }
        } else {
            dataset();
            savedWifi();
        }
    }

    public void savedWifi() {
        savedWifiList = findViewById(R.id.ssid_recycler);
        savedWifiList.setLayoutManager(new LinearLayoutManager(this));
        // Each call creates a new adapter and replaces the previous one on the view.
        saved_wif_adapter = new SavedWifiAdapter(WifiBluetooth.this);
        savedWifiList.setAdapter(saved_wif_adapter);
    }

    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            finish();
        }
    }


    public void dataset() {
        SettingList = findViewById(R.id.SettingList);
        // Lets an enclosing scrolling parent handle the scrolling, so this list moves with the
        // rest of the page instead of scrolling on its own.
        SettingList.setNestedScrollingEnabled(false);
        SettingList.setLayoutManager(new LinearLayoutManager(this));
        madaptor = new WifiBluetoothAdapter(WifiBluetooth.this);
        SettingList.setAdapter(madaptor);

    }

    /**
     * If the second ad library is initialized, its placement ad is shown; otherwise a loaded
     * interstitial is shown; with neither, no ad appears. finish is reached on every path, so back
     * always closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (ctrl.isInitialized()) {
            ctrl.showAd(this, AppConstants.IO_ADD_PLACEMENT_ID);
            finish();
        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            finish();
        }
        finish();
    }
}
