/*
 * Abstract data-binding base for a feedback dialog with a comment box, a frame, a shaped profile
 * image, a call-now container, a rating bar and three labels; the constructor takes these eight
 * views and forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public abstract class BaseFeedbackDialogBinding extends ViewDataBinding {

    public BaseFeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etComment
        , FrameLayout framelayout
        , ShapedImageView ivAstrologerimg
        , LinearLayout llCallnow
        , AppCompatRatingBar ratingBar
        , TextView tvastroname
        , TextView tvclose
        , TextView tvratetoTeldetra
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
