package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Service.CallReceiver;

import model.CallRecord;

/**
 * Sets an exact alarm at a saved call's time. Its broadcast reaches CallReceiver with the call's
 * created time, the key CallService looks the call up by.
 */
public class AlarmScheduler {

    private final Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    public void schedule(CallRecord call) {
        // The created time must differ between saved calls, because CallService finds the call by
        // it.
        Intent intent = new Intent(context, CallReceiver.class).putExtra("timestamp", call.getDatetimeCreated());
        // One alarm per saved row: the created time tells the pending intents apart.
        PendingIntent operation = PendingIntent.getBroadcast(context, (int) call.getDatetimeCreated(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes wall-clock millis and wakes the device. The allow-while-idle variant
        // lets the alarm fire while the device idles.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, call.getCallTime(), operation);
    }
}
