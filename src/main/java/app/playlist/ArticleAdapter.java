/*
 * Binds a list of articles to item_astro_article_all rows and turns a row tap into analytics
 * events plus navigation to ArticleDetails. AstroArticleFragment sets listener to itself, and
 * AstroArticlesObserver fills articles and calls notifyDataSetChanged. The click handler casts
 * listener to AstroArticleFragment to reach its teldetraId, analytics and navigateTo, so the
 * listener must be that fragment. With no listener set, taps do nothing.
 */
package app.playlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.GetArticleModel;
import com.galrara.ui.article.ArticleDetails;

import app.databinding2.ArticleItemBaseBinding;

import b.z.x;

import com.google.gson.Gson;

import in.netcore.smartechfcm.NetcoreSDK;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Adapter for one teldetra's articles. Row clicks log analytics and open ArticleDetails.
 */
public class ArticleAdapter extends RecyclerView.Adapter
{

	/**
	 * Taken from the parent each time a holder is created and used as the inflater's context.
	 */
	public Context context;
	public ArrayList<GetArticleModel.Articles> articles = new ArrayList<>();

	public ArticleAdapter.OnArticleClickListener listener;

	public interface OnArticleClickListener {
	}


	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		this.context = parent.getContext();
		ArticleItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_astro_article_all, parent, false);
		return new ArticleViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Every holder comes from onCreateViewHolder, so the cast to ArticleViewHolder holds for
		// every position.
		ArticleViewHolder mHolder = (ArticleViewHolder) holder;
		x.x0(mHolder.binding.articleImage, articles.get(position).getImage());
		mHolder.binding.titleText.setText(new StringBuilder("").append(x.X(articles.get(position).getTitle())).toString());
		mHolder.binding.detailsText.setText(new StringBuilder("").append(x.X(articles.get(position).getDescription())).toString());
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows.
		return (articles != null ? articles.size() : 0);
	}

	public class ArticleViewHolder extends RecyclerView.ViewHolder {
		public ArticleItemBaseBinding binding;

		public ArticleViewHolder(ArticleItemBaseBinding binding) {

			super(binding.getRoot());
			this.binding = binding;
			// The listener is set once per holder and reads getAdapterPosition at tap time, so a
			// recycled holder opens whichever article it is showing at that moment.
			this.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ArticleAdapter outer = getOuter();
					OnArticleClickListener clickListener = outer.listener;
					if (clickListener != null) {
						GetArticleModel.Articles article = outer.articles.get(getAdapterPosition());
						AstroArticleFragment fragment = (AstroArticleFragment) clickListener;
						// Track the visit in Firebase and Netcore, then open the article details.
						Bundle bundle = new Bundle();
						// item_id carries the fragment's teldetra id as a string for the
						// "article_visited" Firebase event.
						bundle.putString("item_id", "" + fragment.teldetraId);
						fragment.analytics.logEvent("article_visited", bundle);
						JSONObject event = new JSONObject();
						JSONObject payload = new JSONObject();
						// Any failure while building the JSON or in the Netcore call is caught and
						// ignored, so the navigation below still runs.
						try {
							payload.put("astroid", "" + fragment.teldetraId);
							payload.put("astroname", "" + article.getTeldetra());
							event.put("payload", payload);
							NetcoreSDK.track(fragment.getActivity().getApplicationContext(), "Article Visited",
									event.toString());
						} catch (Exception e) {
						}
						// Writes the fragment's teldetra id into the list item itself before
						// serializing. ArticleDetailsFragment reads astro_id for its profile link.
						article.setAstro_id(fragment.teldetraId);
						Bundle articleBundle = new Bundle();
						// The key "artcles" must match the one ArticleDetailsFragment reads back.
						articleBundle.putString("artcles", new Gson().toJson(article));
						fragment.navigateTo(ArticleDetails.class, articleBundle, false);
					}
				}
			});
		}

		private final ArticleAdapter getOuter() {
			return ArticleAdapter.this;
		}


	}
}
