/*
 * Runs the intro pager. setupViews starts a native-ad load and an interstitial preload on worker
 * threads, then builds either three slides or four. It builds four when the full-native condition
 * holds: online, full-native IDs present, flag on, ads allowed, and the version code listed. Page
 * changes go through the ViewPager2 callback into showPage, which sets texts, dots, the native
 * container and the next/start buttons. The slide list, adapter and binding are shared with
 * NativeAdCallback, which may drop the fourth slide when the ad result arrives. Start shows the
 * preloaded interstitial when it can, then openNextScreen picks the permission or main screen.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.sapp.admob.AdLifecycleManager;
import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import app.binding.IntroBinding;
import app.device.AnalyticsLogger;
import app.device.AppUtils;
import app.device.NetworkUtils;

import ads.AdManager;
import intro.IntroSlideAdapter;
import base.BaseActivity;
import config.AdConfig;
import tracking.AdTracker;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends BaseActivity<IntroBinding> {
    /**
     * Drawable IDs, one per slide; the trim helpers, onPageScrolled and NativeAdCallback remove
     * index 3 from it and push it back into the adapter.
     */
    List<Integer> imageList;
    IntroSlideAdapter adapter;
    /**
     * Built parallel to imageList, so index i gives the title and body of page i.
     */
    String[] titles, contents;
    /**
     * Sized 3 or 4 by setupViews to match the slide count; showPage indexes it by page position,
     * so it must be filled before the first page is shown.
     */
    ImageView[] dots = null;
    int currentPage = 0;
    /**
     * Cleared by showInterAndProceed, so a second Start tap while the interstitial or the next
     * screen is opening does nothing.
     */
    private boolean pendingNavigation = true;

    /**
     * Brings page-dependent views in line with the given position: title and body from the arrays,
     * which dot is selected, and whether Next or Start is visible.
     */
    private void showPage(int position) {
        binding.titleText.setText(titles[position]);
        binding.contentText.setText(contents[position]);
        // Same five-part full-native condition used in setupViews; it may change between setup and
        // here, so the loop is bounded by the dots array that setupViews sized.
        if (NetworkUtils.isOnline(this) && !CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() && AdConfig.nativeFullEnabled && AdTracker.getInstance().canShowAds(this) && AdConfig.fullNativeVersions.contains(String.valueOf(AppUtils.getVersionCode(this)))) {
            for (int i = 0; i < dots.length; i++) {
                if (i == position) {
                    dots[i].setImageResource(R.drawable.ic_dot_selected);
                } else {
                    dots[i].setImageResource(R.drawable.ic_dot_not_select);
                }
            }
        } else {
            // Three-slide mode hides the fourth dot and updates only the first three, e.g.
            // position 2 selects dot index 2 and unselects 0 and 1.
            if (binding.circle4.getVisibility() == View.VISIBLE) {
                binding.circle4.setVisibility(View.GONE);
            }
            for (int i = 0; i < 3; i++) {
                if (i == position) {
                    dots[i].setImageResource(R.drawable.ic_dot_selected);
                } else {
                    dots[i].setImageResource(R.drawable.ic_dot_not_select);
                }
            }
        }

        // Pages 0 and 1 show Next; the last page shows Start instead.
        switch (position) {
            case 0:
            case 1: {
                if (NetworkUtils.isOnline(this) && !CommonAdsApi.listIDAdsNativeIntro.isEmpty() && AdConfig.nativeEnabled && AdTracker.getInstance().canShowAds(this)) {
                    binding.nativeIntroContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.nativeIntroContainer.setVisibility(View.INVISIBLE);
                }

                binding.nextButton.setVisibility(View.VISIBLE);
                binding.startButton.setVisibility(View.GONE);
                break;
            }
            // In four-slide mode page 2 is the slide whose layout onPageScrolled drives, so
            // nothing changes here; otherwise page 2 is the last page and control falls through
            // into case 3 to show Start.
            case 2: {
                if (NetworkUtils.isOnline(this) && !CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() && AdConfig.nativeFullEnabled && AdTracker.getInstance().canShowAds(this) && AdConfig.fullNativeVersions.contains(String.valueOf(AppUtils.getVersionCode(this)))) {
                    // Đã hiển thị qua listener ở viewpager
                    break;
                }
            }
            // Reached either directly on page 3 of the four-slide layout or by falling through
            // from page 2 in the three-slide layout.
            case 3: {
                if (NetworkUtils.isOnline(this) && !CommonAdsApi.listIDAdsNativeIntro.isEmpty() && AdConfig.nativeEnabled && AdTracker.getInstance().canShowAds(this)) {
                    binding.nativeIntroContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.nativeIntroContainer.setVisibility(View.INVISIBLE);
                }

                binding.nextButton.setVisibility(View.INVISIBLE);
                binding.startButton.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * These checks only ask whether a permission is already granted; nothing in this class
     * requests one.
     */
    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasContactsPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasAudioPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True if legacy read and write storage are both granted; otherwise, on API 33 and up, only if
     * image, video and audio media reads are all granted; below 33 without legacy storage it is
     * false.
     */
    private boolean hasStoragePermission() {
        boolean hasLegacyStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (hasLegacyStorage) return true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean hasImages = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            boolean hasVideos = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
            boolean hasAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;
            return hasImages && hasVideos && hasAudio;
        }

        return false;
    }

    /**
     * Given to the adapter as a callback; index 3 is the last page of the four-slide layout.
     */
    private void skipToLastPage() {
        binding.viewPager.setCurrentItem(3);
    }

    /**
     * Logs a click event only for pages 0 and 1, then moves one page forward, e.g. from 1 to 2.
     */
    private void onNextClicked(View v) {
        if (binding.viewPager.getCurrentItem() == 0) {
            AnalyticsLogger.logEvent(this, "Intro1_next_click");
        } else if (binding.viewPager.getCurrentItem() == 1) {
            AnalyticsLogger.logEvent(this, "Intro2_next_click");

        }
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
    }

    /**
     * Clearing the flag first makes this run once per screen. With ads allowed and an interstitial
     * already preloaded, it is shown and InterAdCallback continues when it closes; no ad, a thrown
     * exception, or ads not allowed go straight to openNextScreen.
     */
    private void showInterAndProceed() {
        pendingNavigation = false;

        if (NetworkUtils.isOnline(this) && !CommonAdsApi.listIDAdsInterIntro.isEmpty() && AdConfig.interEnabled && AdTracker.getInstance().canShowAds(this)) {
            try {
                if (CommonAdsApi.mInterIntro != null) {
                    AdManager.getInstance().showInterstitial(this, CommonAdsApi.mInterIntro, new InterAdCallback(this), true);
                } else {
                    openNextScreen();
                }
            } catch (Exception e) {
                openNextScreen();
            }
        } else {
            openNextScreen();
        }
    }

    /**
     * Logs the tap and, unless navigation already began, hands off to showInterAndProceed on the
     * UI thread.
     */
    private void onGetStartedClicked(View v) {
        AnalyticsLogger.logEvent(this, "Intro3_next_click");
        if (pendingNavigation) {
            runOnUiThread(this::showInterAndProceed);
        }
    }

    /**
     * Used when online but the small native ad may not be shown: hides the container and drops the
     * fourth slide and its dot only if the device is offline by this point.
     */
    private void trimPagesIfNotPremium() {
        binding.nativeIntroContainer.setVisibility(View.INVISIBLE);
        if (!NetworkUtils.isOnline(this) && imageList.size() > 3) {
            imageList.remove(3);
            adapter.setSlides(imageList);
            binding.circle4.setVisibility(View.GONE);
        }
    }

    /**
     * Used when offline at load time: hides the container and drops the fourth slide and its dot
     * if four exist.
     */
    private void trimPagesIfTooMany() {
        binding.nativeIntroContainer.setVisibility(View.INVISIBLE);
        if (imageList.size() > 3) {
            imageList.remove(3);
            adapter.setSlides(imageList);
            binding.circle4.setVisibility(View.GONE);
        }
    }

    private void hideNativeAd() {
        binding.nativeIntroContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs on the worker thread from loadNativeAdInBackground, so every view change is posted with
     * runOnUiThread. Online with ads allowed starts the load with NativeAdCallback, which updates
     * the views later; an exception only hides the container.
     */
    private void loadNativeAd() {
        try {
            if (NetworkUtils.isOnline(this)) {
                if (!CommonAdsApi.listIDAdsNativeIntro.isEmpty() && AdConfig.nativeEnabled && AdTracker.getInstance().canShowAds(this)) {
                    AdmobManager.getInstance().loadNativeAd(this, CommonAdsApi.listIDAdsNativeIntro, new NativeAdCallback(this));
                } else {
                    runOnUiThread(this::trimPagesIfNotPremium);
                }
            } else {
                runOnUiThread(this::trimPagesIfTooMany);
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(this::hideNativeAd);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes texts, dots and buttons for the pager's current page, both on first show and
        // when the screen comes back.
        showPage(binding.viewPager.getCurrentItem());
    }

    private void loadInterAd() {
        // Stores the ad in the static CommonAdsApi.mInterIntro, which showInterAndProceed reads
        // and preloadInterAd tests for null.
        CommonAdsApi.mInterIntro = AdManager.getInstance().loadInterstitial(this, CommonAdsApi.listIDAdsInterIntro);
    }

    private void preloadInterAd() {
        // Skips loading when an interstitial is already held, so a later visit reuses it; the
        // checks run on a worker thread and the load itself is posted to the UI thread.
        if (NetworkUtils.isOnline(this) && CommonAdsApi.mInterIntro == null && CommonAdsApi.listIDAdsInterIntro.size() != 0 && AdConfig.interEnabled && AdTracker.getInstance().canShowAds(this)) {
            runOnUiThread(this::loadInterAd);
        }
    }

    private void preloadInterAdInBackground() {
        new Thread(this::preloadInterAd).start();
    }

    /**
     * Both ad loads start before the pages exist, so their callbacks can arrive during or after
     * slide setup. The four-slide branch repeats the third image, title and body as the fourth
     * entry and sizes dots to match. The adapter gets the full-native condition evaluated again,
     * plus skipToLastPage.
     */
    @Override
    public void setupViews() {
        loadNativeAdInBackground();
        preloadInterAdInBackground();
        AnalyticsLogger.logEvent(this, "Intro1_view");
        imageList = new ArrayList<>();

        if (NetworkUtils.isOnline(this) && !CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() && AdConfig.nativeFullEnabled && AdTracker.getInstance().canShowAds(this) && AdConfig.fullNativeVersions.contains(String.valueOf(AppUtils.getVersionCode(this)))) {
            binding.circle4.setVisibility(View.VISIBLE);
            imageList.add(R.drawable.img_intro1);
            imageList.add(R.drawable.img_intro2);
            imageList.add(R.drawable.img_intro3);
            imageList.add(R.drawable.img_intro3);
            dots = new ImageView[4];
            dots[0] = findViewById(R.id.cricle_1);
            dots[1] = findViewById(R.id.cricle_2);
            dots[2] = findViewById(R.id.cricle_3);
            dots[3] = findViewById(R.id.cricle_4);
            titles = new String[]{getResources().getString(R.string.title1), getResources().getString(R.string.title2), getResources().getString(R.string.title3), getResources().getString(R.string.title3)};
            contents = new String[]{getResources().getString(R.string.content1), getResources().getString(R.string.content2), getResources().getString(R.string.content3), getResources().getString(R.string.content3)};
        } else {
            binding.circle4.setVisibility(View.GONE);
            imageList.add(R.drawable.img_intro1);
            imageList.add(R.drawable.img_intro2);
            imageList.add(R.drawable.img_intro3);
            dots = new ImageView[3];
            dots[0] = findViewById(R.id.cricle_1);
            dots[1] = findViewById(R.id.cricle_2);
            dots[2] = findViewById(R.id.cricle_3);
            titles = new String[]{getResources().getString(R.string.title1), getResources().getString(R.string.title2), getResources().getString(R.string.title3)};
            contents = new String[]{getResources().getString(R.string.content1), getResources().getString(R.string.content2), getResources().getString(R.string.content3)};
        }
        adapter = new IntroSlideAdapter(this, this, imageList, NetworkUtils.isOnline(this) && !CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() && AdConfig.nativeFullEnabled && AdTracker.getInstance().canShowAds(this) && AdConfig.fullNativeVersions.contains(String.valueOf(AppUtils.getVersionCode(this))), () -> skipToLastPage());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                currentPage = position;
                // Going offline during a scroll removes the fourth slide from the list and from
                // the adapter.
                if (!NetworkUtils.isOnline(IntroActivity.this) && imageList.size() > 3) {
                    imageList.remove(3);
                    adapter.setSlides(imageList);
                }
                if (NetworkUtils.isOnline(IntroActivity.this) && !CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() && AdConfig.nativeFullEnabled && AdTracker.getInstance().canShowAds(IntroActivity.this) && AdConfig.fullNativeVersions.contains(String.valueOf(AppUtils.getVersionCode(IntroActivity.this)))) {
                    // Full-native mode: while on page 2, or moving from page 1 toward it (offset
                    // above 0), the text, native ad and bottom bar are hidden so that slide fills
                    // the screen; any other position restores them, showing the native ad only if
                    // its own condition holds.
                    if (position == 2 || (position == 1 && positionOffset > 0f)) {
                        binding.textContainer.setVisibility(View.GONE);
                        binding.nativeIntroContainer.setVisibility(View.INVISIBLE);
                        binding.bottomContainer.setVisibility(View.GONE);
                    } else {
                        if (NetworkUtils.isOnline(IntroActivity.this) && !CommonAdsApi.listIDAdsNativeIntro.isEmpty() && AdConfig.nativeEnabled && AdTracker.getInstance().canShowAds(IntroActivity.this)) {
                            binding.nativeIntroContainer.setVisibility(View.VISIBLE);
                        } else {
                            binding.nativeIntroContainer.setVisibility(View.INVISIBLE);
                        }

                        binding.textContainer.setVisibility(View.VISIBLE);
                        binding.bottomContainer.setVisibility(View.VISIBLE);
                    }


                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showPage(position);
                // In four-slide mode page 3 logs the third view event and page 2 logs nothing; in
                // three-slide mode every page from 2 on logs it.
                if (NetworkUtils.isOnline(IntroActivity.this) && !CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() && AdConfig.nativeFullEnabled && AdTracker.getInstance().canShowAds(IntroActivity.this) && AdConfig.fullNativeVersions.contains(String.valueOf(AppUtils.getVersionCode(IntroActivity.this)))) {
                    if (position == 0) {
                        AnalyticsLogger.logEvent(IntroActivity.this, "Intro1_view");

                    } else if (position == 1) {
                        AnalyticsLogger.logEvent(IntroActivity.this, "Intro2_view");

                    } else if (position == 3) {
                        AnalyticsLogger.logEvent(IntroActivity.this, "Intro3_view");
                    }
                } else {
                    if (position == 0) {
                        AnalyticsLogger.logEvent(IntroActivity.this, "Intro1_view");

                    } else if (position == 1) {
                        AnalyticsLogger.logEvent(IntroActivity.this, "Intro2_view");

                    } else {
                        AnalyticsLogger.logEvent(IntroActivity.this, "Intro3_view");
                    }
                }
            }
        });

        binding.nextButton.setOnClickListener(this::onNextClicked);
        binding.startButton.setOnClickListener(this::onGetStartedClicked);
    }

    /**
     * finishAffinity closes this activity together with the ones below it in the same task.
     */
    @Override
    public void closeActivity() {
        finishAffinity();
    }

    /**
     * Overlay drawing needs no grant before API 23, so that case counts as granted.
     */
    public boolean hasOverlayPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this);
    }

    @Override
    public IntroBinding inflateBinding() {
        return IntroBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    /**
     * MainActivity opens only when contacts, storage, camera, audio and overlay are all granted
     * and the version code is not in AdConfig.permissionVersions; every other case opens
     * PermissionActivity. finish() then removes the intro from the back stack either way.
     */
    public void openNextScreen() {
        if (hasContactsPermission() && hasStoragePermission() && hasCameraPermission() && hasAudioPermission() && hasOverlayPermission()) {
            if (AdConfig.permissionVersions.contains(String.valueOf(AppUtils.getVersionCode(IntroActivity.this)))) {
                startActivity(new Intent(this, PermissionActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        } else {
            startActivity(new Intent(this, PermissionActivity.class));
        }
        finish();
    }

    /**
     * Each call starts a new thread; loadNativeAd posts its view changes back to the UI thread.
     */
    public void loadNativeAdInBackground() {
        new Thread(this::loadNativeAd).start();
    }

    @Override
    protected void onResume() {
        // Registers this class with the ad lifecycle manager before the framework's own resume
        // runs.
        AdLifecycleManager.getInstance().enableResumeAd(IntroActivity.class);
        super.onResume();
    }
}
