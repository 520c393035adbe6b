/*
 * Lists videos passed in by the caller and lets the user sort them. onCreate reads the "from"
 * extra and the serialized "videoList" extra. For "playlist" it gets a PlaylistData whose name
 * becomes the title and whose list is used as it is; for "home" and "details" it gets lists of
 * other video models and copies them field by field into VideoListData. A non-empty list goes to
 * VideoListAdapter2, while an empty one hides the RecyclerView and shows primaryText.
 * removeFromPlaylist runs the removal request off the main thread, and checkPlaylistResponse
 * passes response checks to BaseActivity's handleResponse.
 */
package com.galrara.ui.article;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.AddToPlaylistModel;
import com.galrara.api_model.TeldetraDetailModel;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.HomeScreenModel;
import com.galrara.api_model.PlayListModel;
import com.galrara.api_model.VideoListModel;

import app.ui.base.BaseActivity;
import app.playlist.AddToPlaylistObserver;
import app.playlist.SortButtonForwarder;
import app.playlist.SortMenuClickListener2;
import app.playlist.VideoListAdapter2;
import app.databinding2.BaseObroDexBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class PlaylistVideoActivity extends BaseActivity implements VideoListAdapter2.VideoClickListener {

    public BaseObroDexBinding binding;
    /**
     * Starts empty and is replaced by each recognised source; with no extras or an unknown "from"
     * value it stays empty, the adapter stays null and neither visibility change below runs.
     */
    public ArrayList<VideoListModel.VideoListData> videoList = new ArrayList<>();
    public VideoListAdapter2 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_playlist_video);

        this.setupToolbar();
        setTitle("All Video");
        setBackNavigation(true);

        if (getIntent().getExtras() != null) {

            // "from" is compared case-insensitively, so "Playlist" and "playlist" take the same
            // branch.
            if (getIntent().getStringExtra("from") != null) {
                String from = getIntent().getStringExtra("from");
                if (from.equalsIgnoreCase("playlist")) {

                    if (getIntent().getSerializableExtra("videoList") != null) {
                        PlayListModel.PlaylistData data = (PlayListModel.PlaylistData) getIntent().getSerializableExtra("videoList");
                        setTitle(data.getPlaylist_name());
                        // The playlist's own list object is used without copying, and it must be
                        // non-null or size() throws.
                        videoList = data.getVideoListData();
                        if (videoList.size() > 0) {
                            // The third argument is true only for the playlist source; the home
                            // and details branches pass false.
                            adapter = new VideoListAdapter2(videoList, this, true);
                            binding.recyclerView.setAdapter(adapter);
                            binding.recyclerView.setNestedScrollingEnabled(false);
                        } else {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.primaryText.setVisibility(View.VISIBLE);
                        }
                    }

                } else if (from.equalsIgnoreCase("home")) {
                    if (getIntent().getSerializableExtra("videoList") != null) {
                        // Unchecked cast: the extra must really be an ArrayList of
                        // HomeScreenModel.VideoList, or a ClassCastException appears when an
                        // element is read in the loop.
                        ArrayList<HomeScreenModel.VideoList> videoListModel = (ArrayList<HomeScreenModel.VideoList>) getIntent().getSerializableExtra("videoList");
                        setTitle("Popular Videos");
                        videoList = new ArrayList<>();

                        // Six fields are copied, so in each copy playlist_video_id stays null,
                        // popular_index stays 0 and added_in_playlist stays false. Example: three
                        // home videos give three VideoListData objects with only those six fields
                        // filled.
                        for (int i = 0; i < videoListModel.size(); i++) {
                            VideoListModel.VideoListData data = new VideoListModel.VideoListData();
                            data.setVideoId(videoListModel.get(i).getVideoId());
                            data.setCreatedAt(videoListModel.get(i).getCreatedAt());
                            data.setDesc(videoListModel.get(i).getDesc());
                            data.setFkCategoryId(videoListModel.get(i).getFkCategoryId());
                            data.setLink(videoListModel.get(i).getLink());
                            data.setTitle(videoListModel.get(i).getTitle());

                            videoList.add(data);
                        }

                        if (videoList.size() > 0) {
                            adapter = new VideoListAdapter2(videoList, this, false);
                            binding.recyclerView.setAdapter(adapter);
                            binding.recyclerView.setNestedScrollingEnabled(false);
                        } else {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.primaryText.setVisibility(View.VISIBLE);
                        }
                    }

                } else if (from.equalsIgnoreCase("details")) {
                    if (getIntent().getSerializableExtra("videoList") != null) {
                        // Same conversion as the home branch, but the title stays "All Video" as
                        // set earlier in onCreate.
                        ArrayList<TeldetraDetailModel.VideoList> videoListModel = (ArrayList<TeldetraDetailModel.VideoList>) getIntent().getSerializableExtra("videoList");
                        videoList = new ArrayList<>();

                        for (int i = 0; i < videoListModel.size(); i++) {
                            VideoListModel.VideoListData data = new VideoListModel.VideoListData();
                            data.setVideoId(videoListModel.get(i).getVideoId());
                            data.setCreatedAt(videoListModel.get(i).getCreatedAt());
                            data.setDesc(videoListModel.get(i).getDesc());
                            data.setFkCategoryId(videoListModel.get(i).getFkCategoryId());
                            data.setLink(videoListModel.get(i).getLink());
                            data.setTitle(videoListModel.get(i).getTitle());

                            videoList.add(data);
                        }

                        if (videoList.size() > 0) {
                            adapter = new VideoListAdapter2(videoList, this, false);
                            binding.recyclerView.setAdapter(adapter);
                            binding.recyclerView.setNestedScrollingEnabled(false);
                        } else {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.primaryText.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        // Both sort controls get their listeners whichever source loaded the list, including when
        // the list is empty.
        binding.imageView.setOnClickListener(new SortButtonForwarder(this));

        binding.secondaryText.setOnClickListener(new SortMenuClickListener2(this));
    }

    /**
     * Sends the removal on the io scheduler and delivers the result on the main thread, where
     * AddToPlaylistObserver is given this activity and the progress dialog.
     */
    public static void removeFromPlaylist(
            PlaylistVideoActivity t,
            AddToPlaylistModel.AddToPlaylistReq req,
            Dialog progressDialog) {
        String logMessage = "removeToPlayListReq: " + req;

        t.apiService.removeFromPlaylist(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddToPlaylistObserver(t, progressDialog));
    }

    /**
     * Returns handleResponse's result unchanged for the given raw response and parsed body.
     */
    public static boolean checkPlaylistResponse(PlaylistVideoActivity t,
                                        Response response,
                                        BaseRes res) {
        return t.handleResponse(response, res);
    }
}
