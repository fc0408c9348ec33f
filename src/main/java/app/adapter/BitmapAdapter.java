/*
 * Shows a list of bitmaps, empty until setBitmaps is called, as tiles of ItemBrokenBinding. The
 * check mark appears only when showCheck is true and the position equals selectedPosition. Both
 * values are fixed at construction, so moving the mark needs a new adapter. A tap passes the bound
 * position and the very bitmap shown to the listener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBrokenBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of effect pictures (ItemBrokenBinding rows); a tap hands the position and its bitmap to
 * the page. The row at selectedPosition shows its check mark when showCheck is on.
 */
public class BitmapAdapter extends RecyclerView.Adapter<BitmapAdapter.BitmapHolder> {
    private final Context context;
    /**
     * Boxed, but unboxed when a row is bound, so it must not be null.
     */
    private final Boolean showCheck;
    /**
     * A value that is no position, such as -1, leaves every tile without a check mark.
     */
    private final int selectedPosition;
    private final OnItemClickListener listener;
    private List<Bitmap> bitmaps = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(int position, Bitmap bitmap);
    }

    public BitmapAdapter(Context context, Boolean showCheck, int selectedPosition, OnItemClickListener listener) {
        this.context = context;
        this.showCheck = showCheck;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setBitmaps(List<Bitmap> bitmaps) {
        // Keeps the given list itself rather than a copy, and redraws every tile.
        this.bitmaps = bitmaps;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BitmapHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BitmapHolder(ItemBrokenBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BitmapHolder holder, @SuppressLint("RecyclerView") int position) {
        Bitmap bitmap = bitmaps.get(position);
        holder.binding.ivBroken.setImageBitmap(bitmap);
        holder.binding.imgCheck1.setVisibility(showCheck && position == selectedPosition ? View.VISIBLE : View.GONE);
        // The lambda captures the position and bitmap of this bind, so the listener gets the pair
        // that is on screen.
        holder.binding.getRoot().setOnClickListener(v -> listener.onItemClick(position, bitmap));
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    public static class BitmapHolder extends RecyclerView.ViewHolder {
        final ItemBrokenBinding binding;

        public BitmapHolder(@NonNull ItemBrokenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
