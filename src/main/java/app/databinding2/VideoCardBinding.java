/*
 * Abstract holder for a video card: two images and three text views. Each is stored under its
 * layout name and under an alias naming the same object, such as videoImage for imgVideo and
 * menuImage for imgMenu. VideoItemBinding supplies the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPublishDate;
  // The same views under the names their users read.
  public final ImageView videoImage;
  public final TextView categoryText;
  public final TextView descriptionText;
  public final ImageView menuImage;
  public final TextView publishDateText;

  /**
   * Parameters run CardView, imgMenu, imgVideo, then the category, description and publish-date
   * texts. The ImageViews and the TextViews are each adjacent, so a swapped pair still compiles.
   */
  public VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImg, ImageView imgMenu, ImageView imgVideo, TextView tvCategory,
      TextView tvDesc, TextView tvPublishDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.imgVideo = imgVideo;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvPublishDate = tvPublishDate;
    this.videoImage = imgVideo;
    this.categoryText = tvCategory;
    this.descriptionText = tvDesc;
    this.menuImage = imgMenu;
    this.publishDateText = tvPublishDate;
  }
}
