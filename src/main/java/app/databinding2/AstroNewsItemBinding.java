/*
 * Abstract holder for the six views of a news list item: an image, a container and four text
 * views. Each view is stored under its layout-named field and again under an alias pointing at the
 * same object. NewsCardBinding locates the views and passes them in.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public abstract class AstroNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivImg;

  @NonNull
  public final LinearLayout llMainview;

  @NonNull
  public final TextView tvAstroname;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;
  // The same views under the names their users read.
  public final ShapedImageView avatarImage;
  public final LinearLayout contentLayout;
  public final TextView authorText;
  public final TextView dateText;
  public final TextView titleText;
  public final TextView descriptionText;

  public AstroNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivImg, LinearLayout llMainview, TextView tvAstroname, TextView tvDate,
      TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llMainview = llMainview;
    this.tvAstroname = tvAstroname;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.avatarImage = ivImg;
    this.contentLayout = llMainview;
    // The constructor pairs the aliases, not their names: authorText is tvTitle, dateText is
    // tvDes, titleText is tvAstroname and descriptionText is tvDate.
    this.authorText = tvTitle;
    this.dateText = tvDes;
    this.titleText = tvAstroname;
    this.descriptionText = tvDate;
  }
}
