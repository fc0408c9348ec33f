/*
 * Lists QuickReplyItem texts in the item_mess_samsung row layout and passes the tapped position to
 * ItemClickCallback; the caller decides what the tap does.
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

public class SamsungMessAdapter extends RecyclerView.Adapter<SamsungMessAdapter.SamsungMessHolder> {
    private final List<QuickReplyItem> items;
    private final Context context;
    private final ItemClickCallback listener;

    /**
     * Stores the caller's list itself, so edits to it show after the caller notifies the adapter.
     */
    public SamsungMessAdapter(Context ctx, List<QuickReplyItem> items, ItemClickCallback listener) {
        this.context = ctx;
        this.items = items;
        this.listener = listener;
    }

    private void handleClick(int position, View v) {
        listener.onItemClick(position);
    }

    @Override
    public void onBindViewHolder(@NonNull SamsungMessHolder holder, final @SuppressLint("RecyclerView") int position) {
        holder.label.setText(items.get(position).getText());
        // The lambda captures the position from this bind; the callback receives that index, and
        // the caller looks up the item in its own list.
        holder.itemView.setOnClickListener(v -> handleClick(position, v));
    }

    @NonNull
    @Override
    public SamsungMessHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the constructor's context, and the parent is passed only for
        // layout params without attaching.
        return new SamsungMessHolder(LayoutInflater.from(context).inflate(R.layout.item_mess_samsung, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SamsungMessHolder extends RecyclerView.ViewHolder {
        TextView label;

        public SamsungMessHolder(View path) {
            super(path);
            label = path.findViewById(R.id.recycler_text);
        }
    }
}
