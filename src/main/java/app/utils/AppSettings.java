/*
 * Reads and writes app settings in the context's default SharedPreferences, reached through
 * preferences(context) by every accessor, so callers pass only a Context. The nested Firebase
 * class keeps the time an analytics event was last sent.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class AppSettings {

    private static final String KEY_WEB_SERVICE_COUNTRY_CODE = "web_service_country_code";

    /** This build is the app for Nigeria. */
    private static final String DEFAULT_WEB_SERVICE_COUNTRY_CODE = "ng";

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Gives "ng" whenever the key has never been written.
     */
    public static String getWebServiceCountryCode(Context context) {
        return preferences(context).getString(KEY_WEB_SERVICE_COUNTRY_CODE, DEFAULT_WEB_SERVICE_COUNTRY_CODE);
    }

    private AppSettings() {}

    public static final class Firebase {

        private static final String KEY_EVENT_USER_ADDS_FAVORITE_STATION_LAST_SENT = "firebase_event_user_adds_favorite_station_last_sent";

        /**
         * Gives 0 when no time was ever saved; FirebaseAnalyticsTest takes any value above 0 as
         * proof the event went out.
         */
        public static long getEventUserAddsFavoriteStationLastSent(Context context) {
            return preferences(context).getLong(KEY_EVENT_USER_ADDS_FAVORITE_STATION_LAST_SENT, 0);
        }

        public static void setEventUserAddsFavoriteStationLastSent(Context context, long timeMillis) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after sees the new time.
            preferences(context).edit().putLong(KEY_EVENT_USER_ADDS_FAVORITE_STATION_LAST_SENT, timeMillis).apply();
        }

        private Firebase() {}
    }
}
