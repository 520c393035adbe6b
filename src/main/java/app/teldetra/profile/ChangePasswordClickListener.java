/*
 * Checks the three password fields of the change-password dialog and, when they pass, sends a
 * change-password request through the fragment's apiService. ProfileFragment builds the dialog,
 * finds the three views and attaches this listener to the update view. The listener reaches the
 * dialog only through the fragment's passwordDialog field. ChangePasswordSubscriber gets the
 * fragment and handles the response on the main thread.
 */
package app.teldetra.profile;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galrara.api_model.ChangePasswordModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordClickListener implements android.view.View.OnClickListener {
    public final ProfileFragment profileFragment;
    /**
     * The fragment passes these in; their text is read on each click, so anything typed after
     * construction is seen.
     */
    public final TextView oldPasswordView, confirmPasswordView, newPasswordView;


    public ChangePasswordClickListener(ProfileFragment profileFragment, TextView etoldpassword, TextView etnewpassword, TextView etconfirmpassword) {

        this.profileFragment = profileFragment;
        oldPasswordView = etoldpassword;
        newPasswordView = etnewpassword;
        confirmPasswordView = etconfirmpassword;
    }

    @Override
    public void onClick(View view) {
        // Dismissing comes first, so every branch below, including each failed check, leaves the
        // dialog closed; trying again opens a fresh dialog with empty fields.
        this.profileFragment.passwordDialog.dismiss();
        // Checks run in the order old, new, confirm, and only the first empty one is reported;
        // because of trim, text of only spaces counts as empty.
        if (oldPasswordView.getText().toString().trim().isEmpty()) {
            Toast.makeText(profileFragment.context, "Enter Old Password", Toast.LENGTH_SHORT).show();

        } else if (newPasswordView.getText().toString().trim().isEmpty()) {
            Toast.makeText(profileFragment.context, "Enter New Password", Toast.LENGTH_SHORT).show();

        } else if (confirmPasswordView.getText().toString().trim().isEmpty()) {
            Toast.makeText(profileFragment.context, "Enter Password Again", Toast.LENGTH_SHORT).show();

        } else if (newPasswordView.getText().toString().trim().equalsIgnoreCase(this.confirmPasswordView.getText().toString().trim())) {
            ProfileFragment fragment = this.profileFragment;
            String oldPassword = this.oldPasswordView.getText().toString().trim();
            String newPassword = this.newPasswordView.getText().toString().trim();
            String confirmPassword = this.confirmPasswordView.getText().toString().trim();
            ChangePasswordModel.ChangePasswordReq changePasswordReq = new ChangePasswordModel.ChangePasswordReq();
            changePasswordReq.setOld_pass(oldPassword);
            changePasswordReq.setNew_pass(newPassword);
            changePasswordReq.setConfirm_pass(confirmPassword);
            String requestInfo = "changePasswordReq: " + changePasswordReq;
            // All three values are sent trimmed; the call runs on the io scheduler and
            // ChangePasswordSubscriber gets its callbacks on the main thread.
            fragment.apiService.changePassword(changePasswordReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangePasswordSubscriber(fragment));
        } else {
            Toast.makeText(this.profileFragment.context, "Both password must be same", Toast.LENGTH_SHORT).show();
        }
    }
}
