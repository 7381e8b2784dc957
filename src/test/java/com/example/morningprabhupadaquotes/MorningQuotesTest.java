/*
 * Robolectric tests that read the shadows of system services to check three things: the alarm the
 * launcher schedules, the notification AlarmReceiver posts for a plain broadcast and for a boot
 * broadcast, and which quote file NotificationView picks for each day. The postedNotification
 * helper is shared by the receiver tests and also asserts that exactly one notification was
 * posted.
 */
package com.example.morningprabhupadaquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melredex.morningprabhupadaquotes.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class MorningQuotesTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void launcherSetsDailyAlarmForTheReceiverAndFinishes() {
		Calendar next = Calendar.getInstance();
		// The time is read before the activity is built, so the expected trigger is computed from
		// a moment no later than the activity's own "now".
		long before = next.getTimeInMillis();
		Activity_notify activity = Robolectric.buildActivity(Activity_notify.class).setup().get();

		next.set(Calendar.HOUR_OF_DAY, 6);
		next.set(Calendar.MINUTE, 0);
		next.set(Calendar.SECOND, 0);
		next.set(Calendar.MILLISECOND, 0);
		// Repeats the launcher's own next-6:00 rule so the expected value matches its trigger time
		// exactly.
		if (next.getTimeInMillis() <= before) next.add(Calendar.DAY_OF_MONTH, 1);
		AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// Exactly one alarm shows the launcher scheduled a single daily alarm and no duplicates.
		assertEquals(1, shadowOf(am).getScheduledAlarms().size());
		ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
		assertEquals(next.getTimeInMillis(), alarm.triggerAtTime);
		// getSavedIntent returns the intent wrapped in the PendingIntent; a null action sends it
		// down the receiver's plain-broadcast path rather than the boot path.
		Intent sent = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(AlarmReceiver.class.getName(), sent.getComponent().getClassName());
		assertEquals(null, sent.getAction());
		assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void broadcastWithNoActionPostsTheQuoteNotification() {
		// An empty Intent has no action, the same as the alarm's broadcast.
		new AlarmReceiver().onReceive(app, new Intent());

		Notification n = postedNotification();
		assertEquals("Prabhupada QUOTE's", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("You've got today's  Prabhupada QUOTE's .", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("Prabhupada's Quotes Alert!", n.tickerText.toString());
		assertEquals(R.drawable.krishna, n.icon);
		// FLAG_AUTO_CANCEL makes the notification dismiss itself when it is tapped.
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(NotificationView.class.getName(),
				shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		// A plain broadcast starts no activity, unlike the boot case tested next.
		assertEquals(null, shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void bootStartsTheLauncherInANewTaskAndPostsTheNotification() {
		new AlarmReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Activity_notify.class.getName(), started.getComponent().getClassName());
		// NEW_TASK is needed because the activity is started from a receiver's context, not from
		// an Activity.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// Called only for its assertion that exactly one notification was posted.
		postedNotification();
	}

	@Test
	public void quoteScreenShowsTheImageAndTodaysFile() {
		Calendar today = Calendar.getInstance();
		NotificationView view = Robolectric.buildActivity(NotificationView.class).setup().get();

		ViewGroup frame = view.findViewById(android.R.id.content);
		LinearLayout content = (LinearLayout) frame.getChildAt(0);
		ImageView image = (ImageView) content.getChildAt(0);
		assertEquals(R.drawable.prabhuquote, shadowOf(image.getDrawable()).getCreatedFromResId());
		int day = today.get(Calendar.DAY_OF_MONTH);
		int month = today.get(Calendar.MONTH);
		// Expected text is the English month name, a space, the day and a newline; for example 5
		// March gives "March 5\n", and 29 February shows 28.
		String expected = new DateFormatSymbols(Locale.ENGLISH).getMonths()[month] + " "
				+ (month == Calendar.FEBRUARY && day == 29 ? 28 : day) + "\n";
		assertEquals(expected, ((TextView) content.getChildAt(1)).getText().toString());
	}

	/** Each month's array holds that month's files in day order; 29 February falls on feb28. */
	@Test
	public void everyDayOfEveryMonthPicksItsOwnFile() {
		// Built directly, not through Robolectric, only to read the array fields, so the arrays
		// must be filled when the object is constructed.
		NotificationView view = new NotificationView();
		int[][] months = {view.quoteArray_january, view.quoteArray_february, view.quoteArray_march,
				view.quoteArray_april, view.quoteArray_may, view.quoteArray_june, view.quoteArray_july,
				view.quoteArray_august, view.quoteArray_september, view.quoteArray_october,
				view.quoteArray_november, view.quoteArray_december};
		String[] names = new DateFormatSymbols(Locale.ENGLISH).getShortMonths();
		// A leap year gives February 29 days, so its array must hold 29 entries, with the last one
		// pointing at feb28.
		Calendar leapYear = new GregorianCalendar(2024, 0, 1);
		for (int m = 0; m < 12; m++) {
			leapYear.set(Calendar.MONTH, m);
			int days = leapYear.getActualMaximum(Calendar.DAY_OF_MONTH);
			assertEquals(names[m], days, months[m].length);
			for (int d = 1; d <= days; d++) {
				// For example, m=0, d=7 gives "jan07", and m=1, d=29 gives "feb28".
				String file = names[m].toLowerCase() + String.format("%02d", m == 1 && d == 29 ? 28 : d);
				assertEquals(file, app.getResources().getResourceEntryName(months[m][d - 1]));
			}
		}
	}

	private Notification postedNotification() {
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(nm).size());
		// Looks up the notification by the id the receiver posts under; the size check above
		// ensures it is the only one.
		return shadowOf(nm).getNotification(1234);
	}
}
