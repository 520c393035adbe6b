/*
 * Shows a screen with a toolbar, a back arrow and a hosted WebViewFragment, which gets no
 * arguments, titled from the launching intent's "title" extra.
 */
package com.galrara.ui.webview;

import android.os.Bundle;

import com.galrara.R;
import app.helpers.UiStringHelper;
import app.ui.base.BaseActivity;
import app.webview.WebViewFragment;

public class WebView extends BaseActivity {
    public String title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setupToolbar();
        // The intent must carry extras; if the "title" key is missing, the title becomes a single
        // space.
        title = getIntent().getExtras().getString("title"," ");
        setTitle(UiStringHelper.startString("").append(title).toString());
        setBackNavigation(true);

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(null);
        addFragment(fragment, false, false);

    }
}
