/*
 * Fills a two-column grid with seven crack pictures and no check mark. A pick logs an analytics
 * event. If the app may not draw overlays, the pick shows a dialog with overlay and notification
 * switches that open the system settings. Otherwise the picture goes as PNG bytes, with a 1-based
 * id, to PreviewActivitySakeCrack. Back sets RESULT_OK and finishes the host activity.
 */
package app.shake;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview.PreviewActivitySakeCrack;

import app.adapter.BitmapAdapter;
import app.binding.FragmentShakeCrack1Binding;
import app.device.AnalyticsLogger;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Shake page of the broken-screen home: the crack grid in the touch page's order; a pick opens
 * PreviewActivitySakeCrack once the overlay permission is granted, else the permission dialog.
 */
public class ShakeCrackFragment extends Fragment {
    FragmentShakeCrack1Binding binding;
    BitmapAdapter adapter;

    private ArrayList<Bitmap> loadCrackBitmaps() {
        // Array order decides the id sent on a pick: position 5 holds img_cr7 and sends id 6.
        int[] ids = {R.drawable.img_cr1, R.drawable.img_cr2, R.drawable.img_cr3, R.drawable.img_cr4,
                R.drawable.img_cr5, R.drawable.img_cr7, R.drawable.img_cr6};
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (int id : ids) {
            // Each resource must be a bitmap drawable, otherwise the cast throws
            // ClassCastException.
            bitmaps.add(((BitmapDrawable) ContextCompat.getDrawable(requireContext(), id)).getBitmap());
        }
        return bitmaps;
    }

    private void onCrackSelected(int position, Bitmap img) {
        AnalyticsLogger.logEvent(requireContext(), "shake_theme_select");
        // Checked on every pick, so a permission granted in settings counts from the next tap with
        // no reload.
        if (!Settings.canDrawOverlays(requireContext())) {
            showPermissionDialog();
            return;
        }
        Intent intent = new Intent(getContext(), PreviewActivitySakeCrack.class);
        // Positions count from 0 and ids from 1: the first tile sends 1.
        intent.putExtra("id", position + 1);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value is ignored; the preview gets the same pixels as
        // the grid.
        img.compress(Bitmap.CompressFormat.PNG, 100, baos);
        intent.putExtra("image", baos.toByteArray());
        startActivity(intent);
    }

    private void showPermissionDialog() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.dialog_permission_broken);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancellable, so only the two buttons close the dialog.
        dialog.setCancelable(false);
        dialog.show();
        ImageView overlaySwitch = dialog.findViewById(R.id.swOverlay);
        ImageView notificationSwitch = dialog.findViewById(R.id.swNotification);
        boolean notificationsOn = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        // The switch images show the state when the dialog opens and are not refreshed on return
        // from settings.
        overlaySwitch.setImageResource(Settings.canDrawOverlays(requireContext()) ? R.drawable.ic_switch_s : R.drawable.ic_switch_sn);
        notificationSwitch.setImageResource(notificationsOn ? R.drawable.ic_switch_s : R.drawable.ic_switch_sn);
        overlaySwitch.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + requireContext().getPackageName()))));
        notificationSwitch.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName())));
        // Both buttons only dismiss; the overlay permission is checked again on the next pick.
        dialog.findViewById(R.id.tvCancelAlert).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tvOkAlert).setOnClickListener(v -> dialog.dismiss());
    }

    private void onBackClick(View view) {
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShakeCrack1Binding.inflate(getLayoutInflater());
        // showCheck is on, but -1 matches no tile, so no check mark shows.
        adapter = new BitmapAdapter(getContext(), true, -1, this::onCrackSelected);
        binding.rvBroken.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter.setBitmaps(loadCrackBitmaps());
        binding.rvBroken.setAdapter(adapter);
        binding.ivBack.setOnClickListener(this::onBackClick);
        return binding.getRoot();
    }
}
