/*
 * Abstract data-binding base for a filter dialog with three check boxes, a search field, the
 * underFifty frame with its label and a profile container; the constructor forwards the standard
 * binding arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFilterDialogBinding extends ViewDataBinding {

    public BaseFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox beginner
        , CheckBox chatRateFilter
        , CheckBox experienced
        , EditText searchId
        , FrameLayout underFifty
        , TextView underFiftyTxt
        , LinearLayout viewProfile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
