package com.example.morningprabhupadaquotes;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.melredex.morningprabhupadaquotes.R;

/**
 * Posts the daily quote notification for every broadcast it receives. A boot broadcast also opens
 * Activity_notify before the notification is built.
 */
public class AlarmReceiver extends BroadcastReceiver
{
	NotificationManager nm;
	static final String TAG = "InfoService.BroadcastReceiver";
	@Override
	public void onReceive(Context context, Intent intent) {


		 Log.e(TAG, "System boot notification received.");

	    // Broadcasts with no action skip the boot check instead of failing on equals, and they
	    // still post the notification.
	    if (intent.getAction() != null)
	    {
	      if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED))
	      {
	    	 
	        Log.e(TAG, "System boot notification received.");

	        Intent i = new Intent(context, Activity_notify.class);
	        i.putExtra("KEY1", "Value to be used by the service");
	        // A receiver's context is not an activity, so starting one from here needs a new task.
	        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        
	        context.startActivity(i);
	      }

	    }

		  nm = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
					context);// NotificationCompat for recent APIs.

			Uri alarmSound = RingtoneManager
					.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

			mBuilder.setSound(alarmSound);

			mBuilder.setContentTitle("Prabhupada QUOTE's");// Title of the
			// notification.
			mBuilder.setContentText("You've got today's  Prabhupada QUOTE's .");// Text
			// below
			// the
			// title.
			mBuilder.setTicker("Prabhupada's Quotes Alert!");// Short text shown
			// when
			// notification
			// receives.
			mBuilder.setSmallIcon(R.drawable.krishna);// Image to be shown as
			// status bar image at left top
			// corner on status bar.

			/**
			 * Intent to be fired when notification is clicked by user.
			 */
			Intent notifyintent = new Intent(context, NotificationView.class);

			notifyintent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

			TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
			stackBuilder.addParentStack(NotificationView.class);
			// Request code 0 with FLAG_CANCEL_CURRENT drops any earlier pending intent for this
			// screen and builds a fresh one.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
					notifyintent, PendingIntent.FLAG_CANCEL_CURRENT);
			mBuilder.setContentIntent(pendingIntent);

			// The fixed id 1234 means each post replaces a notification still showing.
			mBuilder.setAutoCancel(true);// Dismiss the notification
			// when it is clicked.

			nm.notify(1234, mBuilder.build());// Finally sending the
			// notification.
			
	}
}
