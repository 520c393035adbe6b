/*
 * Mirrors the range bar's thumb values into the fragment's min and max texts on every change.
 * Apply later parses these texts as the chosen price range.
 */
package app.skill.list;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class RangeChangeListener implements OnRangeSeekbarChangeListener {
  public final FilterSkillFragment fragment;

  public RangeChangeListener(FilterSkillFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void valueChanged(Number minValue, Number maxValue) {
    fragment.binding.minText.setText(String.valueOf(minValue));
    fragment.binding.maxText.setText(String.valueOf(maxValue));
  }
}
