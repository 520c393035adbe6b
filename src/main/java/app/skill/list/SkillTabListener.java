/*
 * Keeps the activity's tab labels and content in step with tab selection. Selecting a tab opens
 * its content and underlines its label. Unselecting sets that tab's custom label back to its entry
 * in tabTitles, and reselecting does nothing.
 */
package app.skill.list;

import android.widget.TextView;

import com.galrara.R;
import com.galrara.ui.skill.Skill;
import com.google.android.material.tabs.TabLayout;

public class SkillTabListener implements TabLayout.BaseOnTabSelectedListener {
  public final Skill skill;

  public SkillTabListener(Skill skill) {

    this.skill = skill;
  }

  @Override public void onTabReselected(TabLayout.Tab tab) {
  }

  @Override public void onTabUnselected(TabLayout.Tab tab) {
    int position = tab.getPosition();
    ((TextView) skill.binding.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tabLabel)).setText(skill.tabTitles[position]);
  }

  @Override public void onTabSelected(TabLayout.Tab tab) {
    skill.openTab(tab.getPosition());
    skill.underlineTabLabel(tab.getPosition());
  }
}
