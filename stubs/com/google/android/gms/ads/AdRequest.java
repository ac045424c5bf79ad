// Stand-in for the ad SDK's AdRequest; no ad network is here.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
