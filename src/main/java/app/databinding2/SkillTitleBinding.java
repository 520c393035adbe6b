/*
 * Abstract base that keeps one skills text view in a final field, set from the subclass's found
 * view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SkillTitleBinding extends ViewDataBinding {

    public SkillTitleBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.TextView tvSkills
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvSkills = tvSkills;
    }
    // views
    @NonNull
    public final android.widget.TextView tvSkills;

}
