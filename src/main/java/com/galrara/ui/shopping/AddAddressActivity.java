/*
 * Collects a new delivery address: onCreate binds the six input fields and the save button, sets
 * up the toolbar, and hands the whole activity to an AddAddressSaveListener that handles the save
 * tap.
 */
package com.galrara.ui.shopping;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.shopping.cart.AddAddressSaveListener;
import app.ui.base.BaseActivity;

import com.galrara.R;

public class AddAddressActivity extends BaseActivity {

    /**
     * Bound in onCreate from the layout; public, and reachable by the AddAddressSaveListener that
     * is given this activity.
     */
    public AppCompatEditText addressLine1Field, addressLine2Field, landMarkField, cityField, stateField, pincodeField;
    public String draftAddressLine1,draftAddressLine2,draftLandMark,draftCity,draftState,draftPincode;
    public AppCompatButton saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        addressLine1Field =findViewById(R.id.edtAddressLine1);
        addressLine2Field =findViewById(R.id.edtAddressLine2);
        landMarkField     =findViewById(R.id.edtLandMark    );
        cityField         =findViewById(R.id.edtCity        );
        stateField        =findViewById(R.id.edtState       );
        pincodeField      =findViewById(R.id.edtPincode     );
        saveButton        =findViewById(R.id.btnSave        );
        setupToolbar();
        setToolbarTitle("Address");
        setBackNavigation(true);

        // Registered last, after every field has been bound, so a tap never finds a view reference
        // still unset.
        saveButton.setOnClickListener(new AddAddressSaveListener(this));
    }
}
