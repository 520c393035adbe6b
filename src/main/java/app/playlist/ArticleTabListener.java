package app.playlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galrara.R;
import com.galrara.ui.article.Article;
import com.google.android.material.tabs.TabLayout;

/**
 * A {@link TabLayout.OnTabSelectedListener} which updates the {@link Article} screen when a tab is selected and
 * restores the tab's label when it is unselected.
 */
public class ArticleTabListener
        implements TabLayout.OnTabSelectedListener {

    /**
     * Screen whose tab content and tab labels this listener updates by tab position.
     */
    public final Article article;

    public ArticleTabListener(Article article) {
        this.article = article;
    }

    @Override
    public void onTabSelected(@NonNull TabLayout.Tab tab) {
        int i = tab.getPosition();
        // Switches content first, then restyles the selected label at the same index.
        Article.showTab(article, i);
        article.styleTabTitle(i);
    }

    @Override
    public void onTabUnselected(@NonNull TabLayout.Tab tab) {
        int i = tab.getPosition();
        // Restores the plain title for the tab being left. Each tab needs a custom view with a
        // tabLabel, and tabTitles needs an entry for every tab index.
        View view = article.binding.tabLayout.getTabAt(i).getCustomView();
        TextView textView = view.findViewById(R.id.tabLabel);
        textView.setText(article.tabTitles[i]);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Do nothing.
    }
}
