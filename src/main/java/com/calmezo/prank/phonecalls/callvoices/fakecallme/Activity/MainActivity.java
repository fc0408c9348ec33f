/*
 * Runs the home screen, where three icons open settings, the fake-phone section and the
 * broken-screen section, all through one result launcher. The broken-screen route first shows an
 * interstitial when one is cached. That interstitial lives in the static
 * CommonAdsApi.mInterBrokenScree, which is preloaded from setupViews and reloaded after each show.
 * A native ad fills the home container at start and is reloaded behind a placeholder whenever a
 * launched screen returns RESULT_OK. On close, the rated flag and the open count choose between a
 * rate dialog, which leads to an in-app review or a feedback email, and a plain exit dialog.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.main.HomeBrokenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.HomeFakeActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.binding.ActivityMainBinding;

import app.device.AnalyticsLogger;
import app.device.AppUtils;
import app.device.NetworkUtils;

import ads.AdCallback;
import ads.AdManager;

import com.google.android.gms.ads.AdError;

import listener.NativeAdListener;

import dialog.RateDialog;

import config.AdConfig;

import tracking.AdTracker;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    ReviewManager reviewManager;
    ReviewInfo reviewInfo;

    /**
     * These are launch counts stored as strings. They are matched against the open count in
     * closeActivity, so the rate dialog can appear only on the 2nd, 4th, 6th, 8th or 10th launch.
     */
    ArrayList<String> ratingStars = new ArrayList<>(Arrays.asList("2", "4", "6", "8", "10"));
    public ActivityResultLauncher<Intent> activityLauncher;

    /**
     * The launcher is registered in the constructor because registerForActivityResult must be
     * called before the activity is started. Every screen opened from here returns through
     * onSettingsResult.
     */
    public MainActivity(){
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSettingsResult);
    }

    private void onSettingClick(View v) {
        AnalyticsLogger.logEvent(this,"home_setting_click");
        activityLauncher.launch(new Intent(this, SettingActivity.class));
    }

    private void onFakeClick(View v) {
        AnalyticsLogger.logEvent(this,"home_fake_click");
       // This route opens without an interstitial, unlike the broken-screen route.
       activityLauncher.launch(new Intent(this, HomeFakeActivity.class));
    }

    private void onBrokenClick(View v) {
        AnalyticsLogger.logEvent(this, "home_broken_click");
        navigateWithInterstitial(new Intent(this, HomeBrokenActivity.class));
    }

    /**
     * Uses the same checks as the other native loads: being offline, having no home ad IDs,
     * nativeHomeEnabled being off or AdTracker refusing each hides the container. A load failure
     * or an exception only empties it.
     */
    private void loadHomeNativeAd(){
        try {
            if (NetworkUtils.isOnline(this)) {
                if (CommonAdsApi.listIDAdsNativeHome.size() != 0) {
                    if (AdConfig.nativeHomeEnabled) {
                        if (AdTracker.getInstance().canShowAds(this)) {
                           AdmobManager.getInstance()
                                    .loadNativeAd(this, CommonAdsApi.listIDAdsNativeHome, new NativeAdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                                            binding.nativeHomeContainer.removeAllViews();
                                        }

                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(MainActivity.this).inflate(R.layout.layout_native_show_home_success, null);
                                            View ctaButton = nativeAdView.findViewById(R.id.ad_call_to_action);
                                            // The call-to-action button gets a gradient background
                                            // after inflation, overriding the one in the layout.
                                            ctaButton.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.btn_gradient_install_home_and_success));
                                            // Clearing first drops the placeholder that
                                            // onSettingsResult may have added.
                                            binding.nativeHomeContainer.removeAllViews();
                                            binding.nativeHomeContainer.addView(nativeAdView);
                                            AdmobManager.getInstance().populateNativeAdView(nativeAd, nativeAdView);
                                            AdTracker.logImpression(nativeAdView, "OT");
                                        }
                                    });
                        } else {
                            binding.nativeHomeContainer.setVisibility(View.GONE);
                        }
                    } else {
                        binding.nativeHomeContainer.setVisibility(View.GONE);
                    }
                } else {
                    binding.nativeHomeContainer.setVisibility(View.GONE);
                }
            } else {
                binding.nativeHomeContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.nativeHomeContainer.removeAllViews();
        }
    }


    private void loadInterBrokenAd() {
        // The loaded ad goes into the shared static field, where showInterAndStart reads it.
        CommonAdsApi.mInterBrokenScree = AdManager.getInstance().loadInterstitial(this, CommonAdsApi.listIDAdsInterBrokenScreen);
    }

    /**
     * Loads only when online, with no ad already cached, broken-screen IDs present and the flag
     * on, so repeated calls do not stack loads.
     */
    private void preloadInterBrokenAd() {
        if (NetworkUtils.isOnline(this)) {
            if (CommonAdsApi.mInterBrokenScree == null) {
                if (CommonAdsApi.listIDAdsInterBrokenScreen.size() != 0) {
                    if (AdConfig.interBrokenEnabled) {
                        runOnUiThread(this::loadInterBrokenAd);
                    }
                }
            }
        }
    }


    /**
     * Any launched screen returning RESULT_OK triggers a native reload, and other result codes
     * leave the current ad in place. A bordered frame with a generated ID holds a placeholder ad
     * layout while loading, and loadHomeNativeAd later clears the container, which replaces it.
     */
    private void onSettingsResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {

            binding.nativeHomeContainer.removeAllViews();
            FrameLayout nativeAdContainer = new FrameLayout(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nativeAdContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.border_radius));
            int uniqueId = View.generateViewId();
            nativeAdContainer.setId(uniqueId);
            nativeAdContainer.setLayoutParams(params);
            binding.nativeHomeContainer.addView(nativeAdContainer);

            NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_load_home_success, null, false);
            // The lookup by generated ID finds the frame because it was attached to the container
            // just above.
            FrameLayout newContainer = findViewById(uniqueId);
            newContainer.addView(nativeAdView);
            loadHomeNativeAdAsync();
        }
    }

    /**
     * Every path ends in activityLauncher.launch, so navigation happens whether or not an ad
     * shows. For example, when offline, or online with no cached ad, the target opens at once.
     */
    private void showInterAndStart(Intent intent) {
        if (NetworkUtils.isOnline(this)) {
            if (CommonAdsApi.listIDAdsInterBrokenScreen.size() != 0) {
                if (AdConfig.interBrokenEnabled) {
                    if (CommonAdsApi.mInterBrokenScree != null) {
                        AdManager.getInstance().showInterstitial(this, CommonAdsApi.mInterBrokenScree, new AdCallback() {
                            @Override
                            public void onAdFailedToShow(@Nullable AdError adError) {
                                // After the ad closes or fails to show, the target opens, the
                                // shared cache is emptied and a new preload starts, which the null
                                // check in preloadInterBrokenAd then permits.
                                activityLauncher.launch(intent);
                                CommonAdsApi.mInterBrokenScree = null;
                                preloadInterBrokenAdAsync();
                            }

                            @Override
                            public void onAdClosed() {
                                activityLauncher.launch(intent);
                                CommonAdsApi.mInterBrokenScree = null;
                                preloadInterBrokenAdAsync();
                            }

                            @Override
                            public void onAdFailedToLoad(@Nullable AdError adError) {
                                // On this callback the target opens, but the cached ad is left in
                                // place and no preload starts.
                                activityLauncher.launch(intent);
                            }
                        }, true);
                    } else {
                        activityLauncher.launch(intent);
                    }
                } else {
                    activityLauncher.launch(intent);
                }
            } else {
                activityLauncher.launch(intent);
            }
        } else {
            activityLauncher.launch(intent);
        }
    }

    public void loadHomeNativeAdAsync() {
        // The ad area's views are changed here, so this runs on the UI thread.
        runOnUiThread(this::loadHomeNativeAd);
    }

    /**
     * Only the preload checks run on the new thread, because preloadInterBrokenAd posts the actual
     * load back to the UI thread.
     */
    final void preloadInterBrokenAdAsync() {
        new Thread(this::preloadInterBrokenAd).start();
    }


    private static void onRateDialogDismissed(DialogInterface dialogInterface) {
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onExitDialogCancelled(DialogInterface dialogInterface) {
    }

    private void onExitConfirmed(Dialog dialog, View view) {
        dialog.dismiss();
        finishAffinity();
    }

    /**
     * On a high rating, review info is requested and the in-app review is launched. Only when that
     * flow succeeds is the app marked rated and every activity closed, while a failed request just
     * dismisses the dialog and leaves the app open. On a low rating, an email chooser opens with
     * the rating in the body.
     */
    private void showRateDialog() {
        RateDialog rateDialog = new RateDialog(this);
        rateDialog.setListener(new RateDialog.RateDialogListener() {
            @Override
             public void onRateHigh() {
                reviewManager = ReviewManagerFactory.create(MainActivity.this);
                Task<ReviewInfo> reviewInfo = reviewManager.requestReviewFlow();
                reviewInfo.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        MainActivity.this.reviewInfo = task.getResult();
                        Log.e("ReviewInfo", "" + MainActivity.this.reviewInfo);

                        Task<Void> flow = reviewManager.launchReviewFlow(MainActivity.this, MainActivity.this.reviewInfo);
                        flow.addOnSuccessListener(result -> {
                            AppUtils.setRated(MainActivity.this);
                            rateDialog.dismiss();
                            finishAffinity();
                        });
                    } else {
                        rateDialog.dismiss();
                    }
                });

            }

            @Override
            public void onExit() {
                rateDialog.dismiss();
                finishAffinity();
            }
            @Override
            public void onRateLow() {
                rateDialog.dismiss();

                String emailSubject = "Review for " + AppUtils.appName;
                // The body carries the app name, the rating read from the dialog and an empty
                // Content line for the user to fill in.
                String emailBody = AppUtils.appName + "\nRate : " + rateDialog.getRating() + "\nContent: ";
                Uri email = Uri.parse("mailto:" + AppUtils.feedbackEmail + "?subject=" + emailSubject + "&body=" + emailBody);

                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(email);
                try {
                    startActivity(Intent.createChooser(intent, getString(R.string.Send_Email)));
                    // The rated flag is set and the app closed only after the chooser starts. With
                    // no email app, the toast shows and the dialog is already dismissed, so the
                    // app stays open.
                    AppUtils.setRated(MainActivity.this);
                    finishAffinity();
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(MainActivity.this, getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // show throws BadTokenException when the activity's window is no longer valid. It is
        // caught so closing does not crash, and the dialog is simply skipped.
        try {
            rateDialog.show();
            rateDialog.setOnDismissListener(MainActivity::onRateDialogDismissed);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    private void showExitDialog() {
        Dialog exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_quit_app1);
        Window window = exitDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is not cancelable, so back or an outside tap cannot close it and only the two
        // buttons do.
        exitDialog.setCancelable(false);

        MaterialCardView yesButton = exitDialog.findViewById(R.id.mcvButton1);
        MaterialCardView noButton = exitDialog.findViewById(R.id.mcvButton2);

        // mcvButton1 (held as yesButton) only dismisses the dialog and keeps the app running,
        // while mcvButton2 dismisses it and finishes every activity in the task.
        yesButton.setOnClickListener(v -> dismissDialog(exitDialog, v));
        exitDialog.setOnCancelListener(MainActivity::onExitDialogCancelled);
        noButton.setOnClickListener(v -> onExitConfirmed(exitDialog, v));
        exitDialog.show();
    }

    @Override
    public void setupViews() {
        // Neither call blocks setup: the interstitial preload checks run on a new thread, and the
        // native ad load is posted to the UI queue.
        preloadInterBrokenAdAsync();
        loadHomeNativeAdAsync();
        AnalyticsLogger.logEvent(this, "home_view");
    }

    public void navigateWithInterstitial(Intent intent) {
        // Posting to the UI queue means the interstitial is shown from the UI thread whichever
        // thread calls this.
        runOnUiThread(() -> showInterAndStart(intent));
    }

    @Override
    public void initData() {
        binding.settingIcon.setOnClickListener(this::onSettingClick);
        binding.fakeIcon.setOnClickListener(this::onFakeClick);
        binding.brokenIcon.setOnClickListener(this::onBrokenClick);
    }

    @Override
    public ActivityMainBinding inflateBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }
    @Override
    public void closeActivity() {
        // Rated users always get the exit dialog. Otherwise the open count, turned into a string,
        // is looked up in ratingStars, so a count of 4 shows the rate dialog while a count of 3 or
        // 12 shows the exit dialog.
        if (AppUtils.isRated(this)) {
            showExitDialog();
        } else {
            int launchCount = AppUtils.getOpenCount(this);
            String cout = String.valueOf(launchCount);
            Log.e("abcdg","Cout: "+cout);
            if (ratingStars.contains(cout)) {
                showRateDialog();
            } else {
                showExitDialog();
            }
        }
    }
}
