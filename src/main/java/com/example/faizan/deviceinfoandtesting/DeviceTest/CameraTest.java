package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.Utils.Toolbars;

/**
 * Camera test: each button opens the camera for a photo, asking for the front or the back lens.
 * CameraTest_ViewBinding sets the buttons and calls the handlers by name.
 */
public class CameraTest extends AppCompatActivity {

    Button front_camera;
    Button back_camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_test_activity);
        ButterKnife.bind(this);
        Toolbars.setUp(this, "Camera");
    }

    void frontCamera() {
        openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    void backcamera() {
        openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    private void openCamera(int facing) {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra("android.intent.extras.CAMERA_FACING", facing);
        startActivity(capture);
    }
}
