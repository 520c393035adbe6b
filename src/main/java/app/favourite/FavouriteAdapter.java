/*
 * Shows the user's favourite teldetras as cards in a RecyclerView. The hosting fragment fills
 * favourites in place and calls notifyDataSetChanged. onCreateViewHolder inflates item_favourite
 * and gives each card its own SkillTextAdapter, and onBindViewHolder copies one entry's stamp,
 * name, experience, languages, ratings, follow state and skills into that card. Taps go through
 * listener, which must be a FavouriteFragment: the follow area sends an unfollow request whose
 * reply UnfollowObserver handles, and the profile area logs an analytics event and opens
 * TeldetraProfile. While listener is null, taps do nothing.
 */
package app.favourite;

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
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.FollowModel;
import com.galrara.api_model.MyFavouriteModel;
import com.galrara.ui.profile.TeldetraProfile;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.helpers.UiStringHelper;
import app.databinding2.TeldetraCardBindingBase;
import app.obrodex.SkillTextAdapter;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.FavouriteViewHolder> {

    /**
     * Read by binding and by both tap handlers, so its order must match what the RecyclerView was
     * last notified of; the fragment clears and refills this same list object rather than
     * replacing it.
     */
    public ArrayList<MyFavouriteModel.Data> favourites = new ArrayList<>();
    public FavouriteListener listener;
    /**
     * Holds only the SkillTextAdapter made for the most recently created holder; binding reads
     * each holder's own adapter from its skills list instead.
     */
    public SkillTextAdapter skillsAdapter;
    /**
     * Set on every onCreateViewHolder from the parent view group.
     */
    public Context context;

    /**
     * Declares no methods; the tap handlers cast the listener to FavouriteFragment to reach its
     * apiService, analytics and navigation.
     */
    public interface FavouriteListener {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        if (favourites != null) {
            return favourites.size();
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteViewHolder holder, int i) {
        // TextUtils.isEmpty treats null as empty, so a missing stamp also hides the image; both
        // branches set visibility because holders are reused and would otherwise keep the previous
        // row's stamp.
        if (!TextUtils.isEmpty(favourites.get(i).getStamp())) {
            holder.binding.stampImage.setVisibility(View.VISIBLE);
            b.z.x.y0(holder.binding.stampImage, favourites.get(i).getStamp());
        } else {
            holder.binding.stampImage.setVisibility(View.GONE);
        }

        if (! TextUtils.isEmpty( (favourites.get(i).getFirst_name() + " " + favourites.get(i).getLast_name()))) {
            holder.binding.nameText.setText(UiStringHelper.startString("").append(b.z.x.p1((favourites.get(i).getFirst_name() + ' ' +favourites.get(i).getLast_name()))).toString());
        }
        // Experience 5 gives "5 Years".
        holder.binding.experienceText.setText(UiStringHelper.startString("").append(favourites.get(i).getExperience()).append(" Years").toString());
        holder.binding.languagesText.setText(UiStringHelper.startString("").append(favourites.get(i).getLanguages_known()).toString());
        // 120 raters gives "(120)", shown beside the ratings total.
        holder.binding.ratersText.setText(UiStringHelper.startString("(").append(favourites.get(i).getTotal_raters()).append(")").toString());
        holder.binding.ratingsText.setText(UiStringHelper.startString("").append(favourites.get(i).getTotal_ratings()).toString());
        b.z.x.A0(holder.binding.profileImage, favourites.get(i).getProfile_image());

        // Only the value 1 counts as followed; 0 or any other value shows FOLLOW.
        if (favourites.get(i).getFollowing() == 1) {
            holder.binding.followLabel.setText("UNFOLLOW");
        } else {
            holder.binding.followLabel.setText("FOLLOW");
        }

        // Each skill is followed by ", ", so skills "Tarot" and "Vedic" give "Tarot, Vedic, " and
        // an empty skill list gives "".
        String skillText = "";
        for (AllAstroloerModel.Skills skill : favourites.get(i).getSkills()) {
            String newText = skill.getSkills();
            skillText = UiStringHelper.startString(skillText).append(newText).append(", ").toString();
        }
        holder.binding.skillsText.setText(skillText);

        // The cast works because onCreateViewHolder attached a SkillTextAdapter to every card;
        // clearing before adding stops a reused card from keeping the previous row's skills.
        SkillTextAdapter holderSkillsAdapter = (SkillTextAdapter) holder.binding.skillsList.getAdapter();
        holderSkillsAdapter.skills.clear();
        holderSkillsAdapter.skills.addAll(favourites.get(i).getSkills());
        holderSkillsAdapter.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public FavouriteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        TeldetraCardBindingBase binding =
                (TeldetraCardBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_favourite, viewGroup, false);
        skillsAdapter = new SkillTextAdapter();
        binding.skillsList.setAdapter(skillsAdapter);
        return new FavouriteViewHolder(binding);
    }

    /**
     * Inner class, so the click handlers read the adapter's current favourites and listener at tap
     * time, not when the holder was built.
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder {

        public TeldetraCardBindingBase binding;

        public FavouriteViewHolder(final TeldetraCardBindingBase itemBinding){
            super(itemBinding.getRoot());
            binding = itemBinding;

            // A tap sends an unfollow request for this row's teldetra. UnfollowObserver handles
            // the reply.
            binding.followView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition is read at tap time, so the tapped row is looked up
                        // in the list as it stands then.
                        MyFavouriteModel.Data data = favourites.get(getAdapterPosition());
                        // the listener is always the hosting favourites fragment
                        FavouriteFragment fragment = (FavouriteFragment) listener;
                        // The request carries only the astro_id of the tapped entry.
                        int teldetraId = data.getAstro_id();
                        FollowModel.FollowReq followReq = new FollowModel.FollowReq();
                        followReq.setAstro_id(teldetraId);

                        // Work runs on an io thread and the reply comes back on the main thread,
                        // so UnfollowObserver can show a toast and reload the list directly.
                        fragment.apiService.unfollow(followReq)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new UnfollowObserver(fragment));
                    }
                }
            });
            binding.profileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The name is built as first name, a space, then last name, e.g. "Ravi
                        // Kumar", and passed to the profile screen.
                        int teldetraId = favourites.get(getAdapterPosition()).getAstro_id();
                        String teldetraName = UiStringHelper.startString("")
                                .append(favourites.get(getAdapterPosition()).getFirst_name()).append(" ")
                                .append(favourites.get(getAdapterPosition()).getLast_name()).toString();
                        FavouriteFragment fragment = (FavouriteFragment) listener;
                        Bundle bundle = new Bundle();
                        // The teldetra id is logged as a string under the Firebase ITEM_ID
                        // parameter, with the source screen and detail tags beside it.
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, ""+ teldetraId );
                        bundle.putString("From_Screen", "Favoutite");
                        bundle.putString("Details", "byfavoutite");
                        fragment.analytics.logEvent("Astro_Visited",bundle);
                        Bundle profileBundle = new Bundle();
                        profileBundle.putInt("astrologerid", teldetraId);
                        profileBundle.putString("astrologername", teldetraName);
                        profileBundle.putString("from", "favourite");
                        fragment.navigateTo(TeldetraProfile.class, profileBundle, false);
                    }
                }
            });
        }
    }


}
