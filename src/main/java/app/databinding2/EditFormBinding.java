/*
 * Keeps eleven views of a search layout in final fields, three of them under two names each. The
 * views arrive found and cast, in constructor order, and are copied once; nothing later reassigns
 * them.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the skill search screen. The search results list and the empty text carry two names
 * because the fragment and its listeners read them under different names.
 */
public abstract class EditFormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * searchEdit and searchEditText both refer to the etSearch view.
     */
    public final android.widget.EditText searchEdit;
    public final android.widget.EditText searchEditText;
    /**
     * iconImage takes imgClose, while imgSearch keeps its name.
     */
    public final android.widget.ImageView iconImage;
    public final android.widget.ImageView imgSearch;
    public final android.widget.LinearLayout leftLayout;
    public final android.widget.LinearLayout rightLayout;
    /**
     * itemList and recyclerView are one RecyclerView, rvCategory, so an adapter set through either
     * name is the one the other sees.
     */
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView actionText;
    public final android.widget.TextView tvResultheading;
    /**
     * footerText and emptyView are both the tvnodata view.
     */
    public final android.widget.TextView footerText;
    public final android.widget.TextView emptyView;

    /**
     * The last five parameters are TextViews in a row. Only their order maps them to titleText,
     * subtitleText, actionText, tvResultheading and the footerText/emptyView pair.
     */
    public EditFormBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.EditText etSearch
            , android.widget.ImageView imgClose
            , android.widget.ImageView imgSearch
            , android.widget.LinearLayout llAdmintext
            , android.widget.LinearLayout llfilter
            , androidx.recyclerview.widget.RecyclerView rvCategory
            , android.widget.TextView tvAdmintext
            , android.widget.TextView tvAdmintitle
            , android.widget.TextView tvClose
            , android.widget.TextView tvResultheading
            , android.widget.TextView tvnodata
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = etSearch;
        this.searchEditText = etSearch;
        this.iconImage = imgClose;
        this.imgSearch = imgSearch;
        this.leftLayout = llAdmintext;
        this.rightLayout = llfilter;
        this.itemList = rvCategory;
        this.recyclerView = rvCategory;
        this.titleText = tvAdmintext;
        this.subtitleText = tvAdmintitle;
        this.actionText = tvClose;
        this.tvResultheading = tvResultheading;
        this.footerText = tvnodata;
        this.emptyView = tvnodata;
    }
}
