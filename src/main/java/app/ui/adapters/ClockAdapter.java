/*
 * Shows a list of QuickReplyItem texts in a RecyclerView, one row per item, and reports a tapped
 * row's position to the ItemClickCallback given at construction. onCreateViewHolder inflates a
 * clock_recycler_data row through the parent's Context. The ViewHolder caches its recycler_text
 * view. onBindViewHolder fills that text and installs the click handler.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.prank.phonecalls.callvoices.R;

import java.util.List;

import app.callbacks.ItemClickCallback;
import model.QuickReplyItem;

public class ClockAdapter extends RecyclerView.Adapter<ClockAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, so later changes to it show only after the adapter
     * is notified.
     */
    private final List<QuickReplyItem> items;
    private final Context context;
    private final ItemClickCallback listener;

    public ClockAdapter(Context context, List<QuickReplyItem> data, ItemClickCallback listener) {
        this.context = context;
        this.items = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ClockAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClockAdapter.ViewHolder(LayoutInflater
                .from(parent.getContext()).inflate(R.layout.clock_recycler_data, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ClockAdapter.ViewHolder holder, int position) {
        QuickReplyItem replyItem = items.get(position);
        holder.title.setText(replyItem.getText());
        // The lambda captures the position at bind time, so if rows move without a rebind the
        // callback receives the older index.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    private void onItemClick(final int position, View view) {
        // The clicked View is dropped; only the index reaches the callback.
        listener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title ;
        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.recycler_text);

        }
    }
}
