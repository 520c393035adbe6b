/*
 * Turns a playlist response into PlaylistFragment's list or its empty message. Unlike the article
 * observers, it does not call handleResponse and checks the HTTP code itself. A non-empty result
 * gets a new PlaylistAdapter each time, so every reload replaces the previous adapter rather than
 * updating it.
 */
package app.playlist;

import android.view.View;

import androidx.annotation.NonNull;

import com.galrara.api_model.PlayListModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import retrofit2.Response;

public class PlaylistObserver implements Observer<Response<PlayListModel.PlaylistRes>> {
    public final PlaylistFragment owner;

    public PlaylistObserver(@NonNull PlaylistFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The disposable joins the fragment's compositeDisposable, and loading stays visible until
        // onComplete.
        owner.compositeDisposable.add(d);
        owner.showLoading();
    }

    @Override
    public void onNext(Response<PlayListModel.PlaylistRes> playlistResResponse) {
        String message = "playlistRes: " + playlistResResponse;
        String bodyMessage = "playlistRes.body(): " + playlistResResponse.body();

        // Only 200 counts. A 500 response and a 200 with no playlists both hide the list and show
        // textView.
        if (playlistResResponse.code() == 200) {
            PlayListModel.PlaylistRes playlistRes = playlistResResponse.body();
            //response successfull
            ArrayList<PlayListModel.PlaylistData> playlist = playlistRes.getPlaylistData();
            if (playlist.size() > 0) {
                owner.binding.recyclerView.setVisibility(View.VISIBLE);
                owner.binding.textView.setVisibility(View.GONE);
                PlaylistAdapter playlistAdapter = new PlaylistAdapter(playlist, owner);
                owner.binding.recyclerView.setAdapter(playlistAdapter);
                owner.binding.recyclerView.setNestedScrollingEnabled(false);
            } else {
                owner.binding.recyclerView.setVisibility(View.GONE);
                owner.binding.textView.setVisibility(View.VISIBLE);
            }
        } else {
            owner.binding.recyclerView.setVisibility(View.GONE);
            owner.binding.textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {
        owner.handleError(e);
    }

    @Override
    public void onComplete() {
        owner.hideLoading();
    }
}
