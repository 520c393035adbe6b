/*
 * Keeps six views of a card layout in final fields, set once by the constructor.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of a product card. The root layout is kept as container.
 */
public abstract class CardItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView productCard;
    public final android.widget.ImageView productImage;
    /**
     * container keeps its parameter name; the other five are renamed, such as productCard from
     * card and productImage from imgProduct.
     */
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView nameText;
    public final android.widget.TextView offerPriceText;
    public final android.widget.TextView priceText;

    /**
     * The last three parameters are TextViews, feeding nameText, offerPriceText and priceText in
     * that order. A subclass that passes them swapped still compiles.
     */
    public CardItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView card
            , android.widget.ImageView imgProduct
            , android.widget.RelativeLayout container
            , android.widget.TextView tvName
            , android.widget.TextView tvOfferprice
            , android.widget.TextView tvPrice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.productCard = card;
        this.productImage = imgProduct;
        this.container = container;
        this.nameText = tvName;
        this.offerPriceText = tvOfferprice;
        this.priceText = tvPrice;
    }
}
