/*
 * Shows every video in a sortable list, lets the user add a video to a playlist, and reloads the
 * list after an add. onCreateView inflates the layout, starts loadVideoList and wires the play
 * button and sort label to listeners built around this fragment. Each request runs on the io
 * scheduler and reports on the main thread. Its disposable joins the shared compositeDisposable,
 * and loading is shown until onComplete. After a successful add, addToPlaylist calls loadVideoList
 * again, so the list and adapter are rebuilt from the new response.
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
import com.galrara.api_model.AddToPlaylistModel;
import com.galrara.api_model.VideoListModel;

import app.databinding2.SortableVideoListBinding;
import app.ui.base.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Response;

public class AllVideoListFragment extends BaseFragment implements VideoListAdapter.VideoClickListener {

    public SortableVideoListBinding binding;
    public String tag = "AllVideoListFragment";
    public VideoListAdapter adapter;

    /**
     * Holds the last non-empty list received. It starts empty and is replaced, not merged, by each
     * load that returns items.
     */
    public ArrayList<VideoListModel.VideoListData> videoList = new ArrayList<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(inflater.getContext()), R.layout.fragment_all_video_list, container, false);
        // The try only catches exceptions thrown while building or subscribing the request;
        // failures of the request itself arrive in onError.
        try {
            loadVideoList();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Results are delivered on the main thread after onCreateView returns, so these listeners
        // are in place before any response is handled.
        binding.imageView.setOnClickListener(new PlayButtonClickListener(this));
        binding.sortingText.setOnClickListener(new SortMenuClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void loadVideoList() {
        apiService.G()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<VideoListModel.VideoListRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<VideoListModel.VideoListRes> videoListResponse) {
                        String message = "videoListRes: " + videoListResponse;
                        String bodyMessage = "videoListRes.body(): " + videoListResponse.body();

                        // Only HTTP 200 counts as success here. Any other code, such as 404, hides
                        // the list and shows emptyText, the same as an empty result.
                        if (videoListResponse.code() == 200) {
                            VideoListModel.VideoListRes videoListRes = videoListResponse.body();
                            //response successfull
                            ArrayList<VideoListModel.VideoListData> videoList = videoListRes.getVideoListData();
                            // With at least one item, the field takes this list and a fresh
                            // VideoListAdapter is attached with this fragment as its click
                            // listener. Nested scrolling is turned off on the RecyclerView.
                            if (videoList.size() > 0) {
                                AllVideoListFragment.this.videoList = videoList;
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.emptyText.setVisibility(View.GONE);
                                adapter = new VideoListAdapter(videoList, AllVideoListFragment.this);
                                binding.recyclerView.setAdapter(adapter);
                                binding.recyclerView.setNestedScrollingEnabled(false);

                                // The field list is sorted in place with FragmentPopularComparator
                                // after the adapter is attached, so notifyDataSetChanged follows
                                // to redraw the rows.
                                Collections.sort(AllVideoListFragment.this.videoList, new FragmentPopularComparator(AllVideoListFragment.this));
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.emptyText.setVisibility(View.VISIBLE);
                            }
                        }else {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.emptyText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Sends the add request; on success it shows the server message and reloads the whole video
     * list. Both branches read the message from body(); an HTTP error leaves body() null.
     */
    public final void addToPlaylist(AddToPlaylistModel.AddToPlaylistReq addToPlaylistReq) {
        String request = "addToPlaylistReq: " + addToPlaylistReq;
        apiService.S(addToPlaylistReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AddToPlaylistModel.AddToPlaylistRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<AddToPlaylistModel.AddToPlaylistRes> addToPlaylistResponse) {
                        String message = "addToPlaylistRes: " + addToPlaylistResponse;
                        String bodyMessage = "addToPlaylistRes.body(): " + addToPlaylistResponse.body();

                        // On success, loadVideoList subscribes a second request from inside this
                        // onNext, and its disposable joins the same compositeDisposable.
                        if (handleResponse(addToPlaylistResponse, addToPlaylistResponse.body())) {
                            //response successfull
                            AddToPlaylistModel.AddToPlaylistRes data = addToPlaylistResponse.body();
                            showToast(data.getMsg());
                            try {

                                loadVideoList();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (addToPlaylistResponse.body() != null) {
                            AddToPlaylistModel.AddToPlaylistRes data = addToPlaylistResponse.body();
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
