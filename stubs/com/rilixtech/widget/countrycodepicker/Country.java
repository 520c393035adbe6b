package com.rilixtech.widget.countrycodepicker;

/** Stand-in for CountryCodePicker's (com.github.joielechong:countrycodepicker) country entry. */
public class Country {
    private final String iso;
    private final String phoneCode;
    private final String name;

    public Country(String iso, String phoneCode, String name) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    public String getIso() {
        return iso;
    }

    /** The calling code without "+", e.g. "91". */
    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }
}
