/*
 * Binds the filter screen's language list to checkbox rows, and each Languages item's checked flag
 * holds the selection. A tap flips the flag in the list, binding only mirrors it, and
 * clearSelection unchecks every item and redraws.
 */
package app.teldetra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.FilterScreenModel;

import app.helpers.UiStringHelper;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter {
    public ArrayList<FilterScreenModel.Languages> languages = new ArrayList<>();
    /**
     * Appends without clearing, so the caller empties languages first, as applyFilterResult does.
     */
    public void addLanguages(ArrayList<FilterScreenModel.Languages> data) {
        languages.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = UiStringHelper.inflateLayout(parent, R.layout.item_filter, parent, false);
        return new LanguageHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LanguageHolder holder = (LanguageHolder) viewHolder;
        // Both states are set explicitly because a recycled row still shows the previous item's
        // check.
        if (languages.get(i).isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setText(UiStringHelper.startString("").append(languages.get(i).getLanguage()).toString());
    }

    @Override
    public int getItemCount() {
        // The null check only matters if languages is reassigned to null, since it starts as an
        // empty list.
        return languages != null ? languages.size() : 0;
    }

    public class LanguageHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public LanguageHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cbcat);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so the toggle hits the item the
                    // recycled row currently shows; the CheckBox has already flipped itself to
                    // match.
                    if (languages.get(getAdapterPosition()).isChecked()) {
                        languages.get(getAdapterPosition()).setChecked(false);
                    } else {
                        languages.get(getAdapterPosition()).setChecked(true);
                    }
                }
            });
        }
    }

    public void clearSelection() {
        for (int i = 0; i < languages.size(); i++) {
            languages.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }
}
