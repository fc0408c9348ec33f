/*
 * The voice-call menu, with three fragment pages (New call, Recent, Settings) that change only
 * through the bottom tab rows. selectTab is the one place that moves the pager and restyles the
 * tab icons, labels, title and the Recent-only delete button. initData opens the tab given in
 * EXTRA_TAB. Back goes through closeActivity: it shows the quit dialog while hasUnsavedInput is
 * set, and otherwise finishes with RESULT_OK. The banner appears only when the device is online,
 * banner ids are present and the banner switch is on.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import app.binding.ActivityHomeFragmentBinding;
import app.binding.DeleteAllDialogBinding;
import app.binding.QuitAppDialogBinding;
import app.device.NetworkUtils;
import app.voicesettings.CallSetupFragment;
import app.voicesettings.RecentFragment;
import app.voicesettings.VoiceSettingsFragment;

import base.BaseActivity;

import config.AdConfig;

/**
 * The voice-call menu: New call, Recent and Settings pages in a pager that only the bottom tabs
 * move.
 */
public class MenuActivity extends BaseActivity<ActivityHomeFragmentBinding> {

    /**
     * This extra holds one of the TAB_ constants. HomeFakeActivity passes TAB_RECENT to reopen the
     * menu on the call log.
     */
    public static final String EXTRA_TAB = "tab";
    /**
     * The tab indices are also the pager positions, so they must stay 0, 1 and 2 in the order
     * getItem builds the pages.
     */
    public static final int TAB_NEW_CALL = 0;
    public static final int TAB_RECENT = 1;
    public static final int TAB_SETTING = 2;

    /**
     * Written by CallSetupFragment whenever its form changes.
     */
    public static boolean hasUnsavedInput = false;

    private void loadBannerAd() {
        // All three conditions must hold. Otherwise the banner view is set GONE, so it takes no
        // space, rather than leaving an empty strip.
        if (NetworkUtils.isOnline(this) && CommonAdsApi.listIDAdsBanner.size() != 0 && AdConfig.bannerEnabled) {
            AdmobManager.getInstance().loadBanner(this, CommonAdsApi.listIDAdsBanner);
            binding.banner.setVisibility(View.VISIBLE);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    private void selectTab(int index) {
        // Passing false jumps straight to the page, so no page in between slides past. This
        // matters when jumping from New call to Settings.
        binding.vpNewCall.setCurrentItem(index, false);
        int on = ContextCompat.getColor(this, R.color.menu_tab_on);
        int off = ContextCompat.getColor(this, R.color.menu_tab_off);
        // Only the tab whose index matches is selected and coloured "on". The other two are reset
        // every time, so they never stay highlighted.
        binding.imgNewCallButton.setSelected(index == TAB_NEW_CALL);
        binding.imgRecentBottom.setSelected(index == TAB_RECENT);
        binding.imgSettingBottom.setSelected(index == TAB_SETTING);
        binding.txtNewCallBottom.setTextColor(index == TAB_NEW_CALL ? on : off);
        binding.txtRecentBottom.setTextColor(index == TAB_RECENT ? on : off);
        binding.txtSettingBottom.setTextColor(index == TAB_SETTING ? on : off);
        // Delete-all only applies to the call log, so the button shows only on Recent.
        binding.imgDelete.setVisibility(index == TAB_RECENT ? View.VISIBLE : View.GONE);
        // Any index other than 0 or 1 gets the Setting title.
        if (index == TAB_NEW_CALL) binding.txtName.setText(R.string.New_call);
        else if (index == TAB_RECENT) binding.txtName.setText(R.string.Recent);
        else binding.txtName.setText(R.string.Setting);
    }

    private void onNewCallTab(View v) {
        selectTab(TAB_NEW_CALL);
    }

    private void onRecentTab(View v) {
        selectTab(TAB_RECENT);
    }

    private void onSettingTab(View v) {
        selectTab(TAB_SETTING);
    }

    /**
     * A shared dialog shell: no title bar, centred, full width, and a transparent window so the
     * layout's own background shape shows. It is not closed by touches outside, so only its
     * buttons dismiss it.
     */
    private Dialog buildDialog(View content) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * The second button empties the list and the table; the first only closes the dialog.
     */
    private void showDeleteAllDialog(View v) {
        DeleteAllDialogBinding dialogBinding = DeleteAllDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = buildDialog(dialogBinding.getRoot());
        dialogBinding.button1Card.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.button2Card.setOnClickListener(view -> {
            // The pager adds its pages to this fragment manager, so the Recent page is found by
            // scanning the attached fragments. If none is a RecentFragment, nothing is deleted but
            // the dialog still closes.
            for (Fragment page : getSupportFragmentManager().getFragments()) {
                if (page instanceof RecentFragment) ((RecentFragment) page).deleteAllCalls();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showQuitDialog() {
        QuitAppDialogBinding dialogBinding = QuitAppDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = buildDialog(dialogBinding.getRoot());
        dialogBinding.mcvButton1.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.mcvButton2.setOnClickListener(view -> {
            dialog.dismiss();
            // RESULT_OK is -1, not the result code 1 that makes HomeFakeActivity reopen this menu
            // on Recent.
            setResult(Activity.RESULT_OK);
            finish();
        });
        dialog.show();
    }

    @Override
    public ActivityHomeFragmentBinding inflateBinding() {
        return ActivityHomeFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        // The thread only posts loadBannerAd back to the main thread. The banner check and load
        // therefore run on the UI thread, after the current setup work.
        new Thread(() -> runOnUiThread(this::loadBannerAd)).start();
        // A limit of 2 with three pages keeps every page's view alive from any position. Switching
        // tabs then never rebuilds a page or loses the New call form.
        binding.vpNewCall.setOffscreenPageLimit(2);
        // With this behaviour only the visible page reaches RESUMED. The other pages stay at most
        // STARTED.
        binding.vpNewCall.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the manager has no fragment stored
                // for that position. Each page is created once and then reused.
                if (position == TAB_NEW_CALL) return new CallSetupFragment();
                if (position == TAB_RECENT) return new RecentFragment();
                return new VoiceSettingsFragment();
            }

            @Override
            public int getCount() {
                // Must equal the number of tabs, three.
                return 3;
            }
        });
    }

    @Override
    public void initData() {
        // CallSetupFragment puts its own check on this button once its view exists.
        binding.imgBack.setOnClickListener(v -> closeActivity());
        binding.clAddCall.setOnClickListener(this::onNewCallTab);
        binding.clRecent.setOnClickListener(this::onRecentTab);
        binding.clSetting.setOnClickListener(this::onSettingTab);
        binding.imgDelete.setOnClickListener(this::showDeleteAllDialog);
        // Without the extra, the menu opens on New call.
        selectTab(getIntent().getIntExtra(EXTRA_TAB, TAB_NEW_CALL));
    }

    /**
     * Back asks before leaving while the New call form holds input.
     */
    @Override
    public void closeActivity() {
        // The flag is static and shared with CallSetupFragment, so it is read as that page last
        // wrote it.
        if (hasUnsavedInput) {
            showQuitDialog();
        } else {
            // Plain back returns the same RESULT_OK as confirming in the quit dialog, so the
            // caller cannot tell them apart.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
