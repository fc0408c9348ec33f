/*
 * Binds a list of drawable resource IDs to intro pages in a RecyclerView. When every ad gating
 * check passes, the page at position 2 swaps its image for a native ad container and a close
 * button. Binding that page starts the ad load on a new background thread, and each view change
 * from the callbacks or fallbacks is posted back with runOnUiThread. Taps on the close button go
 * to the IntroCloseListener supplied by the host.
 */
package intro;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import listener.NativeAdListener;

import config.AdConfig;

import app.device.AppUtils;
import app.device.NetworkUtils;

import tracking.AdTracker;

import java.util.List;

public class IntroSlideAdapter extends RecyclerView.Adapter<IntroSlideAdapter.SlideViewHolder> {

    /**
     * Each entry is applied as the background of one page, and the list size is the page count.
     */
    private List<Integer> slideResIds;
    private boolean adsEnabled;
    Context context;
    Activity activity;
    /**
     * Set to true on the UI thread once a native ad view has been inserted and populated.
     */
    boolean adShown = false;
    private IntroCloseListener closeListener;

    /**
     * The list is kept by reference, not copied. closeListener must be non-null, because
     * onCloseClicked calls it without a check.
     */
    public IntroSlideAdapter(Context context, Activity activity, List<Integer> slideResIds, boolean adsEnabled, IntroCloseListener closeListener) {
        this.context = context;
        this.activity = activity;
        this.slideResIds = slideResIds;
        this.adsEnabled = adsEnabled;
        this.closeListener = closeListener;
    }

    /**
     * INVISIBLE, unlike GONE, keeps the container's space in the page layout.
     */
    private static void hideLayout(RelativeLayout layout) {
        layout.setVisibility(View.INVISIBLE);
    }

    private static void hideLayoutOnError(RelativeLayout layout) {
        layout.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs on the worker thread that loadNativeAdAsync starts, and repeats the gating checks at
     * load time. A failed load, an unmet condition or any thrown exception ends with the container
     * hidden on the UI thread.
     */
    private void loadNativeAd(RelativeLayout layout) {
        try {
            if (NetworkUtils.isOnline(context) && !CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() && AdConfig.nativeFullEnabled && AdTracker.getInstance().canShowAds(context)&& AdConfig.fullNativeVersions.contains(String.valueOf(AppUtils.getVersionCode(context)))) {
                AdmobManager.getInstance().loadNativeAd(context, CommonAdsApi.listIDAdsNativeIntroFull, new NativeAdListener() {

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        activity.runOnUiThread(
                                () -> hideLayout(layout));
                    }

                    @Override
                    public void onNativeAdLoaded(@androidx.annotation.NonNull NativeAd nativeAd) {
                        activity.runOnUiThread(
                                () -> {
                                    // The ad view is inflated without a parent and added only
                                    // after the container is cleared, so a rebind replaces the
                                    // earlier ad instead of stacking another one.
                                    NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_show_full, null);
                                    layout.removeAllViews();
                                    layout.addView(nativeAdView);
                                    AdmobManager.getInstance().populateNativeAdView(nativeAd, nativeAdView);
                                    AdTracker.logImpression(nativeAdView, "IN");
                                    adShown = true;
                                });

                    }
                });
            } else {
                activity.runOnUiThread(
                        () -> hideLayout(layout));
            }
        } catch (Exception e) {
            activity.runOnUiThread(
                    () -> hideLayoutOnError(layout));
        }
    }

    private void onCloseClicked(View v) {
        closeListener.onClose();
    }

    /**
     * Keeps the load call off the calling thread; loadNativeAd posts every resulting view change
     * back to the UI thread.
     */
    private void loadNativeAdAsync(RelativeLayout layout) {
        new Thread(() -> loadNativeAd(layout)).start();
    }

    // Interface để báo đóng khi bấm X
    public interface IntroCloseListener {
        void onClose();
    }

    @Override
    public int getItemCount() {
        return slideResIds.size();
    }


    @Override
    public void onBindViewHolder(@NonNull SlideViewHolder holder, int position) {
        // Set background slide
        holder.slideImage.setBackgroundResource(slideResIds.get(position));
        // The ad slot is used only when the device is online, native ad IDs exist, the intro flag
        // is on, the tracker allows ads, and the current version code, as a string, is in
        // fullNativeVersions.
        if (NetworkUtils.isOnline(context) && !CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() && AdConfig.nativeFullEnabled && AdTracker.getInstance().canShowAds(context) && AdConfig.fullNativeVersions.contains(String.valueOf(AppUtils.getVersionCode(context)))) {
            // Only index 2 carries the ad. The other branches restore the plain image because a
            // recycled holder may still show the ad state from position 2.
            if (position == 2) {
                holder.nativeContainer.setVisibility(View.VISIBLE);
                holder.closeButton.setVisibility(View.VISIBLE);
                holder.slideImage.setVisibility(View.GONE);
                // A fresh load starts each time position 2 is bound, including rebinds after
                // setSlides.
                loadNativeAdAsync(holder.nativeContainer);
            } else {
                holder.nativeContainer.setVisibility(View.GONE);
                holder.closeButton.setVisibility(View.GONE);
                holder.slideImage.setVisibility(View.VISIBLE);
            }
        } else {
            holder.nativeContainer.setVisibility(View.GONE);
            holder.closeButton.setVisibility(View.GONE);
            holder.slideImage.setVisibility(View.VISIBLE);
        }

        // Xử lý nút close
        holder.closeButton.setOnClickListener(this::onCloseClicked);
    }

    @androidx.annotation.NonNull
    @Override
    public SlideViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.intro_slide_layout, parent, false);
        return new SlideViewHolder(view);
    }

    /**
     * Looks up the three child views once for each inflated item, and onBindViewHolder reuses them
     * on every bind.
     */
    public static class SlideViewHolder extends RecyclerView.ViewHolder {
        ImageView slideImage;
        ImageView closeButton;
        RelativeLayout nativeContainer;

        public SlideViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            slideImage = itemView.findViewById(R.id.im_LogoSlide);

            closeButton = itemView.findViewById(R.id.ivClose);
            nativeContainer = itemView.findViewById(R.id.nativeTemplate);
        }


    }

    /**
     * Keeps the caller's list itself. notifyDataSetChanged rebinds every page, which also starts a
     * new ad load for position 2.
     */
    public void setSlides(List<Integer> slides) {
        this.slideResIds = slides;
        notifyDataSetChanged();
    }
}
