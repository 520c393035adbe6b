/*
 * Base binding for an autocomplete item that holds four views under two sets of names: each video*
 * field repeats one of the layout fields, so videoViewAll and headerLayout hold the same
 * LinearLayout, and videoList and resultList the same RecyclerView.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractAutocompleteBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final RelativeLayout searchLayout;
    public final RecyclerView resultList;
    // The same views under the names their users read.
    public final RelativeLayout videoHeader;
    public final RecyclerView videoList;
    public final LinearLayout videoViewAll;

    /**
     * The arguments are positional. The second argument (extra) feeds only videoHeader, while the
     * third (searchContainer) feeds searchLayout, so swapping the two RelativeLayouts still
     * compiles but crosses the fields.
     */
    public AbstractAutocompleteBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout header, RelativeLayout extra
            , RelativeLayout searchContainer, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = header;
        this.searchLayout = searchContainer;
        this.resultList = list;
        this.videoHeader = extra;
        this.videoList = list;
        this.videoViewAll = header;
    }
}
