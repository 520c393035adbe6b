/*
 * Binds the filter screen's skill list to checkbox rows and keeps the selection in each Skill
 * item's checked flag. A tap flips the flag, binding copies it into the CheckBox, and
 * clearSelection unchecks all items and redraws.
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

public class SkillAdapter extends RecyclerView.Adapter {
    public ArrayList<FilterScreenModel.Skill> skills = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = UiStringHelper.inflateLayout(parent, R.layout.item_filter, parent, false);
        return new SkillHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SkillHolder holder = (SkillHolder) viewHolder;
        // Both branches are needed because recycled rows keep the previous item's check state.
        if (skills.get(i).isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The row label is the item's getSkills() text.
        holder.checkBox.setText(UiStringHelper.startString("").append(skills.get(i).getSkills()).toString());
    }

    @Override
    public int getItemCount() {
        return skills != null ? skills.size() : 0;
    }

    public class SkillHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public SkillHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cbcat);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time, so the flag toggled belongs to the item
                    // the row shows now, which keeps the list in step with what apply reads.
                    if (skills.get(getAdapterPosition()).isChecked()) {
                        skills.get(getAdapterPosition()).setChecked(false);
                    } else {
                        skills.get(getAdapterPosition()).setChecked(true);
                    }
                }
            });
        }


    }

    /**
     * Only flags change; the item list keeps its size and order.
     */
    public void clearSelection() {
        for (int i = 0; i < skills.size(); i++) {
            skills.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }
}
