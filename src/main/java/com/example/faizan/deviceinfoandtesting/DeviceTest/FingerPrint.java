/*
 * Screen that runs a fingerprint scan while it is in the foreground and reports each outcome with
 * a short toast. onCreate sets up the toolbar, builds the FingerPrintAuthHelper with this activity
 * as its callback, loads a banner and an interstitial ad, and initializes the Controller ad SDK.
 * onResume starts and onPause stops authentication, and while it runs the helper reports through
 * the callback methods below. Leaving by the back key or the toolbar arrow shows one of the two
 * ads when one is available, then closes the screen.
 */
package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.Utils.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.luseen.simplepermission.permissions.PermissionActivity;
import com.multidots.fingerprintauth.FingerPrintAuthCallback;
import com.multidots.fingerprintauth.FingerPrintAuthHelper;

import io.display.sdk.Controller;

public class FingerPrint extends PermissionActivity implements FingerPrintAuthCallback {

    /**
     * Created in onCreate; onResume and onPause call it without a null check, so it has to exist
     * before the first resume.
     */
    FingerPrintAuthHelper mFingerPrintAuthHelper;


    InterstitialAd mInterstitialAd;

    /**
     * Shared instance from getInstance; onCreate initializes it, and onBackPressed checks
     * isInitialized before showing its ad.
     */
    Controller ctrl = Controller.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fingerprint_activtity);
        ButterKnife.bind(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Show up button to go back
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);


        getSupportActionBar().setTitle("FingerPrint");
        // Set logo click listener in order to go back when touching logo
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the arrow through onBackPressed, so it takes the same ad-then-finish path
                // as the back key.
                onBackPressed();
            }
        });

        // The second argument registers this activity as the FingerPrintAuthCallback that receives
        // the scan results.
        mFingerPrintAuthHelper = FingerPrintAuthHelper.getHelper(this, this);


        String app_id = getResources().getString(R.string.banner_ad_unit_id);
        MobileAds.initialize(this, app_id);
        AdView mAdView = findViewById(R.id.adView);
        // The same request is reused for the banner here and for the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        ctrl.init(this, AppConstants.IO_ADD_APPID);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstatial_ad_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }
        });
        // Loading starts now so the ad can be ready when the user leaves; onBackPressed checks
        // isLoaded before showing it.
        mInterstitialAd.loadAd(adRequest);



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume begins a new scan; it is paired with stopAuth in onPause.
        mFingerPrintAuthHelper.startAuth();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here means no scan keeps running while another screen is in front.
        mFingerPrintAuthHelper.stopAuth();
    }




    @Override
    public void onNoFingerPrintHardwareFound() {

        Toast.makeText(this,"NO FingerPrint",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoFingerPrintRegistered() {
        Toast.makeText(this,"NO FingerPrint Register",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBelowMarshmallow() {
        Toast.makeText(this,"You running Low OS",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {
        Toast.makeText(this,"Successfully Scanned",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthFailed(int errorCode, String errorMessage) {
        // Every failure code and message is written to the debug log under the tag errorfinger.
        Log.d("errorfinger",errorCode+" "+errorMessage);
        // Only CANNOT_RECOGNIZE_ERROR gets a message for the user; all other codes are logged above and
        // otherwise ignored.
        switch (errorCode) {
            // fingerprint could not be recognized
            case FingerPrintAuthHelper.CANNOT_RECOGNIZE_ERROR:
                Toast.makeText(this,"Cannot recognize the fingerprint scanned",Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }


    }





    @Override
    public void onBackPressed() {


        // The Controller ad comes first; the interstitial is tried only when the Controller is not
        // initialized.
        if(ctrl.isInitialized()){
            ctrl.showAd(this,AppConstants.IO_ADD_PLACEMENT_ID);
            finish();
        }
        else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            finish();
        }
        // Reached on every path, so the screen closes whether or not an ad was shown.
        finish();
    }
}
