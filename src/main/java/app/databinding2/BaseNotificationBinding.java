/*
 * Abstract holder for a notification row's views: one image and four text views passed in by a
 * subclass. Each view is stored twice, once under the name it was passed as and once under a
 * readable alias, so both fields refer to the same object. Of the aliases, tvbody is exposed as
 * valueText and tvs01 as subtitleText.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNotificationBinding extends ViewDataBinding {

  public final ImageView imgNotification;

  public final TextView tvTitle;

  public final TextView tvbody;

  public final TextView tvdate;

  public final TextView tvs01;
  // The same views under the names their users read.
  public final ImageView iconImage;
  public final TextView titleText;
  public final TextView valueText;
  public final TextView dateText;
  public final TextView subtitleText;

  public BaseNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNotification, TextView tvTitle, TextView tvbody, TextView tvdate, TextView tvs01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNotification = imgNotification;
    this.tvTitle = tvTitle;
    this.tvbody = tvbody;
    this.tvdate = tvdate;
    this.tvs01 = tvs01;
    this.iconImage = imgNotification;
    this.titleText = tvTitle;
    this.valueText = tvbody;
    this.dateText = tvdate;
    this.subtitleText = tvs01;
  }
}
