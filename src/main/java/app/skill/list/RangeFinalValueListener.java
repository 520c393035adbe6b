package app.skill.list;

/**
 * Registered as the seek bar's final-value listener. The labels are set by RangeChangeListener.
 */
public class RangeFinalValueListener implements d.h.a.a.b_2 {
  public RangeFinalValueListener(FilterSkillFragment fragment) {
  }

  @Override public void a(Number minValue, Number maxValue) {
    String minFinalValue = String.valueOf(minValue);
    String maxFinalValue = String.valueOf(maxValue);
  }
}
