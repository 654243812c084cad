package io.display.sdk;

import android.content.Context;

/**
 * Stand-in for the display.io ad SDK's Controller: init takes effect, but there is no ad server,
 * so showAd never shows an ad.
 */
public class Controller {
    private static final Controller instance = new Controller();
    private boolean initialized;

    public static Controller getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void showAd(Context context, String placementId) {
    }
}
