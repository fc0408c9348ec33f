/*
 * Lists QuickReplyItem texts in a RecyclerView with the item_mi_data row and reports the tapped
 * position to the ItemClickCallback. onCreateViewHolder builds rows, onBindViewHolder sets each
 * row's text and click handler, and getItemCount follows the size of the shared list.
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

public class MiAdapter extends RecyclerView.Adapter<MiAdapter.ViewHolder> {
    /**
     * Kept by reference, so edits to it by the caller need an adapter notification to appear.
     */
    private final List<QuickReplyItem> items;
    private final Context context;
    private final ItemClickCallback listener;

    public MiAdapter(Context context, List<QuickReplyItem> data, ItemClickCallback listener) {
        this.context = context;
        this.items = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the stored Context instead of the parent's, so styling follows that
        // Context.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mi_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuickReplyItem replyItem = items.get(position);
        holder.title.setText(replyItem.getText());
        // Each bind replaces the listener, so a recycled row reports the position it was last
        // bound to.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    private void onItemClick(final int position, View view) {
        // The position alone is passed on; the View is ignored.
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
