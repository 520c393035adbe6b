/*
 * Abstract ViewDataBinding base for a layout with many views. Its constructor forwards the binding
 * component, root and local field count to the superclass and keeps the FrameLayout as a public
 * field. Subclasses supply the views by position in the parameter order below, so adding or
 * reordering a parameter changes the call that feeds it.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

public abstract class CallScreenBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameLayout;

    public CallScreenBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
            , FrameLayout frameLayout
            , ImageView imgvedio
            , ImageView imgviewvideo
            , ImageView imgviewvideodown
            , ImageView imgviewvideoup
            , LinearLayout ll
            , LinearLayout llAudioCall
            , LinearLayout llbottom
            , LinearLayout llcall
            , LinearLayout llendcall
            , LinearLayout llviedodown
            , LinearLayout llviedoup
            , RecyclerView rvchat
            , RecyclerView rvvideodown
            , RecyclerView rvvideoup
            , RecyclerView rvvideodwon1
            , RecyclerView rvvideoup1
            , TextView tvAccept
            , TextView tvAstroName
            , TextView tvAstroTitle
            , TextView tvDecline
            , TextView tvNotification
            , TextView tvWalletMoney
            , TextView txtcallstatus
            , TextView txtvideodown
            , TextView txtvideoup
            , TextView textView1
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
            , VideoView videoView
    ) {
        // ViewDataBinding reserves localFieldCount slots for observable-field listeners; 0 means
        // nothing is observed.
        super(bindingComponent, root, localFieldCount);

        this.frameLayout = frameLayout;

    }


}
