/*
 * Feeds the home screen's teldetra cards from the astrologers list and the listener and details
 * fields that the host sets. Each created holder gets its own SkillsAdapter on its skills list,
 * and binding refills that adapter for the row. Binding fills stamp, photo, name, experience,
 * languages, ratings and skills text the same way FavouriteAdapter does, without a follow label. A
 * profile tap needs a non-null listener, which must be a HomeFragment, and sends details as the
 * analytics "Details" value.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.HomeScreenModel;
import com.galrara.ui.profile.TeldetraProfile;

import app.helpers.UiStringHelper;
import app.databinding2.TeldetraItemBinding;
import app.teldetra.SkillsAdapter;

import java.util.ArrayList;

/**
 * Adapter for teldetra cards on the home screen. Each row binds one HomeScreenModel.Teldetra
 * and its skills. A profile tap logs analytics and opens TeldetraProfile.
 */
public class TeldetraAdapter extends RecyclerView.Adapter<TeldetraAdapter.TeldetraViewHolder> {

    /**
     * Read by binding and by the tap handler; a null list gives zero rows.
     */
    public ArrayList<HomeScreenModel.Teldetra> astrologers = new ArrayList<>();
    private ArrayList<String> skills = new ArrayList<>();
    /**
     * Holds only the SkillsAdapter made for the most recently created holder; binding uses the one
     * attached to each card's skills list.
     */
    public SkillsAdapter skillsAdapter;
    /**
     * Typed as a TopListAdapter click listener but cast to HomeFragment on tap, so the host must
     * be that fragment.
     */
    public TopListAdapter.OnTopListClickListener listener;
    public Context context;
    /**
     * Logged as the "Details" value; if the host never sets it, null is put in the bundle.
     */
    public String details;

    @Override
    public int getItemCount() {
        if (astrologers != null) {
            return astrologers.size();
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull TeldetraViewHolder holder, int i) {

        // Both branches set visibility so a reused card does not keep the previous row's stamp;
        // null counts as empty.
        if (!TextUtils.isEmpty(astrologers.get(i).getStamp())) {
            holder.binding.stampImage.setVisibility(View.VISIBLE);
            b.z.x.y0(holder.binding.stampImage, astrologers.get(i).getStamp());
        } else {
            holder.binding.stampImage.setVisibility(View.GONE);
        }
        b.z.x.A0(holder.binding.profileImage, astrologers.get(i).getProfile_image());

        if(! TextUtils.isEmpty((astrologers.get(i).getFirst_name() + " " +
                astrologers.get(i).getLast_name()))) {
            holder.binding.nameText.setText(UiStringHelper.startString("").append(b.z.x.p1((astrologers.get(i).getFirst_name() + " " +
                    astrologers.get(i).getLast_name()))).toString());
        }
        // Experience 8 gives "8 Years"; raters 30 below gives "(30)".
        holder.binding.experienceText.setText(UiStringHelper.startString("").append(astrologers.get(i).getExperience()).append(" Years").toString());
        holder.binding.languagesText.setText(UiStringHelper.startString("").append(astrologers.get(i).getLanguages_known()).toString());
        holder.binding.ratersText.setText(UiStringHelper.startString("(").append(astrologers.get(i).getTotal_raters()).append(")").toString());
        holder.binding.ratingsText.setText(UiStringHelper.startString("").append(astrologers.get(i).getTotal_ratings()).toString());

        // Each skill ends with ", ", so "Numerology" and "Palmistry" give "Numerology, Palmistry,
        // ", and no skills give "".
        String skillText = "";
        for (HomeScreenModel.Skills skill : astrologers.get(i).getSkills()) {
            String newText = skill.getSkills();
            skillText = UiStringHelper.startString(skillText).append(newText).append(", ").toString();
        }
        holder.binding.skillsText.setText(skillText);

        // The cast relies on onCreateViewHolder having attached a SkillsAdapter; clearing first
        // stops a reused card keeping the old row's skills.
        SkillsAdapter holderSkillsAdapter = (SkillsAdapter) holder.binding.skillsList.getAdapter();
        holderSkillsAdapter.skills.clear();
        holderSkillsAdapter.skills.addAll(astrologers.get(i).getSkills());
        holderSkillsAdapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TeldetraViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Context is refreshed on every holder creation and used to inflate item_teldetra.
        context = viewGroup.getContext();
        TeldetraItemBinding binding =
                (TeldetraItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_teldetra, viewGroup, false);
        skillsAdapter = new SkillsAdapter();
        binding.skillsList.setAdapter(skillsAdapter);
        return new TeldetraViewHolder(binding);
    }

    public class TeldetraViewHolder extends RecyclerView.ViewHolder {

        public TeldetraItemBinding binding;

        /**
         * Inner class, so the tap handler reads the adapter's current astrologers, listener and
         * details at tap time.
         */
        public TeldetraViewHolder(final TeldetraItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

            binding.profileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The name is built as first name, a space and last name, and passed on as
                        // "astrologername".
                        int teldetraId = astrologers.get(getAdapterPosition()).getAstro_id();
                        String teldetraName = UiStringHelper.startString("")
                                .append(astrologers.get(getAdapterPosition()).getFirst_name()).append(" ")
                                .append(astrologers.get(getAdapterPosition()).getLast_name()).toString();
                        // the listener is always the hosting home fragment
                        HomeFragment fragment = (HomeFragment) listener;
                        Bundle bundle = new Bundle();
                        bundle.putString("item_id", "" + teldetraId);
                        bundle.putString("From_Screen", "Home");
                        // The host picks this value through the details field, so taps from
                        // different home sections can be told apart in analytics.
                        bundle.putString("Details", details);
                        fragment.analytics.logEvent("Astro_Visited", bundle);
                        Bundle profileBundle = new Bundle();
                        profileBundle.putInt("astrologerid", teldetraId);
                        profileBundle.putString("astrologername", teldetraName);
                        // The profile screen gets the id as an int, unlike the analytics bundle,
                        // which gets it as a string.
                        profileBundle.putString("from", "home");
                        fragment.navigateTo(TeldetraProfile.class, profileBundle, false);
                    }
                }
            });
        }
    }
}
