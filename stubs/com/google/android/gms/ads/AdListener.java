package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener: the screens override onAdClosed.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
