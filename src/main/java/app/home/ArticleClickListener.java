/*
 * Click handler that asks the owning home fragment to open the Article screen, passing no
 * arguments bundle.
 */
package app.home;

import android.view.View;

import com.galrara.ui.article.Article;

public class ArticleClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ArticleClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateTo(Article.class, null, false);
    }
}
