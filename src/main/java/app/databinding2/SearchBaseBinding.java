/*
 * Abstract base for a search screen. It takes a search box, a result list, an empty-state label, a
 * filter row and an admin message panel with its close controls as constructor arguments. Beside
 * the fields named after the layout ids, it exposes some of the same objects again: searchInput is
 * etSearch, recyclerView and rvAstrologers are both rvTeldetra, and emptyStateView is tvNoData.
 * All are final and set from the same arguments, so each alias and its original always point at
 * one view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView imgClose
        , android.widget.ImageView imgSearch
        , android.widget.LinearLayout llAdminText
        , android.widget.LinearLayout llFilter
        , androidx.recyclerview.widget.RecyclerView rvTeldetra
        , android.widget.TextView tvAdminText
        , android.widget.TextView tvAdminTitle
        , android.widget.TextView tvClose
        , android.widget.TextView tvResultHeading
        , android.widget.TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgClose = imgClose;
        this.llAdminText = llAdminText;
        this.llFilter = llFilter;
        this.rvTeldetra = rvTeldetra;
        this.tvAdminText = tvAdminText;
        this.tvAdminTitle = tvAdminTitle;
        this.tvClose = tvClose;
        this.tvNoData = tvNoData;
        // The aliases are assigned from the parameters, not from the fields above, so reordering
        // these lines cannot leave an alias null.
        this.searchInput = etSearch;
        this.recyclerView = rvTeldetra;
        this.rvAstrologers = rvTeldetra;
        this.emptyStateView = tvNoData;
    }
    public final android.widget.EditText etSearch;
    public final android.widget.ImageView imgClose;
    public final android.widget.LinearLayout llAdminText;
    public final android.widget.LinearLayout llFilter;
    public final androidx.recyclerview.widget.RecyclerView rvTeldetra;
    public final android.widget.TextView tvAdminText;
    public final android.widget.TextView tvAdminTitle;
    public final android.widget.TextView tvClose;
    public final android.widget.TextView tvNoData;
    // The same views under the names their users read.
    public final android.widget.EditText searchInput;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView rvAstrologers;
    public final android.widget.TextView emptyStateView;
}
