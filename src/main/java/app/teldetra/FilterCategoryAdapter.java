/*
 * Shows filter categories as checkboxes in a RecyclerView and keeps each checked state in the
 * Category objects of the public categories list. Binding copies a category's flag and name onto
 * the row's CheckBox. A click toggles the flag on the category at that row, so the list, not the
 * view, holds the state when rows are recycled. uncheckAll clears every flag and redraws all rows.
 */
package app.teldetra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.UiStringHelper;
import com.galrara.R;
import com.galrara.api_model.FilterScreenModel;

import java.util.ArrayList;

public class FilterCategoryAdapter extends RecyclerView.Adapter {
    public ArrayList<FilterScreenModel.Category> categories = new ArrayList<>();

    public void uncheckAll() {
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if (categories != null) {
            return categories.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        if (categories.get(i).isChecked()) {
            categoryViewHolder.checkBox.setChecked(true);
        } else {
            categoryViewHolder.checkBox.setChecked(false);
        }
        // The label is the category name appended to an empty builder from UiStringHelper.
        categoryViewHolder.checkBox.setText(UiStringHelper.startString("").append(categories.get(i).getCategory()).toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(UiStringHelper.inflateLayout(parent, R.layout.item_filter, parent, false));
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public CategoryViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.cbcat);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the toggle changes the category
                    // that this row shows now, not the one it was first bound to.
                    if (categories.get(CategoryViewHolder.this.getAdapterPosition()).isChecked()) {
                        categories.get(CategoryViewHolder.this.getAdapterPosition()).setChecked(false);
                    } else {
                        categories.get(CategoryViewHolder.this.getAdapterPosition()).setChecked(true);
                    }
                }
            });
        }
    }
}
