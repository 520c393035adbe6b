/*
 * Mirrors the range seekbar as it moves: each change writes the current min and max into the
 * filter fragment's min and max price text views, using String.valueOf.
 */
package app.teldetra;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class RangeChangeListener implements OnRangeSeekbarChangeListener {

    public final FilterFragment filterFragment;

    public RangeChangeListener(FilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override
    public void valueChanged(Number min, Number max) {
        filterFragment.binding.tvMinPrice.setText(String.valueOf(min));
        filterFragment.binding.tvMaxPrice.setText(String.valueOf(max));
    }

}
