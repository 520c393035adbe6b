/*
 * Sets up the screen, titles the toolbar from the extra when one is present and places an
 * AstroArticleFragment with no arguments.
 */
package com.galrara.ui.article;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import b.z.x;

import com.galrara.R;

import app.helpers.UiStringHelper;
import app.ui.base.BaseActivity;
import app.playlist.AstroArticleFragment;
import app.databinding2.TabbedFragmentBinding;

/**
 * Article list for one teldetra, titled from the "astroname" extra.
 */
public class AstroArticle extends BaseActivity {

    public String astroName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astro_article);

        // This data-binding call replaces the content view set just above, so activity_article is
        // the layout on screen; the returned binding is not kept.
        TabbedFragmentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_article);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            astroName = bundle.getString("astroname", "");
        }

        this.setupToolbar();
        // With no extras or an empty name, setTitle is skipped.
        if (!TextUtils.isEmpty(astroName)) {
            setTitle(UiStringHelper.startString("").append(x.p1(astroName)).toString());
        }
        setBackNavigation(true);


        Fragment fragment = new AstroArticleFragment();
        fragment.setArguments(null);
        addFragment(fragment, false, false);

    }
}
