/*
 * Switches the profile screen to phone entry by hiding the prompt, profile actions and footer and
 * showing the phone form with its actions.
 */
package app.teldetra.profile;

import android.view.View;

public class ShowPhoneFormClickListener implements View.OnClickListener {
    public final TeldetraProfileFragment fragment;

    public ShowPhoneFormClickListener(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.binding.phoneFormPrompt.setVisibility(View.GONE);
        fragment.binding.phoneForm.setVisibility(View.VISIBLE);
        fragment.binding.phoneFormActions.setVisibility(View.VISIBLE);
        fragment.binding.profileActions.setVisibility(View.GONE);
        fragment.binding.profileFooter.setVisibility(View.GONE);
    }
}
