/*
 * Abstract ViewDataBinding base that forwards the component, root and field count to the
 * superclass and keeps the given WebView in a public final field.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    // views
    public final WebView webString;


    public WebViewBinding(Object bindingComponent, View root, int localFieldCount
            , WebView webString) {
        super(bindingComponent, root, localFieldCount);

        this.webString = webString;
    }

}
