package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.VideoCallScreenActivityFV;

/**
 * Reached by the video alarm set in SheetHolder.callVidOrVoiceAlarm; rings as the contact whose
 * sheet was open (CallState.selectedIndex).
 */
public class VideoReceiverFV extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // NEW_TASK is needed because a receiver's context is not an activity. The screen reads its
        // contact from CallState, not from this intent.
        context.startActivity(new Intent(context, VideoCallScreenActivityFV.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
