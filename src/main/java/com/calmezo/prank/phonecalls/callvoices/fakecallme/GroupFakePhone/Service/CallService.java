/*
 * Runs when a scheduled fake call comes due: the intent's timestamp finds the saved call record,
 * whose fields are copied into this service's fields and then into a new call screen chosen from
 * the record's phone style. For a repeating call, the record is then moved to its next time, saved
 * and scheduled again. The wakeful intent is completed on every path that reaches the end of
 * onHandleIntent, including when no record matches. The database helper field must be set in
 * onHandleIntent before scheduleNextCall uses it.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.LGScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.OnePlusScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.OppoScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.RealmeScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.SamsungScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.VivoScreenActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.calls.CallDatabaseHelper;
import model.CallRecord;

import alarm.AlarmBuilder;
import app.alarm.AlarmScheduler;
import reminder.WakefulIntentService;
import reminder.WakefulReceiver;

/*
This class used to check the call your schedule on right time and display on screen.
 */

public class CallService extends WakefulIntentService {

    /**
     * Record loaded for the current intent; replaced on each onHandleIntent call that finds a
     * match.
     */
    CallRecord callData;
    /**
     * Filled from the record in onHandleIntent and only read by launchCallActivity, so they must
     * be set before a screen is launched.
     */
    String name, number, path, ringPath, contactImage, callSound, callVibrate, callFlash, callHomeScreen;
    int ringTime, talkTime, ringFreq, mediaSoundFreq;

    /**
     * The record's own creation time, passed on as the "createdTime" extra; separate from the
     * local value used for the lookup.
     */
    long createdTime;

    /**
     * Theme text passed to screenFor; an empty or null record theme becomes the OPPO string
     * resource.
     */
    String brand = "";

    @SuppressLint("SimpleDateFormat")
    private void scheduleNextCall(CallRecord call) {

        // Kept so the time after the builder runs can be compared with it to see whether a later
        // date was found.
        long oldTime = call.getCallTime();
        Log.e("daily", "RECURRING_DAILY");

        Log.e(" old call time:-", String.valueOf(call.getCallTime()));
        String time = new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date(call.getCallTime()));
        Log.e("next timepicker time", time);

        Log.e("next time:-", String.valueOf(call.getNextTime()));
        AlarmBuilder reminderBuilder = new AlarmBuilder();
        reminderBuilder.setCalendar(call.getCalendar()).setMode(call.getMode()).build();
        Log.e("next call time", String.valueOf(call.getCallTime()));
        // The builder moves the call time forward; an unchanged time means no next date exists
        if (oldTime == call.getCallTime()) {
            Log.w(getClass().getName(), "No valid next date found");

            return;
        }
        Log.e("old call time", String.valueOf(oldTime));
        Log.e("next call time", String.valueOf(call.getCallTime()));
        String nextTime = new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date(call.getCallTime()));
        Log.e("next timepicker time", nextTime);
        // Writes the moved call time back through the database helper field, so a later lookup by
        // time finds the record before the alarm for it is set.
        scheduler.saveCall(call);
        AlarmScheduler scheduler = new AlarmScheduler(getApplicationContext());
        scheduler.schedule(call);
    }


    /**
     * Assigned in onHandleIntent before any call to scheduleNextCall, which saves through it.
     */
    private CallDatabaseHelper scheduler;

    public CallService() {
        super("CallService");
    }

    /**
     * Every extra comes from the service's fields, so a screen opened before they are filled would
     * get stale or default values.
     */
    private void launchCallActivity(Intent intent) {
        intent.putExtra("name", name);
        intent.putExtra("number", number);
        intent.putExtra("contactImage", contactImage);
        intent.putExtra("path", path);
        intent.putExtra("ringPath", ringPath);
        intent.putExtra("ringTime", ringTime);
        intent.putExtra("talkTime", talkTime);
        intent.putExtra("call_sound", callSound);
        intent.putExtra("call_vibrate", callVibrate);
        intent.putExtra("ring_freq", ringFreq);
        intent.putExtra("call_flash", callFlash);
        intent.putExtra("call_home_screen", callHomeScreen);
        intent.putExtra("call_media_sound_freq", mediaSoundFreq);
        intent.putExtra("createdTime", createdTime);

        // Needed because the activity is started from a service rather than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        System.out.println("service data satted");
        startActivity(intent);
    }

    /**
     * The call screen of a phone style. Matching ignores case. Any brand not listed below opens the
     * Vivo screen. The launcher shortcut (SplashActivity1) picks its screen here too.
     */
    public static Class<?> screenFor(Context context, String brand) {
        // Each branch compares with a string resource; a theme whose text matches none of them,
        // such as an empty one, reaches the Vivo branch.
        if (brand.equalsIgnoreCase(context.getResources().getString(R.string.oppo))) {
            return OppoScreenActivity.class;
        } else if (brand.equalsIgnoreCase(context.getResources().getString(R.string.Oneplus))) {
            return OnePlusScreenActivity.class;
        } else if (brand.equalsIgnoreCase(context.getResources().getString(R.string.LG))) {
            return LGScreenActivity.class;
        } else if (brand.equalsIgnoreCase(context.getResources().getString(R.string.samsung))) {
            return SamsungScreenActivity.class;

        } else if (brand.equalsIgnoreCase(context.getResources().getString(R.string.realme))) {
            return RealmeScreenActivity.class;

        } else {
            return VivoScreenActivity.class;

        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        // Zero means the intent carried no usable time, so there is no record to look up.
        long createdTime = timestamp;
        if (createdTime == 0) {
            Log.e("timestampCreated null", "==>");
            // The intent is still completed before this early return, just as on the normal path.
            WakefulReceiver.completeWakefulIntent(intent);
            return;
        }


        scheduler = new CallDatabaseHelper(this);

        // The lookup key is the time carried by the intent; a null result skips the launch and the
        // rescheduling.
        callData = CallDatabaseHelper.getInstance(this).getCallByTime(createdTime);


        if (callData != null) {
            Log.e("Print gettimeCreated", "==>" + createdTime);


            String date = new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date(createdTime));
            Log.e("Print gettime==>", date);

            // A non-empty, non-null theme is used as is; otherwise the OPPO string resource is
            // used, and screenFor matches it case-insensitively against its own list.
            if (!(Objects.equals(callData.getTheme(), ""))
                    && !("".equals(callData.getTheme())) &&
                    callData.getTheme() != null) {
                brand = callData.getTheme();
            } else {
                brand = getResources().getString(R.string.OPPO);

            }

            name = callData.getContactName();
            number = callData.getContactNumber();
            path = callData.getVoicePath();
            ringPath = callData.getRingtonePath();
            callSound = callData.getSound();
            callVibrate = callData.getVibrate();
            callFlash = callData.getFlashlight();
            callHomeScreen = callData.getHomescreen();
            contactImage = callData.getPhotoUri();
            ringTime = callData.getRingTime();
            talkTime = callData.getTalkTime();
            ringFreq = callData.getRingFreq();
            mediaSoundFreq = callData.getMediaSoundFreq();
            this.createdTime = callData.getDatetimeCreated();

            Log.e("title", "==>" + brand);

            // The screen opens before rescheduling, so this call still shows even when no next
            // date is found.
            launchCallActivity(new Intent(this, screenFor(this, brand)));
            String recurringType = callData.getMode();
            // Only modes that are non-empty and not "RECURRING_NO" repeat; for example,
            // "RECURRING_DAILY" goes on to scheduleNextCall, while an empty mode does not.
            if (!TextUtils.isEmpty(recurringType) && !recurringType.equals("RECURRING_NO")) {
                Log.i(getClass().getName(), "Scheduling next call");
                scheduleNextCall(callData);
            }
        }
        // Reached after the screen is launched and any repeat is scheduled, or when no record matches.
        WakefulReceiver.completeWakefulIntent(intent);

    }


}
