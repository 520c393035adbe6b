package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment container layout; the frame view is not kept.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding  {


    public FragmentBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout fragment
    ) {
        // localFieldCount is passed on unchanged. FragmentContainerBinding4 passes 0.
        super(bindingComponent, root, localFieldCount);
    }

}
