/*
 * Wraps an edit profile layout for ProfileEditBinding. Twenty-one id'd views take indices 1 to 21
 * and the root takes 0, which gives the 22-slot array that mapBindings fills. From tvname on, each
 * field's view is followed by a plain View at the next index, so tvname at 2 pairs with viewname
 * at 3. The private constructor passes the field views first and the ten plain Views after them.
 * Nothing is bound to variables, and dirtyFlags alone tracks whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class EditProfileBinding extends ProfileEditBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imguser, 1);
        viewIdMap.put(R.id.tvname, 2);
        viewIdMap.put(R.id.viewname, 3);
        viewIdMap.put(R.id.tvgender, 4);
        viewIdMap.put(R.id.viewgender, 5);
        viewIdMap.put(R.id.tvbirthplace, 6);
        viewIdMap.put(R.id.viewbirthplace, 7);
        viewIdMap.put(R.id.tv_birthdate, 8);
        viewIdMap.put(R.id.viewbirthdate, 9);
        viewIdMap.put(R.id.tv_birthtime, 10);
        viewIdMap.put(R.id.viewbirthtime, 11);
        // The spinner at 12 is cast to Spinner; its paired View at 13 is viewmaritalstatus, whose
        // name does not match the spinner's.
        viewIdMap.put(R.id.spinstatus, 12);
        viewIdMap.put(R.id.viewmaritalstatus, 13);
        viewIdMap.put(R.id.tv_occupation, 14);
        viewIdMap.put(R.id.viewoccupation, 15);
        viewIdMap.put(R.id.tv_email, 16);
        viewIdMap.put(R.id.viewemail, 17);
        viewIdMap.put(R.id.tvnumber, 18);
        viewIdMap.put(R.id.viewnumber, 19);
        viewIdMap.put(R.id.tvchangepassword, 20);
        viewIdMap.put(R.id.viewchangepassword, 21);
    }
    public final android.widget.RelativeLayout mboundView0;

    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdMap));
    }
    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in ProfileEditBinding's parameter order: the image and the spinner first,
        // then the text fields, then the ten Views as 9, 7, 11, 21, 17, 5, 13, 3, 19, 15. tvname,
        // tv_occupation, tv_email and tvnumber are cast to EditText, so the layout must declare
        // them as edit fields.
        super(bindingComponent, root, 0
            , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 after its all-ones initializer has run, then asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read and the writes share this object's lock, so a 64-bit update is never seen half
        // done.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the flag that hasPendingBindings checks.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
