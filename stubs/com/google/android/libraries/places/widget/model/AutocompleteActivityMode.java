package com.google.android.libraries.places.widget.model;

/** Stand-in for the Places SDK's (com.google.android.libraries.places:places) autocomplete mode. */
public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
