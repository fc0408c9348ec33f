/*
 * Shows one toggle for each of six permission groups, on when every permission in the group is
 * held. Tapping a toggle asks for the missing runtime permissions, or opens the overlay settings
 * screen. The toggles are redrawn on resume and after each permission result, so changes made in a
 * dialog or in settings appear. Continue starts MainActivity and finishes; back closes the whole
 * task.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calmezo.prank.phonecalls.callvoices.R;

import app.binding.PermissionBinding;
import base.BaseActivity;

/**
 * One row per permission the start screens check: each toggle asks for its permission and shows
 * whether it is held. Continue opens home.
 */
public class PermissionActivity extends BaseActivity<PermissionBinding> {

    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS};
    private static final String[] MICROPHONE = {Manifest.permission.RECORD_AUDIO};
    /**
     * Below API 33 this is empty; isGranted of an empty group is true, so the toggle shows on and
     * nothing is ever requested.
     */
    private static final String[] NOTIFICATION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.POST_NOTIFICATIONS} : new String[0];
    /**
     * API 33 and up ask for the media permissions, older versions for external storage read and
     * write; all of them must be held for the toggle to show on.
     */
    private static final String[] STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public PermissionBinding inflateBinding() {
        return PermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        binding.imgCameraPer.setOnClickListener(v -> request(CAMERA));
        binding.imgContact.setOnClickListener(v -> request(CONTACTS));
        binding.imgMicrophone.setOnClickListener(v -> request(MICROPHONE));
        binding.imgNotification.setOnClickListener(v -> request(NOTIFICATION));
        binding.imgStorage.setOnClickListener(v -> request(STORAGE));
        binding.imgOverLay.setOnClickListener(v -> {
            // Overlay access cannot be requested at runtime, only in its settings screen, which
            // returns no result; onResume redraws the toggle.
            if (!Settings.canDrawOverlays(this)) {
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            }
        });
        binding.txtContinue.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        showStates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        showStates();
    }

    @Override
    public void closeActivity() {
        // finishAffinity closes every activity of this task, not only this screen.
        finishAffinity();
    }

    private void request(String[] permissions) {
        if (!isGranted(permissions)) {
            // The same request code serves every group, since the result handler ignores it and
            // redraws every toggle.
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    private boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first missing permission; an empty array falls through to true.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void showStates() {
        showState(binding.imgCameraPer, isGranted(CAMERA));
        showState(binding.imgContact, isGranted(CONTACTS));
        showState(binding.imgMicrophone, isGranted(MICROPHONE));
        showState(binding.imgNotification, isGranted(NOTIFICATION));
        showState(binding.imgStorage, isGranted(STORAGE));
        showState(binding.imgOverLay, Settings.canDrawOverlays(this));
    }

    private static void showState(ImageView toggle, boolean granted) {
        toggle.setImageResource(granted ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }
}
