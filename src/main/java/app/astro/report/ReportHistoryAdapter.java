/*
 * Fills a RecyclerView with report requests from reports and routes row clicks back to
 * ReportsFragment. Each row shows the astro image, name, gender and birth date, a status label,
 * cost text, request id and creation time. It then shows either a star rating with review, a
 * prompt to rate, or neither. context and prefs are set in onCreateViewHolder, so binding depends
 * on a holder having been created first. listener must be the ReportsFragment, because every click
 * handler casts it to that class.
 */
package app.astro.report;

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
import com.galrara.api_model.MyReportsModel;
import com.galrara.ui.reports.ReportDetail;

import app.databinding2.BaseOrderRatingBinding;
import app.helpers.UiStringHelper;
import app.preferences.PreferenceStore;
import app.utils.AppUtils;

import java.util.ArrayList;

public class ReportHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Backing list for the rows. addReports appends to it, so a caller replacing the whole list
     * clears it first, as loadReports does.
     */
    public ArrayList<MyReportsModel.Data> reports = new ArrayList<>();
    /**
     * Both this and prefs are taken from the parent in each onCreateViewHolder call and stay null
     * until the first one.
     */
    public Context context;
    public PreferenceStore prefs;
    /**
     * Set by ReportsFragment. The click handlers cast it to ReportsFragment, so any other
     * implementer would throw ClassCastException on click.
     */
    public ReportActionListener listener;

    /**
     * Has no methods. It only lets the adapter hold the fragment through this type.
     */
    public interface ReportActionListener {
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing, since the public field can be reassigned.
        return reports != null ? reports.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ReportViewHolder.
        ReportViewHolder viewholder = (ReportViewHolder) holder;

        // The binding names do not match what they show. genderDobText gets the teldetra name,
        // durationText the gender and birth date, orderIdText the status, orderDateText the
        // request id, nameText the creation time, queryText the rating number and rattingText the
        // review.
        AppUtils.loadImage(viewholder.binding.avatarImage, reports.get(position).getAstro_profile_image());

        // An empty or null name skips setText, so the view keeps whatever text it already holds.
        if (!TextUtils.isEmpty(reports.get(position).getAstro_name())) {
            viewholder.binding.genderDobText.setText(AppUtils.formatName(reports.get(position).getAstro_name()));
        }


        // The output is a leading space, the gender, a comma, then the birth date. The date is
        // read as dd-MM-yyyy, as the report detail and query screens read astro_dob, and shown as
        // dd MMM,yyyy.
        viewholder.binding.durationText.setText(new StringBuilder().append(" ").append(reports.get(position).getAstro_gender()).append(",").append(AppUtils.formatDate(reports.get(position).getAstro_dob(), "dd-MM-yyyy", "dd MMM,yyyy")).toString());

        // Status strings "0" to "4" map to Waiting, Accepted, Rejected, Completed and Expired,
        // compared ignoring case. Every branch sets the same cost text. Only Completed puts
        // "Duration  " in deleteText instead of "- -". getStatus() must not be null here. Any
        // other value leaves orderIdText, deleteText and reviewText untouched.
        if (reports.get(position).getStatus().equalsIgnoreCase("0")) {

            viewholder.binding.orderIdText.setText("Waiting");
            viewholder.binding.deleteText.setText("- -");

            // Cost prefix choice: a stored COUNTRYCODE other than "91" gives "Cost $ ". "91" gives
            // "Cost " followed by the rs_symbol string resource. setPriceText then fills
            // reviewText from the report using that prefix.
            if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                UiStringHelper.setPriceText(reports.get(position), new StringBuilder().append("Cost ").append("$ "), viewholder.binding.reviewText);
            } else {
                StringBuilder builder = new StringBuilder().append("Cost ");
                UiStringHelper.appendResourceString(context, R.string.rs_symbol, builder);
                UiStringHelper.setPriceText(reports.get(position), builder, viewholder.binding.reviewText);
            }

        } else if (reports.get(position).getStatus().equalsIgnoreCase("1")) {
            viewholder.binding.orderIdText.setText("Accepted");
            viewholder.binding.deleteText.setText("- -");
            if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                UiStringHelper.setPriceText(reports.get(position), new StringBuilder().append("Cost ").append("$ "), viewholder.binding.reviewText);
            } else {
                StringBuilder builder = new StringBuilder().append("Cost ");
                UiStringHelper.appendResourceString(context, R.string.rs_symbol, builder);
                UiStringHelper.setPriceText(reports.get(position), builder, viewholder.binding.reviewText);
            }
        } else if (reports.get(position).getStatus().equalsIgnoreCase("2")) {
            viewholder.binding.orderIdText.setText("Rejected");
            viewholder.binding.deleteText.setText("- -");

            if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                UiStringHelper.setPriceText(reports.get(position), new StringBuilder().append("Cost ").append("$ "), viewholder.binding.reviewText);
            } else {
                StringBuilder builder = new StringBuilder().append("Cost ");
                UiStringHelper.appendResourceString(context, R.string.rs_symbol, builder);
                UiStringHelper.setPriceText(reports.get(position), builder, viewholder.binding.reviewText);
            }
        } else if (reports.get(position).getStatus().equalsIgnoreCase("3")) {

            viewholder.binding.orderIdText.setText("Completed");

            if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {

                UiStringHelper.setPriceText(reports.get(position), new StringBuilder().append("Cost ").append("$ "), viewholder.binding.reviewText);
            } else {

                StringBuilder builder = new StringBuilder().append("Cost ");
                UiStringHelper.appendResourceString(context, R.string.rs_symbol, builder);
                UiStringHelper.setPriceText(reports.get(position), builder, viewholder.binding.reviewText);
            }

            viewholder.binding.deleteText.setText("Duration  ");

        } else if (reports.get(position).getStatus().equalsIgnoreCase("4")) {
            viewholder.binding.orderIdText.setText("Expired");
            viewholder.binding.deleteText.setText("- -");

            if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {

                UiStringHelper.setPriceText(reports.get(position), new StringBuilder().append("Cost ").append("$ "), viewholder.binding.reviewText);
            } else {

                StringBuilder builder = new StringBuilder().append("Cost ");
                UiStringHelper.appendResourceString(context, R.string.rs_symbol, builder);
                UiStringHelper.setPriceText(reports.get(position), builder, viewholder.binding.reviewText);
            }

        }

        // Appending to a StringBuilder turns a null id into the text "null" rather than throwing.
        viewholder.binding.orderDateText.setText(new StringBuilder().append("").append(reports.get(position).getReq_id()).toString());
        // The creation time is read in yyyy-MM-dd HH:mm:ss form and shown as day, short month,
        // then 12-hour time with an AM/PM marker.
        viewholder.binding.nameText.setText(new StringBuilder().append("").append(AppUtils.formatDate(reports.get(position).getCreated_date(), "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm a")).toString());

        // A rating of 1 or more shows ratingLayout with the number. Anything lower counts as
        // unrated. A value that is not exactly 1, 2, 3, 4 or 5 still shows the number but leaves
        // the star images unchanged.
        if (reports.get(position).getRatings() >= 1) {
            viewholder.binding.noRatingLayout.setVisibility(View.GONE);
            viewholder.binding.ratingLayout.setVisibility(View.VISIBLE);
            viewholder.binding.queryText.setText(new StringBuilder().append("").append(reports.get(position).getRatings()).toString());

            // Stars fill left to right: for a rating of 3, star1 to star3 get icon_star_filled and
            // star4 and star5 get icon_star_empty. Each branch sets all five images, so a recycled
            // row does not keep an earlier report's stars.
            if (reports.get(position).getRatings() == 1) {
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star1);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_empty, ((ReportViewHolder) holder).binding.star2);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_empty, ((ReportViewHolder) holder).binding.star3);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_empty, ((ReportViewHolder) holder).binding.star4);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_empty, ((ReportViewHolder) holder).binding.star5);

            } else if (reports.get(position).getRatings() == 2) {
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star1);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star2);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_empty, ((ReportViewHolder) holder).binding.star3);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_empty, ((ReportViewHolder) holder).binding.star4);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_empty, ((ReportViewHolder) holder).binding.star5);
            } else if (reports.get(position).getRatings() == 3) {
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star1);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star2);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star3);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_empty, ((ReportViewHolder) holder).binding.star4);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_empty, ((ReportViewHolder) holder).binding.star5);
            } else if (reports.get(position).getRatings() == 4) {
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star1);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star2);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star3);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star4);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_empty, ((ReportViewHolder) holder).binding.star5);
            } else if (reports.get(position).getRatings() == 5) {
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star1);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star2);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star3);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star4);
                UiStringHelper.setImageFromResource(context, R.drawable.icon_star_filled, ((ReportViewHolder) holder).binding.star5);
            }

            // The review text is cleared when empty, so a recycled row does not show another
            // report's review.
            if (!TextUtils.isEmpty(reports.get(position).getReview())) {
                viewholder.binding.rattingText.setText(new StringBuilder().append("").append(reports.get(position).getReview()).toString());
            } else {
                viewholder.binding.rattingText.setText("");
            }

        } else {
            // Unrated rows show the rate prompt only for status "3", Completed. Every other status
            // hides both layouts.
            if (reports.get(position).getStatus().equalsIgnoreCase("3")) {
                viewholder.binding.noRatingLayout.setVisibility(View.VISIBLE);
                viewholder.binding.ratingLayout.setVisibility(View.GONE);
            } else {
                viewholder.binding.noRatingLayout.setVisibility(View.GONE);
                viewholder.binding.ratingLayout.setVisibility(View.GONE);
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Re-read on every holder creation because onBindViewHolder uses both fields.
        context = parent.getContext();
        prefs = PreferenceStore.getInstance(context);
        // The row is not attached to parent here, since RecyclerView attaches it itself.
        BaseOrderRatingBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_reporthistory,
                parent,
                false
        );
        return new ReportViewHolder(itemBinding);
    }

    /**
     * Appends, then redraws every row. It does not clear first, so passing the same list twice
     * duplicates its entries.
     */
    public void addReports(ArrayList<MyReportsModel.Data> list) {
        reports.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so its handlers can read the adapter's reports and listener.
     * Handlers are set once per holder. They look up the row through getAdapterPosition at click
     * time, so they follow the holder as it is rebound to other positions.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {


        public BaseOrderRatingBinding binding;

        public ReportViewHolder(BaseOrderRatingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens ReportDetail, passing this row's request id under the key "reportid".
                    MyReportsModel.Data data = reports.get(getAdapterPosition());
                    Bundle bundle = new Bundle();
                    bundle.putString("reportid", data.getReq_id());
                    ReportsFragment.class.cast(listener)
                            .navigateTo(
                                    ReportDetail.class,
                                    bundle,
                                    false
                            );
                }
            });

            // categoryText opens the delete confirmation for this row's request id. Deletion
            // happens only if the user confirms there.
            binding.categoryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        ReportsFragment.class.cast(listener).showDeleteDialog(reports.get(getAdapterPosition()).getReq_id());
                    }
                }
            });

            // clickRatingText and editButton both open the rating dialog for this row, so a first
            // rating and an edit use the same flow.
            binding.clickRatingText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        ReportsFragment.class.cast(listener).showRatingDialog(reports.get(getAdapterPosition()));
                    }
                }
            });

            binding.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        ReportsFragment.class.cast(listener).showRatingDialog(reports.get(getAdapterPosition()));
                    }
                }
            });

        }
    }

}
