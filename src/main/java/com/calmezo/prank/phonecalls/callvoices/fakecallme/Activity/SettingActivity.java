/*
 * Runs a settings screen that shows the chosen language name, hides the rate row once the app is
 * rated, and wires rows to language, privacy, rate, share and back actions. Rate and share taps
 * are throttled through static flags that a Handler resets one second later. A high rating in
 * RateDialog starts the Play in-app review flow, and a low rating opens an email chooser. Before
 * leaving for an external chooser, the resume ad is turned off for this activity, and onResume
 * turns it back on.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ads.sapp.admob.AdLifecycleManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.binding.SettingActivityBinding;

import app.device.AnalyticsLogger;
import app.device.AppUtils;
import app.device.PrefsStore;

import base.BaseActivity;
import model.Language;
import dialog.RateDialog;
import com.google.android.play.core.review.ReviewManager;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity<SettingActivityBinding> {

    /**
     * Static, so it is shared by every instance of this screen; while false, rate taps do nothing
     * until the posted reset runs.
     */
    public static boolean canShowRate = true;
    public static boolean canShareApp = true;
    public static ReviewManager reviewManager;
    /**
     * Filled in setupViews and used only to turn the stored language code into a display name.
     */
    List<Language> languages;
    /**
     * Set only after requestReviewFlow succeeds on a high rating.
     */
    public static ReviewInfo reviewInfo;
    private void onPrivacyPolicyClick(View view) {
        AnalyticsLogger.logEvent(this,"setting_pricacy_policy");
        startActivity(new Intent(this, WebViewActivity.class));
    }

    private void onLanguageClick(View view) {
        AnalyticsLogger.logEvent(this,"setting_language");
        Intent intent = new Intent(this, LanguageActivity.class);
        startActivity(intent);
    }

    private static void resetRateCooldown() {
        canShowRate = true;
    }

    /**
     * The rate dialog opens only if the app is not yet rated, but the flag is cleared either way.
     * For example, a tap at 0 s opens the dialog, a tap at 0.5 s is ignored, and taps work again
     * once a reset lands about 1 s after a tap.
     */
    private void onRateAppClick(View view) {
        AnalyticsLogger.logEvent(this,"setting_rate_app");
        if (canShowRate) {
            if (!AppUtils.isRated(this)) {
                showRateDialog();
            }
            canShowRate = false;
        }
        // Allow another tap after one second
        new Handler().postDelayed(() -> resetRateCooldown(), 1000);
    }

    private static void resetShareCooldown() {
        canShareApp = true;
    }

    /**
     * Throttles sharing the same way: a second tap within about a second of the first does
     * nothing.
     */
    private void onShareAppClick(View view) {
        AnalyticsLogger.logEvent(this,"setting_share_app");
        if (canShareApp) {
            shareApp();
            canShareApp = false;
        }
        // Allow another tap after one second
        new Handler().postDelayed(() -> resetShareCooldown(), 1000);
    }

    private void onCloseClick(View view) {
        closeActivity();
    }
    /**
     * The dialog's buttons call one of three callbacks, and each path decides for itself whether
     * to dismiss the dialog.
     */
    private void showRateDialog() {
        RateDialog dialog = new RateDialog(this);
        dialog.setListener(new RateDialog.RateDialogListener() {
            @Override
            public void onRateHigh() {
                // A new manager is created on each high rating and stored in the static field.
                reviewManager = ReviewManagerFactory.create(SettingActivity.this);

                // Kiểm tra reviewInfo trước khi sử dụng
                reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                    try {
                        // The rate row and divider are hidden whether or not the review request
                        // succeeds; the catch keeps a binding failure from ending the callback.
                        binding.llRate.setVisibility(View.GONE);
                        binding.divider2.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A failed request dismisses the dialog without marking the app as rated, so
                    // the rate row comes back on the next setupViews.
                    if (task.isSuccessful()) {
                        // Nếu reviewInfo thành công, sử dụng nó
                        reviewInfo = (ReviewInfo) task.getResult();
                        Log.e("ReviewInfo", reviewInfo.toString());
                        // The app is marked rated, and the dialog dismissed, only when
                        // launchReviewFlow succeeds.
                        reviewManager.launchReviewFlow(SettingActivity.this, reviewInfo).addOnSuccessListener(result -> {
                            // Hoàn thành luồng đánh giá
                            AppUtils.setRated(SettingActivity.this);
                            dialog.dismiss();
                        });
                    } else {
                        // Nếu không lấy được reviewInfo, đóng dialog
                        dialog.dismiss();
                    }
                });

            }

            @Override
            public void onExit() {
                dialog.dismiss();
            }

            @Override
            public void onRateLow() {
                dialog.dismiss();
                try {
                    binding.llRate.setVisibility(View.GONE);
                    binding.divider2.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Builds a mailto URI whose body carries the app name and the dialog's rating. A
                // rating of 4 gives the lines "<appName>", "Rate : 4" and "Content: ".
                Uri uri = Uri.parse("mailto:" + AppUtils.feedbackEmail + "?subject=" + "Review for " + AppUtils.appName + "&body=" + AppUtils.appName + "\n" + "Rate : " + dialog.getRating() + "\n" + "Content: ");
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(uri);
                // Turns the resume ad off before leaving for the mail app; onResume turns it back
                // on.
                AdLifecycleManager.getInstance().disableResumeAd(SettingActivity.class);
                try {
                    startActivity(Intent.createChooser(intent, getString(R.string.Send_Email)));
                    // Reached only if starting the chooser did not throw, so a device with no mail
                    // handler leaves the app unrated.
                    AppUtils.setRated(SettingActivity.this);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(SettingActivity.this, getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }
            }
        });
        try {
            // Android throws BadTokenException when the window token is no longer valid; catching
            // it keeps the screen from crashing.
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares plain text holding this package's store page, built from getPackageName().
     */
    private void shareApp() {
        AdLifecycleManager.getInstance().disableResumeAd(SettingActivity.class);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "Download application :https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, "Share with"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdLifecycleManager.getInstance().enableResumeAd(SettingActivity.class);
    }

    @Override
    public void setupViews() {
        AnalyticsLogger.logEvent(this,"setting_view");
        // The list is rebuilt on each setupViews call, so entries are not duplicated.
        languages = new ArrayList<>();
        languages.add(new Language("English", "en"));
        languages.add(new Language("Portuguese", "pt"));
        languages.add(new Language("Spanish", "es"));
        languages.add(new Language("German", "de"));
        languages.add(new Language("French", "fr"));
        languages.add(new Language("China", "zh"));
        languages.add(new Language("Hindi", "hi"));
        languages.add(new Language("Indonesia", "in"));

        // The stored code, with "en" as fallback, is matched against the list; if nothing matches,
        // tvTextLanguage keeps its layout text.
        for (int i = 0 ; i < languages.size(); i++){
            // With no stored code, "en" is compared instead, so the label becomes "English".
            if (PrefsStore.getPrefString(this,PrefsStore.itemLanguageLabel, "en").equals(languages.get(i).getCode())){
                binding.tvTextLanguage.setText(languages.get(i).getName());
            }
        }
        // Keeps the rate row hidden for a user who already rated, including after a failed review
        // request left it visible.
        if (AppUtils.isRated(this)) {
            binding.llRate.setVisibility(View.GONE);
            binding.divider2.setVisibility(View.GONE);
        }
        binding.tvNumVersion.setText("1.3.7");
    }

    @Override
    public void closeActivity() {
        // Reports RESULT_OK to the caller on both back paths that lead here.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public SettingActivityBinding inflateBinding() {
        return SettingActivityBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initData() {
        // The about row opens the privacy page in WebViewActivity.
        binding.llAbout.setOnClickListener(this::onPrivacyPolicyClick);
        binding.llLanguage.setOnClickListener(this::onLanguageClick);
        binding.llRate.setOnClickListener(this::onRateAppClick);
        binding.llShare.setOnClickListener(this::onShareAppClick);
        binding.imgBack.setOnClickListener(this::onCloseClick);
    }



}
