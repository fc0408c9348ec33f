/*
 * Shows QuickReplyItem texts in the same row layout that VivoAdapter uses and reports the tapped
 * position through ItemClickCallback.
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

public class VivoAltAdapter extends RecyclerView.Adapter<VivoAltAdapter.VivoAltHolder> {
    private final List<QuickReplyItem> items;
    private final Context context;
    private final ItemClickCallback listener;

    public VivoAltAdapter(Context ctx, List<QuickReplyItem> items, ItemClickCallback listener) {
        this.context = ctx;
        // Keeps the caller's list by reference, so later edits appear once the caller notifies the
        // adapter.
        this.items = items;
        this.listener = listener;
    }

    private void handleClick(int position, View v) {
        listener.onItemClick(position);
    }

    @Override
    public void onBindViewHolder(@NonNull VivoAltHolder holder, int position) {
        holder.label.setText(items.get(position).getText());
        // The position captured at this bind is what the callback receives.
        holder.itemView.setOnClickListener(v -> handleClick(position, v));
    }

    @NonNull
    @Override
    public VivoAltHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the shared vivo_s1_recycler_view_data layout with the constructor's context,
        // using the parent only for layout params.
        return new VivoAltHolder(LayoutInflater.from(context).inflate(R.layout.vivo_s1_recycler_view_data, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class VivoAltHolder extends RecyclerView.ViewHolder {
        TextView label;

        public VivoAltHolder(View path) {
            super(path);
            label = path.findViewById(R.id.recycler_text);
        }
    }
}
