/*
 * Stores the ten views of the category screen as final fields, three of them under two names each,
 * for thirteen fields; subclasses pass the views in the constructor's parameter order.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the category screen: search, teldetra list, article list and the admin banner. The
 * search field, the teldetra list and the empty text carry two names because the fragment and its
 * observers read them under different names.
 */
public abstract class ArticleSearchBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * etSearch and searchInput are one EditText; the same holds for rvCategory with
     * teldetraRecyclerView and tvNoData with noDataView, so a change made through one name shows
     * through the other.
     */
    public final android.widget.EditText etSearch;
    public final android.widget.EditText searchInput;
    public final android.widget.ImageView imgClose;
    public final android.widget.LinearLayout llFilter;
    public final android.widget.TextView tvClose;
    public final androidx.recyclerview.widget.RecyclerView rvCategory;
    public final androidx.recyclerview.widget.RecyclerView teldetraRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView rvCategoryArticle;
    public final android.widget.TextView tvNoData;
    public final android.widget.TextView noDataView;
    public final android.widget.LinearLayout llAdminText;
    public final android.widget.TextView tvAdminTitle;
    public final android.widget.TextView tvAdminText;

    /**
     * Arguments are matched by position only; two adjacent RecyclerView or TextView parameters
     * swapped in a subclass call would compile and bind the wrong views.
     */
    public ArticleSearchBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.EditText etSearch
            , android.widget.ImageView imgClose
            , android.widget.LinearLayout llfilter
            , android.widget.TextView tvClose
            , androidx.recyclerview.widget.RecyclerView rvCategory
            , androidx.recyclerview.widget.RecyclerView rvCategoryArticle
            , android.widget.TextView tvnodata
            , android.widget.LinearLayout llAdmintext
            , android.widget.TextView tvAdmintitle
            , android.widget.TextView tvAdmintext
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.searchInput = etSearch;
        this.imgClose = imgClose;
        // llfilter is stored as llFilter; here and for the admin views below, parameter and field
        // names differ only in case.
        this.llFilter = llfilter;
        this.tvClose = tvClose;
        this.rvCategory = rvCategory;
        this.teldetraRecyclerView = rvCategory;
        this.rvCategoryArticle = rvCategoryArticle;
        this.tvNoData = tvnodata;
        this.noDataView = tvnodata;
        this.llAdminText = llAdmintext;
        this.tvAdminTitle = tvAdmintitle;
        this.tvAdminText = tvAdmintext;
    }
}
