/*
 * Stand-in for Google's Firebase Analytics, which sends events to Google's servers and is not
 * served by any package registry reachable here. It is not a rebuild: it holds only the members
 * that app.utils calls, and writes each event to the Android log under the tag "FirebaseAnalytics".
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, name + " " + params);
    }

    private FirebaseAnalytics() {}
}
