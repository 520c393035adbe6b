/*
 * Receives the final min and max chosen on a range seekbar. finalValue turns each one into a
 * string and then returns.
 */
package app.teldetra;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

public class NoOpRangeListener implements OnRangeSeekbarFinalValueListener {
    public NoOpRangeListener(FilterFragment filterFragment) {

    }

    @Override
    public void finalValue(Number min, Number max) {
        String.valueOf(min);
        String.valueOf(max);
    }
}
