/*
 * Opens AddAddressActivity when clicked, using request code 1, so the cart activity's
 * onActivityResult can tell this result apart from others it receives.
 */
package app.shopping.cart;

import android.content.Intent;
import android.view.View;

import com.galrara.ui.shopping.AddAddressActivity;
import com.galrara.ui.shopping.MyCartActivity;

public class AddAddressClickListener implements View.OnClickListener {
    public final MyCartActivity activity;


    public AddAddressClickListener(MyCartActivity activity) {
        this.activity = activity;
    }


    public void onClick(View view) {
        Intent intent = new Intent(this.activity, AddAddressActivity.class);
        this.activity.startActivityForResult(intent, 1);
    }
}
