package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdRequest: the real one calls ad servers, which are not contacted
 * here. It carries nothing: the test devices it is given are dropped.
 */
public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
