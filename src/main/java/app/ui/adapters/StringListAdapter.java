/*
 * Lists plain strings as tappable cards and remembers the last tapped index, so a caller can read
 * the current choice back after the listener has fired.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSpinnerBinding;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringHolder> {
    private final List<String> items;
    private final Context context;
    OnItemClickListener listener;
    /**
     * Starts at 0, so getSelectedItem returns the first string before any tap; with an empty list
     * it throws instead.
     */
    private int selectedPosition = 0;

    public interface OnItemClickListener {
        void onItemSelected(String item, int position);
    }

    public StringListAdapter(Context context1, List<String> items1, OnItemClickListener listener1) {
        this.context = context1;
        this.items = items1;
        this.listener = listener1;
    }

    private void onItemClicked(int position, View view) {
        // The listener runs before selectedPosition is updated, so getSelectedPosition inside the
        // callback still gives the previous choice, for example 0 when the user's first tap is on
        // row 3.
        listener.onItemSelected(items.get(position), position);
        selectedPosition = position;
    }

    public String getSelectedItem() {
        return items.get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull StringListAdapter.StringHolder stringHolder, @SuppressLint("RecyclerView") int position) {
        stringHolder.binding.timeText.setText(items.get(position));
        // Each tap reports the string and the position bound here.
        stringHolder.binding.timeCard.setOnClickListener(v -> onItemClicked(position, v));
    }

    @NonNull
    @Override
    public StringListAdapter.StringHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSpinnerBinding binding = ItemSpinnerBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new StringHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class StringHolder extends RecyclerView.ViewHolder {
        ItemSpinnerBinding binding;

        public StringHolder(@NonNull ItemSpinnerBinding itemSpinnerBinding) {
            super(itemSpinnerBinding.getRoot());
            this.binding = itemSpinnerBinding;
        }
    }
}
