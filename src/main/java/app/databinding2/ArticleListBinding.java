/*
 * Wraps an inflated layout whose root RelativeLayout holds a RecyclerView and a TextView. The
 * public constructor maps the view tree by id, and the private one casts the array slots and hands
 * the two child views to the superclass. The only binding state is dirtyFlags: invalidateAll()
 * sets it and executeBindings() clears it. No variables or observed fields are bound, so a rebind
 * just clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class ArticleListBinding extends RecyclerTextBinding2
{
    /**
     * Starts at -1, all 64 bits set, so hasPendingBindings() already reports pending work before the constructor's
     * invalidateAll() call sets it to 1.
     */
    public long dirtyFlags = -1;


    public final RelativeLayout rootLayout;

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is left for
     * the root, so the entries start at 1.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.rvAstroArticle, 1);
        sViewsWithIds.put(R.id.tvnodata, 2);
    }

      public ArticleListBinding(DataBindingComponent bindingComponent, View root)
      {
          // 3 is the array size: slot 0 for the root plus the two id entries, 1 and 2. Adding an
          // id to the table means raising this count and adding its cast in the private
          // constructor.
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
      }

      private ArticleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
      {

          super(bindingComponent, root, 0
                /* no fields */
                , (RecyclerView) bindings[1]
                /* rvAstroArticle */, (TextView) bindings[2]
                /* tvnodata */ );

          this.rootLayout = (RelativeLayout) bindings[0];

          this.rootLayout.setTag(null);


          setRootTag(root);
          invalidateAll();
      }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
