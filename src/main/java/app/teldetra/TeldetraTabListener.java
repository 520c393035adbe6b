/*
 * Keeps Teldetra's tab labels in step with the selection. Selecting a tab passes its position to
 * Teldetra.selectTab and underlines that label. Unselecting puts the plain title from tabTitles
 * back on the tab's tabLabel view, and reselecting does nothing.
 */
package app.teldetra;

import android.widget.TextView;

import com.galrara.R;
import com.galrara.ui.teldetra.Teldetra;
import com.google.android.material.tabs.TabLayout;

public class TeldetraTabListener implements TabLayout.BaseOnTabSelectedListener {

    public final Teldetra teldetra;

    public TeldetraTabListener(Teldetra teldetra) {
        this.teldetra = teldetra;
    }

    // Tab selected
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is also the index into tabTitles on unselect, so tabTitles needs an
        // entry for every tab.
        Teldetra.selectTab(teldetra, tab.getPosition());
        teldetra.underlineTabLabel(tab.getPosition());
    }

    // Tab unselected: restore the plain label
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ((TextView) teldetra.binding.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tabLabel)).setText(teldetra.tabTitles[tab.getPosition()]);
    }

    // Tab reselected
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
