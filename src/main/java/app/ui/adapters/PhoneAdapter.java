/*
 * Backs an AdapterView of phone entries, pairing imageIds[i] with names[i] and marking one row as
 * checked. The constructor finds the row whose name matches selectedName and starts the selection
 * there. getView builds every row anew, loads its image with Glide and sends taps to
 * OnPhoneSelectedListener. With keepSelection true a tap also moves the check mark to the tapped
 * row and redraws the list; otherwise the mark stays on the starting row.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.calmezo.prank.phonecalls.callvoices.R;

public class PhoneAdapter extends BaseAdapter {
    Context context;
    /**
     * imageIds and names are parallel arrays; getCount uses imageIds.length, so names needs at
     * least as many entries for getView to find each name.
     */
    int[] imageIds;
    String[] names;
    String selectedName;
    OnPhoneSelectedListener listener;
    private final boolean keepSelection;
    private int selectedIndex;
    private int initialIndex;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public PhoneAdapter(Context context, int[] imageIds, String[] names, OnPhoneSelectedListener listener,boolean keepSelection,String selectedName)
    {
        this.context = context;
        this.imageIds = imageIds;
        this.names = names;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
        this.listener = listener;
        this.keepSelection = keepSelection;
        this.selectedName =selectedName;

        // If several names match, the last one wins: names {"A","B","A"} with selectedName "A"
        // gives initialIndex 2. With no match initialIndex stays 0, so the first row is checked.
        // selectedName must be non-null, since equals is called on it.
        for(int i=0; i<names.length;i++)
        {
            if(selectedName.equals(names[i]))
            {
                initialIndex=i;
            }
        }
        selectedIndex=initialIndex;
    }

    public interface OnPhoneSelectedListener{
        void onSelected(int position);
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public Object getItem(int i) {
        // No item object or stable id is offered; a row is identified only by its position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
            // The recycled view argument is not used, so a fresh row is inflated on every call and
            // no state carries over between rows.
            View rowView = LayoutInflater.from(context).inflate(R.layout.item_phone,null);
            TextView nameItem=rowView.findViewById(R.id.txtNameItemPhone);
            ImageView imgCheck=rowView.findViewById(R.id.imgCheckPhone);
            ConstraintLayout clItem=rowView.findViewById(R.id.clItemPhone);
            ConstraintLayout clBackground=rowView.findViewById(R.id.clBackground);

            ImageView imgItemPhone = rowView.findViewById(R.id.imgItemPhone);
            Glide.with(context).load(imageIds[i]).into(imgItemPhone);

            nameItem.setText(names[i]);

            if(i == initialIndex)
            {
                imgCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_phone));
                clBackground.setVisibility(View.VISIBLE);
            }

            clItem.setOnClickListener(v -> {
                // The listener runs before selectedIndex changes, and it runs whether or not
                // keepSelection is set.
                listener.onSelected(i);

                if(keepSelection)
                {
                    selectedIndex=i;
                    // The redraw calls getView again for the visible rows, and that clears the
                    // check from the previously chosen row.
                    notifyDataSetChanged();
                }
            });

        // Both branches set the drawable and the visibility explicitly, so only selectedIndex
        // shows the check icon and background.
        if(selectedIndex==i)
        {
            imgCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_phone));
            clBackground.setVisibility(View.VISIBLE);
        } else{
            imgCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_check_phone));
            clBackground.setVisibility(View.GONE);
        }

        return rowView;
    }

}
