/*
 * Schedules a repeating wake-up alarm for the next local 6:00 that broadcasts to AlarmReceiver,
 * then closes without ever showing a screen.
 */
package com.example.morningprabhupadaquotes;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;

/**
 * The launcher: sets the daily alarm whose broadcast AlarmReceiver turns into the quote
 * notification, then closes. A boot broadcast starts it again, since alarms don't outlive a reboot.
 */
public class Activity_notify extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// First alarm at the next 6:00 in the morning, local time.
		Calendar calendar = Calendar.getInstance();
		long now = calendar.getTimeInMillis();
		calendar.set(Calendar.HOUR_OF_DAY, 6);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// Uses <= so a launch at exactly 6:00:00.000 also moves to tomorrow; launched at 7:15,
		// today's 6:00 has passed, so the first alarm is 6:00 tomorrow.
		if (calendar.getTimeInMillis() <= now) {
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}

		// An explicit broadcast with no action: AlarmReceiver posts the notification for it.
		Intent intent = new Intent(this, AlarmReceiver.class);
		// Equal intent and request code 0 give back the same PendingIntent on a later launch, so
		// setRepeating replaces the earlier alarm instead of adding a second one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);

		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
				AlarmManager.INTERVAL_DAY, pendingIntent);

		// Finishing inside onCreate keeps the activity off screen; the alarm stays registered with
		// AlarmManager after it closes.
		finish();
	}
}
