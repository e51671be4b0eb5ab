/*
 * Checks the events app.utils.FirebaseAnalytics sends by reading them back from the Android log
 * under the tag "FirebaseAnalytics", where logEvent writes the event name, a space and the
 * parameter bundle. The index checks assume sent() holds only the current test's events, in
 * sending order.
 */
package app.utils;

import static app.utils.FirebaseAnalytics.PARAM__STATION_NAME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAnalyticsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Keeps just each message, dropping tag, level and throwable.
	 */
	private static List<String> sent() {
		return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void sendsPrefixedEventWithCountryCodeAndParameter() {
		// Exactly MAX_LEN__STRING_PARAM characters long; with "QZ" added the value is two over,
		// and the second check expects it cut back to longName with no "Q" left.
		String longName = "x".repeat(FirebaseAnalytics.MAX_LEN__STRING_PARAM);
		FirebaseAnalytics.Event.USER_LISTENED_TO_RADIO_FOR_ONE_PLUS_MINUTES.send(context, PARAM__STATION_NAME, "Cool FM");
		FirebaseAnalytics.Event.USER_LISTENED_TO_RADIO_FOR_ONE_PLUS_MINUTES.send(context, PARAM__STATION_NAME, longName + "QZ");
		List<String> sent = sent();
		// The event name starts with "ng_", the default country code from AppSettings, and the
		// bundle text follows after one space.
		assertTrue(sent.get(0).startsWith("ng_user_listened_for_1plus_mins Bundle[{"));
		assertTrue(sent.get(0).contains("country_code=ng") && sent.get(0).contains("station_name=Cool FM"));
		assertTrue(sent.get(1).contains("station_name=" + longName) && !sent.get(1).contains("Q"));
	}

	@Test
	public void sendsCountryCodeAloneWhenTypeOrValueIsNull() {
		// A null type or a null value each drops the parameter, while country_code is still sent.
		FirebaseAnalytics.Event.USER_OPENS_APP_AT_3RD_TIME.send(context, null, "Cool FM");
		FirebaseAnalytics.Event.USER_OPENS_APP_AT_3RD_TIME.send(context, PARAM__STATION_NAME, null);
		String expected = "ng_user_opens_app_at_3rd_time Bundle[{country_code=ng}]";
		assertEquals(List.of(expected, expected), sent());
	}

	@Test
	public void sendsFavoriteStationEventOnce() {
		// Two sends log only one event, and the last-sent time is then stored above 0.
		FirebaseAnalytics.Event.USER_ADDS_FAVORITE_STATION.send(context, null, null);
		FirebaseAnalytics.Event.USER_ADDS_FAVORITE_STATION.send(context, null, null);
		assertEquals(1, sent().size());
		assertTrue(AppSettings.Firebase.getEventUserAddsFavoriteStationLastSent(context) > 0);
	}
}
