/*
 * Lists all articles and loads them once, when the view is created. The adapter and binding are
 * created before subscribing because AllArticlesObserver writes to owner.binding and owner.adapter
 * when the response arrives on the main thread.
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

import app.obrodex.ArticleListAdapter;
import app.databinding2.RecyclerTextBinding;
import app.ui.base.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class ArticleListFragment extends BaseFragment implements ArticleListAdapter.ClickListener {


	public RecyclerTextBinding binding;
	public ArticleListAdapter adapter;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article, container, false);
		adapter = new ArticleListAdapter();
		adapter.listener = this;
		binding.recyclerView.setAdapter(adapter);

		apiService.a()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AllArticlesObserver(this));
		return binding.getRoot();
	}

	/**
	 * Static bridge that lets AllArticlesObserver run this fragment's handleResponse check on the
	 * raw response and its body.
	 */
	public static boolean checkResponse(ArticleListFragment owner, Response getArticleResResponse, BaseRes body) {
		return owner.handleResponse(getArticleResResponse, body);
	}
}
