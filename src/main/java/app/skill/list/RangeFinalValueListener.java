/*
 * Receives the range bar's final values when a drag ends. It turns them into local strings and
 * keeps no fragment reference.
 */
package app.skill.list;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

public class RangeFinalValueListener implements OnRangeSeekbarFinalValueListener {
  public RangeFinalValueListener(FilterSkillFragment fragment) {
  }

  @Override public void finalValue(Number minValue, Number maxValue) {
    String minFinalValue = String.valueOf(minValue);
    String maxFinalValue = String.valueOf(maxValue);
  }
}
