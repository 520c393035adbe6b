/*
 * Shows one article's details: it sets the layout and a "Article Details" toolbar with back
 * navigation, then places an ArticleDetailsFragment.
 */
package com.galrara.ui.article;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galrara.R;

import app.ui.base.BaseActivity;
import app.playlist.ArticleDetailsFragment;

public class ArticleDetails extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_details);

        this.setupToolbar();
        setTitle("Article Details");
        setBackNavigation(true);

        // No arguments are passed, so none of this activity's intent extras reach the fragment
        // through here.
        Fragment fragment = new ArticleDetailsFragment();
        fragment.setArguments(null);
        addFragment(fragment, false, false);

    }
}
