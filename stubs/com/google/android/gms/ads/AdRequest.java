package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdRequest: the request carries nothing, as there is no ad service.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
