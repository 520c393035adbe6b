/*
 * Lists a user's orders in a RecyclerView, one cell_orderlist row per order, and a click on a
 * row's view-detail text opens that order's detail screen through OrderDetailClickListener. The
 * orders are copied into the adapter once, at construction. onCreateViewHolder records the
 * parent's Context, which both the bind step (for the currency symbol) and the click listener (to
 * start the activity) read later, so rows must be created before either runs.
 */
package app.myorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

import com.galrara.R;
import com.galrara.api_model.MyOrderModel;

import app.helpers.UiStringHelper;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter {

    /**
     * Holds the adapter's own list; the constructor adds the given list's entries to it, so later
     * adds or removals on that list do not reach the adapter.
     */
    public ArrayList<MyOrderModel.Orders> orders = new ArrayList<>();
    public View cellView;
    public Context context;

    public OrderAdapter(ArrayList<MyOrderModel.Orders> orders, OrderAdapterListener listener) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        cellView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_orderlist, parent, false);

        return new OrderViewHolder(cellView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((OrderViewHolder) holder).dateText
                .setText(AppUtils.formatDate(orders.get(position).getOrderAt(),
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM yyyy"));
        ((OrderViewHolder) holder).orderIdText
                .setText(UiStringHelper.startString("Order id :  ")
                        .append(orders.get(position).getOrderId()).toString());
        // Joins the order's item names with " , " between them, so items named Tea and Cake give
        // "Tea , Cake". An empty name while the text is still empty leaves it empty, so the next
        // name starts without a separator.
        String item = "";
        for (int i = 0; i < orders.get(position).getOrder_itemsArrayList().size(); i++) {
            if (item.equalsIgnoreCase(""))
                item = orders.get(position).getOrder_itemsArrayList().get(i).getName();
            else
                item = UiStringHelper.concatStrings(item, " , ")
                        .append(orders.get(position).getOrder_itemsArrayList().get(i).getName())
                        .toString();
        }
        ((OrderViewHolder) holder).descriptionText
                .setText(item);
        ((OrderViewHolder) holder).totalItemsText
                .setText(UiStringHelper.startString("Total items :  ")
                        .append(orders.get(position).getOrder_itemsArrayList().size())
                        .toString());
        // The helper is given this builder, the rs_symbol string and a space, and the amount is
        // appended after what it wrote; this needs the context saved in onCreateViewHolder.
        StringBuilder priceBuilder = new StringBuilder();
        UiStringHelper.appendResourceWithText(context, R.string.rs_symbol, priceBuilder, " ");
        ((OrderViewHolder) holder).priceText
                .setText(priceBuilder
                        .append(orders.get(position).getAmount())
                        .toString());
        ((OrderViewHolder) holder).viewDetailText
                .setOnClickListener(new OrderDetailClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }


    public interface OrderAdapterListener {
    }


    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView dateText;
        public AppCompatTextView orderIdText;
        public AppCompatTextView priceText;
        public AppCompatTextView totalItemsText;
        public AppCompatTextView descriptionText;
        public AppCompatTextView viewDetailText;


        public OrderViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tvDate);
            orderIdText = itemView.findViewById(R.id.tvOrderId);
            priceText = itemView.findViewById(R.id.tvPrise);
            totalItemsText = itemView.findViewById(R.id.tvTotalItem);
            descriptionText = itemView.findViewById(R.id.tvDescription);
            viewDetailText = itemView.findViewById(R.id.tvViewDetail);
        }
    }


}
