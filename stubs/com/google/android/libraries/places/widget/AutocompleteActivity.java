/*
 * Builds its screen in code, a query field above a list, rather than using the SDK's own layout.
 * Each change to the trimmed query refills two lists in step: the Geocoder matches that carry
 * coordinates, and their display text. Because the lists stay in step, a tapped row's position
 * selects the same match in found. An empty query only clears both lists.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Places SDK's autocomplete screen (com.google.android.libraries.places:places,
 * not on Maven Central; Google's place search cannot be reached). The user types a place; the
 * device's Geocoder lists matching addresses; the chosen one is returned as a Place holding the
 * fields asked for. Back returns RESULT_CANCELED; a device without a geocoder, or a geocoder
 * error, returns RESULT_ERROR with a Status.
 */
public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private static final int MAX_RESULTS = 5;

    private final List<Address> found = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Geocoder geocoder;
    private ArrayList<String> fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        if (fields == null) {
            fields = new ArrayList<>();
        }
        if (!Geocoder.isPresent()) {
            fail(CommonStatusCodes.ERROR, "No geocoder on this device");
            return;
        }
        geocoder = new Geocoder(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine(true);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> choose(found.get(position)));
        root.addView(query, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    /** The geocoder this screen searches with (a test gives it its answers). */
    public Geocoder getGeocoder() {
        return geocoder;
    }

    private void search(final String text) {
        if (text.isEmpty()) {
            show(new ArrayList<Address>());
            return;
        }
        // From API 33 the lookup uses the listener overload, whose answers may arrive off the UI
        // thread, hence runOnUiThread. Older levels call the blocking overload inside the text
        // watcher.
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(text, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> show(addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    runOnUiThread(() -> fail(CommonStatusCodes.NETWORK_ERROR, errorMessage));
                }
            });
        } else {
            try {
                show(geocoder.getFromLocationName(text, MAX_RESULTS));
            } catch (IOException e) {
                fail(CommonStatusCodes.NETWORK_ERROR, e.getMessage());
            }
        }
    }

    private void show(List<Address> addresses) {
        found.clear();
        adapter.clear();
        for (Address address : addresses) {
            if (address.hasLatitude() && address.hasLongitude()) {
                found.add(address);
                adapter.add(addressText(address));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private static String addressText(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(address.getAddressLine(i));
        }
        if (text.length() == 0 && address.getFeatureName() != null) {
            text.append(address.getFeatureName());
        }
        return text.toString();
    }

    private void choose(Address address) {
        String text = addressText(address);
        Place place = new Place(
                null,
                fields.contains(Place.Field.NAME.name()) ? (address.getFeatureName() != null ? address.getFeatureName() : text) : null,
                fields.contains(Place.Field.ADDRESS.name()) ? text : null,
                fields.contains(Place.Field.LAT_LNG.name()) || fields.contains(Place.Field.PLUS_CODE.name())
                        ? new LatLng(address.getLatitude(), address.getLongitude()) : null);
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }

    private void fail(int statusCode, String message) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, new Status(statusCode, message)));
        finish();
    }
}
