package app.databinding2;

import android.view.View;

/**
 * Base of the astrologer article list: the list and the text shown when it is empty.
 */
public abstract class RecyclerTextBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView emptyText;

    public RecyclerTextBinding2(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView rvAstroArticle
            , android.widget.TextView tvnodata
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = rvAstroArticle;
        this.emptyText = tvnodata;
    }
}
