package app.skill.list;

import android.widget.TextView;

import com.galrara.R;
import com.galrara.ui.skill.Skill;
import com.google.android.material.tabs.TabLayout;

public class SkillTabListener implements TabLayout.c_2 {
  public final Skill skill;

  public SkillTabListener(Skill skill) {

    this.skill = skill;
  }

  @Override public void a(TabLayout.g_2 tab) {
  }

  /**
   * Sets the label back to its plain title, indexed by tab position into tabTitles.
   */
  @Override public void b(TabLayout.g_2 tab) {
    int position = tab.d;
    ((TextView) skill.binding.tabLayout.g(position).e.findViewById(R.id.tabLabel)).setText(skill.tabTitles[position]);
  }

  /**
   * Passes the tab position to Skill so it can select the tab and underline its label.
   */
  @Override public void c(TabLayout.g_2 tab) {
    Skill.selectTabOf(skill, tab.d);
    skill.underlineTabLabel(tab.d);
  }
}
