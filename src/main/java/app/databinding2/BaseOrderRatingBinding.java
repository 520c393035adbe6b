/*
 * Abstract holder for an order card with a rating area: a ShapedImageView avatar, an edit button,
 * five star images, three layouts and a run of text views for the order's details and review. A
 * subclass maps the views and calls the constructor. The constructor stores each argument in its
 * field and forwards only the component, root and field count to ViewDataBinding. Nothing here
 * binds or observes data.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public abstract class BaseOrderRatingBinding extends ViewDataBinding {

  public final ShapedImageView avatarImage;

  public final LinearLayout editButton;

  public final ImageView star1;

  public final ImageView star2;

  public final ImageView star3;

  public final ImageView star4;

  public final ImageView star5;

  public final LinearLayout mainLayout;

  public final LinearLayout noRatingLayout;

  public final LinearLayout ratingLayout;

  public final TextView clickRatingText;

  public final TextView queryText;

  public final TextView rattingText;

  public final TextView reviewText;

  public final TextView categoryText;

  public final TextView deleteText;

  public final TextView durationText;

  public final TextView genderDobText;

  public final TextView nameText;

  public final TextView orderDateText;

  public final TextView orderIdText;

  /**
   * Eleven TextView parameters follow clickRatingText back to back, so argument position alone
   * decides which view each text field gets. A caller that passes them in a different order gets
   * no type error, only views in the wrong fields.
   */
  public BaseOrderRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView avatarImage, LinearLayout editButton, ImageView star1, ImageView star2,
      ImageView star3, ImageView star4, ImageView star5, LinearLayout mainLayout,
      LinearLayout noRatingLayout, LinearLayout ratingLayout, TextView clickRatingText,
      TextView textView1, TextView queryText, TextView rattingText, TextView reviewText,
      TextView categoryText, TextView deleteText, TextView durationText, TextView genderDobText,
      TextView nameText, TextView orderDateText, TextView orderIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.editButton = editButton;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.mainLayout = mainLayout;
    this.noRatingLayout = noRatingLayout;
    this.ratingLayout = ratingLayout;
    this.clickRatingText = clickRatingText;
    this.queryText = queryText;
    this.rattingText = rattingText;
    this.reviewText = reviewText;
    this.categoryText = categoryText;
    this.deleteText = deleteText;
    this.durationText = durationText;
    this.genderDobText = genderDobText;
    this.nameText = nameText;
    this.orderDateText = orderDateText;
    this.orderIdText = orderIdText;
  }
}
