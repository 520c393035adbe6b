/*
 * Keeps the views of a card layout that a subclass constructor has already found, and exposes five
 * of them as public final fields for callers to read. The binding component, root view and local
 * field count go straight through to ViewDataBinding. Views are matched by argument position only,
 * so a subclass must supply them in the declared order.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card layout; the card view and the first image passed in are not kept.
 */
public abstract class CardBaseBinding extends ViewDataBinding  {


    public final android.widget.ImageView imageView;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textCategory;
    public final android.widget.TextView textDate;
    public final android.widget.TextView textDescription;

    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView card
            , android.widget.ImageView imageFavourite
            , android.widget.ImageView imageView
            , android.widget.TextView textTitle
            , android.widget.TextView textCategory
            , android.widget.TextView textDate
            , android.widget.TextView textDescription
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textTitle = textTitle;
        this.textCategory = textCategory;
        this.textDate = textDate;
        this.textDescription = textDescription;
}

}
