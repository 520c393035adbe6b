/*
 * Fills search suggestion rows from the astrologers list the host fills. onCreateViewHolder
 * inflates item_autocompletetextview through UiStringHelper.inflateLayout, and the holder finds
 * its three views by id once. The tap handler casts listener to HomeFragment with no null test, so
 * the host must set listener before any row can be tapped. A tap logs an Astro_Visited event
 * tagged as coming from search and opens TeldetraProfile with "from" set to "home".
 */
package app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.ui.profile.TeldetraProfile;

import app.helpers.UiStringHelper;

import java.util.ArrayList;

/**
 * Adapter for search suggestions. Rows show name, total ratings and photo, and a tap opens the
 * teldetra's profile.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {

    /**
     * Read by binding and by the tap handler at tap time; a null list gives zero rows.
     */
    public ArrayList<AllAstroloerModel.Teldetra> astrologers = new ArrayList<>();
    public SearchListener listener;

    public interface SearchListener {
    }

    @Override
    public int getItemCount() {
        if (astrologers != null) {
            return astrologers.size();
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int i) {

        // This builder serves only the emptiness test; the shown name is rebuilt in the same way
        // in nameBuilder.
        StringBuilder builder = new StringBuilder();
        UiStringHelper.appendFirstName(astrologers.get(i), builder, " ");
        if (!TextUtils.isEmpty(builder.append(astrologers.get(i).getLast_name()).toString())) {
            StringBuilder nameBuilder = new StringBuilder();
            UiStringHelper.appendFirstName(astrologers.get(i), nameBuilder, " ");
            holder.name.setText(UiStringHelper.startString(""). append(b.z.x.p1(nameBuilder.append(
                astrologers.get(i).getLast_name()).toString())).toString());
        }
        // Ratings total is shown as text, e.g. 42 gives "42".
        holder.totalRatings.setText(UiStringHelper.startString("").append(astrologers.get(i).getTotal_ratings()).toString());

        b.z.x.A0(holder.profileImage, astrologers.get(i).getProfile_image());

    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = UiStringHelper.inflateLayout(viewGroup, R.layout.item_autocompletetextview, viewGroup, false);
        return new SearchResultViewHolder(view);
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView totalRatings;
        public ImageView profileImage;

        public SearchResultViewHolder(View itemView) {
            super(itemView);

            // The views are looked up once per holder and kept in fields, so binding does no id
            // lookups.
            name = (TextView) itemView.findViewById(R.id.tv_text);
            totalRatings = (TextView) itemView.findViewById(R.id.tv_totalratings);
            profileImage = (ImageView) itemView.findViewById(R.id.imgTeldetra);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Id and name are read at tap time from the current position in astrologers.
                    int teldetraId = astrologers.get(getAdapterPosition()).getAstro_id();
                    StringBuilder nameBuilder = UiStringHelper.startString("");
                    UiStringHelper.appendFirstName(astrologers.get(getAdapterPosition()), nameBuilder, " ");
                    String teldetraName = nameBuilder.append(astrologers.get(getAdapterPosition()).getLast_name()).toString();
                    // the listener is always the hosting home fragment
                    HomeFragment fragment = (HomeFragment) listener;
                    Bundle bundle = new Bundle();
                    // The analytics event uses the same event name and keys as the home cards,
                    // with "Search" and "bysearch" marking where the visit came from.
                    bundle.putString("item_id", "" + teldetraId);
                    bundle.putString("From_Screen", "Search");
                    bundle.putString("Details", "bysearch");
                    fragment.analytics.logEvent("Astro_Visited", bundle);
                    Bundle profileBundle = new Bundle();
                    profileBundle.putInt("astrologerid", teldetraId);
                    profileBundle.putString("astrologername", teldetraName);
                    // Passes "home" as the source, the same value TeldetraAdapter sends.
                    profileBundle.putString("from", "home");
                    fragment.navigateTo(TeldetraProfile.class, profileBundle, false);
                }
            });
        }
    }
}
