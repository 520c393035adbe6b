/*
 * Binds each review to a card row showing the user name, review text, rating, avatar and a type
 * icon with a label. The list is public and filled from outside. After changing it, the caller
 * must call notifyDataSetChanged so the rows refresh. The context used for the icons is captured
 * when the first row is created.
 */
package teldetra.review;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import b.z.x;

import com.galrara.R;
import com.galrara.api_model.GetAstroAllRatingsModel;

import app.databinding2.UserCardBinding;

import java.util.ArrayList;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewHolder>
{
    /**
     * Replaced in place by the subscriber, which clears and refills it before notifying.
     */
    public ArrayList<GetAstroAllRatingsModel.Ratings> reviews = new ArrayList<>();
    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before binding it, so
     * onBindViewHolder can use it for the drawables.
     */
    public Context context;


    @Override
    public int getItemCount()
    {
        // A null list counts as zero rows, so the view shows nothing and does not throw.
        return reviews != null ? reviews.size() : 0;
    }
    //----------------------------------------------------------------------------------------------------------------------


    @Override
    public void onBindViewHolder(ReviewHolder holder, int position)
    {
        // An empty user value clears the name, so a recycled row keeps no old name.
        if(!TextUtils.isEmpty(reviews.get(position).getUser()))
        {
            holder.binding.nameText.setText(x.p1(reviews.get(position).getUser()));
        }
        else
        {
            holder.binding.nameText.setText("");
        }

        holder.binding.detailText.setText(reviews.get(position).getText());
        // Appending the rating to a StringBuilder turns it into text whatever its numeric type.
        // This keeps setText from reading an int as a resource id.
        holder.binding.rateText.setText(new StringBuilder("").append(reviews.get(position).getRatings()).toString());
        x.x0(holder.binding.avatarImage,reviews.get(position).getUser_profile());
        // The type is matched ignoring case. Only "chat", "call" and "report" set an icon and a
        // label; any other value clears both.
        if(reviews.get(position).getType().equalsIgnoreCase("chat"))
        {
            holder.binding.typeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_askquery));
            // The label is the type exactly as received. For example "Chat" matches "chat" and is
            // shown as "Chat", not lowercased.
            holder.binding.typeText.setText(new StringBuilder("").append(reviews.get(position).getType()).toString());
        }
        else if(reviews.get(position).getType().equalsIgnoreCase("call"))
        {
            holder.binding.typeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_callnow));
            holder.binding.typeText.setText(new StringBuilder("").append(reviews.get(position).getType()).toString());
        }
        else if(reviews.get(position).getType().equalsIgnoreCase("report"))
        {
            holder.binding.typeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_askreport));
            holder.binding.typeText.setText(new StringBuilder("").append(reviews.get(position).getType()).toString());
        }
        else
        {
            holder.binding.typeImage.setImageDrawable(null);
            holder.binding.typeText.setText("");
        }


    }


    @Override
    public ReviewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        context=parent.getContext();

        // attachToRoot is false because RecyclerView attaches the row itself. Attaching here would
        // add it twice.
        UserCardBinding binding = (UserCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_review_all, parent, false);

        return new ReviewHolder(binding);
    }

    //----------------------------------------------------------------------------------------------------------------------

    public class ReviewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Gives bind access to the row's views without a findViewById per row.
         */
        public UserCardBinding binding;


        public ReviewHolder(UserCardBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
