/*
 * Lists a fixed set of eight languages and applies the chosen one. A tap in LanguageAdapter only
 * records its code in selectedLanguage. Done saves that code to preferences, applies it through
 * LocaleManager, and opens MainActivity with the earlier screens of the task closed. Back simply
 * finishes.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.admob.AdLifecycleManager;
import com.calmezo.prank.phonecalls.callvoices.R;

import app.binding.ActivityLanguageBinding;

import app.device.LocaleManager;
import app.device.PrefsStore;

import adapter.LanguageAdapter;

import base.BaseActivity;

import model.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {
    RecyclerView languageList;
    ImageView backButton;
    List<Language> languages;
    String selectedLanguage;

    /**
     * List order is the display order; the second argument is the code that gets saved and passed
     * to LocaleManager.
     */
    private void loadLanguages() {
        languages = new ArrayList<>();
        languages.add(new Language("English", "en"));
        languages.add(new Language("Portuguese", "pt"));
        languages.add(new Language("Spanish", "es"));
        languages.add(new Language("German", "de"));
        languages.add(new Language("French", "fr"));
        languages.add(new Language("China", "zh"));
        languages.add(new Language("Hindi", "hi"));
        languages.add(new Language("Indonesia", "in"));
    }

    private void onBackClicked(View v) {
        closeActivity();
    }

    /**
     * Adapter callback; nothing is stored until Done, so leaving by back discards the choice.
     */
    private void onLanguageSelected(String code) {
        selectedLanguage = code;
    }

    /**
     * Saves the code before applying it, so the stored and applied language match, then leaves
     * through goToMain.
     */
    private void onDoneClicked(View v) {
        PrefsStore.putPrefString(this, PrefsStore.itemLanguageLabel, selectedLanguage);
        LocaleManager.setLanguage(selectedLanguage, getBaseContext());
        goToMain();
    }

    @Override
    public void setupViews() {
        languageList = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.imgBack);
        // Starts from the saved language, so Done without any tap keeps the highlighted choice.
        selectedLanguage = LocaleManager.getSavedLanguage(getBaseContext());
        loadLanguages();
        backButton.setOnClickListener(this::onBackClicked);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        LanguageAdapter adapter = new LanguageAdapter(languages, this::onLanguageSelected, this);
        findViewById(R.id.imgDone).setOnClickListener(this::onDoneClicked);
        // The highlighted entry comes from the saved language, matching selectedLanguage until
        // the user taps one.
        adapter.setSelectedLanguage(selectedLanguage);
        languageList.setLayoutManager(layoutManager);
        languageList.setAdapter(adapter);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public ActivityLanguageBinding inflateBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdLifecycleManager.getInstance().enableResumeAd(LanguageActivity.class);
    }

    /**
     * finishAffinity closes the other activities of this task, so MainActivity starts with nothing
     * of the earlier flow beneath it.
     */
    public void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }
}
