/*
 * Holds final references to the views of one detail screen layout so callers can reach them
 * without lookups. A subclass's constructor passes every view in one positional call, and this
 * class stores each view under a field named after its layout id. All views except recyclerView
 * and relativeLayout are stored a second time under an alias field, and both names point at the
 * same View object. A change made through either name is therefore seen through the other.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public abstract class AstroDetailBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView categorylayout;

  @NonNull
  public final ShapedImageView detailImage;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final LinearLayout layoutAboutAstro;

  @NonNull
  public final LinearLayout layoutBackgroundCheck;

  @NonNull
  public final LinearLayout layoutConnected;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutContact1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvAstroname;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMobileno;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNo1;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txtTotalRating;

  @NonNull
  public final TextView txtTwitter;
  // The same views under the names their users read.
  public final ShapedImageView avatarImage;
  public final ImageView pinImage;
  public final ImageView shareImage;
  /**
   * favoriteImage holds imgSpeed, the same ImageView that is reachable as imgSpeed.
   */
  public final ImageView favoriteImage;
  /**
   * layout1 to layout5 follow the constructor's order: llAboutastromain, llBackgroundcheckmain,
   * llConnected, ll_contact, llcontactmain, which are layoutAboutAstro through layoutContact1.
   */
  public final LinearLayout layout1;
  public final LinearLayout layout2;
  public final LinearLayout layout3;
  public final LinearLayout layout4;
  public final LinearLayout layout5;
  public final HorizontalScrollView scrollView;
  /**
   * These aliases pair with tvAstroname, tvDate and tvDescription in that order, so
   * descriptionText is the tvDate view and dateText is the tvDescription view. The pairing follows
   * the constructor assignments, not the words in the names.
   */
  public final TextView titleText;
  public final TextView descriptionText;
  public final TextView dateText;
  /**
   * infoText5 pairs with tvMobileno, and infoText1 to infoText4 pair with tvNo, tvNo1, tvRating
   * and tvSpeed.
   */
  public final TextView infoText5;
  public final TextView infoText1;
  public final TextView infoText2;
  public final TextView infoText3;
  public final TextView infoText4;
  /**
   * skillsText is the same view as tvTime.
   */
  public final TextView skillsText;
  /**
   * infoText6 to infoText12 pair in order with tvTitle, txt1 to txt4, txtTotalRating and
   * txtTwitter.
   */
  public final TextView infoText6;
  public final TextView infoText7;
  public final TextView infoText8;
  public final TextView infoText9;
  public final TextView infoText10;
  public final TextView infoText11;
  public final TextView infoText12;

  /**
   * Arguments are positional and come in long runs of one widget type, so a subclass that passes
   * two views in swapped order still compiles and only misplaces them at run time. Many parameters
   * share names with fields, which is why each write below goes through this.
   */
  public AstroDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView categorylayout, ImageView img, ShapedImageView detailImage,
      ImageView imgGem, ImageView imgHeart, ImageView imgPin, ImageView imgShare, ImageView imgSpeed,
      LinearLayout llAboutastromain, LinearLayout layout1, LinearLayout layout2,
      LinearLayout layout3, LinearLayout llBackgroundcheckmain, LinearLayout llskype,
      LinearLayout mobileno, LinearLayout llConnected, LinearLayout ll_contact,
      LinearLayout llcontactmain, RecyclerView recyclerView, RelativeLayout relativeLayout,
      TextView tvAstroname, TextView tvDate, TextView tvDescription, TextView tvMobileno,
      TextView tvNo, TextView tvNo1, TextView tvRating, TextView tvSpeed, TextView tvPhone,
      TextView tvTime, TextView tvTitle, TextView txt1, TextView txt2, TextView txt3,
      TextView txt4, TextView txtTotalRating, TextView txtTwitter) {
    // ViewDataBinding's constructor must run first; it keeps the binding component, the root view
    // and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.categorylayout = categorylayout;
    this.detailImage = detailImage;
    this.imgPin = imgPin;
    this.imgShare = imgShare;
    this.imgSpeed = imgSpeed;
    this.layoutAboutAstro = llAboutastromain;
    this.layoutBackgroundCheck = llBackgroundcheckmain;
    this.layoutConnected = llConnected;
    this.layoutContact = ll_contact;
    this.layoutContact1 = llcontactmain;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.tvAstroname = tvAstroname;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvMobileno = tvMobileno;
    this.tvNo = tvNo;
    this.tvNo1 = tvNo1;
    this.tvRating = tvRating;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txtTotalRating = txtTotalRating;
    this.txtTwitter = txtTwitter;
    // The alias block reuses the same parameters, so each alias is the identical object as its
    // layout-named field, not a copy. If one block is edited without the other, the two names of a
    // view drift apart.
    this.avatarImage = detailImage;
    this.pinImage = imgPin;
    this.shareImage = imgShare;
    this.favoriteImage = imgSpeed;
    this.layout1 = llAboutastromain;
    this.layout2 = llBackgroundcheckmain;
    this.layout3 = llConnected;
    this.layout4 = ll_contact;
    this.layout5 = llcontactmain;
    this.scrollView = categorylayout;
    this.titleText = tvAstroname;
    this.descriptionText = tvDate;
    this.dateText = tvDescription;
    this.infoText5 = tvMobileno;
    this.infoText1 = tvNo;
    this.infoText2 = tvNo1;
    this.infoText3 = tvRating;
    this.infoText4 = tvSpeed;
    this.skillsText = tvTime;
    this.infoText6 = tvTitle;
    this.infoText7 = txt1;
    this.infoText8 = txt2;
    this.infoText9 = txt3;
    this.infoText10 = txt4;
    this.infoText11 = txtTotalRating;
    this.infoText12 = txtTwitter;
  }
}
