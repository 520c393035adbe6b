/*
 * Binds teldetra review ratings into rating cards for a RecyclerView. onCreateViewHolder inflates
 * item_review through data binding and records the parent's context. onBindViewHolder later uses
 * that context to load the type icon. Each card shows the reviewer, review text, numeric rating as
 * text and as stars, an avatar, and an icon and label chosen by the review type.
 */
package app.teldetra.profile;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RatingCardBinding;
import app.helpers.UiStringHelper;

import androidx.databinding.DataBindingUtil;
import b.z.x;

import com.galrara.R;
import com.galrara.api_model.TeldetraDetailModel;

import java.util.ArrayList;

public class ReviewAdapter extends RecyclerView.Adapter {
    /**
     * Set from the parent on each onCreateViewHolder call, so it is available by the time any
     * holder is bound.
     */
    public Context context;
    /**
     * Callers replace or fill this list and must notify the adapter; a null list counts as empty.
     */
    public ArrayList<TeldetraDetailModel.Ratings> reviews = new ArrayList<>();

    public ReviewAdapter() {
    }

    @Override
    public int getItemCount() {
        if (reviews != null) {
            return reviews.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates ReviewViewHolder instances.
        ReviewViewHolder viewHolder = (ReviewViewHolder) holder;
        // An empty user clears the title, so a recycled card keeps no old title.
        if (!TextUtils.isEmpty(reviews.get(position).getUser())) {
            viewHolder.binding.titleText.setText(x.p1(reviews.get(position).getUser()));
        } else {
            viewHolder.binding.titleText.setText("");
        }

        reviews.get(position).getText();
        viewHolder.binding.detailText.setText(reviews.get(position).getText());
        // The same rating is shown as text here and as stars below, where it is cast to float for
        // the RatingBar.
        viewHolder.binding.subtitleText.setText(UiStringHelper.startString("")
                .append(reviews.get(position).getRatings())
                .toString());
        viewHolder.binding.ratingBar.setRating((float) reviews.get(position).getRatings());
        // The avatar is set from the review's user_profile value on every bind, so a recycled card
        // does not keep the previous avatar.
        x.x0(viewHolder.binding.avatarImage, reviews.get(position).getUser_profile());
        // The type match ignores case, but the label keeps the server's spelling, e.g. "Chat"
        // stays "Chat". Any type other than chat, call or report clears the icon and label.
        if (reviews.get(position).getType().equalsIgnoreCase("chat")) {
            UiStringHelper.setImageFromResource(context, R.drawable.icon_askquery, viewHolder.binding.iconImage);
            viewHolder.binding.priceText.setText(UiStringHelper.startString("")
                    .append(reviews.get(position).getType())
                    .toString());
        } else if (reviews.get(position).getType().equalsIgnoreCase("call")) {
            UiStringHelper.setImageFromResource(context, R.drawable.icon_callnow, viewHolder.binding.iconImage);
            viewHolder.binding.priceText.setText(UiStringHelper.startString("")
                    .append(reviews.get(position).getType())
                    .toString());
        } else if (reviews.get(position).getType().equalsIgnoreCase("report")) {
            UiStringHelper.setImageFromResource(context, R.drawable.icon_askreport, viewHolder.binding.iconImage);
            viewHolder.binding.priceText.setText(UiStringHelper.startString("")
                    .append(reviews.get(position).getType())
                    .toString());
        } else {
            // Clearing the drawable matters because holders are recycled and would otherwise show
            // an earlier review's icon.
            viewHolder.binding.iconImage.setImageDrawable(null);
            viewHolder.binding.priceText.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because bind needs a Context to load drawables.
        context = parent.getContext();
        LayoutInflater viewInflater = LayoutInflater.from(parent.getContext());
        // The item_review layout is inflated without attaching to the parent, which RecyclerView
        // requires.
        RatingCardBinding binding = (RatingCardBinding) DataBindingUtil.inflate(viewInflater, R.layout.item_review, parent, false);
        return new ReviewViewHolder(binding);
    }

    public class ReviewViewHolder extends RecyclerView.ViewHolder {
        public RatingCardBinding binding;

        public ReviewViewHolder(RatingCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
