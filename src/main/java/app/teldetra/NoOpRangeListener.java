package app.teldetra;

/**
 * Takes the range values but changes no view and no stored state.
 */
public class NoOpRangeListener implements d.h.a.a.b_2 {
    public NoOpRangeListener(FilterFragment filterFragment) {

    }

    @Override
    public void a(Number min, Number max) {
        String.valueOf(min);
        String.valueOf(max);
    }
}
