/*
 * Shows a list of skill names, one text row per skill, through data binding.
 */
package app.obrodex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;

import app.helpers.UiStringHelper;
import app.databinding2.SkillTitleBinding;

import java.util.ArrayList;

public class SkillTextAdapter extends RecyclerView.Adapter {

    /**
     * The adapter never fills this list itself; callers change its contents and must then notify
     * the adapter.
     */
    public ArrayList<AllAstroloerModel.Skills> skills = new ArrayList<>();
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        SkillTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_textview_category, parent, false);
        return new SkillViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SkillTextAdapter.SkillViewHolder holder1 = (SkillTextAdapter.SkillViewHolder) holder;
        // Every row gets a trailing comma, the last one included: skills "A" and "B" show as "A,"
        // and "B,".
        holder1.binding.tvSkills.setText(UiStringHelper.startString("").append(skills.get(position).getSkills()).append(",").toString());
    }

    @Override
    public int getItemCount() {
        // The null check covers callers that assign null to the public list, and the view then
        // shows no rows.
        return skills != null ? skills.size() : 0;
    }

    public class SkillViewHolder extends RecyclerView.ViewHolder {
        public SkillTitleBinding binding;

        public SkillViewHolder(SkillTitleBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }


    }
}
