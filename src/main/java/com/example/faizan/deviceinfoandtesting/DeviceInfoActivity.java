/*
 * Acts as a menu: each card on the layout opens one detail screen, and a rate card opens the store
 * listing. Each card id is tied both to a CardView field and to a click method; ButterKnife.bind
 * in onCreate sets the fields and attaches the click listeners. onCreate also sets up the toolbar,
 * loads a banner ad, initialises the Controller and loads an interstitial. onBackPressed shows at
 * most one ad and then always finishes the activity.
 */
package com.example.faizan.deviceinfoandtesting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.faizan.deviceinfoandtesting.Utils.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import io.display.sdk.Controller;

public class DeviceInfoActivity extends AppCompatActivity {

    @BindView(R.id.info_card)
    CardView device_info_layout;

    @BindView(R.id.cpu_system_card)
    CardView cpu_layout;
    /**
     * Each click handler starts one screen by class with a plain explicit Intent. It passes no
     * extras and does not finish this menu, so back returns here.
     */
    @OnClick(R.id.info_card)
    void device_info() {
        Intent i = new Intent(DeviceInfoActivity.this, Device.class);
        startActivity(i);
    }

    @OnClick(R.id.cpu_system_card)
    void cpu() {
        Intent i = new Intent(DeviceInfoActivity.this, CPU.class);
        startActivity(i);
    }

    @BindView(R.id.battery_card)
    CardView battery_card;

    @OnClick(R.id.battery_card)
    void battery() {
        Intent i = new Intent(DeviceInfoActivity.this, Battery.class);
        startActivity(i);
    }

    @BindView(R.id.software_info)
    CardView software_info_card;

    @OnClick(R.id.software_info)
    void software() {
        Intent i = new Intent(DeviceInfoActivity.this, SoftwareInfo.class);
        startActivity(i);
    }

    @BindView(R.id.network_card)
    CardView network_card;

    @OnClick(R.id.network_card)
    void network() {
        Intent i = new Intent(DeviceInfoActivity.this, Network.class);
        startActivity(i);
    }

    @BindView(R.id.wifi_card)
    CardView wifi_bluetooth;

    @OnClick(R.id.wifi_card)
    void wifi_bluetooth() {
        Intent i = new Intent(DeviceInfoActivity.this, WifiBluetooth.class);
        startActivity(i);
    }

    @BindView(R.id.display_card)
    CardView display;

    @OnClick(R.id.display_card)
    void display() {
        Intent i = new Intent(DeviceInfoActivity.this, Display.class);
        startActivity(i);
    }



    @BindView(R.id.app_monitor_card)
    CardView appMonitor;

    @OnClick(R.id.app_monitor_card)
    void appmonitor() {
        Intent i = new Intent(DeviceInfoActivity.this, AppMonitor.class);
        startActivity(i);
    }

    @BindView(R.id.scensor_card)
    CardView sensor;

    @OnClick(R.id.scensor_card)
    void sensor() {
        Intent i = new Intent(DeviceInfoActivity.this, Scesnsors.class);
        startActivity(i);
    }


    @BindView(R.id.rate_us_info_card)
    CardView rate_us;

    @OnClick(R.id.rate_us_info_card)
    void rate_us() {
        // ACTION_VIEW leaves the choice of app to the system. startActivity throws
        // ActivityNotFoundException if no installed app can handle the URI.
        Intent rateUs = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.muddyapps.android.tester.hardware"));
        startActivity(rateUs);
    }


    InterstitialAd mInterstitialAd;
    Controller ctrl = Controller.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_info_activity);
        // Must follow setContentView so the card ids exist; after this call every card is
        // clickable.
        ButterKnife.bind(this);



        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar .setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setTitle("Device Information");

        // The toolbar arrow goes through onBackPressed, so it takes the same ad-then-finish path
        // as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }

        });

        MobileAds.initialize(this, getResources().getString(R.string.banner_ad_unit_id));
         // Gets the previously created AdView
        AdView  adView = findViewById(R.id.adView);

        // Creates an ad request
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        adView.loadAd(adRequest);

        // Here the Controller is initialised after the banner request is made. onBackPressed only
        // uses it once isInitialized reports true.
        ctrl.init(this, AppConstants.IO_ADD_APPID);

        mInterstitialAd = new InterstitialAd(this);


        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstatial_ad_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

        });
        // The interstitial reuses the banner's AdRequest object.
        mInterstitialAd.loadAd(adRequest);

    }



    @Override
    public void onBackPressed() {
        // The Controller ad wins when the Controller is initialised. Otherwise the interstitial is
        // shown only if it is loaded. finish runs in every case, so back always leaves this menu.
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

    private void showInterstitial() {

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

             finish();
        }
    }
}
