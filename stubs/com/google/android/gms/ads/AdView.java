package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view: there is no ad service here, so the banner never shows
 * and takes no room in its layout.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /** There is no ad service to ask, so the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
