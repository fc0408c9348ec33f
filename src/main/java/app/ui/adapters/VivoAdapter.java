/*
 * Renders QuickReplyItem texts in the vivo_s1_recycler_view_data row layout and hands the tapped
 * position to ItemClickCallback, which decides the response.
 */
package app.ui.adapters;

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

public class VivoAdapter extends RecyclerView.Adapter<VivoAdapter.VivoHolder> {
    private final List<QuickReplyItem> items;
    private final Context context;
    private final ItemClickCallback listener;

    public VivoAdapter(Context ctx, List<QuickReplyItem> items, ItemClickCallback listener) {
        this.context = ctx;
        // Stores the caller's list by reference; changes show after the caller notifies the
        // adapter.
        this.items = items;
        this.listener = listener;
    }

    private void handleClick(int position, View v) {
        listener.onItemClick(position);
    }

    @Override
    public void onBindViewHolder(@NonNull VivoHolder holder, int position) {
        holder.label.setText(items.get(position).getText());
        // The click reports the position from this bind, an index into items rather than the item
        // itself.
        holder.itemView.setOnClickListener(v -> handleClick(position, v));
    }

    @NonNull
    @Override
    public VivoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context; the parent supplies layout params only.
        return new VivoHolder(LayoutInflater.from(context).inflate(R.layout.vivo_s1_recycler_view_data, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class VivoHolder extends RecyclerView.ViewHolder {
        TextView label;

        public VivoHolder(View path) {
            super(path);
            label = path.findViewById(R.id.recycler_text);
        }
    }
}
