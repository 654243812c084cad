/*
 * Screen that switches the camera flash torch on and off with one image button, showing the state
 * in the icon and a toast. On Android M and later onCreate registers a torch callback with
 * CameraManager; each onTorchModeChanged call records a camera id and whether its torch is on, and
 * flashOnOff uses those to ask for the opposite mode. The button does nothing until that callback
 * has supplied a camera id. Toolbar and ad setup follow the other test screens, and onDestroy
 * unregisters the callback.
 */
package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.Utils.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import io.display.sdk.Controller;

public class FlashLightActivity extends AppCompatActivity {

    @BindView(R.id.flash_light_button)
    ImageButton flash_light_button;
    int light_switch = 0;
    private CameraManager mCameraManager;
    /**
     * Stays null until the torch callback reports a camera; flashOnOff reads null as no torch and
     * returns without feedback.
     */
    private String mCameraId = null;
    /**
     * Mirrors the last state the system reported, not the last request; only the torch callback
     * changes it.
     */
    private boolean isOn = false;
    /**
     * Registered in onCreate and unregistered in onDestroy, so a closed screen is not kept alive.
     */
    private CameraManager.TorchCallback torchCallback;

    InterstitialAd mInterstitialAd;

    Controller ctrl = Controller.getInstance();


    @TargetApi(Build.VERSION_CODES.M)
    @OnClick(R.id.flash_light_button)
    void flashOnOff() {
        // Below M mCameraManager is never set and no callback runs, so mCameraId stays null and
        // this guard also keeps the M-only call below from running.
        if (mCameraId != null) {
            try {
                // Asks for the opposite of the reported state, e.g. isOn false requests true. isOn
                // is not changed here, since the callback sets it later, so the lines below still
                // see the old value.
                mCameraManager.setTorchMode(mCameraId, !isOn);
                // An old value of false means the torch was just turned on, so the on icon is
                // shown.
                if (!isOn) {

                    flash_light_button.setImageResource(R.drawable.torch_on);
                } else {
                    flash_light_button.setImageResource(R.drawable.torch_off);
                }

                // Same inversion as the icon: old isOn false gives the ON message.
                Toast.makeText(getApplicationContext(), !isOn ? "Flashlight is turned ON" : "Flashlight is turned OFF", Toast.LENGTH_SHORT).show();


            } catch (CameraAccessException e) {
                // On a CameraAccessException neither the icon nor isOn changes.
                Toast.makeText(getApplicationContext(), "Flashlight is not available", Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_light_activity);
        ButterKnife.bind(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Show up button to go back
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setTitle("Flash Light");
// Set logo click listener in order to go back when touching logo
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        String app_id = getResources().getString(R.string.banner_ad_unit_id);
MobileAds.initialize(this, app_id);
AdView mAdView = findViewById(R.id.adView);
AdRequest adRequest = new AdRequest.Builder().build();
mAdView.loadAd(adRequest);



// Initializes the shared Controller that onBackPressed checks before showing its ad.
ctrl.init(this, AppConstants.IO_ADD_APPID);



        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstatial_ad_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }
        });
        mInterstitialAd.loadAd(adRequest);



        // Torch callbacks and setTorchMode need Android M, so below it the manager and callback
        // stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            // The callback is stored in torchCallback so onDestroy can unregister this same
            // instance.
            mCameraManager.registerTorchCallback(torchCallback = new CameraManager.TorchCallback() {
                @Override
                public void onTorchModeUnavailable(String cameraId) {
                    super.onTorchModeUnavailable(cameraId);
                }

                @Override
                public void onTorchModeChanged(String cameraId, boolean enabled) {
                    // The camera reported last is the one flashOnOff will switch.
                    mCameraId = cameraId;
                    isOn = enabled;
                }
            }, new Handler());
        }
    }


    private void showInterstitial() {
        // Show the ad if it's ready, otherwise close the screen.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            finish();
        }
    }



    @Override
    protected void onDestroy() {
        // torchCallback is null below M, where nothing was registered and mCameraManager was never
        // set.
        if (torchCallback != null) {
            mCameraManager.unregisterTorchCallback(torchCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {


        // The Controller ad comes first; the interstitial is tried only when the Controller is not
        // initialized, and the screen closes either way.
        if(ctrl.isInitialized()){
            ctrl.showAd(this,AppConstants.IO_ADD_PLACEMENT_ID);
            finish();
        }
        else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            finish();
        }
        finish();
    }
}
