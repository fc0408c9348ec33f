/*
 * Shows a two-column grid of theme preview bitmaps and opens a preview screen for the tapped
 * theme. A tap on API 23 or later first checks overlay permission. Without it, a dialog opens with
 * switches linking to the overlay and notification settings. With it, the bitmap is sent to
 * PreviewActivityFire as PNG bytes through a launcher registered in the constructor. A RESULT_OK
 * from that screen reloads the grid. onAttach must run before onCreateView, because the grid and
 * dialogs use the stored context and activity. onResume reloads the grid when
 * HomeBrokenActivity.cardTapped is set and refreshes the dialog's switch icons.
 */
package app.theme;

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
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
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
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview.PreviewActivityFire;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.binding.FragmentFire1Binding;

import app.device.AnalyticsLogger;
import app.device.LocaleManager;
import app.device.NetworkUtils;

import config.AdConfig;
import tracking.AdTracker;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.adapter.BitmapAdapter;

public class ThemeSelectFragment extends Fragment {
    /**
     * Set in onAttach. Used for permission checks, building dialogs and finishing the host.
     */
    Activity activity;
    private Context context;
    /**
     * Assigned only in showOverlayPermissionDialog, so it stays null until the dialog has been
     * shown once.
     */
    ImageView notificationIcon;
    BitmapAdapter adapter;


    public ThemeSelectFragment() {
        // Registering in the constructor makes the launcher exist before the fragment is started,
        // as the Activity Result API requires registration before that point.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleResult);
    }



    /**
     * Builds four previews, or five when all the conditions below hold. In that case an extra copy
     * of the second drawable sits at index 2, which moves the positions of the last two previews
     * up by one.
     */
    private ArrayList<Bitmap> loadPreviewBitmaps() {
        ArrayList<Bitmap> list = new ArrayList<>();
        // The cast assumes the resource is a BitmapDrawable, and getDrawable needs the context set
        // in onAttach.
        Bitmap item1 = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.img_tem_fire_1)).getBitmap();
        list.add(item1);
        Bitmap item2 = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.img_item_fire_2)).getBitmap();

        list.add(item2);
        // The && checks short-circuit, so each later check runs only if the earlier ones passed.
        if (NetworkUtils.isOnline(context) && CommonAdsApi.listIDAdsNativeHomeBroken.size() != 0 && AdConfig.nativeHomeBrokenEnabled && AdTracker.getInstance().canShowAds(context)) {
            Bitmap item51 = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.img_item_fire_2)).getBitmap();

            list.add(item51);
        }

        Bitmap item3 = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.img_item_fire_3)).getBitmap();
        list.add(item3);
        Bitmap item4 = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.img_item_fire_4)).getBitmap();
        list.add(item4);

        return list;
    }

    private FragmentFire1Binding binding;

    public ActivityResultLauncher<Intent> permissionLauncher;
    View rootView;

    private void setupGrid() {
        // Two columns. The span lookup below lets some rows span both.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);

        // Each tapped tile reports its adapter position and bitmap to onThemeSelected.
        adapter = new BitmapAdapter(context, true, -1, this::onThemeSelected);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                // View type 2 spans both columns, so that item sits alone on its row, while every
                // other type takes one column.
                return (type == 2) ? 2 : 1;
            }
        });

        binding.brokenRecyclerView.setLayoutManager(gridLayoutManager);
        // The bitmaps are set before the adapter is attached, so the first layout already has
        // data.
        adapter.setBitmaps(loadPreviewBitmaps());
        binding.brokenRecyclerView.setAdapter(adapter);
    }

    private void setupClicks() {
        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    private boolean notificationsEnabled() {
        // On API levels below 26 this returns true without asking the platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return NotificationManagerCompat.from(activity).areNotificationsEnabled();
        }
        return true;
    }

    // Appears unused, as it is implemented as a lambda reference
    @SuppressWarnings("unused")
    private void onThemeSelected(int pos, Bitmap bitmap) {

        // The runtime overlay check exists only from API 23, so older devices go straight to the
        // preview.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                showOverlayPermissionDialog();
                return;
            }else {

                AnalyticsLogger.logEvent(context, "fire_theme_select");
                Intent preview = new Intent(getContext(), PreviewActivityFire.class);
                // Both "id" and "idFire" carry a 1-based value. For example, the tile at position
                // 0 sends 1.
                preview.putExtra("id", pos + 1);

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect on the encoded
                // bytes.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] imageInByte = stream.toByteArray();

                preview.putExtra("image", imageInByte);
                preview.putExtra("idFire", pos + 1);
                // Launched through the registered launcher so that handleResult runs when the
                // preview returns.
                permissionLauncher.launch(preview);
                return;
            }

        }else {
            // The same preview launch as above, without the overlay check.
            AnalyticsLogger.logEvent(context, "fire_theme_select");
            Intent preview = new Intent(getContext(), PreviewActivityFire.class);
            preview.putExtra("id", pos + 1);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] imageInByte = stream.toByteArray();

            preview.putExtra("image", imageInByte);
            preview.putExtra("idFire", pos + 1);
            permissionLauncher.launch(preview);
        }
    }

    // Appears unused, as it is implemented as lambda reference
    @SuppressWarnings("unused")
    private void onBackClicked(View view) {
        AnalyticsLogger.logEvent(context, "broken_home_click");
        // The host receives RESULT_OK before it finishes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
private void handleResult(ActivityResult result) {

        // Only an OK result rebuilds the list, so that the ad conditions are checked again, and
        // the adapter is reassigned to rebind every tile.
        if (result.getResultCode() == Activity.RESULT_OK) {
            adapter.setBitmaps(loadPreviewBitmaps());
            binding.brokenRecyclerView.setAdapter(adapter);
        }
}

    // Appears unused, as it is implemented as lambda reference
    @SuppressWarnings("unused")
    private void onOverlayIconClicked(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {

                // Called before the app is left for a settings screen, with HomeBrokenActivity as
                // the argument.
                AdLifecycleManager.getInstance().disableResumeAd(
                        HomeBrokenActivity.class
                );
                // Opens this package's overlay settings page through a "package:" Uri. The switch
                // icon is refreshed in onResume when the user returns.
                startActivityForResult(
                        new Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + context.getPackageName())
                        ),
                        100
                );


                ActivityCompat.requestPermissions(activity, new String[]{
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                }, 100);
            }
        }
    }

    // Appears unused, as it is implemented as lambda reference
    @SuppressWarnings("unused")
    private void onNotificationIconClicked(View view) {
        // Does nothing when notifications are already enabled.
        if (!notificationsEnabled()) {
            AdLifecycleManager.getInstance().disableResumeAd(
                    HomeBrokenActivity.class
            );
            Intent intent;
            // API 26 and later open the app's notification settings by package extra. Older
            // versions open the app details page instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(
                        Settings.EXTRA_APP_PACKAGE,
                        context.getPackageName()
                );
            } else {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
            }
            // The icon is refreshed in onResume after returning.
            startActivityForResult(intent, 1001);
        }
    }

    // Appears unused, as it is implemented as lambda reference
    @SuppressWarnings("unused")
    private static void onCancelClicked(Dialog dialog, View view) {
        dialog.dismiss();

    }

    // Appears unused, as it is implemented as lambda reference
    @SuppressWarnings("unused")
    private static void onOkClicked(Dialog dialog, View view) {
        // OK only dismisses the dialog, just like Cancel.
        dialog.dismiss();

    }

    /**
     * Assigned when the dialog is shown and null before that.
     */
    ImageView overlayDv;

    private void showOverlayPermissionDialog() {
        // A new dialog is built on every call, and the fields below are rebound to its views.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_permission_broken);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only the Cancel and OK buttons close it.
        dialog.setCancelable(false);
        dialog.show();

        overlayDv = dialog.findViewById(R.id.swOverlay);
        notificationIcon = dialog.findViewById(R.id.swNotification);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // ic_switch_s marks a granted permission and ic_switch_sn one that is not granted. The
            // same choice is repeated in onResume.
            if (Settings.canDrawOverlays(activity)) {
                this.overlayDv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_s));
            }else {
                this.overlayDv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_sn));

            }


        }


        if (notificationsEnabled()) {
            notificationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_s));
        }else {
            notificationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_sn));

        }

        // The icon listeners open the matching settings screens, and the two text buttons only
        // dismiss the dialog.
        overlayDv.setOnClickListener(l -> onOverlayIconClicked(l));
        notificationIcon.setOnClickListener(l -> onNotificationIconClicked(l));
        dialog.findViewById(R.id.tvCancelAlert).setOnClickListener(l -> onCancelClicked(dialog, l));
        dialog.findViewById(R.id.tvOkAlert).setOnClickListener(l -> onOkClicked(dialog, l));




    }



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both fields are set here, before onCreateView needs them for the grid.
        this.context = context;
        this.activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved language is applied before inflation, so the inflated strings use it.
        LocaleManager.applySavedLanguage(getContext());
        // Inflated without a parent container, and the root is returned for the fragment to
        // attach.
        binding = FragmentFire1Binding.inflate(getLayoutInflater());
        rootView = binding.getRoot();

        // The grid is built before the click handlers are wired.
        setupGrid();
        setupClicks();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The static flag is cleared after the reload, so one card tap triggers one reload.
            if (HomeBrokenActivity.cardTapped) {
                adapter.setBitmaps(loadPreviewBitmaps());
                binding.brokenRecyclerView.setAdapter(adapter);
                HomeBrokenActivity.cardTapped = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Until the dialog has been shown, overlayDv and notificationIcon are null. The
            // resulting exception is caught by the empty catch below, so this refresh has no
            // effect then.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (Settings.canDrawOverlays(activity)) {
                    overlayDv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_s));
                }else {
                    overlayDv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_sn));
                }


            }


            if (notificationsEnabled()) {
                notificationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_s));
            }else {
                notificationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_sn));

            }
        }catch (Exception e){

        }
    }
}
