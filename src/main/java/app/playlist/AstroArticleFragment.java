/*
 * Loads the articles of the teldetra whose id arrives in the activity's intent and shows them
 * through ArticleAdapter. onCreate fetches the FirebaseAnalytics instance that ArticleAdapter's
 * click handler uses. onCreateView reads the id and attaches the adapter with this fragment as its
 * listener. It then subscribes AstroArticlesObserver to the Observable returned by apiService.X
 * for that id.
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
import com.galrara.api_model.BaseRes;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.databinding2.RecyclerTextBinding2;
import app.ui.base.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Shows one teldetra's articles. ArticleAdapter casts its listener back to this class for
 * analytics, the teldetra id and navigation.
 */
public class AstroArticleFragment extends BaseFragment implements ArticleAdapter.OnArticleClickListener {
	public RecyclerTextBinding2 binding;
	/**
	 * Stays 0 when the intent has no extras or no "astrologerid". ArticleAdapter sends it in
	 * analytics and copies it into the article it opens.
	 */
	public int teldetraId = 0;
	public ArticleAdapter adapter;
	public FirebaseAnalytics analytics;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		analytics = FirebaseAnalytics.getInstance(getActivity());

	}

	@Nullable
	@Override
	public View onCreateView(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_astro_article, container, false);

		Bundle bundle = getActivity().getIntent().getExtras();
		if (bundle != null) {
			teldetraId = bundle.getInt("astrologerid", 0);
		}
		adapter = new ArticleAdapter();
		adapter.listener = this;
		binding.recyclerView.setAdapter(adapter);
		apiService.X(teldetraId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AstroArticlesObserver(this));
		return binding.getRoot();
	}

	/**
	 * Lets AstroArticlesObserver call this fragment's handleResponse.
	 */
	public static boolean checkResponse(AstroArticleFragment owner, Response getArticleResResponse, BaseRes body) {
		return owner.handleResponse(getArticleResResponse, body);
	}

}
