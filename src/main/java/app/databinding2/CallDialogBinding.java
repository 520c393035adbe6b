/*
 * Holds typed references to nine views of a dialog layout, stored once each in final fields under
 * names that differ from most constructor parameters.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the call/chat response dialog.
 */
public abstract class CallDialogBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout framelayout;
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView imageProfile;
    public final android.widget.TextView ivClose;
    public final android.widget.LinearLayout llcancel;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvRate;
    public final android.widget.TextView tvTimeInfo;
    public final android.widget.TextView tvSuggestion;
    public final android.widget.TextView tvNote;

    /**
     * The nine views are positional. The last five are TextViews in a row, so a subclass that
     * passes them out of order still compiles.
     */
    public CallDialogBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout framelayout
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView ivAstrologerimg
            , android.widget.TextView ivClose
            , android.widget.LinearLayout llcancel
            , android.widget.TextView tvastroname
            , android.widget.TextView tvcallrate
            , android.widget.TextView tvmsg
            , android.widget.TextView tvmsgshort
            , android.widget.TextView tvnote
    ) {
        super(bindingComponent, root, localFieldCount);
        this.framelayout = framelayout;
        this.imageProfile = ivAstrologerimg;
        this.ivClose = ivClose;
        this.llcancel = llcancel;
        this.tvName = tvastroname;
        this.tvRate = tvcallrate;
        // tvTimeInfo takes tvmsg, tvSuggestion takes tvmsgshort and tvNote takes tvnote. After
        // construction, only the field names reach these views.
        this.tvTimeInfo = tvmsg;
        this.tvSuggestion = tvmsgshort;
        this.tvNote = tvnote;
    }
}
