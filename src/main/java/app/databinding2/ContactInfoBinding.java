/*
 * Abstract base that keeps a contact layout's mail and number text views as final fields.
 * Subclasses find the views and pass them in, after the base ViewDataBinding constructor has
 * received the component, root and local field count.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoBinding extends ViewDataBinding {

    public ContactInfoBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.LinearLayout customToolBar
        , @NonNull android.widget.TextView tvMail
        , @NonNull android.widget.TextView tvNumber
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvMail = tvMail;
        this.tvNumber = tvNumber;
    }
    // views
    @NonNull
    public final android.widget.TextView tvMail;
    @NonNull
    public final android.widget.TextView tvNumber;

}
