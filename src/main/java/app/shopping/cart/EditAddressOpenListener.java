/*
 * Opens the address editor prefilled with the cart activity's current address parts, passed as
 * bundle extras. It starts the editor for a result with request code 2, so the reply can be told
 * apart from other results.
 */
package app.shopping.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrara.ui.shopping.EditAddressActivity;
import com.galrara.ui.shopping.MyCartActivity;

public class EditAddressOpenListener implements View.OnClickListener {
    public final MyCartActivity activity;

    public EditAddressOpenListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(activity, EditAddressActivity.class);
        // These outgoing keys differ from what the editor's save sends back: address1 and address2
        // go in, while adr1 and adr2 come back.
        bundle.putString("address1", activity.address1);
        bundle.putString("address2", activity.address2);
        bundle.putString("landMark", activity.landmark);
        bundle.putString("city", activity.city);
        bundle.putString("state", activity.state);
        bundle.putString("pin", activity.pincode);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 2);
    }
}
