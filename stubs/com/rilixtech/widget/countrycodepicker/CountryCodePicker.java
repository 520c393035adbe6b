package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CountryCodePicker (com.github.joielechong:countrycodepicker, not on Maven Central):
 * shows the chosen country's calling code ("+91"); a tap opens a list of countries, and picking
 * one shows its code and tells the OnCountryChangeListener. India is chosen at the start.
 */
public class CountryCodePicker extends TextView {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    /**
     * The list holds only these 42 countries in this stub, unlike CountryCodePicker, whose list
     * covers nearly every country.
     */
    private static final String[][] COUNTRIES = {
            {"AF", "93", "Afghanistan"}, {"AU", "61", "Australia"}, {"BD", "880", "Bangladesh"},
            {"BT", "975", "Bhutan"}, {"BR", "55", "Brazil"}, {"CA", "1", "Canada"},
            {"CN", "86", "China"}, {"EG", "20", "Egypt"}, {"FR", "33", "France"},
            {"DE", "49", "Germany"}, {"HK", "852", "Hong Kong"}, {"IN", "91", "India"},
            {"ID", "62", "Indonesia"}, {"IE", "353", "Ireland"}, {"IT", "39", "Italy"},
            {"JP", "81", "Japan"}, {"KE", "254", "Kenya"}, {"KW", "965", "Kuwait"},
            {"MY", "60", "Malaysia"}, {"MV", "960", "Maldives"}, {"MU", "230", "Mauritius"},
            {"NP", "977", "Nepal"}, {"NL", "31", "Netherlands"}, {"NZ", "64", "New Zealand"},
            {"NG", "234", "Nigeria"}, {"OM", "968", "Oman"}, {"PK", "92", "Pakistan"},
            {"PH", "63", "Philippines"}, {"QA", "974", "Qatar"}, {"RU", "7", "Russia"},
            {"SA", "966", "Saudi Arabia"}, {"SG", "65", "Singapore"}, {"ZA", "27", "South Africa"},
            {"KR", "82", "South Korea"}, {"ES", "34", "Spain"}, {"LK", "94", "Sri Lanka"},
            {"SE", "46", "Sweden"}, {"CH", "41", "Switzerland"}, {"TH", "66", "Thailand"},
            {"AE", "971", "United Arab Emirates"}, {"GB", "44", "United Kingdom"},
            {"US", "1", "United States"},
    };

    private final List<Country> countries = new ArrayList<>();
    private Country selectedCountry;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String[] c : COUNTRIES) {
            Country country = new Country(c[0], c[1], c[2]);
            countries.add(country);
            if ("IN".equals(c[0])) {
                selectedCountry = country;
            }
        }
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        showSelected();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker();
            }
        });
    }

    public void setOnCountryChangeListener(OnCountryChangeListener onCountryChangeListener) {
        this.onCountryChangeListener = onCountryChangeListener;
    }

    private void showSelected() {
        setText("+" + selectedCountry.getPhoneCode());
    }

    private void showPicker() {
        CharSequence[] labels = new CharSequence[countries.size()];
        for (int i = 0; i < labels.length; i++) {
            Country c = countries.get(i);
            labels[i] = c.getName() + " (+" + c.getPhoneCode() + ")";
        }
        new AlertDialog.Builder(getContext())
                .setTitle("Select country")
                .setItems(labels, (dialog, which) -> {
                    selectedCountry = countries.get(which);
                    showSelected();
                    if (onCountryChangeListener != null) {
                        onCountryChangeListener.onCountrySelected(selectedCountry);
                    }
                })
                .show();
    }
}
