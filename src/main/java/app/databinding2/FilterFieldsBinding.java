/*
 * Keeps ten views of a filter layout in twelve final fields: two RadioButtons, two seekbar
 * widgets, two LinearLayouts, two lists and two texts. Each of the two texts is stored under two
 * names. The constructor copies the views in parameter order, and nothing reassigns them.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the category filter screen. The price texts carry two names because the fragment and its
 * observer read them under different names.
 */
public abstract class FilterFieldsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * radioShowAll and radioShowOnline come from cbshowall and cbshowonline, in that order. Both
     * are RadioButtons, so a swap would still compile.
     */
    public final android.widget.RadioButton radioShowAll;
    public final android.widget.RadioButton radioShowOnline;
    public final com.warkiz.widget.IndicatorSeekBar indicatorSeekBar;
    public final android.widget.LinearLayout applyLayout;
    public final android.widget.LinearLayout resetLayout;
    public final com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar rangeSeekbar;
    public final androidx.recyclerview.widget.RecyclerView languageList;
    public final androidx.recyclerview.widget.RecyclerView skillList;
    /**
     * maxText and maxPriceText are the same textMax1 view; minText and minPriceText likewise share
     * textMin1.
     */
    public final android.widget.TextView maxText;
    public final android.widget.TextView maxPriceText;
    public final android.widget.TextView minText;
    public final android.widget.TextView minPriceText;

    /**
     * There are ten positional views. The two RecyclerViews sit side by side, and so do the two
     * closing TextViews, so the compiler does not check their order.
     */
    public FilterFieldsBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.RadioButton cbshowall
            , android.widget.RadioButton cbshowonline
            , com.warkiz.widget.IndicatorSeekBar indicatorseekbar
            , android.widget.LinearLayout llapply
            , android.widget.LinearLayout llreset
            , com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar rangeSeekbar1
            , androidx.recyclerview.widget.RecyclerView rcvLanguage
            , androidx.recyclerview.widget.RecyclerView rcvSkill
            , android.widget.TextView textMax1
            , android.widget.TextView textMin1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioShowAll = cbshowall;
        this.radioShowOnline = cbshowonline;
        this.indicatorSeekBar = indicatorseekbar;
        this.applyLayout = llapply;
        this.resetLayout = llreset;
        this.rangeSeekbar = rangeSeekbar1;
        this.languageList = rcvLanguage;
        this.skillList = rcvSkill;
        this.maxText = textMax1;
        this.maxPriceText = textMax1;
        this.minText = textMin1;
        this.minPriceText = textMin1;
    }
}
