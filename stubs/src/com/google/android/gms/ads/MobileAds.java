package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's MobileAds: the real one calls ad servers, which are not contacted
 * here. It does nothing.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
