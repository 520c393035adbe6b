/*
 * Abstract holder for a report row's image, container and three text views. Each is kept under its
 * layout name and again under an alias naming the same object. ReportDialogBinding supplies the
 * views, and this class only stores them.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public abstract class ReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivInfo;

  @NonNull
  public final LinearLayout llMainview;

  @NonNull
  public final TextView tvReportrate;

  @NonNull
  public final TextView tvReporttype;

  @NonNull
  public final TextView tvSelect;
  // The same views under the names their users read.
  public final ShapedImageView avatarImage;
  public final LinearLayout contentLayout;
  public final TextView reportRateText;
  public final TextView reportTypeText;
  public final TextView selectText;

  /**
   * The rate TextView comes before the type TextView; both share a type, so a subclass passing
   * them swapped still compiles.
   */
  public ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivInfo, LinearLayout llMainview, TextView tvReportrate, TextView tvReporttype,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.llMainview = llMainview;
    this.tvReportrate = tvReportrate;
    this.tvReporttype = tvReporttype;
    this.tvSelect = tvSelect;
    // The aliases reuse the parameters, so avatarImage is ivInfo itself, not a copy.
    this.avatarImage = ivInfo;
    this.contentLayout = llMainview;
    this.reportRateText = tvReportrate;
    this.reportTypeText = tvReporttype;
    this.selectText = tvSelect;
  }
}
