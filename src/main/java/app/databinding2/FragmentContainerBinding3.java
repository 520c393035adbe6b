/*
 * Abstract ViewDataBinding base whose constructor forwards the binding component, root view and
 * local field count to the superclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBinding3 extends ViewDataBinding {


    public FragmentContainerBinding3(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
    ) {
        super(bindingComponent, root, localFieldCount);

    }
}
