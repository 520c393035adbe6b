/*
 * Abstract holder for a video card's image and text views, passed in by a subclass. Three views
 * get fields under their own names and again under readable aliases. publishByText is set from
 * tvPublishBy, which has no field of its own under that name, while tvPublishDate has a field but
 * no alias.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseVideoCardBinding extends ViewDataBinding {

  public final ImageView imgVideo;

  public final TextView tvCategory;

  public final TextView tvDesc;

  public final TextView tvPublishDate;
  // The same views under the names their users read.
  public final ImageView videoImage;
  public final TextView categoryText;
  public final TextView descriptionText;
  public final TextView publishByText;

  public BaseVideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImg, ImageView imgVideo, TextView tvCategory, TextView tvDesc,
      TextView tvPublishBy, TextView tvPublishDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideo = imgVideo;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvPublishDate = tvPublishDate;
    this.videoImage = imgVideo;
    this.categoryText = tvCategory;
    this.descriptionText = tvDesc;
    this.publishByText = tvPublishBy;
  }
}
