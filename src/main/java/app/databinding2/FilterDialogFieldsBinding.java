/*
 * Abstract ViewDataBinding base that receives ten views and stores each one in a public final
 * field, so subclasses and callers reach them without a lookup. The constructor forwards the
 * component, root and field count to the superclass first.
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

public abstract class FilterDialogFieldsBinding extends ViewDataBinding
{
    /**
     * Fields are assigned one-to-one from the constructor parameters, but the names differ (llOk
     * becomes applyButton, llresetfilter becomes resetButton, textMax becomes maxText). Match by
     * position when tracing a view.
     */
    public final RadioButton allButton;
    public final RadioButton showOnlineButton;
    public final IndicatorSeekBar indicatorSeekBar;
    public final LinearLayout applyButton;
    public final LinearLayout resetButton;
    public final CrystalRangeSeekbar rangeSeekBar;
    public final RecyclerView languageList;
    public final RecyclerView skillList;
    public final TextView maxText;
    public final TextView minText;

    public FilterDialogFieldsBinding(Object bindingComponent, View root, int localFieldCount
            , RadioButton cbshowall
            , RadioButton cbshowonline
            , IndicatorSeekBar indicatorseekbar
            , LinearLayout llOk
            , LinearLayout llresetfilter
            , CrystalRangeSeekbar rangeSeekbar1
            , RecyclerView rcvlanguage
            , RecyclerView rcvskill
            , TextView textMax
            , TextView textMin
    ) {
        // super() runs first, as Java requires. Each final field must then be set exactly once
        // below, or the class does not compile.
        super(bindingComponent, root, localFieldCount);
        this.allButton = cbshowall;
        this.showOnlineButton = cbshowonline;
        this.indicatorSeekBar = indicatorseekbar;
        this.applyButton = llOk;
        this.resetButton = llresetfilter;
        this.rangeSeekBar = rangeSeekbar1;
        this.languageList = rcvlanguage;
        this.skillList = rcvskill;
        this.maxText = textMax;
        this.minText = textMin;
    }
}
