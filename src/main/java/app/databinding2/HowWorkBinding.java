/*
 * Abstract base holding the views of a how-it-works layout. Each view is stored twice, under two
 * field names, and the constructor sets all nine fields from five of its parameters after the base
 * ViewDataBinding constructor runs.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HowWorkBinding extends ViewDataBinding {

    public HowWorkBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.FrameLayout buyToolBar
        , @NonNull android.widget.TextView tvClose
        , @NonNull android.widget.LinearLayout llCustomerSupport
        , @NonNull android.widget.LinearLayout llGotoLogin
        , @NonNull android.widget.LinearLayout llHowWork
        , @NonNull android.widget.LinearLayout llCancel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvClose = tvClose;
        this.llCustomerSupport = llCustomerSupport;
        this.llGotoLogin = llGotoLogin;
        this.llHowWork = llHowWork;
        this.llCancel = llCancel;
        // Each of these second fields points at the same object as its twin above. A change made
        // through either name therefore shows on the one view. The twins carry no @NonNull mark
        // but are set from non-null parameters.
        this.ivClose = tvClose;
        this.llGotologin = llGotoLogin;
        this.llHowwork = llHowWork;
        this.llcancel = llCancel;
    }
    // views
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final android.widget.LinearLayout llCustomerSupport;
    @NonNull
    public final android.widget.LinearLayout llGotoLogin;
    @NonNull
    public final android.widget.LinearLayout llHowWork;
    @NonNull
    public final android.widget.LinearLayout llCancel;
    // The same views under the names their users read.
    public final android.widget.TextView ivClose;
    public final android.widget.LinearLayout llGotologin;
    public final android.widget.LinearLayout llHowwork;
    public final android.widget.LinearLayout llcancel;

}
