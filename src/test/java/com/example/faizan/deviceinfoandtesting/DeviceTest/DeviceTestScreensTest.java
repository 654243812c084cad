/*
 * Exercises each device-test screen under Robolectric by driving input into it: grid clicks,
 * synthetic MotionEvents, and shadowed fingerprint, camera, sensor, media, audio and vibrator
 * services. Helpers read a screen's test_text label, read which resource an ImageButton's drawable
 * came from, and build multi-pointer events. Several tests read private fields by reflection
 * (mPlayer, isOn, recorder, player), so renaming those fields in the screens breaks these tests.
 * The camera-manager shadow declared here defers torch callbacks, so those callbacks arrive only
 * when the main looper is idled.
 */
package com.example.faizan.deviceinfoandtesting.DeviceTest;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.faizan.deviceinfoandtesting.R;
import com.example.faizan.deviceinfoandtesting.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import static com.example.faizan.deviceinfoandtesting.PhoneStateScreensTest.answer;
import static com.example.faizan.deviceinfoandtesting.Screens.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceTestScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Robolectric plays the bundled track once it knows the track's length. */
    public static void knowTheBundledTrack() {
        // Registers a one-second length with no preparation delay under the android.resource URI
        // built from the package name and the raw resource id. It is called before
        // SoundAndVibration is created, so the player that screen builds can prepare and play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.miltary), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static String text(Activity screen) {
        return ((TextView) screen.findViewById(R.id.test_text)).getText().toString();
    }

    private static int image(Activity screen, int id) {
        // getCreatedFromResId gives the drawable's source resource id, so icons are compared by
        // resource rather than by pixels.
        return shadowOf(((ImageButton) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * xy holds x, y pairs, one pair per pointer, and pointer ids run 0, 1 and so on in that order.
     * An odd trailing value is dropped by the halving.
     */
    private static MotionEvent touch(int action, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. The trailing arguments set no meta state or
        // buttons, an x and y precision of 1, and zero for the device, edge flags, source and
        // flags.
        return MotionEvent.obtain(now, now, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void gridTilesOpenTheScreensThatTheSwitchNames() {
        TestDeviceActivity menu = open(TestDeviceActivity.class);
        GridView grid = menu.findViewById(R.id.grid);
        Class<?>[] screens = {MonitorColorActivity.class, TouchScreen.class, MultiTouchActivity.class, FingerPrint.class,
                CameraTest.class, SoundAndVibration.class, FlashLightActivity.class, CompassActivity.class,
                Microphone.class, ActivityMonitorSwipe.class};
        // Eleven tiles: the first ten start screens in the order of the screens array, and the
        // last starts a view intent on the store page.
        assertEquals(11, grid.getAdapter().getCount());
        for (int i = 0; i < 11; i++) {
            // getView is called with no convertView, so each click gets a freshly inflated tile.
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            Intent next = shadowOf(menu).getNextStartedActivity();
            if (i < 10) {
                assertEquals(screens[i].getName(), next.getComponent().getClassName());
            } else {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertTrue(next.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
            }
        }
    }

    @Test
    public void colourTapsWalkTheCycleFromRedToWhiteAndRoundAgain() {
        MonitorColorActivity screen = open(MonitorColorActivity.class);
        // Each tap advances one colour. Red appears again right after white, so the cycle holds
        // seven colours and wraps around.
        int[] colours = {R.color.red, R.color.green, R.color.cyan, R.color.magenta, R.color.yellow, R.color.black,
                R.color.white, R.color.red};
        for (int colour : colours) {
            Screens.tap(screen, R.id.color_main_layout);
            // main_lay is read directly, so the field must stay visible to this package.
            assertEquals(app.getColor(colour), ((ColorDrawable) screen.main_lay.getBackground()).getColor());
        }
    }

    @Test
    public void touchShowsWhereTheFingerIs() {
        TouchScreen screen = open(TouchScreen.class);
        // A single down event at (120, 80) is enough, since every action updates the label.
        screen.findViewById(R.id.test_text).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 120, 80));
        assertEquals("X: 120  Y: 80", text(screen));
    }

    @Test
    public void multiTouchCountsTheFingersThatStayDown() {
        MultiTouchActivity screen = open(MultiTouchActivity.class);
        View area = screen.findViewById(R.id.test_text);
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 20));
        // Index 1 shifted into the action marks the second pointer as the one going down.
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 10, 20, 30, 40));
        assertEquals("Fingers: 2\nFinger 1: X 10  Y 20\nFinger 2: X 30  Y 40", text(screen));
        // With no index shifted in, the lifting pointer is index 0. The finger left at (30, 40) is
        // therefore renumbered as Finger 1.
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 10, 20, 30, 40));
        assertEquals("Fingers: 1\nFinger 1: X 30  Y 40", text(screen));
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 30, 40));
        assertEquals("Fingers: 0", text(screen));
    }

    @Test
    public void fingerprintToastsEachOutcome() {
        // The fingerprint state is changed before each new screen opens, since each screen's toast
        // reflects the state it finds.
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(false);
        open(FingerPrint.class);
        assertEquals("NO FingerPrint", ShadowToast.getTextOfLatestToast());
        fingerprints.setIsHardwareDetected(true);
        open(FingerPrint.class);
        assertEquals("NO FingerPrint Register", ShadowToast.getTextOfLatestToast());
        fingerprints.setDefaultFingerprints(1);
        open(FingerPrint.class);
        // authenticationFails and authenticationSucceeds answer the pending authentication, here
        // the third screen's, whose toasts are then checked.
        fingerprints.authenticationFails();
        assertEquals("Cannot recognize the fingerprint scanned", ShadowToast.getTextOfLatestToast());
        fingerprints.authenticationSucceeds();
        assertEquals("Successfully Scanned", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraButtonsAskForTheirLens() {
        CameraTest screen = open(CameraTest.class);
        Screens.tap(screen, R.id.front_camera);
        Intent front = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, front.getAction());
        // CAMERA_FACING_FRONT is 1 and CAMERA_FACING_BACK is 0. The default of -1 makes a missing
        // extra fail both checks.
        assertEquals(1, front.getIntExtra("android.intent.extras.CAMERA_FACING", -1));
        Screens.tap(screen, R.id.back_camera);
        assertEquals(0, shadowOf(screen).getNextStartedActivity().getIntExtra("android.intent.extras.CAMERA_FACING", -1));
    }

    @Test
    public void soundPlaysAndPausesTheTrackSetsTheVolumeAndVibrates() {
        knowTheBundledTrack();
        // Built through a controller rather than opened, so the test can later pause, stop and
        // destroy it.
        ActivityController<SoundAndVibration> controller = Robolectric.buildActivity(SoundAndVibration.class).setup();
        SoundAndVibration screen = controller.get();
        // The screen's player is read by reflection, so the field name mPlayer is part of what
        // this test relies on.
        MediaPlayer track = ReflectionHelpers.getField(screen, "mPlayer");
        Screens.tap(screen, R.id.play_music);
        assertTrue(track.isPlaying());
        assertEquals(R.drawable.pause_on, image(screen, R.id.play_music));
        Screens.tap(screen, R.id.play_music);
        assertFalse(track.isPlaying());
        assertEquals(R.drawable.play_on, image(screen, R.id.play_music));

        AudioManager audio = app.getSystemService(AudioManager.class);
        ((SeekBar) screen.findViewById(R.id.volume_seek)).setProgress(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) - 3);
        assertEquals(12, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        Vibrator vibrator = app.getSystemService(Vibrator.class);
        Screens.tap(screen, R.id.vibrate);
        // The pattern waits 0 ms, vibrates 100, pauses 200, vibrates 300 and pauses 400. A repeat
        // index of 0 loops it from the start until it is cancelled.
        assertArrayEquals(new long[]{0, 100, 200, 300, 400}, shadowOf(vibrator).getPattern());
        assertEquals(0, shadowOf(vibrator).getRepeat());
        assertEquals(R.drawable.vibrate_on, image(screen, R.id.vibrate));
        Screens.tap(screen, R.id.vibrate);
        assertTrue(shadowOf(vibrator).isCancelled());
        assertEquals(R.drawable.vibrate_off, image(screen, R.id.vibrate));

        controller.pause().stop().destroy();
        // Destroying the screen must release its player, leaving the shadow in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(track).getState());
    }

    /**
     * On a phone the torch callback reaches the screen through its Handler, after the click that
     * switched the torch; Robolectric's camera shadow calls it at once, so this one posts it.
     */
    @Implements(CameraManager.class)
    public static class ShadowPostingCameraManager extends ShadowCameraManager {
        @Implementation
        @Override
        protected void setTorchMode(String cameraId, boolean enabled) {
            // Posting runs the parent shadow's update, and with it the registered torch callbacks,
            // only when the main looper is next idled.
            new Handler(Looper.getMainLooper()).post(() -> super.setTorchMode(cameraId, enabled));
        }
    }

    @Test
    @Config(shadows = ShadowPostingCameraManager.class)
    public void flashlightButtonSwitchesTheTorchAndItsIcon() throws Exception {
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        ActivityController<FlashLightActivity> controller = Robolectric.buildActivity(FlashLightActivity.class).setup();
        FlashLightActivity screen = controller.get();
        assertEquals("Flash Light", screen.getSupportActionBar().getTitle());
        cameras.setTorchMode("0", false); // the camera reports its torch, off
        // Idling delivers the posted callback, so the screen starts from a reported torch state of
        // off.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(screen, R.id.flash_light_button);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.drawable.torch_on, image(screen, R.id.flash_light_button));
        Screens.tap(screen, R.id.flash_light_button);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.drawable.torch_off, image(screen, R.id.flash_light_button));

        controller.pause().stop().destroy(); // a closed screen hears no more of the torch
        cameras.setTorchMode("0", true);
        shadowOf(Looper.getMainLooper()).idle();
        // isOn stays false although the torch went on, which shows the destroyed screen no longer
        // receives torch callbacks.
        assertFalse(ReflectionHelpers.<Boolean>getField(screen, "isOn"));
    }

    @Test
    public void compassShowsTheHeadingOfTheSensors() {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        CompassActivity screen = open(CompassActivity.class);
        // 9.81 on z alone means the phone lies flat, face up.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
        // Lying flat with north to the phone's left: it heads east.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{-30, 0, -40}).build());
        // This field gives an azimuth of +90 degrees. (90 + 45) / 90 is 1, so the label is E.
        assertEquals("90° E", text(screen));
    }

    @Test
    public void microphoneRecordsStopsAndPlaysBackOnlyARecording() {
        Microphone screen = open(Microphone.class);
        // The permission is granted here, so the buttons have their listeners before the taps.
        answer(screen, true);
        Screens.tap(screen, R.id.play);
        // Before any recording the file is unusable, so play fails and shows this toast.
        assertEquals("Record something first", ShadowToast.getTextOfLatestToast());
        Screens.tap(screen, R.id.record);
        MediaRecorder recorder = ReflectionHelpers.getField(screen, "recorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder).getAudioSource());
        // The recorder's output path is registered below as a one-second clip, which lets the
        // shadow player prepare and start it.
        String recording = shadowOf(recorder).getOutputPath();
        assertTrue(recording.startsWith(app.getCacheDir().getPath()));
        Screens.tap(screen, R.id.record);
        // The second tap stops and releases the recorder, returning the toggle to idle.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Screens.tap(screen, R.id.play);
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(screen, "player")).isPlaying());
    }

    @Test
    public void microphoneDeniedToastsAndCloses() {
        // With a rationale allowed, the denial is not treated as permanent. The screen therefore
        // toasts and finishes instead of opening the settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        Microphone screen = open(Microphone.class);
        answer(screen, false);
        assertEquals("Please grant permissions", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void swipeShowsItsDirection() {
        ActivityMonitorSwipe screen = open(ActivityMonitorSwipe.class);
        View area = screen.findViewById(R.id.test_text);
        long start = SystemClock.uptimeMillis();
        // Down at (300, 200), a move, then up at (50, 220), ten milliseconds apart. That is fast
        // enough to count as a fling, and dx of -250 outweighs dy of 20.
        area.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 300, 200, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(start, start + 10, MotionEvent.ACTION_MOVE, 200, 210, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_UP, 50, 220, 0));
        assertEquals("Left", text(screen));
    }
}
