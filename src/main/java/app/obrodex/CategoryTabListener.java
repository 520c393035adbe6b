/*
 * Keeps a category screen's tab labels and visible content in step with the TabLayout's selection,
 * using the views and labels held by the Category it is given.
 */
package app.obrodex;

import android.widget.TextView;

import com.galrara.R;
import com.galrara.ui.category.Category;
import com.google.android.material.tabs.TabLayout;

public class CategoryTabListener implements TabLayout.BaseOnTabSelectedListener
{
    public final Category category;

    public CategoryTabListener(Category category) {
        this.category = category;
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Sets the tab's custom label back to the category's label text
        int n = tab.getPosition();
        ((TextView) category.binding.tabLayout.getTabAt(n).getCustomView().findViewById(R.id.tabLabel)).setText(category.tabLabels[n]);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Shows the content first and then marks the label, and both calls use the same tab
        // position.
        category.showTab(tab.getPosition());
        category.underlineTabLabel(tab.getPosition());
    }
}
