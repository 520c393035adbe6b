/*
 * Abstract base holding an image, a content layout, a nested RecyclerView and a title for a list
 * item. Subclasses pass the views found in their layout, and each view is stored once in a final
 * field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    public ListItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView ivImage
        , @NonNull android.widget.LinearLayout llContent
        , @NonNull androidx.recyclerview.widget.RecyclerView rvSkills
        , @NonNull android.widget.TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        // Each field is final and assigned only here, so the view references stay fixed for the
        // life of the binding.
        this.ivImage = ivImage;
        this.llContent = llContent;
        this.rvSkills = rvSkills;
        this.tvTitle = tvTitle;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSkills;
    @NonNull
    public final android.widget.TextView tvTitle;

}
