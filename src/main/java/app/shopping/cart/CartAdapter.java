/*
 * Binds cart products to rows of the cell_add_to_cart layout in a RecyclerView. The constructor
 * copies the given products into the adapter's own list. Each bind fills a CartViewHolder with the
 * image, name, short description, price and quantity. It then attaches click listeners that
 * receive this adapter and the row position, so they can act on the matching item.
 */
package app.shopping.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.UiStringHelper;

import com.galrara.R;
import com.galrara.api_model.MyCartModel;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * This is the adapter's own list. The constructor adds the caller's products to it, so later
     * changes to the caller's list are not seen here.
     */
    public ArrayList<MyCartModel.Products> items = new ArrayList<>();
    public CartHost host;

    /**
     * Declares no methods and only gives a type to the host passed to the constructor.
     */
    public interface CartHost {

    }

    public CartAdapter(ArrayList<MyCartModel.Products> products, Context context , CartHost host){
        this.context = context;
        this.host = host;
        items.addAll(products);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartViewHolder cartViewHolder = (CartViewHolder) holder;
        // A non-null image list must have at least one entry, since get(0) is read. A null list
        // passes the placeholder_image resource id, turned into a string, instead.
        if(items.get(position).getImage() != null) {
            b.z.x.x0(cartViewHolder.image, (String) items.get(position).getImage().get(0));
        }else {
            b.z.x.x0(cartViewHolder.image, String.valueOf(R.drawable.placeholder_image));
        }
        cartViewHolder.name.setText(items.get(position).getName());
        cartViewHolder.description.setText(items.get(position).getShort_description());
        // The offer price is shown when there is one, otherwise the regular price
        if(Integer.parseInt(items.get(position).getOfferPrice()) > 0) {
            StringBuilder builder = new StringBuilder();
            UiStringHelper.appendResourceWithText(context, R.string.rs_symbol, builder, " ");
            cartViewHolder.price.setText(builder.append(items.get(position).getOfferPrice()).toString());
        }else {
            StringBuilder builder = new StringBuilder();
            UiStringHelper.appendResourceWithText(context, R.string.rs_symbol, builder, " ");
            cartViewHolder.price.setText(builder.append(items.get(position).getPrice()).toString());
        }
        cartViewHolder.quantity.setText(String.valueOf(items.get(position).getQty()));
        // Each listener keeps the position from bind time. If the items change without a rebind, a
        // click acts on whatever item is now at that index.
        cartViewHolder.addButton.setOnClickListener(new AddToCartClickListener(this , position));
        cartViewHolder.subButton.setOnClickListener(new ProductDetailClickListener(this , position));
        cartViewHolder.removeLayout.setOnClickListener(new ProductRemoveClickListener(this , position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the context from the constructor with the parent's context, which
        // onBindViewHolder then uses to resolve the price prefix.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_add_to_cart, parent, false);
        return new CartViewHolder(view);
    }

    /**
     * Looks up the row's views once per inflated row, so each rebind reuses them without another
     * findViewById.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder {
        public ImageView image , addButton , subButton;
        public AppCompatTextView name, description , price,quantity;
        public LinearLayout removeLayout;

        public CartViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            name = itemView.findViewById(R.id.tvName);
            description = itemView.findViewById(R.id.tvDescription);
            price = itemView.findViewById(R.id.tvPrice);
            addButton = itemView.findViewById(R.id.ivAdd);
            subButton = itemView.findViewById(R.id.ivsub);
            quantity = itemView.findViewById(R.id.tvNumber);
            removeLayout = itemView.findViewById(R.id.llRemove);
        }
    }
}
