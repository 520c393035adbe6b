/*
 * Binds the shopping screen's product list to RecyclerView rows. It copies the given products into
 * its own list and inflates cell_shopping rows, whose views ProductViewHolder looks up once per
 * row. Each bind fills image, name, description, prices and quantity, then attaches fresh click
 * listeners that carry this adapter and the row position. Those listeners read products, context
 * and listener back from the adapter: the detail screen opens from the image, name, offer price,
 * description and buy-now taps, while add and minus go through the CartActionListener that
 * ShoppingFragment sets.
 */
package app.shopping.cart;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.ShoppingScreenModel.ProductData;

import java.util.ArrayList;

public class ShoppingCartAdapter extends RecyclerView.Adapter {
	public ArrayList<ProductData> products;
	/**
	 * Set from the parent view group in onCreateViewHolder; price binding and the detail listeners
	 * need it, so it is only set once a row has been created.
	 */
	public Context context;
	/**
	 * Marker interface with no methods; the row listeners cast it to ShoppingFragment to reach the
	 * cart calls, and while it is null add and minus taps do nothing.
	 */
	public CartActionListener listener;
	/**
	 * Holds only the most recently inflated row.
	 */
	public View itemView;

	public ShoppingCartAdapter(ArrayList<ProductData> products) {
		// The products are copied into a new list, so later additions or removals on the caller's
		// list do not reach the adapter.
		this.products = new ArrayList<>();
		this.products.addAll(products);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return products.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ProductViewHolder viewHolder = (ProductViewHolder) holder;
		int qty = products.get(position).getQty();
		// When images are present only the first entry is used, cast to String; with no image list
		// the placeholder drawable's resource id is passed as a string instead.
		if (products.get(position).getImage() != null) {
			b.z.x.x0(viewHolder.image, (String) products.get(position).getImage().get(0));
		} else {
			b.z.x.x0(viewHolder.image, String.valueOf(R.drawable.placeholder_image));
		}
		viewHolder.name.setText(products.get(position).getName().toString());
		products.get(position).getName();
		viewHolder.description.setText(products.get(position).getShort_description());
		// getOfferPrice must parse as an integer. A positive offer shows the regular price struck
		// through next to the offer price: price 500 with offer 400 shows the symbol plus 500
		// struck through, and the symbol plus 400. Zero or less hides the struck price and puts
		// the regular price in the offer slot.
		if (Integer.parseInt(products.get(position).getOfferPrice()) > 0) {
			StringBuilder priceBuilder = new StringBuilder();
			priceBuilder.append(context.getResources().getString(R.string.rs_symbol));
			viewHolder.price.setText(priceBuilder
					.append(products.get(position).getPrice())
					.toString());
			StringBuilder offerBuilder = new StringBuilder();
			offerBuilder.append(context.getResources().getString(R.string.rs_symbol));
			viewHolder.offerPrice.setText(offerBuilder
					.append(products.get(position).getOfferPrice())
					.toString());
			// The strike-through flag is only ever added, but the other branch hides this view, so
			// a flag left over on a recycled row stays out of sight.
			viewHolder.price.setPaintFlags(viewHolder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			viewHolder.price.setVisibility(View.VISIBLE);
		} else {
			viewHolder.price.setVisibility(View.GONE);
			StringBuilder offerBuilder = new StringBuilder();
			offerBuilder.append(context.getResources().getString(R.string.rs_symbol));
			viewHolder.offerPrice.setText(offerBuilder
					.append(products.get(position).getPrice()).toString());
		}
		viewHolder.quantity.setText(String.valueOf(products.get(position).getQty()));
		// New listeners are made on every bind so that each one holds the position of the current
		// bind.
		viewHolder.image.setOnClickListener(new OpenDetailListener1(this, position));
		viewHolder.name.setOnClickListener(new OpenDetailListener2(this, position));
		viewHolder.offerPrice.setOnClickListener(new OpenDetailListener3(this, position));
		viewHolder.description.setOnClickListener(new OpenDetailListener4(this, position));
		viewHolder.addButton.setOnClickListener(new AddToCartClickListener2(this, position));
		viewHolder.buyNowLayout.setOnClickListener(new OpenDetailClickListener(this, position));
		viewHolder.minusButton.setOnClickListener(new RemoveFromCartClickListener(this, position));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// The context is taken from the parent view group here because the constructor receives no
		// view.
		context = viewGroup.getContext();
		itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_shopping, viewGroup, false);

		return new ProductViewHolder(itemView);
	}

	public interface CartActionListener {
	}

	public class ProductViewHolder extends RecyclerView.ViewHolder {
		public ImageView addButton, minusButton;
		public AppCompatTextView name, description, price, offerPrice, quantity;
		public ImageView image;
		public LinearLayout buyNowLayout;


		public ProductViewHolder(View view) {
			super(view);
			this.image = (ImageView) view.findViewById(R.id.ivImage);
			this.name = (AppCompatTextView) view.findViewById(R.id.tvName);
			this.description = (AppCompatTextView) view.findViewById(R.id.tvDescription);
			this.price = (AppCompatTextView) view.findViewById(R.id.tvPrice);
			this.offerPrice = (AppCompatTextView) view.findViewById(R.id.tvOfferPrice);
			this.addButton = (ImageView) view.findViewById(R.id.ivAdd);
			this.minusButton = (ImageView) view.findViewById(R.id.ivminus);
			this.quantity = (AppCompatTextView) view.findViewById(R.id.tvNumber);
			this.buyNowLayout = (LinearLayout) view.findViewById(R.id.llBuyNow);
			AppCompatTextView tvReportType = (AppCompatTextView) view.findViewById(R.id.tvReportType);
		}
	}
}
