/*
 * Shows a hardware info list in a RecyclerView whose rows come from DeviceAdapter. onCreate sets
 * up the toolbar and the Controller, then decides when the list is built. On API levels up to
 * Lollipop the list is built at once. Above Lollipop it is built at once if READ_PHONE_STATE is
 * already held, and otherwise only from the permission callback after a grant. Banner and
 * interstitial ads are then loaded. Back navigation shows at most one ad and always finishes.
 */
package com.example.faizan.deviceinfoandtesting;

import android.Manifest;
import android.content.Context;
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

import com.example.faizan.deviceinfoandtesting.Adapter.DeviceAdapter;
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

/**
 * Hardware info screen. On API levels above Lollipop its list is built only once READ_PHONE_STATE is
 * granted.
 */
public class Device extends PermissionActivity {
    private RecyclerView SettingList;
    /**
     * Set by each dataset call. It stays null when the list is never built, for example after the
     * permission is refused.
     */
    public DeviceAdapter madaptor;
    SharedPreferences pref;
    InterstitialAd mInterstitialAd;

    /**
     * onCreate initialises it before the permission check. onBackPressed asks isInitialized to
     * choose between its ad and the interstitial.
     */
    Controller ctrl = Controller.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        ButterKnife.bind(this);

        ctrl.init(this, AppConstants.IO_ADD_APPID);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar .setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setTitle("Hardware Info");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }

        });

        pref = getSharedPreferences("com.example.devname.deviceinfoandtesting", Context.MODE_PRIVATE);

        // At Lollipop and below, dataset runs immediately with no permission check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // The user's answer arrives in this callback. dataset is called from here only
                // when the permission is granted.
                requestPermission(Permission.READ_PHONE_STATE, new SinglePermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean permissionGranted, boolean isPermissionDeniedForever) {
                        if (permissionGranted) {
                            dataset();
                        } else {
                            //Permission denied
                            if (isPermissionDeniedForever) {
                                // When the permission is denied for good, the app settings screen
                                // is opened, and this activity is neither finished nor given a
                                // list.
                                PermissionUtils.openApplicationSettings(Device.this);
                            } else {
                                // On an ordinary denial the user sees a toast and the screen
                                // closes, returning to the previous one.
                                Toast.makeText(Device.this, "Please grant permissions", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }
                });
            } else {

                dataset();
            }

        } else {
            dataset();
        }



        MobileAds.initialize(this, getResources().getString(R.string.banner_ad_unit_id));
        // Gets the previously created AdView
        AdView  adView = findViewById(R.id.adView);

        // Creates an ad request
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        // The banner and the interstitial below share this single AdRequest.
        adView.loadAd(adRequest);



        mInterstitialAd = new InterstitialAd(this);


        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstatial_ad_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

        });
        mInterstitialAd.loadAd(adRequest);

    }
    /**
     * Finds the list, gives it a vertical linear layout, and attaches a fresh DeviceAdapter built
     * with this activity. Each call replaces the previous adapter rather than reusing it.
     */
    public void dataset() {
        SettingList=findViewById(R.id.SettingList);
        SettingList.setLayoutManager(new LinearLayoutManager(this));
        madaptor = new DeviceAdapter(this);
        SettingList.setAdapter(madaptor);



    }

    private void showInterstitial() {

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The Controller ad is preferred. The interstitial is shown only if the Controller is not
        // initialised and the interstitial has loaded. finish follows in every case.
        if(ctrl.isInitialized()) {
            ctrl.showAd(this, AppConstants.IO_ADD_PLACEMENT_ID);
        }
        else{
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
        finish();
    }
}
