package app.skill.list;

public class RangeChangeListener implements d.h.a.a.a_2 {
  public final FilterSkillFragment fragment;

  public RangeChangeListener(FilterSkillFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The labels must stay plain integers because apply parses them with Integer.valueOf.
   */
  @Override public void a(Number minValue, Number maxValue) {
    fragment.binding.minText.setText(String.valueOf(minValue));
    fragment.binding.maxText.setText(String.valueOf(maxValue));
  }
}
