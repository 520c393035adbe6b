/*
 * Checks the favourites screen against the back-end the AstroFixture runs. It seeds two follow
 * records in the store, starts the Favourites host and waits until its fragment lists both. It
 * then checks what the first row shows and where a tap on its profile goes. Finally it unfollows
 * both rows in turn until the empty view replaces the list. Each test gets a fresh fixture in
 * setUp, which tearDown stops.
 */
package app.favourite;

import static app.astro.AstroFixture.texts;
import static app.astro.AstroFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galrara.R;
import com.galrara.ui.favourit.Favourites;
import com.galrara.ui.profile.TeldetraProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.astro.AstroFixture;

/** Job 12: my favourite teldetras; unfollow one, open another's profile. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteFragmentTest {
    private AstroFixture f;

    @Before
    public void setUp() throws Exception {
        f = new AstroFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    @Test
    public void favouritesAreListedUnfollowedAndOpened() throws Exception {
        // Two follows, for astro_id 1 and 3, give the list exactly two rows; the profile intent
        // below shows that the row for 1 comes first.
        f.add(f.server.store.follows, "id", "astro_id", 1);
        f.add(f.server.store.follows, "id", "astro_id", 3);
        Favourites host = f.start(Favourites.class, null).get();
        FavouriteFragment fragment = (FavouriteFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The list fills after the request returns, so the test polls rather than reading the
        // adapter right after start.
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        FavouriteAdapter.FavouriteViewHolder first = (FavouriteAdapter.FavouriteViewHolder)
                fragment.binding.favouriteList.findViewHolderForAdapterPosition(0);
        String shown = texts(first.itemView);
        // The shown text is the assertion message, so a failure prints what the row actually held.
        assertTrue(shown, shown.contains("Asha Verma\n"));
        assertEquals("UNFOLLOW", first.binding.followLabel.getText().toString());

        first.binding.profileView.performClick();
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(TeldetraProfile.class.getName(), profile.getComponent().getClassName());
        assertEquals(1, profile.getIntExtra("astrologerid", 0));
        assertEquals("favourite", profile.getStringExtra("from"));

        // Unfollowing is applied only once the reply comes back, hence the wait for one row, after
        // which the row for astro_id 3 sits at position 0.
        first.binding.followView.performClick();
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        assertEquals("unfollowed", ShadowToast.getTextOfLatestToast());
        ((FavouriteAdapter.FavouriteViewHolder) fragment.binding.favouriteList.findViewHolderForAdapterPosition(0))
                .binding.followView.performClick();
        // With no follows left the fragment hides the list and shows the empty view, which the
        // next line checks.
        waitFor(() -> fragment.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.binding.favouriteList.getVisibility());
    }
}
