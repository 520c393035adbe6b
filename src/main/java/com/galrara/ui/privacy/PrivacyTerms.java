/*
 * Screen that shows a back-enabled toolbar titled "Privacy & Terms". It hosts a
 * PrivacyTermsFragment, added with null arguments and both addFragment flags false, as its whole
 * content.
 */
package com.galrara.ui.privacy;

import android.os.Bundle;

import app.ui.base.BaseActivity;
import app.horoscope.terms.PrivacyTermsFragment;

import com.galrara.R;

public class PrivacyTerms extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_terms);
        setupToolbar();
        setTitle("Privacy & Terms");
        setBackNavigation(true);

        PrivacyTermsFragment privacyTermsFragment = new PrivacyTermsFragment();
        privacyTermsFragment.setArguments(null);
        addFragment(privacyTermsFragment, false, false);

    }
}
