/*
 * Lists the stored call log in a RecyclerView and shows the empty-state layout when there are no
 * rows. onViewCreated reads the log once, builds the adapter and attaches the activity's shared
 * delete button to a confirm dialog. Confirming deletes the stored rows, gives the adapter an
 * empty list and shows the empty layout. callLogger, adapter and binding are set before the button
 * is wired, and the dialog's handler uses all three.
 */
package e6;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.MainScreenActivityFV;

import adapter.ContactHistoryAdapter;
import app.binding.DeleteAllDialogBinding;
import app.binding.FragmentFvRecentBinding;
import database.CallLogger;
import model.CallHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * The Recent tab: the video and voice call log, newest first, emptied by the screen's delete
 * button.
 */
public class HistoryFragment extends Fragment {
    /**
     * Set in onCreateView; onViewCreated and the delete dialog both use it.
     */
    private FragmentFvRecentBinding binding;
    private CallLogger callLogger;
    private ContactHistoryAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFvRecentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callLogger = new CallLogger(requireContext());
        // Read once per view creation; nothing here reloads it later.
        List<CallHistory> history = callLogger.getAllHistory();
        // The activity is the adapter's context, so a row tap can ask it for the contacts tab.
        adapter = new ContactHistoryAdapter(requireActivity(), history);
        binding.historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.historyList.setAdapter(adapter);
        // With zero rows the placeholder shows; with any rows it is removed from layout.
        binding.noRecentLayout.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
        // The button is a static field of the activity, so each call replaces its previous
        // listener, and the most recently created view of this fragment owns it.
        MainScreenActivityFV.deleteButton.setOnClickListener(this::showDeleteAllDialog);
    }

    /**
     * The second button empties the log; the first only closes the dialog.
     */
    private void showDeleteAllDialog(View v) {
        DeleteAllDialogBinding dialogBinding = DeleteAllDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(dialogBinding.getRoot());
        // The window background is made transparent, so only the inflated layout's own background
        // shows instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.button1Card.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.button2Card.setOnClickListener(view -> {
            // The order is: clear the store, then the adapter, then show the empty layout. The
            // list and the store then agree without reading the store again.
            callLogger.deleteAllHistory();
            adapter.updateList(new ArrayList<>());
            binding.noRecentLayout.setVisibility(View.VISIBLE);
            dialog.dismiss();
        });
        dialog.show();
    }
}
