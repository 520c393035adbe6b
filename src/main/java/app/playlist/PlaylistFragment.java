/*
 * Shows playlists and reloads them every time the fragment resumes. Each load subscribes a new
 * PlaylistObserver, which builds the list from the response. onCreateView and onResume both call
 * loadPlaylist, so the first display starts two requests, and each adds its disposable and shows
 * loading.
 */
package app.playlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galrara.R;

import app.databinding2.ListWithEmptyBinding;
import app.ui.base.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlaylistFragment extends BaseFragment implements PlaylistAdapter.PlaylistClickListener {
    public ListWithEmptyBinding binding;
    public String tag = "PlayListFragment";


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(inflater.getContext()), R.layout.fragment_playlist, container, false);
        loadPlaylist();
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPlaylist();
    }


    public final void loadPlaylist() {
        // The catch only covers exceptions thrown while setting up the subscription; request
        // failures reach PlaylistObserver.onError.
        try {
            apiService.o0()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PlaylistObserver(PlaylistFragment.this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
