/*
 * Runs a four-page screen: a ViewPager of fragments above a row of four tab cards, where tapping a
 * card and swiping to a page both go through selectPage, which keeps currentPage, the pager
 * position and the tab highlight in step. The int extra "start_main" picks the opening page. A
 * bottom banner ad is requested only when the device is online, the banner id list is non-empty
 * and the config flag allows it. Lifecycle callbacks keep inBackground current, and the screen
 * density and the cardTapped flag are written into public statics that other classes can read.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ads.sapp.admob.AdLifecycleManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import app.binding.ActivityHomeBrokenBinding;
import app.device.AnalyticsLogger;
import app.device.NetworkUtils;

import ads.AdManager;

import base.BaseActivity;

import config.AdConfig;

import pager.ViewPagerAdapter;

public class HomeBrokenActivity extends BaseActivity<ActivityHomeBrokenBinding> {

    /**
     * Opening page read from the "start_main" extra; values 0 to 3 each select that page, and any
     * other value skips selectPage, so the tabs keep their look from the layout.
     */
    int startMode;
    /**
     * True after onPause, onStop or onDestroy until the next onResume; setupViews also sets it to
     * false.
     */
    boolean inBackground;
    /**
     * Display density captured in setupViews, for example 2.0 on a screen with twice the baseline
     * density; it stays 0 until this screen has been set up once.
     */
    public static float screenDensity = 0.0f;
    /**
     * Set to true by any of the four card clicks and never reset in this class, so it only records
     * that some card was tapped.
     */
    public static boolean cardTapped = false;

    /**
     * Page index last chosen by selectPage; setupViews applies it to the pager again once the
     * adapter is attached.
     */
    int currentPage = 0;

    private void setupViewPager() {
        // With this behavior flag only the current fragment reaches the resumed state; other
        // created pages stay started.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.vpApp.setAdapter(adapter);
    }

    // highlights the bottom navigation item of the given page and shows that page
    private void selectPage(int index) {
        currentPage = index;
        binding.vpApp.setCurrentItem(index);
        // All four tabs are first reset to their unselected icon and grey text, then the switch
        // recolours only the chosen one, so an index outside 0 to 3 leaves every tab unselected.
        binding.ivTouch.setImageResource(R.drawable.ic_handtap);
        binding.tvTouch.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color._4d4d4d)));
        binding.ivShake.setImageResource(R.drawable.ic_vibrate);
        binding.tvShake.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color._4d4d4d)));
        binding.ivFire.setImageResource(R.drawable.ic_fire_up);
        binding.tvFire.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color._4d4d4d)));
        binding.ivElec.setImageResource(R.drawable.ic_elect);
        binding.tvElec.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color._4d4d4d)));

        // Example: index 2 gives the fire card its selected icon and text colour, while the other
        // three keep the unselected set applied above.
        switch (index) {
            case 0:
                binding.ivTouch.setImageResource(R.drawable.ic_touch_sl);
                binding.tvTouch.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color._00294f)));
                break;
            case 1:
                binding.ivShake.setImageResource(R.drawable.ic_shake_sl);
                binding.tvShake.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color._00294f)));
                break;
            case 2:
                binding.ivFire.setImageResource(R.drawable.ic_fire_sl);
                binding.tvFire.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color._00294f)));
                break;
            case 3:
                binding.ivElec.setImageResource(R.drawable.ic_electric_sl);
                binding.tvElec.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color._00294f)));
                break;
        }
    }

    @Override
    public void setupViews() {
        AnalyticsLogger.logEvent(HomeBrokenActivity.this, "broken_view");
        // The worker thread only posts updateBanner back to the UI thread, so the view and ad
        // calls themselves run on the main thread.
        new Thread(this::loadBannerAsync).start();
        startMode = getIntent().getIntExtra("start_main", 0);

        // These calls run before the adapter is set, so the pager move inside selectPage has no
        // pages yet; only currentPage and the tab highlight take effect here.
        if (startMode == 0) {
            selectPage(0);
        } else if (startMode == 1) {
            selectPage(1);
        } else if (startMode == 2) {
            selectPage(2);
        } else if (startMode == 3) {
            selectPage(3);
        }
        inBackground = false;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenDensity = (float) displayMetrics.density;

        setupViewPager();
        // The pager move is repeated here because it only works after setAdapter.
        binding.vpApp.setCurrentItem(currentPage);
        // A limit of 4 exceeds the three neighbours any of the four pages can have, so every page
        // stays created once built.
        binding.vpApp.setOffscreenPageLimit(4);
        binding.vpApp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reuse selectPage so the tabs follow the pager; its setCurrentItem call
                // targets the page already shown.
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void initData() {
        // Each card click sets cardTapped, logs its own analytics event and opens the matching
        // page, 0 to 3 in this order.
        binding.lnTouch.setOnClickListener(this::onTouchCardClick);
        binding.lnShake.setOnClickListener(this::onShakeCardClick);
        binding.lnFire.setOnClickListener(this::onFireCardClick);
        binding.lnElec.setOnClickListener(this::onElectricCardClick);
    }

    @Override
    public void closeActivity() {
        // Reports RESULT_OK to the caller before finishing.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public ActivityHomeBrokenBinding inflateBinding() {
        return ActivityHomeBrokenBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the only request code handled here; a result for it reads the notification
        // setting again.
        if (requestCode == 1001) {
            notificationsEnabled();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inBackground = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        inBackground = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100 && grantResults.length > 0) {
            int firstResult = grantResults[0];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdLifecycleManager.getInstance().enableResumeAd(HomeBrokenActivity.class);
        inBackground = false;

    }

    private boolean notificationsEnabled() {
        boolean areNotificationsEnabled = true;
        // Below API 26 the method returns true without asking the system; from API 26 on it asks
        // NotificationManagerCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        }
        return areNotificationsEnabled;
    }

    @Override
    protected void onStop() {
        super.onStop();
        inBackground = true;
    }

    private void onTouchCardClick(View v) {
        cardTapped = true;
        AnalyticsLogger.logEvent(HomeBrokenActivity.this, "touch_theme_select");
        selectPage(0);
    }

    private void onShakeCardClick(View v) {
        cardTapped = true;
        AnalyticsLogger.logEvent(HomeBrokenActivity.this, "broken_shake_click");
        selectPage(1);
    }

    private void onFireCardClick(View v) {
        cardTapped = true;
        AnalyticsLogger.logEvent(HomeBrokenActivity.this, "broken_fire_click");
        selectPage(2);
    }

    private void onElectricCardClick(View v) {
        cardTapped = true;
        AnalyticsLogger.logEvent(HomeBrokenActivity.this, "broken_electric_click");
        selectPage(3);
    }

    private void updateBanner() {
        // All three conditions must hold for a banner request; if any fails, the banner view is
        // set to GONE so it takes no layout space.
        if (NetworkUtils.isOnline(this) && CommonAdsApi.listIDAdsBCBroken.size() != 0 && AdConfig.bannerBCBrokenEnabled) {
            AdManager.getInstance().loadBanner(this, CommonAdsApi.listIDAdsBCBroken, "bottom");
            findViewById(R.id.banner).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.banner).setVisibility(View.GONE);
        }
    }

    private void loadBannerAsync() {
        runOnUiThread(this::updateBanner);
    }

}
