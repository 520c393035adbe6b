/*
 * Binds teldetra skills into item_skill rows, creating holders through data binding and showing
 * each skill's name as the title.
 */
package app.teldetra.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TitleSubtitleBinding;
import app.helpers.UiStringHelper;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.TeldetraDetailModel;

import java.util.ArrayList;

/**
 * Lists an teldetra's skills; the subtitle is shown only for skills marked as a specialty. A
 * null list counts as empty.
 */
public class SkillAdapter extends RecyclerView.Adapter {
    /**
     * Recorded from the parent in onCreateViewHolder.
     */
    public Context context;
    /**
     * Callers fill or replace this list and notify the adapter.
     */
    public ArrayList<TeldetraDetailModel.Skills> skills = new ArrayList<>();

    public SkillAdapter() {}

    @Override
    public int getItemCount() {
        if (skills != null) {
            return skills.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SkillViewHolder skillViewHolder = (SkillViewHolder) holder;
        // Only a value of exactly 1 counts as a specialty; for example 0 or 2 hides the subtitle.
        if (skills.get(position).getIs_specialist() == 1) {
            skillViewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            // Setting GONE explicitly stops a recycled row from keeping a visible subtitle from an
            // earlier specialist skill.
            skillViewHolder.binding.subtitleText.setVisibility(View.GONE);
        }
        // The skill value is appended to an empty starting string to build the title text.
        skillViewHolder.binding.titleText.setText(UiStringHelper.startString("")
                .append(skills.get(position).getSkills())
                .toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater viewInflater = LayoutInflater.from(parent.getContext());
        // The same item_skill layout and binding class are used by SkillTextAdapter.
        TitleSubtitleBinding binding = (TitleSubtitleBinding) DataBindingUtil.inflate(viewInflater, R.layout.item_skill, parent, false);
        return new SkillViewHolder(binding);
    }

    public class SkillViewHolder extends RecyclerView.ViewHolder {
        public TitleSubtitleBinding binding;

        public SkillViewHolder(TitleSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
