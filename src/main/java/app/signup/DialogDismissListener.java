/*
 * Click handler for the country dialog's button. It dismisses the fragment's current
 * countryDialog, which must already have been created.
 */
package app.signup;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

  public final ForgotPasswordFragment fragment;

  public DialogDismissListener(ForgotPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.countryDialog.dismiss();
  }
}
