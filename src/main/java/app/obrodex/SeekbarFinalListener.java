/*
 * Receives the range seekbar's final min and max values when a drag ends and converts each one
 * with String.valueOf.
 */
package app.obrodex;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

public class SeekbarFinalListener implements OnRangeSeekbarFinalValueListener {
    /**
     * Implements OnRangeSeekbarFinalValueListener; the constructor ignores its fragment argument.
     */
    public SeekbarFinalListener(FilterCategoryFragment filterFragment) {}
    @Override
    public void finalValue(Number minValue, Number maxValue) {
        String.valueOf(minValue);
        String.valueOf(maxValue);
    }
}
