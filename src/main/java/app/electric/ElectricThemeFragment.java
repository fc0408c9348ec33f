/*
 * Shows a two-column grid of theme bitmaps and opens a preview screen for the tapped one through
 * previewLauncher. On API 23 and above the preview opens only when overlay drawing is allowed;
 * otherwise a dialog offers overlay and notification switches that lead to system settings. The
 * list is rebuilt when the preview returns RESULT_OK, or in onResume when
 * HomeBrokenActivity.cardTapped is set. onAttach must run before onCreateView, because setupGrid
 * reads the stored context.
 */
package app.electric;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ads.sapp.admob.AdLifecycleManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.main.HomeBrokenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview.PreviewActivityElectric;

import app.binding.FragmentElectric1Binding;

import app.device.AnalyticsLogger;
import app.device.LocaleManager;
import app.device.NetworkUtils;

import config.AdConfig;
import tracking.AdTracker;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.adapter.BitmapAdapter;

public class ElectricThemeFragment extends Fragment {


    /**
     * Created in onCreateView; setupGrid, onPreviewResult and onResume all use it, so none of them
     * may run before the view exists.
     */
    FragmentElectric1Binding binding;
    View rootView;
    private Context context;
    private Activity activity;
    /**
     * Built once in setupGrid; later reloads give this same instance a new list and attach it
     * again instead of creating a new adapter.
     */
    BitmapAdapter themeAdapter;
    /**
     * Both switch fields are assigned only in showPermissionDialog, so they stay null until that
     * dialog first appears and are replaced by each new dialog; onResume reads them inside a try
     * whose catch absorbs the null case.
     */
    ImageView overlaySwitch;
    ImageView notificationSwitch;

    /**
     * Registered while the fragment is constructed, since the Activity Result API requires
     * registration before the fragment starts; results go to onPreviewResult.
     */
    public ActivityResultLauncher<Intent> previewLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onPreviewResult
    );
    /**
     * Builds the list in grid order by taking each drawable's bitmap through a BitmapDrawable
     * cast. Offline, or with any ad condition false, it returns six entries: set1, set2, set3,
     * set4, set5, set7.
     */
    private ArrayList<Bitmap> loadThemeBitmaps() {
        ArrayList<Bitmap> broken = new ArrayList<>();

        broken.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.set1)).getBitmap());
        broken.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.set2)).getBitmap());
        // Extra entry only when native home ads are available
        if (NetworkUtils.isOnline(context) && CommonAdsApi.listIDAdsNativeHomeBroken.size() != 0 && AdConfig.nativeHomeBrokenEnabled && AdTracker.getInstance().canShowAds(context)) {
            // All four conditions must hold for this second set2. It then sits at index 2, moving
            // set3 to index 3 and making seven entries, so the position openPreview receives for a
            // given theme depends on this branch.
            broken.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.set2)).getBitmap());
        }
        broken.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.set3)).getBitmap());
        broken.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.set4)).getBitmap());
        broken.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.set5)).getBitmap());
        broken.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.set7)).getBitmap());
        return broken;
    }

    private void setupGrid() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);

        // Taps on an item call openPreview with its position and bitmap.
        themeAdapter = new BitmapAdapter(
                context,
                true,
                -1,
                this::openPreview
        );

        // Items of view type 2 take the full row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return themeAdapter.getItemViewType(position)
                        == 2 ? 2 : 1;
            }
        });

        binding.rvBroken.setLayoutManager(layoutManager);
        themeAdapter.setBitmaps(loadThemeBitmaps());
        binding.rvBroken.setAdapter(themeAdapter);
    }

    private void setupListeners() {
        binding.ivBack.setOnClickListener(this::finishWithResult);
    }


    /**
     * Before API 26 this returns true without checking, so the notification switch always shows
     * ic_switch_s there and requestNotificationPermission does nothing.
     */
    private boolean isNotificationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return NotificationManagerCompat.from(activity).areNotificationsEnabled();
        }
        return true;
    }

    /**
     * Below API 23 there is no overlay check. Position i is sent as i + 1 under both "id" and
     * "idElect", so tapping position 0 sends 1. The bitmap travels as PNG bytes, and the quality
     * value 100 has no effect because PNG is lossless.
     */
    private void openPreview(int i, Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                showPermissionDialog();
            } else {
                AnalyticsLogger.logEvent(context, "electric_theme_select");
                Intent intent = new Intent(getContext(), PreviewActivityElectric.class);
                intent.putExtra("id", i + 1);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                intent.putExtra("image", stream.toByteArray());
                intent.putExtra("idElect", i + 1);
                previewLauncher.launch(intent);
            }
        } else {
            AnalyticsLogger.logEvent(context, "electric_theme_select");
            Intent intent = new Intent(getContext(), PreviewActivityElectric.class);
            intent.putExtra("id", i + 1);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            intent.putExtra("image", stream.toByteArray());
            intent.putExtra("idElect", i + 1);
            previewLauncher.launch(intent);
        }
    }

    /**
     * Bound to the back icon; it reports RESULT_OK to the host activity and finishes it.
     */
    private void finishWithResult(View view) {
        AnalyticsLogger.logEvent(context, "broken_home_click");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
    /**
     * Only RESULT_OK rebuilds the list; a cancelled preview leaves the grid as it was. Setting the
     * adapter again makes the grid rebind every item.
     */
    private void onPreviewResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            themeAdapter.setBitmaps(loadThemeBitmaps());
            binding.rvBroken.setAdapter(themeAdapter);
        }
    }
    /**
     * Bound to the overlay switch. Below API 23, or when overlay drawing is already allowed, it
     * does nothing. Otherwise it calls disableResumeAd for HomeBrokenActivity and then opens this
     * package's overlay settings with request code 100. onResume updates the switch icon after the
     * user returns.
     */
    private void requestOverlayPermission(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                AdLifecycleManager.getInstance().disableResumeAd(HomeBrokenActivity.class);
                startActivityForResult(
                        new Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + context.getPackageName())
                        ),
                        100
                );
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{Settings.ACTION_MANAGE_OVERLAY_PERMISSION},
                        100
                );
            }
        }

    }
    /**
     * Bound to the notification switch, and acts only while notifications are off. On API 26 and
     * above it first calls disableResumeAd, then opens this app's notification settings with
     * request code 1001, naming the package through EXTRA_APP_PACKAGE.
     */
    private void requestNotificationPermission(View v) {
        if (!isNotificationEnabled()) {
            AdLifecycleManager.getInstance().disableResumeAd(HomeBrokenActivity.class);
            Intent notificationIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                notificationIntent.putExtra(
                        Settings.EXTRA_APP_PACKAGE,
                        context.getPackageName()
                );
                startActivityForResult(notificationIntent, 1001);
            } else {
                notificationIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                notificationIntent.setData(
                        Uri.parse("package:" + context.getPackageName())
                );
                startActivityForResult(notificationIntent, 1001);
            }

        }
    }


    /**
     * Cancel and OK only dismiss the dialog; to reach the preview the user must tap a theme again.
     */
    private static void onCancelClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }
    private static void onOkClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Each call shows a new dialog and then looks up its switches, so the switch fields point at
     * the latest dialog. A switch gets ic_switch_s when its permission is present and ic_switch_sn
     * when it is not. Below API 23 the overlay switch keeps the image from the layout.
     */
    private void showPermissionDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_permission_broken);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches cannot close it, which leaves Cancel and OK as the only
        // ways out.
        dialog.setCancelable(false);
        dialog.show();

        overlaySwitch = dialog.findViewById(R.id.swOverlay);
        notificationSwitch = dialog.findViewById(R.id.swNotification);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(activity)) {
                overlaySwitch.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_s));
            } else {
                overlaySwitch.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_sn));
            }
        }

        if (isNotificationEnabled()) {
            notificationSwitch.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_s));
        } else {
            notificationSwitch.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_sn));
        }

        overlaySwitch.setOnClickListener(this::requestOverlayPermission);
        notificationSwitch.setOnClickListener(this::requestNotificationPermission);

        dialog.findViewById(R.id.tvCancelAlert)
                .setOnClickListener(v -> onCancelClicked(dialog, v));
        dialog.findViewById(R.id.tvOkAlert)
                .setOnClickListener(v -> onOkClicked(dialog, v));

    }

    /**
     * Stores the context and host activity for the helpers; onAttach precedes onCreateView, so
     * setupGrid can rely on both.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LocaleManager.applySavedLanguage(getContext());
        binding = FragmentElectric1Binding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setupGrid();
        setupListeners();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (HomeBrokenActivity.cardTapped) {
                themeAdapter.setBitmaps(loadThemeBitmaps());
                binding.rvBroken.setAdapter(themeAdapter);
                HomeBrokenActivity.cardTapped = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Refreshes the switch icons after a return from system settings. Before any dialog
            // has been shown the fields are null, and the exception ends in the empty catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(activity)) {
                    overlaySwitch.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_s));
                } else {
                    overlaySwitch.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_sn));
                }
            }
            if (isNotificationEnabled()) {
                notificationSwitch.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_s));
            } else {
                notificationSwitch.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_sn));
            }
        } catch (Exception ignored) {

        }
    }
}
