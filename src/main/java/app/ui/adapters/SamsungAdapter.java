/*
 * Shows the text of each QuickReplyItem as a one-label row and reports the tapped row's position
 * through ItemClickCallback, leaving the response to the caller.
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

public class SamsungAdapter extends RecyclerView.Adapter<SamsungAdapter.SamsungHolder> {
    private final List<QuickReplyItem> items;
    private final Context context;
    private final ItemClickCallback listener;

    /**
     * Keeps the caller's list by reference, so later changes to it appear once the caller notifies
     * the adapter.
     */
    public SamsungAdapter(Context ctx, List<QuickReplyItem> items, ItemClickCallback listener) {
        this.context = ctx;
        this.items = items;
        this.listener = listener;
    }

    private void handleClick(int pos, View v) {
        listener.onItemClick(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull SamsungHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.label.setText(items.get(position).getText());
        // The click reports the position from this bind, an index into items rather than the item
        // itself.
        holder.itemView.setOnClickListener(v -> handleClick(position, v));
    }

    @NonNull
    @Override
    public SamsungHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's; the parent only
        // supplies layout params, and attachment is left to the RecyclerView.
        return new SamsungHolder(LayoutInflater.from(context).inflate(R.layout.item_samsung, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SamsungHolder extends RecyclerView.ViewHolder {
        TextView label;

        public SamsungHolder(View path) {
            super(path);
            label = path.findViewById(R.id.recycler_text);
        }
    }
}
