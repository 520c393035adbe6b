/*
 * Abstract ViewDataBinding base that stores the views it is given in public final fields, with no
 * logic beyond assignment. The first group of fields takes one parameter each. The later group
 * reuses those same view objects under further names, so several fields point at one view, and a
 * change made through any of them shows through all.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final ShapedImageView profileImage;
    public final Spinner genderSpinner;
    public final TextView nameLabel;
    public final TextView birthLabel;
    public final EditText nameInput;
    public final EditText mobileInput;

    public final TextView placeLabel;
    public final TextView timeLabel;
    public final TextView dateLabel;
    public final EditText placeInput;
    public final EditText timeInput;
    /**
     * The divider fields are filled in shifted order: divider4 to divider6 take dividerbirthplace,
     * dividerbirthtime and dividerbirthdate, and divider7 to divider9 take the divider5 to
     * divider7 parameters.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    public final View divider8;
    public final View divider9;
    // The same views under the names their users read.
    public final Spinner maritalStatusSpinner;
    public final Spinner spMaritalStatus;
    public final TextView birthDateText;
    public final TextView tvBirthDate;
    public final TextView birthTimeText;
    public final TextView tvBirthTime;
    public final EditText emailText;
    public final EditText occupationText;
    public final EditText etOccupation;
    public final TextView birthPlaceText;
    public final TextView etBirthPlace;
    public final TextView changePasswordLabel;
    public final TextView genderText;
    public final EditText nameText;
    public final EditText etName;
    public final EditText mobileText;
    public final EditText etPhone;



    /**
     * Parameter order is the contract with subclasses, since each argument is matched by position.
     * The declared types must also fit every field they feed, aliases included; for example,
     * etbirthplace must be an EditText to fill nameText.
     */
    public ProfileEditBinding(Object bindingComponent, View root, int localFieldCount,
                       ShapedImageView imgdob,
                       Spinner spngender,
                       TextView tv_name,
                       TextView tv_dob,
                       EditText etname,
                       EditText etmobile,
                       TextView tvbirthplace,

                        TextView tvbirthtime,
            TextView tvbirthdate,
            EditText etbirthplace,
            EditText etbirthtime,


                       View divider1,
                        View divider2,
                        View divider3,
                       View divider4,
                       View dividerbirthplace,
                       View dividerbirthtime,
                       View dividerbirthdate,
                       View divider5,
                       View divider6,
                       View divider7


    ) {
        // super() must run before any field is assigned; each final field is then set exactly
        // once.
        super(bindingComponent, root, localFieldCount);

        this.profileImage = imgdob;
        this.genderSpinner = spngender;

        this.nameLabel = tv_name;
        this.birthLabel = tv_dob;

        this.nameInput = etname;
        this.mobileInput = etmobile;

        this.placeLabel = tvbirthplace;
        this.timeLabel = tvbirthtime;
        this.dateLabel = tvbirthdate;

        this.placeInput = etbirthplace;
        this.timeInput = etbirthtime;

        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        // the fourth divider parameter is not kept
        this.divider4 = dividerbirthplace;

        this.divider5 = dividerbirthtime;
        this.divider6 = dividerbirthdate;
        this.divider7 = divider5;

        this.divider8 = divider6;
        this.divider9 = divider7;
        // From here on, each field aliases a view assigned above: spngender also becomes
        // maritalStatusSpinner and spMaritalStatus, so all three names refer to one Spinner.
        this.maritalStatusSpinner = spngender;
        this.spMaritalStatus = spngender;
        // tv_name also serves as birthDateText and tvBirthDate, and tv_dob as birthTimeText and
        // tvBirthTime.
        this.birthDateText = tv_name;
        this.tvBirthDate = tv_name;
        this.birthTimeText = tv_dob;
        this.tvBirthTime = tv_dob;
        // etname is reused as emailText, and etmobile as occupationText and etOccupation.
        this.emailText = etname;
        this.occupationText = etmobile;
        this.etOccupation = etmobile;
        this.birthPlaceText = tvbirthplace;
        this.etBirthPlace = tvbirthplace;
        this.changePasswordLabel = tvbirthtime;
        this.genderText = tvbirthdate;
        // etbirthplace ends up under placeInput, nameText and etName, and etbirthtime under
        // timeInput, mobileText and etPhone.
        this.nameText = etbirthplace;
        this.etName = etbirthplace;
        this.mobileText = etbirthtime;
        this.etPhone = etbirthtime;
    }

}
