/*
 * Checks that the WebView screen picks its page from the title extra and hands mailto links to an
 * email app. SessionFixture starts the screen with a bundle holding only the title, and fragment
 * gets its WebViewFragment. The loaded URL is read from the Robolectric shadow of the fragment's
 * web view, and tearDown stops the fixture.
 */
package app.webview;

import static app.playlist.SessionFixture.fragment;
import static app.playlist.SessionFixture.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.galrara.R;
import com.galrara.ui.webview.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.playlist.SessionFixture;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {
    private SessionFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new SessionFixture("91");
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    private WebView open(String title) {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        return start(WebView.class, extras);
    }

    @Test
    public void howItWorksLoadsItsPageAndAMailLinkOpensAnEmail() {
        WebView screen = open("How it works?");
        WebViewFragment page = fragment(screen);
        assertEquals(screen.getString(R.string.how_it_works), shadowOf(page.binding.webView).getLastLoadedUrl());

        // The client is called directly with a mailto URL. It must start an ACTION_SEND intent
        // whose first recipient is the address and whose subject comes from the subject parameter.
        shadowOf(page.binding.webView).getWebViewClient()
                .shouldOverrideUrlLoading(page.binding.webView, "mailto:help@galrara.test?subject=Order");
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("help@galrara.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Order", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void customerSupportLoadsTheLastOpenedFaqPage() {
        // For this title the page is the URL saved under FAQ_URL rather than a string resource, so
        // the preference is set before the screen opens.
        SessionFixture.prefs().putString("FAQ_URL", "https://help.example/faq/3");
        WebViewFragment page = fragment(open("Customer Supports"));
        assertEquals("https://help.example/faq/3", shadowOf(page.binding.webView).getLastLoadedUrl());
    }
}
