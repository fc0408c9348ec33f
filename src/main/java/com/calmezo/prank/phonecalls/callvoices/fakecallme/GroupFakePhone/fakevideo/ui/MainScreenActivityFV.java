/*
 * Hosts a four-tab screen (recent calls, contacts, favourites, settings) that swaps fragments into
 * one container, and first holds that screen behind a permission dialog. setupViews starts the
 * banner load and reads the person database. It then either opens the contacts tab or, when
 * contacts, storage, camera, microphone, overlay or (on Android 13 and later) notification access
 * is missing, shows the dialog. Each dialog row starts its own runtime request or the overlay
 * settings screen; onRequestPermissionsResult and onOverlayResult turn the outcome into check
 * icons, and onResume re-checks everything and moves to the contacts tab once all are granted. Tab
 * state is kept in the per-tab click flags, the two static tab booleans and
 * ContactState.contactsShown, which selectTab and onContactsTabRequested keep in step.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import a6.ContactState;

import database.PersonDatabase;

import model.PersonInfo;

import com.ads.sapp.admob.AdLifecycleManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import ads.AdManager;

import app.binding.FvMainBinding;

import d6.ContactsTabListener;

import e6.HistoryFragment;
import e6.SettingsFragment;
import fakecall.video.SheetHolder;

import base.BaseActivity;

import config.AdConfig;

import app.device.AnalyticsLogger;
import app.device.NetworkUtils;
import app.device.PrefsStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The ContactsTabListener callback, onContactsTabRequested, shows the contacts tab without passing
 * through the click guard that the four tab buttons use.
 */
public class MainScreenActivityFV extends BaseActivity<FvMainBinding> implements ContactsTabListener {

    /**
     * Static and written only by selectTab and onContactsTabRequested: isFavouriteTab turns true
     * only for tab 2 and isRecentTab only for tab 0. The settings tab leaves both as they were, so
     * after tab 3 they still describe the last list or history tab shown.
     */
    public static boolean isFavouriteTab = false;
    public static boolean isRecentTab = false;

    /**
     * Opened again on every setupViews with the application context; its full contact list is read
     * into historyItems at that moment.
     */
    PersonDatabase videoHelper;

    List<PersonInfo> historyItems = new ArrayList<>();

    /**
     * Built only in showPermissionDialog, so it stays null when every permission was already
     * granted at setup; onResume wraps its use in try/catch for that case.
     */
    Dialog permissionDialog;
    ConstraintLayout contactLayout;
    ConstraintLayout storageLayout;
    ConstraintLayout cameraLayout;
    ConstraintLayout microphoneLayout;
    ConstraintLayout overlayLayout;
    ConstraintLayout notificationLayout;
    /**
     * These icons and the row layouts above are found inside the dialog's layout, so they are null
     * until showPermissionDialog runs. onResume guards refreshPermissionIcons and the result
     * handler guards each icon update with try/catch for that reason.
     */
    ImageView contactIcon;
    ImageView storageIcon;
    ImageView cameraIcon;
    ImageView microphoneIcon;
    ImageView overlayIcon;
    ImageView notificationIcon;

    /**
     * Static so fragments can reach it; it holds a view of this activity and is replaced on every
     * setupViews.
     */
    public static ImageView deleteButton;
    /**
     * Distinct codes tie each requestPermissions call to its own block in
     * onRequestPermissionsResult; two requests sharing a code would be handled by the same block.
     */
    private final int contactsRequestCode = 123;
    private final int storageRequestCode = 124;
    private final int audioRequestCode = 125;
    private final int cameraRequestCode = 126;
    private final int notificationRequestCode = 127;

    /**
     * Each counts denials that came back with no rationale to show. showPermissionDialog reloads
     * them from preferences, and a value above one sends that denial on to the app's settings
     * page. Example: count 0, such a denial makes it 1 and only flips the icon; the next makes it
     * 2 and opens the settings page.
     */
    private int cameraDenyCount = 0;
    private int contactsDenyCount = 0;
    private int audioDenyCount = 0;
    private int storageDenyCount = 0;
    private int notificationDenyCount = 0;
    boolean isPermissionPending = false;

    /**
     * True means the tab's button still acts: selectTab sets all four true and then its own tab
     * false, so a second tap on the current tab is ignored. Recent starts false, so its button
     * does nothing until another tab has been selected through selectTab.
     */
    Boolean isRecentSelected = false;
    Boolean isContactSelected = true;
    Boolean isFavouriteSelected = true;
    Boolean isSettingSelected = true;

    /**
     * Registered as a field initializer, before the activity starts, because the Activity Result
     * API throws if registration happens once the lifecycle has reached STARTED.
     */
    private final ActivityResultLauncher<Intent> permissionResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onOverlayResult
    );


    private boolean isCameraGranted() {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Besides checking, a granted result resets the stored contacts deny count to zero, so every
     * caller (the dialog, the OK button, onResume, areAllPermissionsGranted) writes that
     * preference whenever contacts access is held.
     */
    private boolean isContactsGranted() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            PrefsStore.putPrefInt(this, PrefsStore.contactLabel, 0);
            return true;
        } else {
            return false;
        }
    }

    private boolean isAudioGranted() {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Below Android 13 notifications need no runtime permission, so the check reports granted and
     * never blocks the OK button or the all-granted checks on those versions.
     */
    private boolean isNotificationGranted() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The legacy read and write pair is tried first. If that pair fails on Android 13 or later,
     * all three media permissions must be granted instead; below 13 a failed pair means false.
     * Example: Android 14 with images and video granted but audio denied gives false.
     */
    private boolean isStorageGranted() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;
            } else {
                return false;
            }
        }
    }

    private boolean setOverlayGranted(boolean pref) {
        if (pref) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * All six checks run before the branch, so each one executes (including the preference write
     * in isContactsGranted) even when an earlier one already failed.
     */
    private boolean areAllPermissionsGranted() {
        boolean contactsGranted = isContactsGranted();
        boolean storageGranted = isStorageGranted();
        boolean cameraGranted = isCameraGranted();
        boolean audioGranted = isAudioGranted();
        boolean overlayGranted = isOverlayGranted();
        boolean notificationGranted = isNotificationGranted();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // All permissions must be granted for Android 13 and above
            return contactsGranted && storageGranted && cameraGranted && audioGranted && overlayGranted && notificationGranted;
        } else {
            // All permissions must be granted for Android below 13
            return contactsGranted && storageGranted && cameraGranted && audioGranted && overlayGranted;
        }
    }

    /**
     * Back goes through closeActivity, so leaving by this button reports RESULT_OK to the caller.
     */
    private void onCloseClick(View v) {
        closeActivity();
    }

    /**
     * Each tab button logs its analytics event on every tap, even when the guard flag then ignores
     * the tap.
     */
    private void onRecentClick(View v) {
        AnalyticsLogger.logEvent(this , "video_recent_click");
        if (isRecentSelected) {
            selectTab(0);
        }
    }

    private void onContactClick(View v) {
        AnalyticsLogger.logEvent(this , "video_contact_click");
        if (isContactSelected) {
            selectTab(1);
        }
    }

    private void onFavouriteClick(View v) {
        AnalyticsLogger.logEvent(this , "video_favourite_click");
        if (isFavouriteSelected) {
            selectTab(2);
        }
    }

    private void onSettingClick(View v) {
        AnalyticsLogger.logEvent(this , "video_setting_click");
        if (isSettingSelected) {
            selectTab(3);
        }
    }

    /**
     * The banner is shown only when all three hold: the device is online, the ad id list is not
     * empty and the banner flag is on; any other case hides the banner view. Because it touches
     * views it has to run on the UI thread, which loadBannerAdAsync arranges.
     */
    private void loadBannerAd() {
        if (NetworkUtils.isOnline(this) && CommonAdsApi.listIDAdsBCFake.size() != 0) {
            if (AdConfig.bannerEnabled) {
                AdManager.getInstance().loadBanner(this, CommonAdsApi.listIDAdsBCFake, "bottom");
                findViewById(R.id.banner).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.banner).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.banner).setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the UI thread because it touches views; setupViews starts it from a worker thread,
     * which only hops straight back here.
     */
    private void loadBannerAdAsync() {
        runOnUiThread(() -> {
            loadBannerAd();
        });
    }

    /**
     * Handles the return from the overlay settings screen. The icon is changed only when the
     * result code is RESULT_OK; other codes leave it, and refreshPermissionIcons in onResume reads
     * Settings.canDrawOverlays again in any case.
     */
    private void onOverlayResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(MainScreenActivityFV.this)) {
                    setOverlayGranted(true);
                    overlayIcon.setImageDrawable(ContextCompat.getDrawable(MainScreenActivityFV.this, R.drawable.ic_check_permission_on));
                } else {
                    setOverlayGranted(false);
                    overlayIcon.setImageDrawable(ContextCompat.getDrawable(MainScreenActivityFV.this, R.drawable.ic_check_permission_off));
                }
            } else {
                setOverlayGranted(true);
                overlayIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_permission_off));
            }
        }
    }

    /**
     * Nothing is requested once isStorageGranted passes. Android 13 and later asks for the three
     * media permissions, older versions for the legacy read and write pair, and both outcomes land
     * in the storageRequestCode block.
     */
    private void requestStoragePermission(View v) {
        if (!isStorageGranted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(MainScreenActivityFV.this, new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO
                }, storageRequestCode);
            } else {
                ActivityCompat.requestPermissions(MainScreenActivityFV.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
            }
        }
    }

    /**
     * Requests only on Android 13 and later; below that the row is hidden and
     * isNotificationGranted already reports true, so a tap changes nothing.
     */
    private void requestNotificationPermission(View v) {
        if (!isNotificationGranted() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(MainScreenActivityFV.this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, notificationRequestCode);
        }
    }

    private void requestCameraPermission(View v) {
        if (!isCameraGranted()) {
            ActivityCompat.requestPermissions(MainScreenActivityFV.this, new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
        }
    }

    private void requestAudioPermission(View v) {
        if (!isAudioGranted()) {
            ActivityCompat.requestPermissions(MainScreenActivityFV.this, new String[]{Manifest.permission.RECORD_AUDIO}, audioRequestCode);
        }
    }

    /**
     * Overlay access is granted on a settings screen rather than through a runtime prompt, so the
     * intent names this package and the outcome comes back through permissionResultLauncher.
     * disableResumeAd is called before leaving, and onResume calls enableResumeAd when the
     * activity returns.
     */
    private void requestOverlayPermission(View v) {
        if (!isOverlayGranted()) {
            AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent overlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                permissionResultLauncher.launch(overlayIntent);
            } else {
                setOverlayGranted(true);
            }
        }
    }

    /**
     * Cancel finishes without calling setResult, unlike closeActivity, so the caller does not
     * receive RESULT_OK this way.
     */
    private void onPermissionDialogCancel(View v) {
        permissionDialog.dismiss();
        finish();
    }

    /**
     * When any permission is still missing, OK also finishes the activity; when all are held it
     * only dismisses the dialog and the screen stays open.
     */
    private void onPermissionDialogOk(View v) {
        if (!isNotificationGranted() || !isCameraGranted() || !isAudioGranted() || !isOverlayGranted() || !isStorageGranted() || !isContactsGranted()) {
            permissionDialog.dismiss();
            finish();
        }
        permissionDialog.dismiss();
    }

    private void requestContactsPermission(View v) {
        if (!isContactsGranted()) {
            ActivityCompat.requestPermissions(MainScreenActivityFV.this, new String[]{Manifest.permission.READ_CONTACTS}, contactsRequestCode);
        }
    }

    @Override
    public void setupViews() {
        // Cleared first so that selectTab(1) below replaces the container with a fresh contact
        // list instead of keeping an earlier one.
        ContactState.contactsShown = false;
        AnalyticsLogger.logEvent(this, "video_view");

        // The worker thread only posts the banner work back to the UI thread, so that work runs
        // after the current setupViews call has finished.
        new Thread(this::loadBannerAdAsync).start();

        deleteButton = findViewById(R.id.btn_delete_fv);

        videoHelper = new PersonDatabase(getApplicationContext());
        historyItems = videoHelper.getAllContacts();

        // With a permission missing no tab is selected, so the container stays empty until
        // onResume finds every permission granted and calls selectTab(1).
        if (areAllPermissionsGranted()) {
            selectTab(1);
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public void closeActivity() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Order matters: all four click flags are reset, the container fragment is swapped, then
     * updateTabUi repaints the bar. Example: selectTab(2) sets isFavouriteTab true and isRecentTab
     * false and puts a new SheetHolder tagged contactsBookFragment in the container. It also
     * clears contactsShown and leaves only the favourite flag false. An index outside 0 to 3
     * leaves all four flags true and the fragment as it was.
     */
    public void selectTab(int index) {
        isRecentSelected = true;
        isContactSelected = true;
        isFavouriteSelected = true;
        isSettingSelected = true;

        switch (index) {
            case 0:
                binding.txtName.setText(getString(R.string.recent_video_call));
                isRecentTab = true;
                // Each call commits a new fragment instance, so returning to a tab rebuilds it
                // rather than restoring the earlier one.
                getSupportFragmentManager().beginTransaction().replace(R.id.container, new HistoryFragment(), "historyFragment").commit();
                ContactState.contactsShown = false;
                isRecentSelected = false;
                break;

            case 1:
                binding.txtName.setText(getString(R.string.contact));
                isFavouriteTab = false;
                isRecentTab = false;
                // When onContactsTabRequested has already put a contact list in place, that
                // fragment is kept rather than replaced, and contactsShown stays true.
                if (!ContactState.contactsShown) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, new SheetHolder(), "contactsBookFragment").commit();
                }
                isContactSelected = false;
                break;

            case 2:
                binding.txtName.setText(getString(R.string.favourite));
                isFavouriteTab = true;
                isRecentTab = false;
                // Favourites use the same SheetHolder class and tag as contacts; the only
                // difference set here is isFavouriteTab.
                getSupportFragmentManager().beginTransaction().replace(R.id.container, new SheetHolder(), "contactsBookFragment").commit();
                ContactState.contactsShown = false;
                isFavouriteSelected = false;
                break;

            case 3:
                binding.txtName.setText(getString(R.string.video_call_setting));
                // The settings tab does not touch isFavouriteTab or isRecentTab.
                getSupportFragmentManager().beginTransaction().replace(R.id.container, new SettingsFragment(), "settingFragment").commit();
                ContactState.contactsShown = false;
                isSettingSelected = false;
                break;

            default:
                break;
        }
        updateTabUi(index);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void refreshPermissionIcons() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isNotificationGranted()) {
                notificationIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_on));
            } else {
                notificationIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_off));
            }
        }

        if (isCameraGranted()) {
            cameraIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_on));
        } else {
            cameraIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_off));
        }

        if (isCameraGranted()) {
            cameraIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_on));
        } else {
            cameraIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_off));
        }

        if (isStorageGranted()) {
            storageIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_on));
        } else {
            storageIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_off));
        }

        if (isContactsGranted()) {
            contactIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_on));
        } else {
            contactIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_off));
        }

        if (isAudioGranted()) {
            microphoneIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_on));
        } else {
            microphoneIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_off));
        }

        if (isOverlayGranted()) {
            overlayIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_on));
        } else {
            overlayIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_off));
        }
    }

    /**
     * Below Android M apps hold overlay access without asking, so the check reports true there.
     */
    public boolean isOverlayGranted() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return Settings.canDrawOverlays(this);
    }

    @Override
    public FvMainBinding inflateBinding() {
        return FvMainBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onContactsTabRequested() {
        // contactsShown is set before the swap so that a later selectTab(1) keeps this list
        // instead of building a second one. The tab bar is repainted as tab 1, but the four click
        // flags are left as they were.
        isFavouriteTab = false;
        isRecentTab = false;
        ContactState.contactsShown = true;
        getSupportFragmentManager().beginTransaction().replace(
                R.id.container, new SheetHolder(), "contactsBookFragment").commit();
        updateTabUi(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to whatever fragment sits in R.id.fragment_container; when that
        // container holds none, nothing is forwarded.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every request code gets a block with the same pattern. A granted first result sets the
        // on icon. A denied one sets the off icon, then counts denials the system gives no
        // rationale for and opens settings from the second one on. Only grantResults[0] is read,
        // and an empty array changes nothing. The try blocks cover icons that are still null.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == notificationRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_permission_on));
                } catch (Exception ignored) {
                }
            }

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                try {
                    notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_permission_off));
                } catch (Exception ignored) {
                }
                // A false rationale right after a denial is taken as a denial the system will not
                // prompt about again, so only then does the count grow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
                    // Example: with a stored count of 0, the first such denial makes it 1 and
                    // stays here; the second makes it 2 and the branch below opens the app details
                    // page.
                    notificationDenyCount++;
                    // Denied for good more than once: send the user to the app's settings page
                    if (notificationDenyCount > 1) {
                        AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
                        Intent i = new Intent();
                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(i);
                    }
                }
            }
        }

        if (requestCode == cameraRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    cameraIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_permission_on));
                } catch (Exception ignored) {
                }
            }

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                try {
                    cameraIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_permission_off));
                } catch (Exception ignored) {
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
                    // Same rule as notifications: the count grows only when no rationale would be
                    // shown, and settings open from the second such denial onward.
                    cameraDenyCount++;
                    if (cameraDenyCount > 1) {
                        AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
                        Intent i = new Intent();
                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(i);
                    }
                }
            }
        }

        if (requestCode == contactsRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    contactIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_permission_on));
                } catch (Exception ignored) {
                }
            }

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                try {
                    contactIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_permission_off));
                } catch (Exception ignored) {
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
                    // Contacts follow the same pattern; note that isContactsGranted resets the
                    // stored contacts count to zero whenever access is held.
                    contactsDenyCount++;
                    if (contactsDenyCount > 1) {
                        AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
                        Intent i = new Intent();
                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(i);
                    }
                }
            }
        }

        if (requestCode == audioRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    microphoneIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_permission_on));
                } catch (Exception ignored) {
                }
            }

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                try {
                    microphoneIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_permission_off));
                } catch (Exception ignored) {
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
                    // Microphone follows the same pattern, keyed on RECORD_AUDIO.
                    audioDenyCount++;
                    if (audioDenyCount > 1) {
                        AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
                        Intent i = new Intent();
                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(i);
                    }
                }
            }
        }

        if (requestCode == storageRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    storageIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_permission_on));
                } catch (Exception ignored) {
                }
            }

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                try {
                    storageIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_permission_off));
                } catch (Exception ignored) {
                }

                // For storage the count grows only when no permission in the requested group would
                // show a rationale: all three media permissions on Android 13 and later, both
                // legacy ones below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) &&
                                !shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO) &&
                                !shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO)) {
                            storageDenyCount++;
                            AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
                            if (storageDenyCount > 1) {
                                AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
                                Intent i = new Intent();
                                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                i.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(i);
                            }
                        }
                    } else {
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            storageDenyCount++;
                            AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
                            // Only this pre-13 branch writes storageDenyCount back to preferences,
                            // so only this count carries into the next showPermissionDialog, which
                            // reloads it.
                            PrefsStore.putPrefInt(this, PrefsStore.storageLabel, storageDenyCount);
                            if (storageDenyCount > 1) {
                                AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
                                Intent i = new Intent();
                                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                i.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(i);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the disableResumeAd calls made before this activity opened a system screen.
        AdLifecycleManager.getInstance().enableResumeAd(MainScreenActivityFV.class);

        try {
            // Throws while the dialog's icons are still null (the dialog was never built because
            // permissions were held at setup); the catch just logs.
            refreshPermissionIcons();
        } catch (Exception ex) {
            Log.d("Dialog", "Dialog has not been initialized");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Each resume with every permission held calls selectTab(1), so coming back from
            // another app or the settings page also returns the screen to the contacts tab. When
            // contactsShown is true the existing contact list is kept.
            if (isCameraGranted() && isNotificationGranted() && isOverlayGranted() && isContactsGranted() && isStorageGranted() && isAudioGranted()) {
                if (areAllPermissionsGranted()) {
                    selectTab(1);
                }

                try {
                    // permissionDialog may be null here, since it is built only when a permission
                    // was missing at setup; the catch covers that.
                    if (permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                } catch (Exception ex) {
                    Log.d("Dialog", "Dialog has not been initialized");
                }
            }
        } else {
            if (isCameraGranted() && isOverlayGranted() && isContactsGranted() && isStorageGranted() && isAudioGranted()) {
                if (areAllPermissionsGranted()) {
                    selectTab(1);
                }

                try {
                    if (permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                } catch (Exception ex) {
                    Log.d("Dialog", "Dialog has not been initialized");
                }
            }
        }
    }

    @SuppressLint("NewApi")
    public void updateTabUi(int index) {
        try {
            binding.imgRecent.setImageDrawable(getDrawable(R.drawable.ic_recent_fv_sn));
            binding.imgContact.setImageDrawable(getDrawable(R.drawable.ic_contact_fv_sn));
            binding.imgFavourite.setImageDrawable(getDrawable(R.drawable.ic_heart_fv_sn));
            binding.imgSetting.setImageDrawable(getDrawable(R.drawable.ic_setting_fv_sn));
            binding.tvRecent.setTextColor(ContextCompat.getColor(this, R.color.color_717576));
            binding.tvContact.setTextColor(ContextCompat.getColor(this, R.color.color_717576));
            binding.tvFavourite.setTextColor(ContextCompat.getColor(this, R.color.color_717576));
            binding.tvSetting.setTextColor(ContextCompat.getColor(this, R.color.color_717576));

            switch (index) {
                case 0:
                    deleteButton.setVisibility(View.VISIBLE);
                    binding.imgRecent.setImageDrawable(getDrawable(R.drawable.ic_recent_fv_s));
                    binding.tvRecent.setTextColor(ContextCompat.getColor(this, R.color.color_0080A1));
                    break;

                case 1:
                    deleteButton.setVisibility(View.INVISIBLE);
                    binding.imgContact.setImageDrawable(getDrawable(R.drawable.ic_contact_fv_s));
                    binding.tvContact.setTextColor(ContextCompat.getColor(this, R.color.color_0080A1));
                    break;

                case 2:
                    deleteButton.setVisibility(View.INVISIBLE);
                    binding.imgFavourite.setImageDrawable(getDrawable(R.drawable.ic_heart_fv_s));
                    binding.tvFavourite.setTextColor(ContextCompat.getColor(this, R.color.color_FD3333));
                    break;

                case 3:
                    deleteButton.setVisibility(View.INVISIBLE);
                    binding.imgSetting.setImageDrawable(getDrawable(R.drawable.ic_setting_fv_s));
                    binding.tvSetting.setTextColor(ContextCompat.getColor(this, R.color.color_0080A1));
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void showPermissionDialog() {
        // A new dialog is built on each call and replaces the field; the view lookups below read
        // from this instance.
        permissionDialog = new v5.PermissionDialog(this, false);
        permissionDialog.getWindow().setGravity(Gravity.CENTER);
        // The dialog window fills the screen; the transparent background lets the layout draw its
        // own card.
        permissionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        contactLayout = permissionDialog.findViewById(R.id.clContact);
        storageLayout = permissionDialog.findViewById(R.id.clStorage);
        cameraLayout = permissionDialog.findViewById(R.id.clCamera);
        microphoneLayout = permissionDialog.findViewById(R.id.clMicrophone);
        overlayLayout = permissionDialog.findViewById(R.id.clOverlay);
        notificationLayout = permissionDialog.findViewById(R.id.clNotification);
        contactIcon = permissionDialog.findViewById(R.id.imgContact);
        storageIcon = permissionDialog.findViewById(R.id.imgStorage);
        cameraIcon = permissionDialog.findViewById(R.id.imgCameraPer);
        microphoneIcon = permissionDialog.findViewById(R.id.imgMicrophone);
        overlayIcon = permissionDialog.findViewById(R.id.imgOverLay);
        notificationIcon = permissionDialog.findViewById(R.id.imgNotification);


        // Counts are reloaded from preferences every time the dialog is built, replacing whatever
        // the in-memory counters held.
        cameraDenyCount = (PrefsStore.getPrefInt(this, PrefsStore.cameraLabel, 0));
        contactsDenyCount = (PrefsStore.getPrefInt(this, PrefsStore.contactLabel, 0));
        storageDenyCount = (PrefsStore.getPrefInt(this, PrefsStore.storageLabel, 0));
        audioDenyCount = (PrefsStore.getPrefInt(this, PrefsStore.microphoneLabel, 0));
        notificationDenyCount = (PrefsStore.getPrefInt(this, PrefsStore.notificationLabel, 0));


        // The notification row exists only on Android 13 and later; below that it is hidden,
        // matching isNotificationGranted reporting true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationLayout.setVisibility(View.VISIBLE);
            if (isNotificationGranted()) {
                notificationIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_on));
            } else {
                notificationIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_off));
            }
        } else {
            notificationLayout.setVisibility(View.GONE);
        }

        if (isCameraGranted()) {
            cameraIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_on));
        } else {
            cameraIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_off));
        }

        if (isStorageGranted()) {
            storageIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_on));
        } else {
            storageIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_off));
        }

        if (isContactsGranted()) {
            contactIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_on));
        } else {
            contactIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_off));
        }

        if (isAudioGranted()) {
            microphoneIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_on));
        } else {
            microphoneIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_off));
        }

        if (isOverlayGranted()) {
            overlayIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_on));
        } else {
            overlayIcon.setImageDrawable(getDrawable(R.drawable.ic_check_permission_off));
        }

        // Listeners are attached after every icon reflects the current state, and the dialog is
        // shown last.
        permissionDialog.findViewById(R.id.btn_cancel).setOnClickListener(this::onPermissionDialogCancel);
        permissionDialog.findViewById(R.id.btn_ok).setOnClickListener(this::onPermissionDialogOk);
        contactLayout.setOnClickListener(this::requestContactsPermission);
        storageLayout.setOnClickListener(this::requestStoragePermission);
        notificationLayout.setOnClickListener(this::requestNotificationPermission);
        cameraLayout.setOnClickListener(this::requestCameraPermission);
        microphoneLayout.setOnClickListener(this::requestAudioPermission);
        overlayLayout.setOnClickListener(this::requestOverlayPermission);
        permissionDialog.show();
    }


    @Override
    public void initData() {
        // The four tab buttons go through their click flags, so only taps on a tab other than the
        // current one reach selectTab.
        binding.imgBack.setOnClickListener(this::onCloseClick);
        binding.btnRecent.setOnClickListener(this::onRecentClick);
        binding.btnContact.setOnClickListener(this::onContactClick);
        binding.btnFavourite.setOnClickListener(this::onFavouriteClick);
        binding.btnSetting.setOnClickListener(this::onSettingClick);
    }
}
