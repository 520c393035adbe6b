/*
 * Abstract holder for a filter panel's views: two radio buttons, an indicator seek bar, a range
 * seek bar, two layouts, three RecyclerViews and two text views. A subclass maps the views and
 * passes them in. The constructor forwards the component, root and field count to ViewDataBinding
 * and stores every view; nothing here binds data.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class BaseFilterBinding extends ViewDataBinding {


  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final IndicatorSeekBar indicatorSeekBar;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final CrystalRangeSeekbar rangeSeekBar;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final RecyclerView thirdList;

  public final TextView firstText;

  public final TextView secondText;
  // The same views under the names their users read.
  public final CrystalRangeSeekbar rangeSeekbar;
  /**
   * Refers to the same TextView as firstText, so either name reaches the same view.
   */
  public final TextView tvMaxPrice;
  /**
   * Refers to the same TextView as secondText.
   */
  public final TextView tvMinPrice;

  public BaseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, RadioButton cbother, IndicatorSeekBar indicatorSeekBar,
      LinearLayout firstLayout, LinearLayout secondLayout, CrystalRangeSeekbar rangeSeekBar,
      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadio = radioButton;
    this.secondRadio = cbother;
    this.indicatorSeekBar = indicatorSeekBar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.rangeSeekBar = rangeSeekBar;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.firstText = firstText;
    this.secondText = secondText;
    // rangeSeekbar differs from rangeSeekBar only in the case of one letter; both hold the same
    // seek bar.
    this.rangeSeekbar = rangeSeekBar;
    this.tvMaxPrice = firstText;
    this.tvMinPrice = secondText;
  }
}
