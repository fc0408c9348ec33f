package app.callbacks;

/**
 * Reports the position of the tapped row of a list.
 */
public interface ItemClickCallback {
    /**
     * position is the adapter position of the tapped row.
     */
    void onItemClick(int position);
}
