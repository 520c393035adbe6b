package app.obrodex;

import d.h.a.a.a_2;

public class SeekbarChangeListener implements a_2 {
    public final FilterCategoryFragment filterFragment;
    public SeekbarChangeListener(FilterCategoryFragment filterFragment) {
        this.filterFragment = filterFragment;
    }
    /**
     * Mirrors every range change into the min and max price labels as plain numbers.
     */
    @Override
    public void a(Number minValue, Number maxValue) {

        filterFragment.binding.minPriceText.setText(String.valueOf(minValue));
        filterFragment.binding.maxPriceText.setText(String.valueOf(maxValue));
    }

}
