/*
 * Checks the privacy and terms screen without a server. It starts the PrivacyTerms host and reads
 * the two texts its fragment shows. For each text it checks the label and that the first link span
 * points at the URL held in the matching string resource.
 */
package app.horoscope.terms;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.galrara.R;
import com.galrara.ui.privacy.PrivacyTerms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 14: the privacy policy and terms links. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTermsFragmentTest {

    /**
     * Reads the URL of the first URLSpan over the whole text; a text that is not Spanned throws
     * ClassCastException, and one without a span throws ArrayIndexOutOfBoundsException.
     */
    private static String link(TextView view) {
        return ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class)[0].getURL();
    }

    @Test
    public void bothLinksPointAtTheirPages() {
        // setupActivity runs the host through create, start and resume, so the fragment is
        // attached before it is looked up.
        PrivacyTerms host = Robolectric.setupActivity(PrivacyTerms.class);
        PrivacyTermsFragment fragment = (PrivacyTermsFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // trim() lets the label carry surrounding whitespace.
        assertEquals("Privacy-Policy", fragment.binding.titleText.getText().toString().trim());
        assertEquals(host.getString(R.string.privacy_policy), link(fragment.binding.titleText));
        assertEquals("Terms-Conditions", fragment.binding.valueText.getText().toString().trim());
        assertEquals(host.getString(R.string.terms_condition), link(fragment.binding.valueText));
    }
}
