package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.MainScreenActivityFV;

import app.binding.HomeActivityBinding;

import base.BaseActivity;

/**
 * Fake call home: the voice button opens the call menu, the video button the video-call section.
 */
public class HomeFakeActivity extends BaseActivity<HomeActivityBinding> {

    /**
     * Set by the video add-contact screen after it saves a contact.
     */
    public static boolean isAdsAllowed = false;
    public static String pendingTag = "";

    /**
     * A menu that closes with result 1 has just added a call, so it is opened again on its Recent
     * tab.
     */
    private final ActivityResultLauncher<Intent> menuLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onMenuResult);

    /**
     * The relaunch goes through the same launcher, so each added call reopens the menu on Recent.
     * This repeats until the menu closes with another code.
     */
    private void onMenuResult(ActivityResult result) {
        if (result.getResultCode() == 1) {
            menuLauncher.launch(new Intent(this, MenuActivity.class).putExtra(MenuActivity.EXTRA_TAB, MenuActivity.TAB_RECENT));
        }
    }

    /**
     * The menu is opened through the launcher rather than startActivity so that its result code
     * reaches onMenuResult.
     */
    private void onVoiceCallClick(View v) {
        menuLauncher.launch(new Intent(this, MenuActivity.class));
    }

    /**
     * The video section is started without a result and reports nothing back here.
     */
    private void onVideoCallClick(View v) {
        startActivity(new Intent(this, MainScreenActivityFV.class));
    }

    @Override
    public HomeActivityBinding inflateBinding() {
        return HomeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        binding.btnVoiceCall.setOnClickListener(this::onVoiceCallClick);
        binding.btnVideoCall.setOnClickListener(this::onVideoCallClick);
    }

    @Override
    public void initData() {
    }

    @Override
    public void closeActivity() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
