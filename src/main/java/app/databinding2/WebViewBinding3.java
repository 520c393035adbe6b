/*
 * Abstract base that keeps a layout's WebView in a final field, set from the view a subclass
 * finds.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {

    public WebViewBinding3(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.webkit.WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
    // views
    @NonNull
    public final android.webkit.WebView webView;

}
