/*
 * Shows each skill as one text row, with a comma after its name. The public skills list starts
 * empty and is read on every bind, so rows appear only after a caller fills it and notifies the
 * adapter.
 */
package app.teldetra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.HomeScreenModel;

import app.databinding2.TitleBaseBinding;
import app.helpers.UiStringHelper;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

public class SkillsAdapter extends RecyclerView.Adapter<SkillsAdapter.SkillViewHolder> {

    /**
     * Starts as an empty list, giving zero rows until filled.
     */
    public ArrayList<HomeScreenModel.Skills> skills = new ArrayList<>();
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return skills != null ? skills.size() : 0;
    }

    @Override
    public void onBindViewHolder(SkillViewHolder holder, int position) {

        // "Tarot" shows as "Tarot,"; every row, including the last, gets the comma.
        holder.binding.titleText.setText(UiStringHelper.startString("").append(skills.get(position).getSkills()).append(",").toString());
    }

    @Override
    public SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TitleBaseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_textview, parent, false);
        SkillViewHolder viewHolder = new SkillViewHolder(binding);

        return viewHolder;
    }

    public class SkillViewHolder extends RecyclerView.ViewHolder {

        public TitleBaseBinding binding;

        public SkillViewHolder(TitleBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
