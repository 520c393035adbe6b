package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public abstract class AbstractAstroItemBinding extends ViewDataBinding 
{ 
    public final ShapedImageView avatarImage;
    public final LinearLayout contentLayout;
    public final TextView nameText;
    public final TextView detailText;
    
    /**
     * Positional: shapeImageView becomes avatarImage, linContent becomes contentLayout,
     * tvTeldetraName becomes nameText and tvSkill becomes detailText. The two TextViews swap
     * silently if misordered.
     */
    public AbstractAstroItemBinding(Object bindingComponent, View root	,int localFieldCount, ShapedImageView shapeImageView, LinearLayout linContent,TextView tvTeldetraName, TextView tvSkill) 
    {
       super(bindingComponent,root,localFieldCount);
       this.avatarImage=shapeImageView;
       this.contentLayout=linContent;
       this.nameText=tvTeldetraName;
       this.detailText=tvSkill;
    }
}
