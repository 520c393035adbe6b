/*
 * Hosts the favourites list and fetches it from the server. onCreateView wires a FavouriteAdapter
 * whose listener is this fragment, and onStart calls loadFavourites, so the list is fetched again
 * each time the fragment starts. Requests run on an io thread, replies arrive on the main thread,
 * and subscriptions go into the inherited disposables. The adapter and UnfollowObserver reach back
 * into the public analytics, apiService, showLoading and loadFavourites, and the static check
 * methods hand responses to the inherited handleResponse.
 */
package app.favourite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.MyFavouriteModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.helpers.UiStringHelper;
import app.databinding2.RecyclerTextListBinding;
import app.ui.base.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class FavouriteFragment extends BaseFragment implements FavouriteAdapter.FavouriteListener {
    public RecyclerTextListBinding binding;
    public FavouriteAdapter adapter;
    public FirebaseAnalytics analytics;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view exists, so analytics is ready by the time a card
        // can be tapped.
        analytics = FirebaseAnalytics.getInstance(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (RecyclerTextListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, container, false);
        adapter = new FavouriteAdapter();
        // Tap handlers act only when listener is set, and they cast it to FavouriteFragment, so it
        // has to be this fragment.
        adapter.listener = this;
        binding.favouriteList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView, so binding and adapter already exist when the reply
        // arrives.
        loadFavourites();
    }

    public final void loadFavourites() {
        apiService.getMyFavourites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the shared disposables lets the base fragment
                        // drop it together with the others.
                        disposables.add(d);
                        showLoading();

                    }

                    @Override
                    public void onNext(Object o) {
                        // The service is taken to emit a retrofit Response; the body is then cast
                        // to BaseRes for the shared check.
                        Response response = (Response) o;
                        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("myFavouriteRes :"));
                        // Rows change only when handleResponse accepts the response and the body
                        // reports success; otherwise the list stays as it was.
                        if (checkFavouriteResponse(FavouriteFragment.this, response, (BaseRes) response.body())) {
                            MyFavouriteModel.MyFavouriteRes res = (MyFavouriteModel.MyFavouriteRes) response.body();
                            if (res.isSuccess()) {

                                // An empty result shows the empty view and hides the list, but
                                // leaves the adapter's rows unchanged.
                                if(res.getData().size()==0){
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                    binding.favouriteList.setVisibility(View.GONE);
                                }else {
                                    binding.emptyView.setVisibility(View.GONE);
                                    binding.favouriteList.setVisibility(View.VISIBLE);

                                    // Clearing then adding refills the very list the adapter
                                    // reads, so one notifyDataSetChanged rebinds every row.
                                    adapter.favourites.clear();
                                    adapter.favourites.addAll(res.getData());
                                    adapter.notifyDataSetChanged();

                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        // hideLoading runs only on completion; after an error RxJava calls onError
                        // and never onComplete.
                        hideLoading();
                    }
                });
    }

    /**
     * Both check methods pass straight to handleResponse, so unfollow and list replies are judged
     * the same way.
     */
    public static boolean checkUnfollowResponse(FavouriteFragment fragment, Response response, BaseRes body) {
        return fragment.handleResponse(response, body);
    }

    public static boolean checkFavouriteResponse(FavouriteFragment fragment, Response response, BaseRes body) {
        return fragment.handleResponse(response, body);
    }
}
