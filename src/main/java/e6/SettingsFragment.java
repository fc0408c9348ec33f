/*
 * Shows the auto-cut seconds and the vibrate flag from CallPrefs, and redraws both after every
 * change. onViewCreated creates prefs before the first showPrefs call and before either click
 * handler can run. Each handler writes to prefs first and then calls showPrefs, so the screen
 * always reflects the stored values.
 */
package e6;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calmezo.prank.phonecalls.callvoices.R;

import app.binding.FragmentFvSettingBinding;
import media.CallPrefs;

/**
 * The video-call Settings tab: after how many seconds an unanswered video or voice call ends, and
 * whether their call screens vibrate; both kept in CallPrefs.
 */
public class SettingsFragment extends Fragment {
    /**
     * Only these four values can be chosen; the dialog index maps straight into this array.
     */
    private static final int[] AUTO_CUT_SECONDS = {15, 30, 45, 60};

    private FragmentFvSettingBinding binding;
    private CallPrefs prefs;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFvSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prefs = new CallPrefs(requireActivity());
        showPrefs();
        binding.autoCutCallAfterButton.setOnClickListener(v -> chooseAutoCut());
        binding.vibrateSwitch.setOnClickListener(v -> {
            // Writes the opposite of the stored flag. The switch is an image, so showPrefs must
            // then redraw it to match.
            prefs.setVibrateEnabled(!prefs.isVibrateEnabled());
            showPrefs();
        });
    }

    private void chooseAutoCut() {
        String[] labels = new String[AUTO_CUT_SECONDS.length];
        for (int i = 0; i < labels.length; i++) {
            // Labels follow the array's order. For example, the entry for 30 is fv_seconds
            // formatted with 30.
            labels[i] = getString(R.string.fv_seconds, AUTO_CUT_SECONDS[i]);
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.fv_auto_cut_call_after)
                .setItems(labels, (dialog, which) -> {
                    // which is the tapped row's index, so tapping the second label stores 30.
                    prefs.setSeconds(AUTO_CUT_SECONDS[which]);
                    showPrefs();
                })
                .show();
    }

    /**
     * Both values are read back from prefs, not from the widgets.
     */
    private void showPrefs() {
        binding.autoCutCallAfterText.setText(getString(R.string.fv_auto_cut_call_after_value, prefs.getSeconds()));
        binding.vibrateSwitch.setImageResource(prefs.isVibrateEnabled() ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }
}
