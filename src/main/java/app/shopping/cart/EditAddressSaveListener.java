/*
 * Validates the edit-address form on save. When every field has text, it hands the six values back
 * to the screen that opened it as an OK result and closes. Text from each field is copied into the
 * activity's draft fields first. Checks then run top to bottom and stop at the first empty field,
 * which gets an error and focus.
 */
package app.shopping.cart;

import android.content.Intent;
import android.view.View;

import com.galrara.R;
import com.galrara.ui.shopping.EditAddressActivity;

public class EditAddressSaveListener implements View.OnClickListener {
    public final EditAddressActivity activity;

    public EditAddressSaveListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Drafts are updated on every tap, including one that fails validation.
        activity.draftAddressLine1 = activity.addressLine1Field.getText().toString();
        activity.draftAddressLine2 = activity.addressLine2Field.getText().toString();
        activity.draftLandMark = activity.landMarkField.getText().toString();
        activity.draftCity = activity.cityField.getText().toString();
        activity.draftState = activity.stateField.getText().toString();
        activity.draftPincode = activity.pincodeField.getText().toString();
        // Only emptiness is checked, so whitespace-only text passes, as does a pincode of any
        // length.
        if (activity.draftAddressLine1.isEmpty()) {
            activity.addressLine1Field.setError(activity.getString(R.string.empty_field));
            activity.addressLine1Field.requestFocus();
        } else {
            if (activity.draftAddressLine2.isEmpty()) {
                activity.addressLine2Field.setError(activity.getString(R.string.empty_field));
                activity.addressLine2Field.requestFocus();
                return;
            }
            if (activity.draftLandMark.isEmpty()) {
                activity.landMarkField.setError(activity.getString(R.string.empty_field));
                activity.landMarkField.requestFocus();
                return;
            }
            if (activity.draftCity.isEmpty()) {
                activity.cityField.setError(activity.getString(R.string.empty_field));
                activity.cityField.requestFocus();
            } else if (activity.draftState.isEmpty()) {
                activity.stateField.setError(activity.getString(R.string.empty_field));
                activity.stateField.requestFocus();
            } else if (activity.draftPincode.isEmpty()) {
                activity.pincodeField.setError(activity.getString(R.string.empty_field));
                activity.pincodeField.requestFocus();
            } else {
                // The keys adr1, adr2, landMark, city, state and pin are what the opening screen
                // reads back, so they must stay in step with it.
                Intent intent = new Intent();
                intent.putExtra("adr1", activity.draftAddressLine1);
                intent.putExtra("adr2", activity.draftAddressLine2);
                intent.putExtra("landMark", activity.draftLandMark);
                intent.putExtra("city", activity.draftCity);
                intent.putExtra("state", activity.draftState);
                intent.putExtra("pin", activity.draftPincode);
                // -1 is Activity.RESULT_OK, and the result reaches the opener once finish closes
                // this screen.
                activity.setResult(-1, intent);
                activity.finish();
            }
        }
    }
}
