/*
 * Full-screen color test: each tap on the main layout changes its background to the next color in
 * a fixed cycle, so the display can be viewed in solid colors. The color field holds the step the
 * next tap applies, and main_layo advances it with wrap-around. onCreate binds the layout, sets up
 * the toolbar and loads an interstitial ad and the Controller ad SDK; the back key shows one of
 * them when available and closes the screen.
 */
package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.Utils.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.display.sdk.Controller;

public class MonitorColorActivity extends AppCompatActivity {

    @BindView(R.id.color_main_layout)
    RelativeLayout main_lay;


    InterstitialAd mInterstitialAd;

    Controller ctrl = Controller.getInstance();


    /**
     * States 0 to 6 map to white, red, green, cyan, magenta, yellow and black, and each case sets
     * color to the next state, 6 going back to 0. From the start value 1 the first tap shows red,
     * then green, and after black the cycle reaches white. A value outside 0 to 6 matches no case
     * and the tap does nothing.
     */
    @OnClick(R.id.color_main_layout)
    void main_layo(){

        switch (color){
            case 0:
                color=1;
                main_lay.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

                break;
            case 1:
                color=2;
                main_lay.setBackgroundColor(ContextCompat.getColor(this, R.color.red));

                break;

            case 2:
                color=3;
                main_lay.setBackgroundColor(ContextCompat.getColor(this, R.color.green));

                break;

            case 3:
                color=4;
                main_lay.setBackgroundColor(ContextCompat.getColor(this, R.color.cyan));

                break;


            case 4:
                color=5;
                main_lay.setBackgroundColor(ContextCompat.getColor(this, R.color.magenta));

                break;


            case 5:
                color=6;
                main_lay.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));

                break;


            case 6:
                color=0;
                main_lay.setBackgroundColor(ContextCompat.getColor(this, R.color.black));

                break;
        }
    }

    /**
     * Starts at 1, so the first tap shows red, and white first appears after black.
     */
    int color=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_color_activity);
        ButterKnife.bind(this);


Toolbar toolbar = findViewById(R.id.toolbar);
setSupportActionBar(toolbar);


// Show up button to go back
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setTitle("Color Test");
// Set logo click listener in order to go back when touching logo
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        onBackPressed();
    }
});




        // Initializes the shared Controller that onBackPressed checks before showing its ad.
        ctrl.init(this, AppConstants.IO_ADD_APPID);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstatial_ad_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }
        });
        // Only an interstitial is loaded on this screen; it sets up no banner.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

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
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise close the screen.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            finish();
        }
    }
}
