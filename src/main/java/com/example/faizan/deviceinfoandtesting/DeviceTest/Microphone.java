/*
 * Records a short clip from the microphone into one fixed cache file and plays it back. The record
 * button toggles on whether a recorder exists: null starts a new MediaRecorder, and non-null stops
 * and releases it. Each play builds a fresh MediaPlayer on the same file, first releasing any
 * earlier one. onPause finishes a recording in progress and frees the player. The buttons get
 * listeners only after RECORD_AUDIO is granted.
 */
package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.Utils.Toolbars;
import com.luseen.simplepermission.permissions.Permission;
import com.luseen.simplepermission.permissions.PermissionActivity;
import com.luseen.simplepermission.permissions.PermissionUtils;
import com.luseen.simplepermission.permissions.SinglePermissionCallback;

import java.io.File;
import java.io.IOException;

/**
 * Microphone test. Once RECORD_AUDIO is granted, the record button records from the microphone
 * into the cache folder and, pressed again, stops; the play button plays the recording back.
 */
public class Microphone extends PermissionActivity {
    private Button record;
    /**
     * The same path serves every take, so each new recording overwrites the previous one.
     */
    private File recording;
    /**
     * Non-null exactly while recording. Both the record toggle and onPause decide what to do from
     * that.
     */
    private MediaRecorder recorder;
    /**
     * Kept so the next play or onPause can release it.
     */
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.microphone_activity);
        Toolbars.setUp(this, "Microphone");
        recording = new File(getCacheDir(), "microphone_test.3gp");
        record = findViewById(R.id.record);

        // Asked as Device asks for READ_PHONE_STATE: the buttons work only once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // A permanent denial opens the app's settings page and leaves the buttons without
            // listeners. A plain denial shows a toast and closes the screen.
            requestPermission(Permission.RECORD_AUDIO, new SinglePermissionCallback() {
                @Override
                public void onPermissionResult(boolean permissionGranted, boolean isPermissionDeniedForever) {
                    if (permissionGranted) {
                        buttons();
                    } else if (isPermissionDeniedForever) {
                        PermissionUtils.openApplicationSettings(Microphone.this);
                    } else {
                        Toast.makeText(Microphone.this, "Please grant permissions", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            });
        } else {
            buttons();
        }
    }

    /**
     * Public so the permission callback can reach it. Calling it again only replaces the two
     * listeners.
     */
    public void buttons() {
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder == null) {
                    startRecording();
                } else {
                    stopRecording();
                }
            }
        });
        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
    }

    private void startRecording() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // MediaRecorder needs this order: source, then format, then encoder and output file, all
        // before prepare. Setting the encoder before the format throws IllegalStateException.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(recording.getPath());
        try {
            recorder.prepare();
            recorder.start();
            record.setText("Stop");
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            Toast.makeText(this, "Cannot record from the microphone", Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecording() {
        recorder.stop();
        recorder.release();
        // Clearing the field after release lets the toggle's null check start a new take on the
        // next tap.
        recorder = null;
        record.setText("Record");
    }

    private void play() {
        // Releasing the earlier player first lets repeated taps restart playback without leaving
        // the previous player allocated.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(recording.getPath());
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "Record something first", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        // Stopping here finishes the file, so the recording can still be played after the screen
        // returns.
        if (recorder != null) {
            stopRecording();
        }
        if (player != null) {
            player.release();
            player = null;
        }
        super.onPause();
    }
}
