/*
 * Checks the video and article screens through Robolectric against the back end's seeded content.
 * It covers the Article screen's tabs (all videos, playlist, all articles), a playlist's video
 * screen, and an astrologer's article list and details. Each test gets a fresh SessionFixture with
 * country code "91", opens screens by intent and waits for list rows to be bound. It then clicks
 * rows or buttons and checks the started intents, toasts, dialogs and the store's playlist
 * records. Tabs are switched by selecting them and idling the looper before the shown fragment is
 * read.
 */
package app.playlist;

import static app.playlist.SessionFixture.fragment;
import static app.playlist.SessionFixture.start;
import static app.playlist.SessionFixture.texts;
import static app.playlist.SessionFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.PlayListModel;
import com.galrara.ui.article.Article;
import com.galrara.ui.article.ArticleDetails;
import com.galrara.ui.article.AstroArticle;
import com.galrara.ui.article.PlaylistVideoActivity;
import com.galrara.ui.article.VideoviewActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideosAndArticlesTest {
    private SessionFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new SessionFixture("91");
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /**
     * Only positions the RecyclerView has laid out have a holder; any other position gives null
     * and this throws.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void addToPlaylist(String videoId) {
        // The entry goes into the store's playlist before any screen opens, so the playlist tab's
        // first load includes it.
        JsonObject entry = fixture.server.store.newRecord("playlist_video_id", fixture.user);
        entry.addProperty("video_id", videoId);
        fixture.server.store.playlist.add(entry);
    }

    @Test
    public void allVideosListsTheVideosAndTheHeartAddsOneToThePlaylist() throws Exception {
        Article article = start(Article.class, null);
        AllVideoListFragment videos = fragment(article);
        // Both seeded videos must be bound as rows before their text is read.
        waitFor(() -> videos.adapter != null && videos.binding.recyclerView.getChildCount() == 2);
        String shown = texts(videos.binding.recyclerView);
        assertTrue(shown, shown.contains("What your moon sign says") && shown.contains("Publish Date: 14-February-2023"));

        // Row order is whatever the server returns, so the moon-sign video's position is looked up
        // rather than assumed.
        int moon = videos.videoList.get(0).getTitle().startsWith("What") ? 0 : 1;
        row(videos.binding.recyclerView, moon).findViewById(R.id.imgFavourite).performClick();
        // Either video may be the flagged one, so both flags are checked alongside the toast.
        waitFor(() -> "Added to your playlist".equals(ShadowToast.getTextOfLatestToast()) && videos.videoList.get(0).isAdded_in_playlist() | videos.videoList.get(1).isAdded_in_playlist());
        assertEquals(1, fixture.server.store.playlist.size());

        // Tapping the row itself, not its heart, must start VideoviewActivity with a YouTube watch
        // link.
        row(videos.binding.recyclerView, 0).performClick();
        Intent play = shadowOf(article).getNextStartedActivity();
        assertEquals(VideoviewActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("videoLink").startsWith("https://www.youtube.com/watch?v="));
    }

    @Test
    public void newestSortPutsTheLatestVideoFirst() throws Exception {
        AllVideoListFragment videos = fragment(start(Article.class, null));
        waitFor(() -> videos.adapter != null);
        // The popup the sort button opens is fetched as the latest one, and its newest item is
        // passed straight to its click listener.
        videos.binding.sortButton.performClick();
        PopupMenu sort = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(sort).getOnMenuItemClickListener().onMenuItemClick(sort.getMenu().findItem(R.id.menu_newest));
        assertEquals("Choosing a gemstone", videos.videoList.get(0).getTitle());
    }

    @Test
    public void playlistTabShowsMyPlaylistAndOpensItsVideos() throws Exception {
        // Video "2" is the gemstone video, which the playlist screen's first entry is expected to
        // be.
        addToPlaylist("2");
        Article article = start(Article.class, null);
        // Tab 1 is the playlist. Idling lets the fragment swap run before fragment() reads the
        // container.
        article.binding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        PlaylistFragment playlists = fragment(article);
        waitFor(() -> playlists.binding.recyclerView.getChildCount() == 1);
        String shown = texts(playlists.binding.recyclerView);
        assertTrue(shown, shown.contains("My Playlist") && shown.contains("1 Video"));

        // The playlist travels to PlaylistVideoActivity as a Serializable PlaylistData, with
        // "from" set to "playlist".
        row(playlists.binding.recyclerView, 0).performClick();
        Intent open = shadowOf(article).getNextStartedActivity();
        assertEquals(PlaylistVideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("playlist", open.getStringExtra("from"));
        assertEquals("Choosing a gemstone", ((PlayListModel.PlaylistData) open.getSerializableExtra("videoList")).getVideoListData().get(0).getTitle());
    }

    @Test
    public void removingAVideoFromThePlaylistClosesTheScreen() throws Exception {
        // Video "1" is the moon-sign video that the playlist screen is expected to list.
        addToPlaylist("1");
        Article article = start(Article.class, null);
        article.binding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        PlaylistFragment playlists = fragment(article);
        waitFor(() -> playlists.binding.recyclerView.getChildCount() == 1);
        row(playlists.binding.recyclerView, 0).performClick();

        // Robolectric only records the launch, so the screen is started here with the recorded
        // intent's extras.
        PlaylistVideoActivity screen = start(PlaylistVideoActivity.class, shadowOf(article).getNextStartedActivity().getExtras());
        assertTrue(texts(screen.binding.recyclerView).contains("What your moon sign says"));
        row(screen.binding.recyclerView, 0).findViewById(R.id.imgMenu).performClick();
        // The row's menu opens an options dialog. Share wraps its text in a chooser, so the link
        // and the app line are in the inner intent's EXTRA_TEXT.
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.llShare).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://www.youtube.com/watch?v=aaaaaaaaaaa\nDownload Teldetra app",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        row(screen.binding.recyclerView, 0).findViewById(R.id.imgMenu).performClick();
        // Remove must empty the store's playlist, show a toast and finish the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.llRemove).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Removed from your playlist", ShadowToast.getTextOfLatestToast());
        assertTrue(fixture.server.store.playlist.isEmpty());
    }

    @Test
    public void aTeldetrasArticleOpensItsDetails() throws Exception {
        // The article list is for astrologer 1, whose seeded articles include "Saturn return
        // explained".
        Bundle extras = new Bundle();
        extras.putInt("astrologerid", 1);
        extras.putString("astroname", "asha verma");
        AstroArticle list = start(AstroArticle.class, extras);
        AstroArticleFragment articles = fragment(list);
        waitFor(() -> articles.binding.recyclerView.getChildCount() > 0);
        assertTrue(texts(articles.binding.recyclerView).contains("Saturn return explained"));
        ((ArticleAdapter.ArticleViewHolder) articles.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.mainLayout.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetails.class.getName(), open.getComponent().getClassName());

        // The details screen is started with the extras the list put on its intent. It shows the
        // author as "Asha Verma" although the extra was lower case.
        ArticleDetails details = start(ArticleDetails.class, open.getExtras());
        ArticleDetailsFragment shown = fragment(details);
        assertEquals("Saturn return explained", shown.binding.titleText.getText().toString());
        assertTrue(texts(shown.binding.getRoot()), texts(shown.binding.getRoot()).contains("By Asha Verma"));
    }

    @Test
    public void allArticlesTabListsEveryTeldetrasArticles() throws Exception {
        Article article = start(Article.class, null);
        // Tab 2 holds every article: three are expected, and the empty text must stay hidden.
        article.binding.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        ArticleListFragment articles = fragment(article);
        waitFor(() -> articles.binding.recyclerView.getChildCount() > 0);
        assertEquals(View.GONE, articles.binding.emptyText.getVisibility());
        String shown = texts(articles.binding.recyclerView);
        assertTrue(shown, shown.contains("Saturn return explained") && shown.contains("By Asha Verma"));
        assertEquals(3, articles.binding.recyclerView.getAdapter().getItemCount());
    }
}
