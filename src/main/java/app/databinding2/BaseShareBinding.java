/*
 * Holds a share layout's LinearLayout and message TextView for data binding, under llShare and
 * tvMsg and under the aliases shareLayout and messageText; each alias is set from the same
 * constructor argument, so both names reach one view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseShareBinding extends ViewDataBinding {
    public final LinearLayout llShare;
    public final TextView tvMsg;
    // The same views under the names their users read.
    public final LinearLayout shareLayout;
    public final TextView messageText;

    public BaseShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llShare
        , TextView tvMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llShare = llShare;
        this.tvMsg = tvMsg;
        this.shareLayout = llShare;
        this.messageText = tvMsg;
    }
}
