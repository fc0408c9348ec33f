/*
 * Shows languages as radio buttons, checking the row whose code equals the selected code. A tap
 * updates the selection, redraws all rows and then passes the code to the listener. The caller
 * sets the starting selection with setSelectedLanguage; before that the selection is null and no
 * row is checked.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.prank.phonecalls.callvoices.R;

import java.util.List;

import model.Language;

/**
 * One radio row per language; a tap marks the row and reports its code.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    public interface OnLanguageSelected {
        void onLanguageSelected(String code);
    }

    private final List<Language> languages;
    private final OnLanguageSelected listener;
    private final Context context;
    /**
     * Null until set; equals against null is false, so no row is checked then.
     */
    private String selectedLanguage;

    public LanguageAdapter(List<Language> languages, OnLanguageSelected listener, Context context) {
        this.languages = languages;
        this.listener = listener;
        this.context = context;
    }

    public void setSelectedLanguage(String code) {
        selectedLanguage = code;
        // Redraws every row so the button checked before is unchecked, leaving at most one checked
        // row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        Language language = languages.get(position);
        holder.name.setText(language.getName());
        holder.name.setChecked(language.getCode().equals(selectedLanguage));
        holder.name.setOnClickListener(v -> {
            // The selection changes before the listener runs, so the listener sees the new row
            // already marked.
            setSelectedLanguage(language.getCode());
            listener.onLanguageSelected(language.getCode());
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        RadioButton name;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.rbLanguage);
        }
    }
}
