/*
 * Opens the Google Places full-screen autocomplete on tap. It asks for the chosen place's id,
 * name, coordinates, address and plus code, and starts the picker for a result with request code
 * 32.
 */
package app.shopping.cart;

import android.view.View;

import com.galrara.R;
import com.galrara.ui.shopping.MyCartActivity;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

public class PlacesAutocompleteListener implements View.OnClickListener {
    public final MyCartActivity activity;

    public PlacesAutocompleteListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Places must be initialized before the autocomplete intent is built. This runs on every
        // tap, using the key from the mapApi string resource.
        Places.initialize(activity, activity.getResources().getString(R.string.mapApi));
        List asList = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.PLUS_CODE);
        activity.startActivityForResult(new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, asList).build(activity), 32);
    }
}
