/*
 * Screen for testing speaker and vibrator: a play/pause button plays a bundled track, a seek bar
 * sets the music stream volume, and a toggle button starts or stops a repeating vibration.
 * sound_flag holds the play toggle and is reset by the completion listener; vibrator_flag holds
 * the vibrate toggle and is read in onPause, onResume, onDestroy and onBackPressed to stop or
 * restart vibration with the lifecycle. onCreate must call init before setVolume and before
 * attaching listeners, because those use the views and AudioManager that init fetches. Banner,
 * interstitial and Controller ads are set up as on the other test screens.
 */
package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.Utils.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import io.display.sdk.Controller;

public class SoundAndVibration extends AppCompatActivity {

    /**
     * Created from the raw resource in onCreate, started and paused by the play button, and
     * released in onDestroy.
     */
    private MediaPlayer mPlayer;
    final MediaPlayer mp = new MediaPlayer();

    /**
     * 1 while the vibrate toggle is on; the lifecycle methods read it to decide whether to cancel
     * or restart vibration.
     */
    public int vibrator_flag=0;
    /**
     * 1 means play was pressed last. The play button flips it between 0 and 1, and the end of the
     * track sets it back to 0.
     */
    public int sound_flag=0;
    private AudioManager audio;
    /**
     * Music stream volume read once in init; setVolume moves the seek bar to it.
     */
    int currentVolume;
    private SeekBar sound_seek;
    private ImageButton play_music,vibrate;
    /**
     * Set only when startVibrate runs; stopVibrate and every cancel call use this instance.
     */
    private Vibrator vibrator;


    InterstitialAd mInterstitialAd;

    Controller ctrl = Controller.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sound_and_vibration_activity);
        ButterKnife.bind(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Show up button to go back
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setTitle("Sound and Vibration");
        // Set logo click listener in order to go back when touching logo
       toolbar.setNavigationOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               onBackPressed();
           }
       });


        // MediaPlayer.create returns a prepared player, so the play button can call start
        // directly.
        mPlayer = MediaPlayer.create(this, R.raw.miltary);



        // init must run first: setVolume and the listeners below use sound_seek, audio, play_music
        // and vibrate.
        init();
        setVolume();



        String app_id = getResources().getString(R.string.banner_ad_unit_id);
        MobileAds.initialize(this, app_id);
        AdView mAdView = findViewById(R.id.adView);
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
        mInterstitialAd.loadAd(adRequest);


        sound_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                System.out.println(".....333......."+progress);
                // Progress is used as the stream volume index with no scaling, e.g. progress 7
                // sets index 7; flag 0 asks for no volume UI or sound.
                audio.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        progress,
                        0);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                System.out.println(".....222.......");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                System.out.println(".....111.......");
            }
        });



        play_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Flag 0 starts playback, resuming from a pause or starting over after completion,
                // and shows the pause icon.
                if(sound_flag==0){
                    sound_flag=1;
                    play_music.setImageResource(R.drawable.pause_on);
                    mPlayer.start();
                }
                else{
                    // Flag 1 while the track plays pauses it and returns the icon to play.
                    if(mPlayer.isPlaying()){
                        mPlayer.pause();
                        play_music.setImageResource(R.drawable.play_on);
                        sound_flag=0;
                    }
                    else{
                        // Reached when play was pressed last but the track is not playing. Only
                        // the flag is reset here.
                        mPlayer.pause();
                        sound_flag=0;
                    }

                }

            }
        });

        vibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Off to on starts the vibration before setting the flag; on to off clears the
                // flag and cancels.
                if(vibrator_flag==0){
                    startVibrate(v);
                    vibrator_flag=1;
                    vibrate.setImageResource(R.drawable.vibrate_on);
                }
                else{
                    vibrator_flag=0;
                    stopVibrate(v);

                    vibrate.setImageResource(R.drawable.vibrate_off);

                }

            }
        });

        Log.d("volume",currentVolume+"");
        // At the end of the track the icon returns to play and sound_flag to 0, so the next press
        // plays the track again.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mPlayer.pause();
                play_music.setImageResource(R.drawable.play_on);
                sound_flag=0;
            }
        });
    }

    public void init(){
        sound_seek=findViewById(R.id.volume_seek);
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        play_music=findViewById(R.id.play_music);
        vibrate=findViewById(R.id.vibrate);
    }
    public void setVolume(){
        // SeekBar keeps progress within its range, e.g. a current volume of 5 puts the thumb at 5.
        sound_seek.setProgress(currentVolume);

    }

    public void startVibrate(View v) {
        // Start immediately
        long[] pattern = { 0, 100, 200, 300, 400 };
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Repeat index 0 loops the whole pattern until cancel is called.
        vibrator.vibrate(pattern, 0);
    }


    //This method for stop the vibrator
    public void stopVibrate(View v) {
        // vibrator is set only after startVibrate has run; the flag makes this call follow a
        // start.
        vibrator.cancel();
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
    protected void onResume() {
        super.onResume();
        // Starts again the vibration that onPause stopped.
        if(vibrator_flag==1){
            // The restarted pattern loops again until a later cancel.
            startVibrate(vibrate);
        }
    }

    @Override
    protected void onPause() {


    // Stops the vibration when the screen leaves the foreground. vibrator_flag and the icon keep
    // their values, and onResume starts it again.
    if(vibrator_flag==1){
        // The flag and icon keep their values here, which is what lets onResume restart.
        vibrator.cancel();
    }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels a running vibration and releases both players, so that none outlives the activity.
        if(vibrator_flag==1){
            vibrator.cancel();
        }
        mPlayer.release();
        mp.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {


        if(ctrl.isInitialized()){
            ctrl.showAd(this,AppConstants.IO_ADD_PLACEMENT_ID);
            finish();
        }
        else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            finish();
        }
        finish();
        // Cancelled here as well, since finish only asks for the screen to close.
        if(vibrator_flag==1){
            vibrator.cancel();
        }

    }
}
