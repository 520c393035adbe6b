package app.obrodex;

import d.h.a.a.b_2;

public class SeekbarFinalListener implements b_2 {
    /**
     * Implements b_2; the constructor ignores its fragment argument.
     */
    public SeekbarFinalListener(FilterCategoryFragment filterFragment) {}
    @Override
    public void a(Number minValue, Number maxValue) {
        String.valueOf(minValue);
        String.valueOf(maxValue);
    }
}
