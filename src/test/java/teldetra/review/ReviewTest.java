/*
 * Robolectric test that opens the Review activity with astrologerid 1 against a BackendServer and
 * checks the first row of the reviews list shown by its ReviewFragment. setUp points ApiClient at
 * the server. tearDown stops the server and sets the base URL back to null, so later tests do not
 * keep this server's address.
 */
package teldetra.review;

import static app.signup.SignInTest.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.backend.BackendServer;
import com.galrara.ui.topreview.Review;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.network.ApiClient;

/** All reviews of a teldetra, as the profile's "all reviews" opens them. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // Passes 0 as the port and then takes the base URL from url(), instead of building it from
        // a fixed port.
        server.start(0);
        ApiClient.setBaseUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClient.setBaseUrl(null);
    }

    @Test
    public void showsEachReviewWithItsKind() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Review.class).putExtra("astrologerid", 1);
        Review review = Robolectric.buildActivity(Review.class, intent).setup().get();
        // Idling finishes the fragment transaction so findFragmentById can find ReviewFragment.
        // await then polls until the list holds two rows, the count expected from the server for
        // this id.
        ShadowLooper.idleMainLooper();
        RecyclerView list = ((ReviewFragment) review.getSupportFragmentManager().findFragmentById(R.id.fragment)).binding.recyclerView;
        await(() -> list.getChildCount() == 2);
        // Only the first row's name, kind and text are checked.
        View first = list.getChildAt(0);
        assertEquals("Arjun", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("chat", ((TextView) first.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("Helpful reading of my birth chart.", ((TextView) first.findViewById(R.id.tv_textdetail)).getText().toString());
    }
}
