/*
 * Hosts a three-page ViewPager (Call, Chats, Reports) paired with a TabLayout whose tabs use a
 * custom label view. onCreate builds the tabs, attaches a HomePagerAdapter sized to the tab count
 * and syncs swipes back to the tabs. The Intent extra "Type" picks the starting page that
 * highlightTab colours.
 */
package com.galrara.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseActivity;
import app.home.CallChatTabListener;
import app.home.HomePagerAdapter;

import com.galrara.R;
import com.google.android.material.tabs.TabLayout;

public class CallChatReportActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Builds an unattached tab whose custom view carries the label text; tabLayout must already be
     * assigned, and the caller adds the tab.
     */
    public TabLayout.Tab createTab(String text) {

        TabLayout.Tab tab = tabLayout.newTab();

        // Inflate a custom layout for the tab
        View customTabView = LayoutInflater.from(this).inflate(R.layout.custom_tablayout, null);
        TextView tabLabel = customTabView.findViewById(R.id.tabLabel);
        tabLabel.setText(text);



        tab.setCustomView(customTabView);

        return tab;
    }

    /**
     * Only recolours this one label and resets no others; position must refer to a tab built by
     * createTab, because its custom view is read.
     */
    public final void highlightTab(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        View customTabView = tab.getCustomView();
        TextView tabLabel = customTabView.findViewById(R.id.tabLabel);
        tabLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_chat_report);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        setupToolbar();
        setToolbarTitle("My Orders");
        setBackNavigation(true);

        // getTabCount() is zero only on the first addTab call, so Call is the only tab added as
        // selected.
        tabLayout.addTab(createTab("Call"),tabLayout.getTabCount() == 0);
        tabLayout.addTab(createTab("Chats"),tabLayout.getTabCount() == 0);
        tabLayout.addTab(createTab("Reports"),tabLayout.getTabCount() == 0);
        // The page count comes from the three tabs just added, so the tabs must exist before the
        // adapter is built.
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(homePagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        if (getIntent()!=null){

            if (getIntent().getStringExtra("Type")!=null){

                // Type "1", "2" and "3" map to positions 0, 1 and 2; any other non-null value
                // leaves the pager and highlight unchanged.
                if (getIntent().getStringExtra("Type").equals("1")){
                    highlightTab(0);
                    viewPager.setCurrentItem(0);}
                else if (getIntent().getStringExtra("Type").equals("2")){
                    highlightTab(1);
                    viewPager.setCurrentItem(1);}
                else if (getIntent().getStringExtra("Type").equals("3")){
                    highlightTab(2);
                    viewPager.setCurrentItem(2);}




            }
            else {
                highlightTab(0);
                viewPager.setCurrentItem(0);
            }




        }
        else {
            viewPager.setCurrentItem(0);
            highlightTab(0);
        }


        tabLayout.setOnTabSelectedListener(new CallChatTabListener(this));



    }


}
