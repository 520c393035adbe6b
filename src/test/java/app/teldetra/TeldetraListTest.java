/*
 * Checks the monthly teldetra listing and its filter against a local BackendServer. setUp points
 * ApiClient at that server and tearDown stops it and clears the base URL, so no test reaches a
 * server that has stopped. The test builds a Teldetra activity with the monthly extras. shownList
 * waits until the list fragment's adapter has rows, and ids reduces those rows to their astro ids
 * so whole lists can be compared in order.
 */
package app.teldetra;

import static app.signup.SignInTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.backend.BackendServer;
import com.galrara.ui.teldetra.Teldetra;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;
import app.preferences.PreferenceStore;

/** The teldetras of the month, and the filter applied to them. */
@RunWith(RobolectricTestRunner.class)
public class TeldetraListTest {

    private BackendServer server;
    private Teldetra host;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        ApiClient.setBaseUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClient.setBaseUrl(null);
    }

    /**
     * Draining the main looper first lets the fragment transaction commit before R.id.fragment is
     * looked up. The wait only proves the adapter is non-empty, so callers compare ids after it
     * returns.
     */
    private ObroDexFragment shownList() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        ObroDexFragment list = (ObroDexFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        await(() -> !list.adapter.astrologers.isEmpty());
        return list;
    }

    private static List<Integer> ids(ObroDexFragment list) {
        List<Integer> ids = new ArrayList<>();
        for (AllAstroloerModel.Teldetra t : list.adapter.astrologers) {
            ids.add(t.getAstro_id());
        }
        return ids;
    }

    @Test
    public void onlyOnlineKeepsTheListToTheMonthsTeldetras() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Teldetra.class)
                .putExtra("category", "Teldetras of the month").putExtra("monthly", true);
        host = Robolectric.buildActivity(Teldetra.class, intent).setup().get();
        ObroDexFragment list = shownList();
        // With the monthly extras the list holds ids 1 and 3, in that order; the filter step below
        // must narrow this to 1.
        assertEquals(List.of(1, 3), ids(list));
        // Tapping the filter row puts FilterFragment into the same R.id.fragment slot, so the
        // looper must run before that slot is read again.
        list.binding.getRoot().findViewById(R.id.llfilter).performClick();
        ShadowLooper.idleMainLooper();
        FilterFragment filter = (FilterFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        await(() -> !filter.skillAdapter.skills.isEmpty());
        // Picking the second radio and tapping firstLayout applies the filter. The stored FILTER
        // JSON must then carry show=onlyonline, and the list shown again keeps only id 1.
        filter.binding.secondRadio.performClick();
        filter.binding.firstLayout.performClick();
        assertTrue(PreferenceStore.getInstance(host).getString("FILTER").contains("\"show\":\"onlyonline\""));
        assertEquals(List.of(1), ids(shownList()));
    }
}
