/*
 * Shows products as cards in a RecyclerView from the products list the host fills. Binding puts
 * the first image and the name on each card and chooses between two price layouts by the offer
 * price. A card tap, while listener is set, copies the product into a
 * ShoppingScreenModel.ProductData and starts ShoppingDetailActivity with it. The listener has to
 * be a HomeFragment, whose context starts the activity.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.HomeScreenModel;
import com.galrara.api_model.ShoppingScreenModel;
import com.galrara.ui.shopping.ShoppingDetailActivity;

import app.helpers.UiStringHelper;
import app.databinding2.CardItemBindingBase;
import app.ui.base.BaseFragment;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    /**
     * Read by both binding and the tap handler; the host fills it and notifies the adapter.
     */
    public ArrayList<HomeScreenModel.Product> products = new ArrayList<>();
    public ProductListener listener;
    /**
     * Set in onCreateViewHolder and used in binding to read the currency symbol resource, so it
     * must be set before any bind.
     */
    public Context context;

    public interface ProductListener {

    }

    @Override
    public int getItemCount() {
        if (products != null) {
            return products.size();
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int i) {
        // Only the first image is shown; a product with an empty image list throws
        // IndexOutOfBoundsException here.
        String img = (String) products.get(i).getImages().get(0);
        b.z.x.A0(holder.binding.productImage, img);

        if (! TextUtils.isEmpty(products.get(i).getName())) {
            holder.binding.nameText.setText(UiStringHelper.startString("").append(b.z.x.p1(products.get(i).getName())).toString());
        }
        // Integer.parseInt throws NumberFormatException if the offer price is null or not a whole
        // number, such as "99.50".
        int offerPrice = Integer.parseInt(products.get(i).getOffer_price());

        // With price "500" and offer "399", the card shows the symbol then 500 struck through, and
        // the symbol then 399 as the price to pay; with offer "0" only the symbol and 500 are
        // shown in the offer slot.
        if (offerPrice > 0) {
            StringBuilder priceBuilder = new StringBuilder();
            UiStringHelper.appendResourceString(context, R.string.rs_symbol, priceBuilder);
            holder.binding.priceText.setText(priceBuilder.append(products.get(i).getPrice()).toString());
            StringBuilder offerPriceBuilder = new StringBuilder();
            UiStringHelper.appendResourceString(context, R.string.rs_symbol, offerPriceBuilder);
            holder.binding.offerPriceText.setText(offerPriceBuilder.append(products.get(i).getOffer_price()).append("").toString());
            // OR-ing keeps the view's other paint flags and only adds strike-through.
            holder.binding.priceText.setPaintFlags(holder.binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.priceText.setVisibility(View.VISIBLE);
        } else {
            // The strike-through flag is not removed here, but priceText is hidden, so a reused
            // card shows no struck price.
            holder.binding.priceText.setVisibility(View.GONE);
            StringBuilder priceBuilder = new StringBuilder();
            UiStringHelper.appendResourceString(context, R.string.rs_symbol, priceBuilder);
            holder.binding.offerPriceText.setText(priceBuilder.append(products.get(i).getPrice()).append("").toString());
        }
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        CardItemBindingBase binding =
                (CardItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_product, viewGroup, false);
        return new ProductViewHolder(binding);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public CardItemBindingBase binding;

        public ProductViewHolder(final CardItemBindingBase itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

            binding.productCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The row is looked up at tap time, so it follows the list as it stands
                        // when tapped.
                        HomeScreenModel.Product product = products.get(getAdapterPosition());
                        // The cast throws ClassCastException unless the listener is a
                        // HomeFragment.
                        BaseFragment fragment = (HomeFragment) listener;
                        Bundle bundle = new Bundle();
                        ShoppingScreenModel.ProductData data = new ShoppingScreenModel.ProductData();
                        data.setDescription(product.getDescription());
                        data.setImage(product.getImages());
                        data.setName(product.getName());
                        data.setOfferPrice(product.getOffer_price());
                        data.setPrice(product.getPrice());
                        data.setProductId(product.getProduct_id());
                        data.setQty(product.getQty());
                        data.setType(product.getType());
                        // The detail screen gets the whole product as one Serializable under the
                        // key "data", including all images and the offer price string.
                        bundle.putSerializable("data", data);
                        Intent intent = new Intent(fragment.context, ShoppingDetailActivity.class);
                        intent.putExtras(bundle);
                        fragment.context.startActivity(intent);
                    }
                }
            });
        }
    }
}
