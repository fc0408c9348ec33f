/*
 * Builds two parallel lists, titles and URI strings. Index 0 is the "None" row with a null URI,
 * and index n is row n-1 of the system ringtone cursor. RingtoneAdapter shows the lists and
 * previews the tones. Done stops the preview, saves the selected position under "ring" and returns
 * the URI and title. onStop also stops the preview, so leaving the screen silences it.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.view.View;

import com.ads.sapp.admob.AdLifecycleManager;
import com.calmezo.prank.phonecalls.callvoices.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivitySelectRingtoneBinding;
import app.ui.adapters.RingtoneAdapter;
import base.BaseActivity;

/**
 * Lists the system ringtones, "None" first, and returns the pick as ringtonePathUri /
 * ringtoneTitle; the picked row is kept in pref "ring" so the list opens on it next time.
 */
public class RingtoneActivity extends BaseActivity<ActivitySelectRingtoneBinding> {

    private RingtoneAdapter ringtoneAdapter;
    /**
     * Both lists always have the same length: the title at position i belongs to the URI at
     * position i.
     */
    List<String> ringtoneNames, ringtoneUris;

    @Override
    public ActivitySelectRingtoneBinding inflateBinding() {
        return ActivitySelectRingtoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        ringtoneNames = new ArrayList<>();
        ringtoneUris = new ArrayList<>();
        ringtoneNames.add(getResources().getString(R.string.None));
        // A null entry keeps the two lists aligned for the "None" row, which has no tone.
        ringtoneUris.add(null);
        RingtoneManager ringtoneManager = new RingtoneManager(this);
        ringtoneManager.setType(RingtoneManager.TYPE_RINGTONE);
        Cursor cursor = ringtoneManager.getCursor();
        while (cursor.moveToNext()) {
            ringtoneNames.add(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX));
            // getRingtoneUri takes the cursor's own position, before the "None" offset. Cursor row
            // 0 becomes list entry 1, row 1 becomes entry 2, and so on.
            ringtoneUris.add(ringtoneManager.getRingtoneUri(cursor.getPosition()).toString());
        }
        ringtoneAdapter = new RingtoneAdapter(this, ringtoneNames, ringtoneUris, true, true);
        binding.ringtoneList.setAdapter(ringtoneAdapter);
        binding.imgBack.setOnClickListener(v -> closeActivity());
        binding.mcvDone.setOnClickListener(this::returnSelectedRingtone);
    }

    @Override
    public void initData() {
    }

    private void returnSelectedRingtone(View view) {
        ringtoneAdapter.stopPlayer();
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // The saved value is an index into this list, "None" included. It points at the same tone
        // only while the system's ringtone set and order stay unchanged.
        prefsEditor.putInt("ring", ringtoneAdapter.getSelectedPosition());
        // commit writes synchronously, so the value is stored before the screen finishes.
        prefsEditor.commit();
        Intent resultIntent = new Intent();
        // "None" has no uri: the screens then ring with the default ringtone.
        resultIntent.putExtra("ringtonePathUri", ringtoneAdapter.getSelectedUri());
        resultIntent.putExtra("ringtoneTitle", ringtoneAdapter.getSelectedName());
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdLifecycleManager.getInstance().enableResumeAd(RingtoneActivity.class);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any preview once the screen is no longer visible, whether by Done, back or leaving
        // the app.
        ringtoneAdapter.stopPlayer();
    }

    @Override
    public void closeActivity() {
        finish();
    }
}
