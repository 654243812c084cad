/*
 * Shows a snapshot of the device battery on one screen and wraps it with ads. onCreate runs a
 * fixed sequence: it inflates the layout, binds the text views, sets up the toolbar, and
 * initialises the Controller. It then creates the EasyBatteryMod reader, runs one fill method per
 * row, and loads the banner and interstitial ads. Each fill method asks EasyBatteryMod for one
 * value and writes a label into its bound TextView. onBackPressed shows at most one ad and then
 * always closes the screen.
 */
package com.example.faizan.deviceinfoandtesting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.example.faizan.deviceinfoandtesting.Utils.AppConstants;

import github.nisrulz.easydeviceinfo.base.BatteryHealth;
import github.nisrulz.easydeviceinfo.base.ChargingVia;
import github.nisrulz.easydeviceinfo.base.EasyBatteryMod;

import io.display.sdk.Controller;

public class Battery extends AppCompatActivity {

    @BindView(R.id.battery_present)
    TextView mBatteryPresent;

    @BindView(R.id.battery_level)
    TextView mBattery_level;
    @BindView(R.id.max_battery_level)
    TextView mMaximum_battery_level;
    @BindView(R.id.battery_health)
    TextView mBatteryHealth;

    @BindView(R.id.battery_status)
    TextView mBatteryStatus;

    @BindView(R.id.battery_technalogy)
    TextView mBatteryTechnalogy;

    @BindView(R.id.battery_temperature)
    TextView mBatteryTemperature;
    @BindView(R.id.battery_voltage)
    TextView mBatteryVoltage;

    /**
     * Every fill method reads from this object, so it must be created before any of them is
     * called, or they would hit a null.
     */
    EasyBatteryMod easyBatteryMod;

    InterstitialAd mInterstitialAd;
    /**
     * The instance is obtained when the activity is constructed. onCreate initialises it with the
     * app id, and onBackPressed checks isInitialized to decide which ad network to use.
     */
    Controller ctrl = Controller.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery);
        // Must come after setContentView so the ids can be found in the inflated layout, and
        // before the fill methods that write to the bound views.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar .setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setTitle("Battery");
        // The toolbar arrow goes through onBackPressed, so both ways of leaving show the same ad
        // and finish the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }

        });

        ctrl.init(this, AppConstants.IO_ADD_APPID);
        easyBatteryMod = new EasyBatteryMod(this);

        // Each value is read once, here, so the screen shows the state at creation and is not
        // refreshed while it stays open.
        batteryHealth();
        charginSource();
        batteryChargingLevel();
        technalogy();
        temperature();
        voltage();
        batteryPresent();




        MobileAds.initialize(this, getResources().getString(R.string.banner_ad_unit_id));
        // Gets the previously created AdView
        AdView  adView = findViewById(R.id.adView);

        // Creates an ad request
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        // The same AdRequest object is reused below for the interstitial.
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



    @Override
    public void onBackPressed() {
        // The Controller ad takes priority. The interstitial is only tried when the Controller is
        // not initialised, and only if it has finished loading.
        if(ctrl.isInitialized()) {
            ctrl.showAd(this, AppConstants.IO_ADD_PLACEMENT_ID);
        }
        else{
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
        // Runs whether or not an ad was shown, so the activity always closes on back.
        finish();
    }



   public void batteryHealth(){
        // Any value other than GOOD shows "Having issues".
        int health=easyBatteryMod.getBatteryHealth();
       switch (health) {
           case BatteryHealth.HAVING_ISSUES:
               mBatteryHealth.setText("Having issues");
               break;
           case BatteryHealth.GOOD:
               mBatteryHealth.setText("Good");
               break;

           default:
               mBatteryHealth.setText("Having issues");
       }
    }

    public void charginSource(){

        // Codes that ChargingVia does not name fall back to the same text as UNKNOWN_SOURCE.
        int isChargingVia = easyBatteryMod.getChargingSource();
        // An unplugged battery also reports UNKNOWN_SOURCE: it is shown as not charging.
        if (isChargingVia == ChargingVia.UNKNOWN_SOURCE && !easyBatteryMod.isDeviceCharging()) {
            mBatteryStatus.setText("Not Charging");
            return;
        }

        // Reached when a source is known, or when the source is unknown but the device is
        // charging. Every branch also prints a line to standard output.
        switch (isChargingVia) {
            case ChargingVia.AC:
                System.out.println("Device charging via AC");
                mBatteryStatus.setText("Charging AC");
                break;

            case ChargingVia.USB:
                System.out.println("Device charging via USB");
                mBatteryStatus.setText("Charging USB");
                break;

            case ChargingVia.WIRELESS:
                System.out.println("Device charging via Wireless");
                mBatteryStatus.setText("Charging Wireless");
                break;

            case ChargingVia.UNKNOWN_SOURCE:
                System.out.println("Device charging via Unknown Source");
                mBatteryStatus.setText("Charging  Unknown Source");
                break;

            default:
                System.out.println("Device charging via Unknown Source");
                mBatteryStatus.setText("Charging  Unknown Source");
                break;
        }
    }

    public void batteryChargingLevel(){
        int batteryChargingLevel=easyBatteryMod.getBatteryPercentage();
        // The percentage is shown as reported with a percent sign, for example 57 becomes "57%".
        mBattery_level.setText(String.valueOf(batteryChargingLevel) +"%");
    }

    public void technalogy(){
        mBatteryTechnalogy.setText(easyBatteryMod.getBatteryTechnology());
    }

    public void temperature(){
        // The reported value is appended with " C" as it is, with no conversion or rounding.
        mBatteryTemperature.setText(String.valueOf(easyBatteryMod.getBatteryTemperature()) +" C");
    }
    public void voltage(){
        // As with temperature, the raw reported value is shown with a " mv" suffix.
        mBatteryVoltage.setText(String.valueOf(easyBatteryMod.getBatteryVoltage())+" mv");
    }

    public void batteryPresent(){
        if(easyBatteryMod.isBatteryPresent()){
            mBatteryPresent.setText("Available");
        }
        else{
            mBatteryPresent.setText("Not Available");
        }
    }


    private void showInterstitial() {

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            finish();
        }
    }
}
