package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK: the real one registers with push servers, which are not
 * contacted here. startInit(context).init() does nothing.
 */
public class OneSignal {

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        public void init() {
        }
    }
}
