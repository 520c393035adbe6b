/*
 * RecyclerView adapter that lists FAQ categories, one row per item with an icon loaded through
 * Glide and the category text. The items list starts empty and is filled in place by whoever owns
 * the adapter, which must then call notifyDataSetChanged. Each bind attaches a new
 * FaqClickListener that holds this adapter and the row's item, so the click handling can reach the
 * screen through the adapter's listener field.
 */
package app.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.FAQModel;
import com.bumptech.glide.Glide;

import app.databinding2.BaseFaqItemBinding;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Created empty rather than null and mutated in place, so outside code can clear and refill
     * this same list without replacing the reference.
     */
    public ArrayList<FAQModel.FAQResponse.DataBean> items = new ArrayList<>();
    public ItemClickListener listener;

    @Override
    public int getItemCount() {
        // Returns 0 when items has been set to null, so the list shows no rows instead of failing.
        return (items != null) ? items.size() : 0;
    }

    /**
     * interface to detect click on the adapter
     */
    public interface ItemClickListener {
    }

    public FaqAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.items_faq, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        // The position comes from RecyclerView and is only valid while items has not changed since
        // the last notify call.
        FAQModel.FAQResponse.DataBean response = items.get(position);

        //displays the data
        Glide.with(context).load(response.getIcon()).into(((BaseFaqItemBinding) vh.binding).ivIcon);
        ((BaseFaqItemBinding) vh.binding).tvCategory.setText(response.getCategory());
        ((BaseFaqItemBinding) vh.binding).itemLayout.setOnClickListener(new FaqClickListener(this, response, position));
    }

    /**
     * ViewHolder class
     * for the Items in faq recyclerview
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public BaseFaqItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binds the already-inflated row view to its generated binding class, which the bind
            // step casts to BaseFaqItemBinding.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
