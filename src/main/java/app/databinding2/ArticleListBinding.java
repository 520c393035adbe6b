package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.l.DataBindingComponent;
import b.l.g.a_2;

import com.galrara.R;

/**
 * Binding whose root view sits at index 0 and is cast to RelativeLayout, with the list at index 1
 * and the no-data text at index 2.
 */
public class ArticleListBinding extends RecyclerTextBinding2
{
    /**
     * Starts at -1, all 64 bits set, so e() already reports pending work before the constructor's
     * f() call sets it to 1.
     */
    public long dirtyFlags = -1;


    public final RelativeLayout rootLayout;

    public static final SparseIntArray sViewsWithIds=new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.rvAstroArticle, 1);
        sViewsWithIds.put(R.id.tvnodata, 2);
    }

      public ArticleListBinding(DataBindingComponent bindingComponent, View root)
      {
          // The 3 is one more than the highest index in sViewsWithIds (2); the private constructor
          // reads bindings[0] through bindings[2].
          this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 3, null, sViewsWithIds));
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


          root.setTag(a_2.dataBinding, this);
          f();
      }

    @Override
    public void a()
    {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean e()
    {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void f()
    {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        k();
    }
}
