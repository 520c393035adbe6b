/*
 * Binds call history records into RecyclerView rows and turns row clicks into fragment actions.
 * The fragment fills items and then calls notifyDataSetChanged. onCreateViewHolder inflates each
 * row and stores the parent's context and the preference store in shared fields, which
 * onBindViewHolder then reads for the cost text and the star images. Each view holder attaches its
 * click handlers once, in its constructor, and finds the clicked record at click time through its
 * adapter position. Clicks open call details, the rating dialog or a delete confirmation dialog,
 * all through the listener, which is cast to CallHistoryFragment.
 */
package app.astro.call;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import b.z.x;

import com.galrara.R;
import com.galrara.api_model.CallHistoryModel;
import com.galrara.ui.callhistory.CallDetails;

import app.databinding2.OrderItemBaseBinding;
import app.preferences.PreferenceStore;
import app.ui.base.BaseFragment;
import app.helpers.UiStringHelper;

import java.util.ArrayList;

public class CallHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Filled and cleared by CallHistoryFragment after each successful load; the adapter itself
     * never changes it. It starts empty, so the list shows no rows until the first response
     * arrives.
     */
    public ArrayList<CallHistoryModel.CallHistoryData> items=new ArrayList();
    /**
     * Set from the parent in onCreateViewHolder, so it is null until the first row is created.
     * Binding uses it to load resource strings and drawables.
     */
    public Context context;
    /**
     * Also set in onCreateViewHolder; onBindViewHolder reads the stored country code from it to
     * choose the currency text.
     */
    public PreferenceStore prefs;
    /**
     * Set by CallHistoryFragment to itself. Click handlers do nothing while it is null, and
     * otherwise cast it to CallHistoryFragment, so any other implementation of this interface
     * would throw a ClassCastException on click.
     */
    public OnCallActionListener listener;

    /**
     * Declares no methods; it only marks the receiver of row actions, and the holders reach the
     * fragment's methods through a cast.
     */
    public interface OnCallActionListener {
    }

    @Override
    public int getItemCount() {
        // The field is public and can be reassigned from outside, so a null list counts as zero
        // rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CallHistoryViewHolder historyViewHolder = (CallHistoryViewHolder) holder;
        x.A0(((CallHistoryViewHolder) holder).binding.ivProfile, items.get(position).getProfile_img());
        if(!TextUtils.isEmpty(items.get(position).getUser_name()))
        {
          ((CallHistoryViewHolder) holder).binding.tvName.setText(x.p1(items.get(position).getUser_name()));
        }

        // The duration is taken as seconds. For example, 125 gives minutes 2 and seconds 5, shown
        // as "2:05".
        int count = items.get(position).getConversation_duration();
        int minutes = count / 60;
        int seconds = count % 60;

        // A stored country code of "91", in any letter case, selects the rupee symbol from
        // resources; any other code prints a dollar sign. For example, a price of 50 shows as
        // "Cost " plus the symbol plus "50", or as "Cost $ 50".
        if(prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            StringBuilder builder = UiStringHelper.startString("Cost ");
            UiStringHelper.appendResourceString(context, R.string.rs_symbol, builder);
            ((CallHistoryViewHolder) holder).binding.tvCost.setText(builder
                    .append(items.get(position).getPrice()).toString());
        }else {
            ((CallHistoryViewHolder) holder).binding.tvCost.setText(UiStringHelper.startString("Cost $ ").append(items.get(position).getPrice()).toString());
        }


        ((CallHistoryViewHolder) holder).binding.tvFreeMin.setText(UiStringHelper.startString("Free Min ").append(items.get(position).getFree_min()).toString());

        // Rows are recycled and keep their old visibility, so both branches set it: the demo text
        // is shown when present and hidden otherwise.
        if (items.get(position).getDemo_call_text()!=null&&!TextUtils.isEmpty(items.get(position).getDemo_call_text())) {
            ((CallHistoryViewHolder) holder).binding.tvDemoCall.setText(items.get(position).getDemo_call_text());
            ((CallHistoryViewHolder) holder).binding.tvDemoCall.setVisibility(View.VISIBLE);
        }else {
            ((CallHistoryViewHolder) holder).binding.tvDemoCall.setVisibility(View.GONE);
        }

        ((CallHistoryViewHolder) holder).binding.tvDuration.setText("Duration  " +minutes + ":" + String.format("%02d", seconds) + " Min");

        //Female,20 Jan,1972
        ((CallHistoryViewHolder) holder).binding.tvGenderDob.setText(UiStringHelper.startString(" ").append(items.get(position).getGender()).append(",").append(
                x.z(items.get(position).getBirth_date(),"yyyy-MM-dd","dd MMM,yyyy")).toString());
        ((CallHistoryViewHolder) holder).binding.tvStatus.setText(UiStringHelper.startString("")
                .append(items.get(position).getLeg2status()).toString());

       ((CallHistoryViewHolder) holder).binding.tvHistoryId.setText(UiStringHelper.startString("").append(items.get(position).getHistory_id()).toString());
        //06 Jan, 06:45 PM
        ((CallHistoryViewHolder) holder).binding.tvCreatedAt.setText(UiStringHelper.startString("")
                .append(x.z(items.get(position).getCreated_at(), "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm a")).toString());

            // There are three display states. A rating of 1 or more shows the rating block and
            // hides the feedback prompt. No rating on a call whose leg2status is "completed", in
            // any case, shows the feedback prompt. Anything else hides both. Every branch sets
            // both visibilities because recycled rows keep whatever the last record left.
            if (items.get(position).getRatings() >= 1) {
                ((CallHistoryViewHolder) holder).binding.llFeedback.setVisibility(View.GONE);
                ((CallHistoryViewHolder) holder).binding.llRating.setVisibility(View.VISIBLE);
                ((CallHistoryViewHolder) holder).binding.tvRating.setText(UiStringHelper.startString("")
                        .append(items.get(position).getRatings()).toString());
                // Fills as many stars as the rating and empties the rest. For example, a rating of
                // 3 fills stars 1 to 3 and empties stars 4 and 5. Only the values 1 to 5 are
                // matched.
                if (items.get(position).getRatings() == 1) {
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar1);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_empty,((CallHistoryViewHolder) holder).binding.ivStar2);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_empty,((CallHistoryViewHolder) holder).binding.ivStar3);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_empty,((CallHistoryViewHolder) holder).binding.ivStar4);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_empty,((CallHistoryViewHolder) holder).binding.ivStar5);
                } else if (items.get(position).getRatings() == 2) {
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar1);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar2);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_empty,((CallHistoryViewHolder) holder).binding.ivStar3);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_empty,((CallHistoryViewHolder) holder).binding.ivStar4);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_empty,((CallHistoryViewHolder) holder).binding.ivStar5);
                } else if (items.get(position).getRatings() == 3) {
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar1);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar2);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar3);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_empty,((CallHistoryViewHolder) holder).binding.ivStar4);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_empty,((CallHistoryViewHolder) holder).binding.ivStar5);
                } else if (items.get(position).getRatings() == 4) {
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar1);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar2);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar3);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar4);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_empty,((CallHistoryViewHolder) holder).binding.ivStar5);
                } else if (items.get(position).getRatings() == 5) {
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar1);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar2);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar3);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar4);
                    UiStringHelper.setImageFromResource(context,R.drawable.icon_star_filled,((CallHistoryViewHolder) holder).binding.ivStar5);
                }

                // The review is cleared when it is missing, so a recycled row does not show text
                // left from another record.
                if (!TextUtils.isEmpty(items.get(position).getReview()))
                    ((CallHistoryViewHolder) holder).binding.tvReview.setText(UiStringHelper.startString("").append(items.get(position).getReview()).toString());
                else
                    ((CallHistoryViewHolder) holder).binding.tvReview.setText("");
            }else if (items.get(position).getLeg2status().equalsIgnoreCase("completed")) {
                ((CallHistoryViewHolder) holder).binding.llFeedback.setVisibility(View.VISIBLE);
                ((CallHistoryViewHolder) holder).binding.llRating.setVisibility(View.GONE);
            } else{
                ((CallHistoryViewHolder) holder).binding.llFeedback.setVisibility(View.GONE);
                ((CallHistoryViewHolder) holder).binding.llRating.setVisibility(View.GONE);
            }



    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Refreshed on every holder creation; all rows share the one parent context and preference
        // store.
        context = parent.getContext();
        prefs = PreferenceStore.getInstance(context);
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        OrderItemBaseBinding itemView
                = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_callhistory, parent, false);

        return new CallHistoryViewHolder(itemView);
    }

    /**
     * An inner, non-static class, so its click handlers can read the adapter's items and listener
     * fields.
     */
    public class CallHistoryViewHolder extends RecyclerView.ViewHolder {
        public OrderItemBaseBinding binding;

        public CallHistoryViewHolder(@NonNull OrderItemBaseBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            // Handlers are attached once per holder and stay in place across rebinding.
            // getAdapterPosition picks the record that is shown at the moment of the click, not
            // the one bound when the holder was built.
            binding.llDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        CallHistoryModel.CallHistoryData data = items.get(getAdapterPosition());
                        BaseFragment fragment = (CallHistoryFragment) listener;
                        Bundle bundle = new Bundle();
                        // The details screen receives the record's history id under the key
                        // "callid".
                        bundle.putInt("callid", data.getHistory_id());
                        fragment.navigateTo(CallDetails.class, bundle, false);

                    }
                }
            });
            // The feedback prompt and the rate button both open the same rating dialog for this
            // record.
            binding.tvGiveFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        CallHistoryModel.CallHistoryData data = items.get(getAdapterPosition());
                        ((CallHistoryFragment)listener).showRatingDialog(data);

                    }
                }
            });

            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        CallHistoryModel.CallHistoryData data = items.get(getAdapterPosition());
                        CallHistoryFragment fragment = (CallHistoryFragment) listener;
                        // The id is read before the dialog opens, so confirming deletes this
                        // record even if the list reloads while the dialog is showing.
                        int historyId = data.getHistory_id();
                        Dialog dialog = new Dialog(fragment.getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
                        // The dialog gets three handlers. llok and iv_close only dismiss it, while
                        // ll_gotologin dismisses it and sends the delete request for historyId.
                        LinearLayout okLayout = (LinearLayout) UiStringHelper.setBackgroundAndFindView(0,
                                UiStringHelper.setupDialogWindow(dialog, 1, R.layout.dialog_delete), dialog, R.id.llok);
                        TextView tvClose = (TextView) dialog.findViewById(R.id.iv_close);
                        ((TextView) dialog.findViewById(R.id.tv_msg)).setText("Are you sure you want to delete this call details? ");
                        okLayout.setOnClickListener(new DialogDismissListener(fragment, dialog));
                        ((LinearLayout) dialog.findViewById(R.id.ll_gotologin))
                                .setOnClickListener(new DeleteConfirmListener(fragment, dialog, historyId));
                        tvClose.setOnClickListener(new CancelDialogListener(fragment, dialog));
                        dialog.show();

                    }
                }
            });
            binding.btnRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        CallHistoryModel.CallHistoryData data = items.get(getAdapterPosition());
                        ((CallHistoryFragment)listener).showRatingDialog(data);

                    }
                }
            });





        }
    }


}
