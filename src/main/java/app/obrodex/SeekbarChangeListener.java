/*
 * Copies the range seekbar's live values into the min and max price texts as the thumbs move,
 * converting each Number with String.valueOf.
 */
package app.obrodex;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class SeekbarChangeListener implements OnRangeSeekbarChangeListener {
    public final FilterCategoryFragment filterFragment;
    public SeekbarChangeListener(FilterCategoryFragment filterFragment) {
        this.filterFragment = filterFragment;
    }
    @Override
    public void valueChanged(Number minValue, Number maxValue) {

        filterFragment.binding.minPriceText.setText(String.valueOf(minValue));
        filterFragment.binding.maxPriceText.setText(String.valueOf(maxValue));
    }

}
