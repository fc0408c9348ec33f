package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fakecall.video.SheetHolder;
import model.PersonInfo;

import java.util.List;

/**
 * The contact rows of SheetHolder. A row tap opens that contact's bottom sheet.
 */
public class CallState extends RecyclerView.Adapter<CallState.ViewHolder> {
    /**
     * Position in PersonDatabase.getAllContacts() of the contact whose sheet was opened last; the
     * call screens and receivers ring as that contact.
     */
    public static int selectedIndex = 0;
    /**
     * Row tapped last; the rebuilt list scrolls back to it.
     */
    public static int scrollPosition = 0;

    private final Context context;
    private final List<PersonInfo> persons;

    /**
     * The context must be a FragmentActivity, because openSheet casts it to find the sheet
     * fragment by tag.
     */
    public CallState(Context context, List<PersonInfo> persons) {
        this.context = context;
        this.persons = persons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fv_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PersonInfo person = persons.get(position);
        holder.name.setText(person.getName());
        holder.number.setText(person.getNumber());
        Glide.with(context).load("Asset".equals(person.getImageType())
                ? "file:///android_asset/person/" + person.getImage() : person.getImage()).into(holder.image);
        // The position is read when the row is tapped, not when it is bound, so a row moved since
        // binding still opens its own contact.
        holder.itemView.setOnClickListener(v -> openSheet(holder.getAdapterPosition()));
    }

    /**
     * The favourites list holds copies, so the contact is found again in the full list by id.
     */
    private void openSheet(int position) {
        List<PersonInfo> all = SheetHolder.contactDb.getAllContacts();
        // With no id match, selectedIndex keeps its old value. With duplicate ids, the last match
        // wins.
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getId() == persons.get(position).getId()) {
                selectedIndex = i;
            }
        }
        scrollPosition = position;
        // The sheet must already be added under the tag "contactsBookFragment"; otherwise this
        // lookup finds nothing.
        SheetHolder sheet = (SheetHolder) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("contactsBookFragment");
        sheet.showContact(selectedIndex);
        // This runs after showContact has filled the sheet for selectedIndex.
        SheetHolder.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView number;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img_person);
            name = view.findViewById(R.id.tv_person_name);
            number = view.findViewById(R.id.tv_person_number);
        }
    }
}
