/*
 * Shows a two-column grid of bundled crack-style background bitmaps, plus one extra copy when the
 * ad checks pass, and opens PreviewActivity for the picked image. A pick on Android M and later
 * first requires the draw-over-other-apps permission; without it a dialog with overlay and
 * notification switches is shown instead. The preview launcher is registered in the constructor,
 * and an OK result from it reloads the list. onResume also reloads when the static
 * HomeBrokenActivity.cardTapped flag is set, then refreshes the switch icons kept in fields from
 * the last dialog.
 */
package app.cyreren;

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
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview.PreviewActivity;

import app.binding.TouchCrackFragmentBinding;
import app.device.AnalyticsLogger;
import app.device.LocaleManager;
import app.device.NetworkUtils;
import config.AdConfig;
import tracking.AdTracker;

import app.adapter.BitmapAdapter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class CyreRenFragment extends Fragment {
    ImageView overlaySwitch;
    View rootView;
    ImageView notificationSwitch;
    BitmapAdapter adapter;
    /**
     * Assigned in onCreateView, so every method that touches the grid depends on the view having
     * been created first.
     */
    TouchCrackFragmentBinding binding;
    private Activity activity;
    private Context context;

    public CyreRenFragment() {
        // Registration has to happen before the fragment reaches the created state, and doing it
        // in the constructor meets that; onPreviewResult receives whatever result PreviewActivity
        // returns.
        previewLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPreviewResult
        );
    }

    /**
     * Builds a new list on each call so that a change in network or ad eligibility shows up on
     * reload; every drawable must inflate to a BitmapDrawable for the casts to work.
     */
    private ArrayList<Bitmap> loadBackgroundBitmaps() {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.img_cr1)).getBitmap());
        bitmaps.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.img_cr2)).getBitmap());
        // Extra entry added only when the native ad for this screen can be shown
        if (NetworkUtils.isOnline(context)
                && CommonAdsApi.listIDAdsNativeHomeBroken.size() != 0
                && AdConfig.nativeHomeBrokenEnabled)
            if (AdTracker.getInstance().canShowAds(context)) {
                // Inserted right after the first img_cr2, giving the order cr1, cr2, cr2, cr3,
                // cr4, cr5, cr7, cr6 (8 items); otherwise the list has 7 items.
                bitmaps.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.img_cr2)).getBitmap());
            }
        bitmaps.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.img_cr3)).getBitmap());
        bitmaps.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.img_cr4)).getBitmap());
        bitmaps.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.img_cr5)).getBitmap());
        bitmaps.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.img_cr7)).getBitmap());
        bitmaps.add(((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.img_cr6)).getBitmap());
        return bitmaps;
    }

    private void setupRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        // The adapter field must be set here, before the span lookup below can be queried, because
        // the lookup reads it for each position.
        adapter = new BitmapAdapter(context, Boolean.valueOf(true), -1, this::onThemeSelected);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 2 spans both columns
                if (adapter.getItemViewType(position) == 2) {
                    // Fills both columns of the 2-span grid, so that item gets a row to itself
                    // while every other item takes half a row.
                    return 2;
                }
                return 1;
            }
        });
        binding.rvBroken.setLayoutManager(gridLayoutManager);
        // Data is set before the adapter is attached, so the first layout already has every
        // bitmap.
        adapter.setBitmaps(loadBackgroundBitmaps());
        binding.rvBroken.setAdapter(adapter);
    }

    private void setupClickListeners() {
        binding.ivBack.setOnClickListener(this::onCyreRenClick);
    }

    private boolean notificationsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below Android O the method reports true without checking, so on those versions the
            // notification switch always shows as on and a tap on it does nothing.
            return NotificationManagerCompat.from(activity).areNotificationsEnabled();
        }
        return true;
    }

    /**
     * On M and later nothing launches until overlay drawing is allowed; below M no such permission
     * exists, so the preview opens directly.
     */
    private void onThemeSelected(int id, Bitmap img) {
        AnalyticsLogger.logEvent(context, "touch_theme_select");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                showPermissionDialog();
            } else {
                Intent intent = new Intent(getContext(), PreviewActivity.class);
                // The adapter index is shifted by one, so the first tile is sent as id 1.
                intent.putExtra("id", id + 1);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless and ignores the quality value, so the full bitmap is encoded
                // into the byte array passed as the "image" extra.
                img.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] b = baos.toByteArray();
                intent.putExtra("image", b);
                previewLauncher.launch(intent);
            }
        } else {
            Intent intent = new Intent(getContext(), PreviewActivity.class);
            intent.putExtra("id", id + 1);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            img.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] b = baos.toByteArray();
            intent.putExtra("image", b);
            previewLauncher.launch(intent);
        }
    }

    private void onCyreRenClick(View view) {
        AnalyticsLogger.logEvent(context, "broken_home_click");
        // Sets the host activity's result before finishing it, so whatever launched that activity
        // receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public ActivityResultLauncher<Intent> previewLauncher;

    private void onPreviewResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result rebuilds the list; reattaching the same adapter makes the grid
            // rebind from scratch.
            adapter.setBitmaps(loadBackgroundBitmaps());
            binding.rvBroken.setAdapter(adapter);
        }
    }

    private void onOverlaySwitchClick(View view) {
        // Does nothing once the permission is granted, so a tap on a switch that is already on is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            AdLifecycleManager.getInstance().disableResumeAd(HomeBrokenActivity.class);
            // Opens the system overlay-permission screen scoped to this package through the
            // package: URI.
            startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName())), 100);
            String[] permissions = {"android.settings.action.MANAGE_OVERLAY_PERMISSION"};
            ActivityCompat.requestPermissions(activity, permissions, 100);
        }
    }

    private void onNotificationSwitchClick(View view) {
        if (!notificationsEnabled()) {
            AdLifecycleManager.getInstance().disableResumeAd(HomeBrokenActivity.class);
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later this opens the notification page for this app directly,
                // identified by the package extra.
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
            }
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * Both dialog buttons only dismiss; the permission state itself is changed only through the
     * two switches.
     */
    private static void onCancelClick(Dialog permissionDialog, View view) {
        permissionDialog.dismiss();
    }

    private static void onOkClick(Dialog permissionDialog, View view) {
        permissionDialog.dismiss();
    }

    private void showPermissionDialog() {
        final Dialog permissionDialog = new Dialog(this.activity);
        permissionDialog.setContentView(R.layout.dialog_permission_broken);
        permissionDialog.getWindow().setGravity(Gravity.CENTER);
        permissionDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps are blocked, so Cancel and OK are the only ways to close
        // the dialog.
        permissionDialog.setCancelable(false);
        permissionDialog.show();

        // Kept in fields so that onResume can repaint them after the user comes back from a
        // settings screen.
        this.overlaySwitch = permissionDialog.findViewById(R.id.swOverlay);
        this.notificationSwitch = permissionDialog.findViewById(R.id.swNotification);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this.activity)) {
                // ic_switch_s marks a granted permission and ic_switch_sn a missing one; below M
                // the overlay icon is left at its layout default.
                this.overlaySwitch.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_switch_s));
            } else {
                this.overlaySwitch.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_switch_sn));
            }
        }
        if (this.notificationsEnabled()) {
            this.notificationSwitch.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_switch_s));
        } else {
            this.notificationSwitch.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_switch_sn));
        }
        this.overlaySwitch.setOnClickListener(this::onOverlaySwitchClick);
        this.notificationSwitch.setOnClickListener(this::onNotificationSwitchClick);
        permissionDialog.findViewById(R.id.tvCancelAlert).setOnClickListener((v) -> onCancelClick(permissionDialog, v));
        permissionDialog.findViewById(R.id.tvOkAlert).setOnClickListener((v) -> onOkClick(permissionDialog, v));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Both are cached here so that later callbacks can use them without looking them up again.
        this.activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Runs before the binding is inflated so that any saved language is applied before the
        // layout is built.
        LocaleManager.applySavedLanguage(getContext());

        // Inflated without a parent; the fragment framework attaches the returned root view.
        binding = TouchCrackFragmentBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setupRecyclerView();
        setupClickListeners();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The flag is static and shared with HomeBrokenActivity; it is cleared after one
            // reload, so each tap triggers a single refresh.
            if (HomeBrokenActivity.cardTapped) {
                adapter.setBitmaps(loadBackgroundBitmaps());
                binding.rvBroken.setAdapter(adapter);
                HomeBrokenActivity.cardTapped = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The switch fields stay null until showPermissionDialog has run at least once; the catch
        // absorbs that case so resuming before any dialog does no harm.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this.activity)) {
                    // Same icon choice as in showPermissionDialog, which picks up a permission the
                    // user just changed in settings while the dialog is still open.
                    this.overlaySwitch.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_switch_s));
                } else {
                    this.overlaySwitch.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_switch_sn));
                }
            }
            if (this.notificationsEnabled()) {
                this.notificationSwitch.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_switch_s));
            } else {
                this.notificationSwitch.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_switch_sn));
            }
        } catch (Exception ignored) {

        }
    }
}
