package com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity;

import android.content.Intent;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Service.CallService;

import app.binding.Splash1Binding;
import app.device.AppUtils;
import app.device.LocaleManager;
import app.device.PrefsStore;
import base.BaseActivity;

/**
 * Launcher: counts the launch, applies the saved language and opens the first screen.
 */
public class SplashActivity1 extends BaseActivity<Splash1Binding> {

    @Override
    public Splash1Binding inflateBinding() {
        return Splash1Binding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        // Runs before initData, so shortcut launches are counted too. The first launch stores 1.
        PrefsStore.putPrefInt(this, AppUtils.KEY_OPEN_COUNT, AppUtils.getOpenCount(this) + 1);
    }

    @Override
    public void initData() {
        // A launcher shortcut made on the New call tab rings at once with the call it carries.
        if ("yes".equals(getIntent().getStringExtra("shortcut"))) {
            // All of the shortcut's extras go on to the call screen, which CallService.screenFor
            // picks by its title.
            startActivity(new Intent(this, CallService.screenFor(this, getIntent().getStringExtra("title"))).putExtras(getIntent()));
            finish();
            return;
        }
        openNextScreen();
    }

    /**
     * The language screen comes first until a language has been saved; after that, home.
     */
    private void openNextScreen() {
        // This is true once a language has been saved on the language screen.
        if (PrefsStore.getPrefBoolean(this, PrefsStore.languageKey, false)) {
            // Applied before home starts, so home opens in the saved language.
            LocaleManager.applySavedLanguage(this);
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LanguageStartActivity.class));
        }
        finish();
    }

    @Override
    public void closeActivity() {
        finishAffinity();
    }
}
