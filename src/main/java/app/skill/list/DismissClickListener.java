/*
 * Click handler that dismisses the fragment's otpDialog each time its view is clicked.
 */
package app.skill.list;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

	public final ObroDexFragment fragment;

	public DismissClickListener(ObroDexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.otpDialog.dismiss();
	}
}
