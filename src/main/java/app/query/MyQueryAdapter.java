/*
 * Binds each query record to a row showing the astro image, name, gender and birth date, the
 * request status, cost and duration, the creation date, any demo chat text and the rating state.
 * The adapter has no constructor arguments: the owning fragment sets listener, fills queries and
 * calls notifyDataSetChanged. onCreateViewHolder caches the parent's context and the preference
 * store, which onBindViewHolder needs for resources and the country code. Each view holder wires
 * four controls, whose handlers cast listener to MyQueryFragment to open details, the rating
 * dialog or a delete confirmation.
 */
package app.query;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import b.z.x;

import com.galrara.R;
import com.galrara.api_model.MyQueryModel;
import com.galrara.ui.query.QueryDetail;

import app.helpers.UiStringHelper;
import app.databinding2.ItemMyQueryBinding;
import app.preferences.PreferenceStore;

import java.util.ArrayList;

public class MyQueryAdapter extends RecyclerView.Adapter {
    /**
     * Set by the owning fragment. The click handlers cast it to MyQueryFragment, so any other
     * implementation fails at the cast.
     */
    public QueryActionListener listener;
    /**
     * Row data, which the owning fragment clears and refills; the adapter only reads it.
     */
    public ArrayList<MyQueryModel.Data> queries = new ArrayList();
    /**
     * Both are assigned in onCreateViewHolder, so they stay null until the first row is created.
     */
    public Context context;
    public PreferenceStore prefs;

    /**
     * Returns 0 when queries is null, so a missing list shows no rows.
     */
    public int getItemCount() {
        return this.queries != null ? this.queries.size() : 0;
    }

    /**
     * Views are set branch by branch according to status and rating. A view that no branch reaches
     * keeps whatever the holder last showed.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QueryViewHolder viewHolder =  (QueryViewHolder) holder;
        x.A0(viewHolder.binding.astroImage, ((MyQueryModel.Data) this.queries.get(position)).getAstro_profile_image());
        // An empty teldetra name leaves nameText untouched.
        if (!TextUtils.isEmpty(((MyQueryModel.Data) this.queries.get(position)).getAstro_name())) {
            viewHolder.binding.nameText.setText(x.p1(((MyQueryModel.Data) this.queries.get(position)).getAstro_name()));
        }
        // The text begins with a space, then the gender and a comma, then the value x.z returns
        // for the birth date with the two pattern strings.
        viewHolder.binding.detailsText.setText(UiStringHelper.startString(" ").append(((MyQueryModel.Data) this.queries.get(position)).getAstro_gender()).append(", ").append(x.z(((MyQueryModel.Data) this.queries.get(position)).getAstro_dob(), "dd-MM-yyyy", "dd MMM yyyy")).toString());
        // Status codes are strings compared case-insensitively: "0" pending, "1" accepted, "2"
        // rejected, "3" completed, "4" expired. Any other code leaves the status, free, duration
        // and cost views unchanged.
        if (((MyQueryModel.Data) this.queries.get(position)).getStatus().equalsIgnoreCase("0")) {
            viewHolder.binding.statusText.setText("Pending");
            viewHolder.binding.freeText.setVisibility(View.GONE);
            viewHolder.binding.durationText.setText("- -");
            viewHolder.binding.costText.setText("Total Cost");
        } else if (((MyQueryModel.Data) this.queries.get(position)).getStatus().equalsIgnoreCase("1")) {
            viewHolder.binding.statusText.setText("Accepted");
            viewHolder.binding.freeText.setVisibility(View.GONE);
            viewHolder.binding.durationText.setText("- -");
            viewHolder.binding.costText.setText("Total Cost");
        } else if (((MyQueryModel.Data) this.queries.get(position)).getStatus().equalsIgnoreCase("2")) {
            viewHolder.binding.statusText.setText("Rejected");
            viewHolder.binding.freeText.setVisibility(View.GONE);
            viewHolder.binding.durationText.setText("- -");
            viewHolder.binding.costText.setText("Total Cost");
        } else if (((MyQueryModel.Data) this.queries.get(position)).getStatus().equalsIgnoreCase("3")) {
            int hours = ((MyQueryModel.Data) this.queries.get(position)).getTotal_min() / 60;
            int minutes = ((MyQueryModel.Data) this.queries.get(position)).getTotal_min() % 60;
            viewHolder.binding.statusText.setText("Completed");
            viewHolder.binding.freeText.setVisibility(View.VISIBLE);
            // For example, a free_min of 5 gives "Free 5 Min".
            viewHolder.binding.freeText.setText(UiStringHelper.startString("Free ").append(((MyQueryModel.Data) this.queries.get(position)).getFree_min()).append(" Min").toString());
            // Country code "91" uses the rs_symbol string resource as the currency sign. Any other
            // code uses a dollar sign, so a cost of 250 reads "Cost $ 250".
            if (this.prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                TextView costView = viewHolder.binding.costText;
                StringBuilder costBuilder = UiStringHelper.startString("Cost ");
                UiStringHelper.appendResourceString(this.context, R.string.rs_symbol, costBuilder);
                costView.setText(costBuilder.append(((MyQueryModel.Data) this.queries.get(position)).getCost()).toString());
            } else {
                viewHolder.binding.costText.setText(UiStringHelper.startString("Cost $ ").append(((MyQueryModel.Data) this.queries.get(position)).getCost()).toString());
            }
            // Only completed requests show a duration; pending, accepted, rejected and expired
            // rows show dashes instead.
            viewHolder.binding.durationText.setText(UiStringHelper.startString("Duration  ").append(((MyQueryModel.Data) this.queries.get(position)).getChat_duration()).toString());
        } else if (((MyQueryModel.Data) this.queries.get(position)).getStatus().equalsIgnoreCase("4")) {
            viewHolder.binding.statusText.setText("Expired");
            viewHolder.binding.durationText.setText("- -");
            viewHolder.binding.freeText.setVisibility(View.GONE);
            viewHolder.binding.costText.setText("Total Cost");
        }

        // Appending to an empty builder gives the request id as text; a null id would appear as
        // "null".
        viewHolder.binding.requestIdText.setText(UiStringHelper.startString("").append(((MyQueryModel.Data) this.queries.get(position)).getReq_id()).toString());
        // The demo chat line is shown only when the record has non-empty demo text.
        if (((MyQueryModel.Data) this.queries.get(position)).getDemo_chat_text() == null || TextUtils.isEmpty(((MyQueryModel.Data) this.queries.get(position)).getDemo_chat_text())) {
            viewHolder.binding.demoChatText.setVisibility(View.GONE);
        } else {
            viewHolder.binding.demoChatText.setText(UiStringHelper.startString("").append(((MyQueryModel.Data) this.queries.get(position)).getDemo_chat_text()).toString());
            viewHolder.binding.demoChatText.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.createdDateText.setText(UiStringHelper.startString("").append(x.z(((MyQueryModel.Data) this.queries.get(position)).getCreated_date(), "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm a")).toString());
        // Three cases. A rating of at least 1 shows the rated layout with stars and review. A
        // completed request with a lower rating shows the rate layout. Every other request hides
        // both.
        if (((MyQueryModel.Data) this.queries.get(position)).getRatings() >= 1.0f) {
            viewHolder.binding.rateLayout.setVisibility(View.GONE);
            viewHolder.binding.ratedLayout.setVisibility(View.VISIBLE);
            // The float is appended as is, so a rating of 4 shows as "4.0".
            viewHolder.binding.ratingText.setText(UiStringHelper.startString("").append(((MyQueryModel.Data) this.queries.get(position)).getRatings()).toString());
            // Exact comparisons fill the first N stars for a rating of N; for example, 3.0 fills
            // stars one to three and empties four and five. A value such as 3.5 matches no branch
            // and leaves the star images as they were.
            if (((MyQueryModel.Data) this.queries.get(position)).getRatings() == 1.0f) {
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star1);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_empty, viewHolder.binding.star2);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_empty, viewHolder.binding.star3);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_empty, viewHolder.binding.star4);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_empty, viewHolder.binding.star5);
            } else if (((MyQueryModel.Data) this.queries.get(position)).getRatings() == 2.0f) {
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star1);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star2);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_empty, viewHolder.binding.star3);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_empty, viewHolder.binding.star4);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_empty, viewHolder.binding.star5);
            } else if (((MyQueryModel.Data) this.queries.get(position)).getRatings() == 3.0f) {
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star1);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star2);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star3);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_empty, viewHolder.binding.star4);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_empty, viewHolder.binding.star5);
            } else if (((MyQueryModel.Data) this.queries.get(position)).getRatings() == 4.0f) {
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star1);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star2);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star3);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star4);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_empty, viewHolder.binding.star5);
            } else if (((MyQueryModel.Data) this.queries.get(position)).getRatings() == 5.0f) {
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star1);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star2);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star3);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star4);
                UiStringHelper.setImageFromResource(this.context, R.drawable.icon_star_filled, viewHolder.binding.star5);
            }
            // An empty review clears the text so that the row does not keep a review shown
            // earlier.
            if (TextUtils.isEmpty(((MyQueryModel.Data) this.queries.get(position)).getReview())) {
                viewHolder.binding.reviewText.setText("");
            } else {
                viewHolder.binding.reviewText.setText(UiStringHelper.startString("").append(((MyQueryModel.Data) this.queries.get(position)).getReview()).toString());
            }
        } else if (((MyQueryModel.Data) this.queries.get(position)).getStatus().equalsIgnoreCase("3")) {
            viewHolder.binding.rateLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.ratedLayout.setVisibility(View.GONE);
        } else {
            viewHolder.binding.rateLayout.setVisibility(View.GONE);
            viewHolder.binding.ratedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the context and preferences from the parent on every call. RecyclerView creates a
     * holder before binding it, so onBindViewHolder can rely on both being set. The row is
     * inflated with attachToParent false because RecyclerView attaches item views itself.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        this.prefs = PreferenceStore.getInstance(this.context);
        return new QueryViewHolder(
                (ItemMyQueryBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(this.context),
                    R.layout.item_myquery,
                    parent,
                    false
                )
        );
    }

    /**
     * Marker interface with no methods; the fragment implements it so that it can be stored as
     * listener.
     */
    public interface QueryActionListener {
    }

    /**
     * An inner, non-static class, so getAdapter can reach the enclosing adapter's list and
     * listener.
     */
    public class QueryViewHolder extends RecyclerView.ViewHolder {
        public ItemMyQueryBinding binding;

        public QueryViewHolder(ItemMyQueryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Opens QueryDetail with the row's request id under "queryid". This handler casts
            // listener without a null check, so listener must be set before rows can be tapped.
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position is read at click time, so the record matches the row's current
                    // place in the list.
                    MyQueryModel.Data data = QueryViewHolder.this.getAdapter().queries.get(QueryViewHolder.this.getAdapterPosition());
                    MyQueryFragment fragment = (MyQueryFragment) QueryViewHolder.this.getAdapter().listener;
                    Bundle bundle = new Bundle();
                    bundle.putString("queryid", data.getReq_id());
                    fragment.navigateTo(QueryDetail.class, bundle, false);
                }
            });
            // The rate and review controls both open the same rating dialog for the row's record.
            binding.rateButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (QueryViewHolder.this.getAdapter().listener != null) {
                        MyQueryModel.Data data = QueryViewHolder.this.getAdapter().queries.get(QueryViewHolder.this.getAdapterPosition());
                        ((MyQueryFragment) QueryViewHolder.this.getAdapter().listener).showRatingDialog(data);
                    }
                }
            });
            // Builds a new confirmation dialog on each tap and gives each of its three controls
            // its own listener. Only ll_gotologin starts the delete, through DeleteConfirmListener
            // with the row's request id.
            binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (QueryViewHolder.this.getAdapter().listener != null) {
                        MyQueryModel.Data data = QueryViewHolder.this.getAdapter().queries.get(QueryViewHolder.this.getAdapterPosition());
                        MyQueryFragment fragment = (MyQueryFragment) QueryViewHolder.this.getAdapter().listener;
                        String reqId = data.getReq_id();
                        Dialog dialog = new Dialog(fragment.getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
                        LinearLayout okLayout = (LinearLayout) UiStringHelper.setBackgroundAndFindView(0,
                                UiStringHelper.setupDialogWindow(dialog, 1, R.layout.dialog_delete), dialog, R.id.llok);
                        TextView close = (TextView) dialog.findViewById(R.id.iv_close);
                        ((TextView) dialog.findViewById(R.id.tv_msg)).setText("Are you sure you want to delete this Chat? ");
                        // llok only closes the dialog, without deleting.
                        okLayout.setOnClickListener(new DeleteDialogDismissListener(fragment, dialog));
                        ((LinearLayout) dialog.findViewById(R.id.ll_gotologin)).setOnClickListener(new DeleteConfirmListener(fragment, dialog, reqId));
                        close.setOnClickListener(new CancelDialogListener(fragment, dialog));
                        dialog.show();
                    }
                }
            });
            binding.reviewButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (QueryViewHolder.this.getAdapter().listener != null) {
                        MyQueryModel.Data data = QueryViewHolder.this.getAdapter().queries.get(QueryViewHolder.this.getAdapterPosition());
                        ((MyQueryFragment) QueryViewHolder.this.getAdapter().listener).showRatingDialog(data);
                    }
                }
            });
        }

        /**
         * Returns the enclosing adapter, whose fields the click handlers read at click time.
         */
        final MyQueryAdapter getAdapter() {
            return MyQueryAdapter.this;
        }
    }
}
