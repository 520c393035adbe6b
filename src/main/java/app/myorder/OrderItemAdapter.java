/*
 * Shows the items of one order in a RecyclerView, each in a cell_item_qty row with name, short
 * description, offer price, quantity and an image. The items are copied in once by the
 * constructor. onCreateViewHolder saves the parent's Context, which the bind step needs to read
 * the currency symbol, and each holder looks up its five views once so binding only sets their
 * contents.
 */
package app.myorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

import com.galrara.R;
import com.galrara.api_model.MyOrderModel;

import app.helpers.UiStringHelper;

import java.util.ArrayList;

public class OrderItemAdapter extends RecyclerView.Adapter {

    /**
     * Adapter-owned list; the constructor appends the given list's entries to it.
     */
    public ArrayList<MyOrderModel.order_items> items = new ArrayList<>();
    public View cellView;
    public Context context;

    public OrderItemAdapter(ArrayList<MyOrderModel.order_items> item) {
        items.addAll(item);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved here because onBindViewHolder reads it for the currency symbol.
        context = parent.getContext();
        cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_item_qty, parent, false);
        return new OrderItemViewHolder(cellView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((OrderItemViewHolder) holder).nameText
                .setText(items.get(position).getName());
        ((OrderItemViewHolder) holder).descriptionText
                .setText(items.get(position).getShort_description());
        // The price is the rs_symbol text and a space, written by the helper into the builder,
        // followed by the item's offer price.
        StringBuilder priceBuilder = new StringBuilder();
        UiStringHelper.appendResourceWithText(context, R.string.rs_symbol, priceBuilder, " ");
        ((OrderItemViewHolder) holder).priceText
                .setText(priceBuilder
                        .append(items.get(position).getOffer_price())
                        .toString());
        ((OrderItemViewHolder) holder).qtyText
                .setText(items.get(position).getQty().toString());
        // Only the first image is shown, so a non-null list must hold at least one entry. Without
        // a list, the placeholder drawable is shown.
        if (items.get(position).getImage() != null) {
            AppUtils.loadImage(((OrderItemViewHolder) holder).imageView, items.get(position).getImage().get(0));
        } else
            ((OrderItemViewHolder) holder).imageView.setImageResource(R.drawable.placeholder_image);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's image view and four text views, found by id in cell_item_qty.
     */
    public class OrderItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public AppCompatTextView nameText, descriptionText, qtyText, priceText;

        public OrderItemViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvName);
            descriptionText = itemView.findViewById(R.id.tvDescription);
            qtyText = itemView.findViewById(R.id.tvQty);
            priceText = itemView.findViewById(R.id.tvPrice);
            imageView = itemView.findViewById(R.id.ivImage);
        }
    }
}
