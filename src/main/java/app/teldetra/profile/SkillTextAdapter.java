/*
 * Shows plain skill names in the item_skill layout shared with SkillAdapter. Holders are created
 * through data binding, and the parent's context is recorded. Each bind hides the subtitle and
 * puts the name in the title through UiStringHelper.setTextFromBuilder. A null list counts as
 * empty.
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

import java.util.ArrayList;

public class SkillTextAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Callers fill or replace this list and notify the adapter.
     */
    public ArrayList<String> skillNames = new ArrayList<>();

    public SkillTextAdapter() {}

    @Override
    public int getItemCount() {
        if (skillNames != null) {
            return skillNames.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SkillTextViewHolder skillViewHolder = (SkillTextViewHolder) holder;
        // The subtitle is always hidden because plain names carry no specialty flag.
        skillViewHolder.binding.subtitleText.setVisibility(View.GONE);
        // The name is passed with an empty starting string, and the helper writes the result into
        // the title view.
        UiStringHelper.setTextFromBuilder(
                UiStringHelper.startString(""),
                skillNames.get(position),
                skillViewHolder.binding.titleText);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater viewInflater = LayoutInflater.from(parent.getContext());
        // The layout is inflated without attaching it to the parent, as RecyclerView requires.
        TitleSubtitleBinding binding = (TitleSubtitleBinding) DataBindingUtil.inflate(viewInflater, R.layout.item_skill, parent, false);
        return new SkillTextViewHolder(binding);
    }

    public class SkillTextViewHolder extends RecyclerView.ViewHolder {
        public TitleSubtitleBinding binding;

        public SkillTextViewHolder(TitleSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
