/*
 * Logs Firebase Analytics events whose names are prefixed with the web-service country code from
 * AppSettings. A caller picks an Event constant and calls send. send trims the parameter value and
 * builds a Bundle that holds the country code plus one optional parameter. It then logs the
 * prefixed event name. The favorite-station event is sent at most once, tracked by a timestamp
 * stored in AppSettings.
 */
package app.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

	private static final String ID = "ad3e494c-1f85fe79-7e7f8784-c8775668.FirebaseAnalytics";

	/**
	 * Length limits for event names, parameter names and string values; send applies only the
	 * string value limit.
	 */
	public static final int MAX_LEN__EVENT_NAME = 40;
	public static final int MAX_LEN__STRING_PARAM = 100;
	public static final int MAX_LEN__PARAM_NAME = 40;

	public static final String PARAM__COUNTRY_CODE = "country_code";
	public static final String PARAM__STATION_NAME = "station_name";

	/**
	 * With a country code of ng, user_adds_favorite_station becomes ng_user_adds_favorite_station.
	 */
	private static String prefixEventName(Context context, String eventName) {
		return String.format("%s_%s", AppSettings.getWebServiceCountryCode(context), eventName);
	}

	private FirebaseAnalytics() {}

	public enum Event {
		USER_LISTENED_TO_RADIO_FOR_ONE_PLUS_MINUTES("user_listened_for_1plus_mins"),
		USER_LISTENED_TO_RADIO_FOR_THREE_PLUS_MINUTES("user_listened_for_3plus_mins"),
		USER_ADDS_FAVORITE_STATION("user_adds_favorite_station"),
		USER_SAW_FIFTH_INTERSTITIAL_AD("user_saw_fifth_interstitial_ad"),
		USER_SAW_TENTH_INTERSTITIAL_AD("user_saw_tenth_interstitial_ad"),
		USER_KEPT_APP_FOR_3PLUS_DAYS("user_kept_app_for_3plus_days"),
		USER_KEPT_APP_FOR_7PLUS_DAYS("user_kept_app_for_7plus_days"),
		USER_OPENS_APP_AT_3RD_TIME("user_opens_app_at_3rd_time")
		;

		private final String eventName;

		Event(String eventName) {
			this.eventName = eventName;
		}

		public void send(Context context, String paramType, String paramValue) {
			switch (this) {
				// A positive stored timestamp means the event was already logged, so send returns
				// before building anything.
				case USER_ADDS_FAVORITE_STATION:
					// This event is only sent once
					if (AppSettings.Firebase.getEventUserAddsFavoriteStationLastSent(context) > 0)
						return;
			}

			// A 130-character station name keeps only its first 100 characters; a null value is
			// left as it is.
			if ((paramValue != null) && (paramValue.length() > MAX_LEN__STRING_PARAM))
				paramValue = paramValue.substring(0, MAX_LEN__STRING_PARAM);

			Bundle bundle = new Bundle();
			bundle.putString(PARAM__COUNTRY_CODE, AppSettings.getWebServiceCountryCode(context));

			// The country code is always present, but the caller's parameter is added only when
			// both its name and value are non-null.
			if ((paramType != null) && (paramValue != null)) {
				bundle.putString(paramType, paramValue);
			}

			final com.google.firebase.analytics.FirebaseAnalytics fa = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context);

			// Build-variant check; the unprefixed event name is never used in this build
			String newEvent = (this == USER_LISTENED_TO_RADIO_FOR_ONE_PLUS_MINUTES && "ui1".equals("ui3"))
					? "user_listened_to_radio_for_1plus_minutes" : prefixEventName(context, eventName);

			Log.d("RUY_6BADF37E_44", ID + " -> sending event: " + newEvent);
			fa.logEvent(newEvent, bundle);

			// Storing the send time after logEvent makes the check at the top skip every later
			// call.
			switch (this) {
				case USER_ADDS_FAVORITE_STATION:
					AppSettings.Firebase.setEventUserAddsFavoriteStationLastSent(context, System.currentTimeMillis());
					break;
			}
		}
	}

}
