/*
 * Recycler adapter for home sections, where each row has its own nested TeldetraAdapter and the
 * collapse state lives on the TopList model. onCreateViewHolder gives each row its own inner
 * adapter, and onBindViewHolder refills it from the section's obrodex list and sets visibility
 * from isAstro_hide. A row tap casts the listener to HomeFragment and logs an analytics event. It
 * then opens Teldetra, Skill or Category depending on getFilter_by, and the last two first reset
 * the fragment's shared skill and category filters.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.HomeScreenModel;
import com.galrara.ui.teldetra.Teldetra;
import com.galrara.ui.category.Category;
import com.galrara.ui.skill.Skill;

import app.databinding2.ListItemBinding;
import app.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * Home sections list. Each row shows a title, an expand/collapse icon and a nested teldetra
 * list.
 */
public class TopListAdapter extends RecyclerView.Adapter<TopListAdapter.TopListViewHolder> {

    /**
     * Marker listener that is only null-checked, cast to HomeFragment and handed to each inner
     * adapter.
     */
    public OnTopListClickListener listener;
    /**
     * Reassigned on every onCreateViewHolder, so it refers to the inner adapter of the most
     * recently created row; binding uses the holder's own adapter instead.
     */
    public TeldetraAdapter innerAdapter;
    /**
     * Taken from the parent when views are created and used to load drawables while binding.
     */
    public Context context;

    public ArrayList<HomeScreenModel.TopList> topLists = new ArrayList<>();
    /**
     * Set to the tapped row when its expand icon is clicked.
     */
    public int selectedPosition = 0;

    @Override
    public int getItemCount() {
        return topLists != null ? topLists.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TopListViewHolder holder, int position) {
        // The inner adapter is read back from the row's RecyclerView, so each row refills the
        // adapter that was created with it.
        TeldetraAdapter innerAdapter = (TeldetraAdapter) holder.binding.rvSkills.getAdapter();
        holder.binding.tvTitle.setText(topLists.get(position).getTitle());
        topLists.get(position).getTitle();
        // Clearing before addAll stops a recycled row from showing the previous section's entries.
        innerAdapter.astrologers.clear();
        innerAdapter.astrologers.addAll(topLists.get(position).getObrodex());
        innerAdapter.details = topLists.get(position).getTitle();
        innerAdapter.notifyDataSetChanged();
        // Reassigned on each bind, so a listener set after the row was created still reaches the
        // inner list.
        innerAdapter.listener = listener;

        // isAstro_hide being true means expanded: the nested list shows with icon_hide. false
        // collapses it and shows icon_show.
        if (topLists.get(position).isAstro_hide()) {
            holder.binding.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_hide));
            holder.binding.rvSkills.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_show));
            holder.binding.rvSkills.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public TopListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_homescreen, parent, false);

        innerAdapter = new TeldetraAdapter();
        binding.rvSkills.setAdapter(innerAdapter);
        return new TopListViewHolder(binding);
    }

    public class TopListViewHolder extends RecyclerView.ViewHolder {
        public ListItemBinding binding;

        public TopListViewHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Tapping the row content logs ViewAll_Clicked with the title and position, then
            // dispatches on getFilter_by without regard to case; a value that matches none of the
            // four cases only logs.
            binding.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        HomeScreenModel.TopList topList = getOuterAdapter().topLists.get(getAdapterPosition());
                        int adapterPosition = getAdapterPosition();
                        // The registered listener is the home fragment
                        HomeFragment fragment = (HomeFragment) listener;
                        Bundle bundle = new Bundle();
                        bundle.putString("title", topList.getTitle());
                        bundle.putInt("list_position", adapterPosition);
                        fragment.analytics.logEvent("ViewAll_Clicked", bundle);
                        // "all" and "monthly" open Teldetra with the title as the category, and
                        // monthly also adds monthly=true.
                        if (topList.getFilter_by().equalsIgnoreCase("all")) {
                            Bundle args = new Bundle();
                            args.putString("category", "" + topList.getTitle());
                            ((BaseActivity) fragment.getActivity()).navigateTo(Teldetra.class, args, false);
                        } else if (topList.getFilter_by().equalsIgnoreCase("monthly")) {
                            Bundle args = new Bundle();
                            args.putString("category", "" + topList.getTitle());
                            args.putBoolean("monthly", true);
                            ((BaseActivity) fragment.getActivity()).navigateTo(Teldetra.class, args, false);
                        } else if (topList.getFilter_by().equalsIgnoreCase("skill")) {
                            // For a skill section, the fragment's filter becomes that one skill
                            // with no categories; for example, filter_id 12 gives skills=[12] and
                            // categories=[].
                            fragment.selectedTitle = "" + topList.getTitle();
                            fragment.skills.clear();
                            fragment.skills.add(topList.getFilter_id());
                            fragment.categories.clear();
                            Bundle args = new Bundle();
                            args.putString("category", fragment.selectedTitle);
                            args.putString("isfilter", "true");
                            args.putIntegerArrayList("skills", fragment.skills);
                            args.putIntegerArrayList("categories", fragment.categories);
                            // Price range, languages and ratings pass through from the fragment's
                            // existing filter state.
                            args.putIntegerArrayList("pricerange", fragment.priceRange);
                            args.putStringArrayList("languages", fragment.languages);
                            args.putInt("ratings", fragment.ratings);
                            ((BaseActivity) fragment.getActivity()).navigateTo(Skill.class, args, false);
                        } else if (topList.getFilter_by().equalsIgnoreCase("category")) {
                            // Mirrors the skill case with the roles swapped: categories becomes
                            // [filter_id] and skills is cleared.
                            fragment.categories.clear();
                            fragment.categories.add(topList.getFilter_id());
                            fragment.skills.clear();
                            Bundle args = new Bundle();
                            args.putString("category", topList.getTitle());
                            args.putString("isfilter", "true");
                            args.putIntegerArrayList("skills", fragment.skills);
                            args.putIntegerArrayList("categories", fragment.categories);
                            args.putIntegerArrayList("pricerange", fragment.priceRange);
                            args.putStringArrayList("languages", fragment.languages);
                            args.putInt("ratings", fragment.ratings);
                            ((BaseActivity) fragment.getActivity()).navigateTo(Category.class, args, false);
                        }
                    }
                }
            });

            // The expand icon flips isAstro_hide on the tapped section and redraws all rows;
            // because the state lives in the model, it survives recycling.
            binding.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = getAdapterPosition();

                    if (getOuterAdapter().topLists.get(getAdapterPosition()).isAstro_hide()) {
                        getOuterAdapter().topLists.get(getAdapterPosition()).setAstro_hide(false);
                    } else {
                        getOuterAdapter().topLists.get(getAdapterPosition()).setAstro_hide(true);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Has no methods; used only as the type of the listener field.
     */
    public interface OnTopListClickListener {
    }

    /**
     * Lets the anonymous listeners reach the enclosing adapter's list.
     */
    private TopListAdapter getOuterAdapter() {
        return TopListAdapter.this;
    }
}
