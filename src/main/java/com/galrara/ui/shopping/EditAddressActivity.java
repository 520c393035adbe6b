/*
 * Edits an existing delivery address: onCreate reads the current values from intent extras, binds
 * the six input fields and fills them with those values, sets up the toolbar, then attaches an
 * EditAddressSaveListener that receives the whole activity.
 */
package com.galrara.ui.shopping;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.galrara.R;
import com.galrara.api_model.PlaceOrderModel;

import app.shopping.cart.EditAddressSaveListener;
import app.ui.base.BaseActivity;

public class EditAddressActivity extends BaseActivity {

    public AppCompatEditText addressLine1Field, addressLine2Field, landMarkField, cityField, stateField, pincodeField;
    public String  draftAddressLine1,  draftAddressLine2,  draftLandMark,  draftCity,  draftState,  draftPincode;
    public AppCompatButton saveButton;
    /**
     * Hold the original values from the extras address1, address2, landMark, city, state and pin;
     * each is null when its extra is absent.
     */
    public String addressLine1,addressLine2,landMark,city,state,pincode;

    public EditAddressActivity() {
        new PlaceOrderModel.PlaceOrderReq();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);

        addressLine1=getIntent().getStringExtra("address1");
        addressLine2=getIntent().getStringExtra("address2");
        landMark=getIntent().getStringExtra("landMark");
        city=getIntent().getStringExtra("city");
        state=getIntent().getStringExtra("state");
        pincode=getIntent().getStringExtra("pin");



        addressLine1Field =findViewById(R.id.edtAddressLine1);
        addressLine2Field =findViewById(R.id.edtAddressLine2);
        landMarkField     =findViewById(R.id.edtLandMark    );
        cityField         =findViewById(R.id.edtCity        );
        stateField        =findViewById(R.id.edtState       );
        pincodeField      =findViewById(R.id.edtPincode     );
        saveButton        =findViewById(R.id.btnSave        );

        // Fields are filled only after findViewById binds them; a null extra gives setText(null),
        // which leaves that field empty.
        addressLine1Field.setText(addressLine1);
        addressLine2Field.setText(addressLine2);
        landMarkField.setText(landMark);
        cityField.setText(city);
        stateField.setText(state);
        pincodeField.setText(pincode);

        setupToolbar();
        setToolbarTitle("Address");
        setBackNavigation(true);

        // Attached after prefilling, so the listener sees fields already holding the original
        // values unless the user changed them.
        saveButton.setOnClickListener(new EditAddressSaveListener(this));

    }
}
