/*
 * Backs a single-choice list of ringtones where names[i] is shown and uris[i] is the sound to
 * preview. Tapping a row's radio or label takes the row index from the view's tag. selectByTag
 * stores that index, releases any playing preview and redraws the list. playSelected then starts
 * the chosen uri in a new MediaPlayer. The getters report the current choice, and each one also
 * requests a redraw. Only one MediaPlayer is held at a time, because the old one is released
 * before the next is created.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calmezo.prank.phonecalls.callvoices.R;

import java.util.List;

public class RingtoneAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> names;
    /**
     * Read with the same index as names, so it must be at least as long, entry for entry.
     */
    private final List<String> uris;
    private final LayoutInflater inflater;
    private final boolean useCustomRow;
    private final boolean playOnSelect;

    /**
     * Holds the preview that is playing, or null after stopPlayer.
     */
    private MediaPlayer player;
    /**
     * The getters treat -1 as no choice and return -1 or an empty string for it.
     */
    private int selected = 0;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Updated on taps only when playOnSelect is true.
     */
    private int savedPosition;

    public RingtoneAdapter(Context context, List<String> names, List<String> uris, boolean useCustomRow, boolean play) {
        this.context = context;
        this.names = names;
        this.uris = uris;
        this.useCustomRow = useCustomRow;
        this.inflater = LayoutInflater.from(this.context);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
        this.playOnSelect = play;

        // The tick and selected both start from the stored "ring" preference.
        savedPosition = prefs.getInt("ring", 0);
        selected = savedPosition;
    }

    public int getSelectedPosition() {
        if(selected == -1)
            return -1;

        // Logs the name and then redraws; an empty names list throws IndexOutOfBoundsException
        // because selected does not default to -1.
        Log.e("selected item song:-", names.get(selected));
        notifyDataSetChanged();
        return selected;
    }

    public String getSelectedName() {
        if(selected == -1)
            return "";

        Log.e("selected item song:-", names.get(selected));
        notifyDataSetChanged();
        return names.get(selected);
    }

    /**
     * playSelected uses this string to build the Uri it plays.
     */
    public String getSelectedUri() {
        if(selected == -1)
            return "";

        notifyDataSetChanged();
        return uris.get(selected);
    }

    /**
     * The tag holds the row position written in getView. The order is: update the choice, release
     * the old preview, then redraw so the radios match.
     */
    public void selectByTag(View v) {
        selected = (int) v.getTag();
        stopPlayer();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated only when no recycled view is offered. The holder is stored as the
        // view's tag, so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            if (useCustomRow)
                convertView = inflater.inflate(R.layout.item_custom_row, parent, false);

            holder.label = convertView.findViewById(R.id.label);
            holder.radio = convertView.findViewById(R.id.radio_button);
            holder.row = convertView.findViewById(R.id.v1);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.label.setText(names.get(position));

        Log.e("adapter ring pos", "---->" + savedPosition);
        // Only the selected row is checked; redraws from selectByTag clear every other row.
        if(position == selected)
        {
            holder.radio.setChecked(true);

        }
        else
        {
            holder.radio.setChecked(false);
        }

        // The divider view is hidden on the last row: with three uris, position 2 hides it while 0
        // and 1 show it.
        if (position == uris.size() - 1) {
            holder.row.setVisibility(View.GONE);
        } else {
            holder.row.setVisibility(View.VISIBLE);
        }

        // The tags are rewritten on every bind, because a recycled row may last have held a
        // different position.
        holder.radio.setTag(position);
        holder.label.setTag(position);

        // selectByTag runs first and stops the old preview before playSelected starts the new one,
        // so two previews are never held at once.
        holder.radio.setOnClickListener(v -> {
            selectByTag(v);
            // Checks the tapped radio at once instead of waiting for the redraw.
            holder.radio.setChecked(position == selected ? true : false);
            playSelected();
            if(playOnSelect){
                savedPosition = position;}

        });
        // Tapping the label behaves the same as tapping the radio.
        holder.label.setOnClickListener(v -> {
            selectByTag(v);
            holder.radio.setChecked(position == selected ? true : false);
            playSelected();
            if(playOnSelect){
                savedPosition = position;}});
        return convertView;
    }

    public void playSelected() {
        String songUri = getSelectedUri();
        if (songUri == null) {
            return;
        }

        // MediaPlayer.create returns null when the uri cannot be prepared. The
        // NullPointerException from start is then caught and logged, and player is left null.
        player = MediaPlayer.create(context, Uri.parse(songUri));
        try {
            player.start();
        }catch (NullPointerException n){
            n.printStackTrace();
        }

    }

    /**
     * Releases the current player whether it is playing, paused or finished, so its resources are
     * freed before it is replaced.
     */
    public void stopPlayer() {
        // pause and stop run only on a player that is playing.
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    /**
     * Caches the row's views; row is the divider that the last position hides.
     */
    private static class ViewHolder {

        private TextView label;
        private RadioButton radio;
        private View row;
    }
}
