/*
 * Backs a single-choice list of sounds where names[i] is shown and uris[i] is previewed. A tap on
 * a row's radio or label selects that index, releases the old preview, redraws and plays the new
 * uri. The tap also records the outcome in SoundActivity.initialized. If the sound cannot start,
 * the error reaches the click handler, which clears that flag and shows a corrupted-file toast.
 * The getters return the current choice and request a redraw.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.SoundActivity;

import java.util.List;

public class SoundAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> names;
    /**
     * Indexed together with names, so it needs an entry for every name position.
     */
    private final List<String> uris;
    private final LayoutInflater inflater;
    private final boolean useCustomRow;
    private final boolean playOnSelect;

    /**
     * The current preview, or null once stopPlayer has run or creation failed.
     */
    private MediaPlayer player;
    /**
     * The value -1 makes the getters return -1 or an empty string.
     */
    private int selected = 0;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Changed only by taps, and only when playOnSelect is true.
     */
    private int savedPosition;

    public SoundAdapter(Context context, List<String> names, List<String> uris, boolean useCustomRow, Boolean playOnSelect) {
        this.context = context;
        this.names = names;
        this.uris = uris;
        this.useCustomRow = useCustomRow;
        this.inflater = LayoutInflater.from(this.context);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
        this.playOnSelect = playOnSelect;

        // The checked radio comes from the saved "radio" preference, and selected starts from the
        // same stored choice so the getters match what a new adapter shows.
        savedPosition = prefs.getInt("radio", 0);
        selected = savedPosition;
    }

    /**
     * With a valid choice each getter requests a redraw before returning; with -1 it returns at
     * once.
     */
    public int getSelectedPosition() {
        if(selected == -1)
            return -1;

        notifyDataSetChanged();
        return selected;
    }

    public String getSelectedName() {
        if(selected == -1)
            return "";

        notifyDataSetChanged();
        return names.get(selected);
    }

    /**
     * Used by playSelected to build the Uri to play.
     */
    public String getSelectedUri() {
        if(selected == -1)
            return "";

        notifyDataSetChanged();
        return uris.get(selected);
    }

    /**
     * The tag holds the row position set in getView. The old preview is released before the
     * redraw, so playSelected can replace it.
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
        // Inflates only when no recycled view is offered; the holder kept in the tag avoids
        // repeated lookups.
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
        // Checked state follows the selection, and with a single radio per row this redraw is what
        // unchecks the previously chosen row.
        holder.radio.setChecked(position == selected);

        // Hides the divider on the last row: with four uris, only position 3 hides it.
        if (position == uris.size() - 1) {
            holder.row.setVisibility(View.GONE);
        } else {
            holder.row.setVisibility(View.VISIBLE);
        }

        // The tags are refreshed on every bind, because recycled rows may have shown another
        // position.
        holder.radio.setTag(position);
        holder.label.setTag(position);

        holder.radio.setOnClickListener(v -> {

            // Any exception from selecting or playing sets SoundActivity.initialized to false and
            // shows the corrupted-file toast. Success sets it to true, so the flag reflects the
            // last tap's outcome.
            try{
                selectByTag(v);
                holder.radio.setChecked(position == selected ? true : false);
                // playSelected rethrows a failed start, and that sends an unplayable uri into the
                // catch below.
                playSelected();
                // savedPosition changes only when previewing is enabled.
                if(playOnSelect){
                    savedPosition = position;
                }

                SoundActivity.initialized = true;
            }catch (Exception e){
                SoundActivity.initialized = false;
                Toast.makeText(context, context.getResources().getString(R.string.your_audio_file_is_corrupted_please_choose_another_file),Toast.LENGTH_SHORT).show();
            }

        });
        // The label tap repeats the radio handling, including the flag and the toast.
        holder.label.setOnClickListener(v -> {
            try{

                selectByTag(v);
                holder.radio.setChecked(position == selected ? true : false);
                playSelected();
                if(playOnSelect){
                    savedPosition = position;
                }
                SoundActivity.initialized = true;

            }catch (Exception e){
                SoundActivity.initialized = false;
                Toast.makeText(context, context.getResources().getString(R.string.your_audio_file_is_corrupted_please_choose_another_file),Toast.LENGTH_SHORT).show();
            }

        });
        return convertView;
    }

    public void playSelected() {

        String songUri = getSelectedUri();
        if (songUri == null) {
            return;
        }

        // MediaPlayer.create returns null when the uri cannot be prepared. start then throws,
        // player stays null, and the exception is rethrown to the click handler.
        player = MediaPlayer.create(context, Uri.parse(songUri));
        try {
            player.start();
        }catch (NullPointerException n){
            n.printStackTrace();
            throw n;
        }


    }

    /**
     * Releases the current player whether it is playing, paused or finished, so its resources are
     * freed before it is replaced.
     */
    public void stopPlayer() {
        // Only a playing player is paused and stopped before release.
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
     * Caches the row's label, radio and divider views.
     */
    private static class ViewHolder {

        private TextView label;
        private RadioButton radio;
        private View row;
    }
}
