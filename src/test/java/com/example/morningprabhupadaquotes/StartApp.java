/*
 * Drives the app's whole flow in one test without naming any class: each step's class comes from
 * the intent the previous step left behind. It prints the notification's title and text and then
 * the quote screen's text to standard output.
 */
package com.example.morningprabhupadaquotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: `mvn test -Dtest=StartApp`. Robolectric is the host, and this does the host's
 * part only: the launcher's start, the alarm's broadcast and the tap on the notification.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();

		// The launcher starts the app's MAIN/LAUNCHER activity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup();

		// The alarm goes off: AlarmManager hands its PendingIntent's intent to the receiver it names.
		AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// The receiver is created by reflection through its no-argument constructor and gets the
		// saved intent directly, instead of waiting until the alarm's trigger time.
		Intent alarm = shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent();
		((BroadcastReceiver) Class.forName(alarm.getComponent().getClassName()).getDeclaredConstructor()
				.newInstance()).onReceive(app, alarm);

		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Index 0 assumes the receiver posted at least one notification.
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		System.out.println("Notification: " + n.extras.getString(Notification.EXTRA_TITLE) + " - "
				+ n.extras.getString(Notification.EXTRA_TEXT));

		// The tap starts the activity that the notification's content intent names.
		Intent tap = shadowOf(n.contentIntent).getSavedIntent();
		// Passing the tap intent lets the screen see the same intent a real tap would deliver.
		Activity screen = Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName())
				.asSubclass(Activity.class), tap).setup().get();
		ViewGroup content = screen.findViewById(android.R.id.content);
		// Assumes the content root's first child is a layout whose second child is the quote
		// TextView, the same layout MorningQuotesTest checks.
		TextView quote = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
		System.out.println("Today's quote: " + quote.getText());
	}
}
