/*
 * Binds call-log entries to rows and, on the Recent tab, turns a row tap into opening that
 * caller's contact sheet. Each row shows the name, coloured by call status, and a line built from
 * date and time. A tap looks the caller up among all contacts by name and number, stores the
 * match's index in CallState.selectedIndex and raises openContactSheet, then asks the hosting
 * activity for the Contacts tab. The list can be swapped whole through updateList.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.MainScreenActivityFV;

import d6.ContactsTabListener;
import database.PersonDatabase;
import model.CallHistory;
import model.PersonInfo;

import java.util.List;

/**
 * Call log rows, in the Recent tab and in a contact's bottom sheet. On the Recent tab a row tap
 * opens the caller's sheet on the Contacts tab.
 */
public class ContactHistoryAdapter extends RecyclerView.Adapter<ContactHistoryAdapter.ViewHolder> {
    /**
     * Set by a Recent row tap; the next SheetHolder view opens CallState.selectedIndex's sheet and
     * clears it.
     */
    public static boolean openContactSheet = false;

    private final Context context;
    /**
     * Not final, because updateList replaces it.
     */
    private List<CallHistory> history;

    public ContactHistoryAdapter(Context context, List<CallHistory> history) {
        this.context = context;
        this.history = history;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row because no per-item
     * change is known.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<CallHistory> list) {
        history = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fv_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CallHistory item = history.get(position);
        holder.name.setText(item.getName());
        // Declined calls (status 0) show in red.
        holder.name.setTextColor(ContextCompat.getColor(context, item.getStatus() == 0 ? R.color.color_FD3333 : R.color.color_0080A1));
        // Type 1 picks the video string and any other value the voice string; both strings take
        // the date and then the time as format arguments.
        holder.time.setText(context.getString(item.getType() == 1 ? R.string.fv_history_video : R.string.fv_history_voice,
                item.getDate(), item.getTime()));
        // The tab flag is read at tap time, not bind time, so the same adapter inside a contact's
        // sheet ignores taps.
        holder.itemView.setOnClickListener(v -> {
            if (MainScreenActivityFV.isRecentTab) {
                openContact(item);
            }
        });
    }

    /**
     * A caller that is no longer among the contacts opens nothing.
     */
    private void openContact(CallHistory item) {
        // Reads the contacts afresh on each tap, so the stored index follows the current order of
        // getAllContacts, the list CallState.selectedIndex is used against.
        List<PersonInfo> persons = new PersonDatabase(context).getAllContacts();
        for (int i = 0; i < persons.size(); i++) {
            // Both name and number must be equal; a contact whose number changed after the call no
            // longer matches.
            if (persons.get(i).getName().equals(item.getName()) && persons.get(i).getNumber().equals(item.getNumber())) {
                // The index and the flag are set before the tab request, so whatever that request
                // builds can already read them.
                CallState.selectedIndex = i;
                openContactSheet = true;
                ((ContactsTabListener) context).onContactsTabRequested();
                // With two contacts sharing name and number, the first in the list wins.
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView time;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_history_name);
            time = view.findViewById(R.id.tv_history_time);
        }
    }
}
