/*
 * Presents a grid of device test entries and opens the matching test screen when one is tapped.
 * onCreate also loads a banner ad and an interstitial ad and initialises the Controller ad SDK.
 * The Controller and the interstitial are kept in fields so that onBackPressed can try to show one
 * of them before the activity closes. The Controller is preferred whenever it reports itself
 * initialised.
 */
package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.faizan.deviceinfoandtesting.AdapterDeviceTest.DeviceTestMainAdapter;
import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.Utils.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import io.display.sdk.Controller;

public class TestDeviceActivity extends AppCompatActivity {
    GridView gridView;
    InterstitialAd mInterstitialAd;
    /**
     * Obtained when the activity is constructed. onCreate initialises it with the app id from
     * AppConstants, and onBackPressed checks isInitialized before asking it to show an ad.
     */
    Controller ctrl=Controller.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);
        // Ads are initialised before any AdRequest is built, because the banner and interstitial
        // loads below depend on it.
        MobileAds.initialize(this, getResources().getString(R.string.banner_ad_unit_id));
        AdView mAdView = findViewById(R.id.adView);
        // A single AdRequest is built once and reused for both the banner and the interstitial
        // load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ctrl.init(this,AppConstants.IO_ADD_APPID);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstatial_ad_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });
        // Loading starts early so the interstitial may be ready when the user leaves.
        // onBackPressed shows it only if isLoaded reports true at that moment.
        mInterstitialAd.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar was just
        // called with it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setTitle("Device Testing");
        // The toolbar's back arrow goes through onBackPressed, so it gets the same ad-then-finish
        // handling as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        gridView =findViewById(R.id.grid);

        // The switch below maps click positions 0 to 10 directly to screens, so reordering or
        // adding adapter entries means updating it too. A position outside 0 to 10 matches no case
        // and does nothing.
        gridView.setAdapter(new DeviceTestMainAdapter(TestDeviceActivity.this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // For example, tapping position 4 starts CameraTest, while position 10 opens a web
                // page instead of one of this app's activities.
                switch (position) {
                    case 0: {
                        Intent color = new Intent(TestDeviceActivity.this, MonitorColorActivity.class);
                        startActivity(color);

                        break;
                    }
                    case 1: {
                        Intent touch = new Intent(TestDeviceActivity.this, TouchScreen.class);
                        startActivity(touch);

                        break;
                    }
                    case 2: {
                        Intent multitouch = new Intent(TestDeviceActivity.this, MultiTouchActivity.class);
                        startActivity(multitouch);


                        break;
                    }
                    case 3: {
                        Intent fingerprint = new Intent(TestDeviceActivity.this, FingerPrint.class);
                        startActivity(fingerprint);


                        break;
                    }
                    case 4: {
                        Intent camera = new Intent(TestDeviceActivity.this, CameraTest.class);
                        startActivity(camera);


                        break;
                    }
                    case 5: {
                        Intent sound = new Intent(TestDeviceActivity.this, SoundAndVibration.class);
                        startActivity(sound);


                        break;
                    }
                    case 6: {
                        Intent torch = new Intent(TestDeviceActivity.this, FlashLightActivity.class);
                        startActivity(torch);


                        break;
                    }
                    case 7: {
                        Intent compass = new Intent(TestDeviceActivity.this, CompassActivity.class);
                        startActivity(compass);


                        break;
                    }
                    case 8: {
                        Intent microphone = new Intent(TestDeviceActivity.this, Microphone.class);
                        startActivity(microphone);


                        break;
                    }
                    case 9: {
                        Intent devicemonitor = new Intent(TestDeviceActivity.this, ActivityMonitorSwipe.class);
                        startActivity(devicemonitor);

                        break;
                    }
                    case 10: {
                        // Uses ACTION_VIEW, so whichever installed app handles the store URL
                        // displays the listing.
                        Intent rateUs = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.muddyapps.android.tester.hardware"));
                        startActivity(rateUs);

                        break;
                    }

                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The Controller ad takes priority. The interstitial is considered only when the
        // Controller is not initialised.
        if(ctrl.isInitialized()){
            ctrl.showAd(TestDeviceActivity.this,AppConstants.IO_ADD_PLACEMENT_ID);
            finish();
        }
        else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
           finish();
        }
        // This line is reached whether or not an ad was shown, so the activity closes even when no
        // ad is ready.
        finish();

    }
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise just close the screen.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
           finish();
        }
    }
}
