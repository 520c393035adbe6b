/*
 * Shows a list of articles and opens an article's details when its row is tapped. Rows are bound
 * from the articles list by position. Each holder's click handler looks up its current item, logs
 * an article_visited analytics event and a Netcore Article Visited event through the listener
 * fragment, then navigates to ArticleDetails with the article serialized as JSON. Clicks do
 * nothing while listener is null.
 */
package app.teldetra.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.GetArticleModel;
import com.galrara.ui.article.ArticleDetails;

import app.databinding2.AbstractAstroItemBinding;
import app.helpers.UiStringHelper;

import androidx.databinding.DataBindingUtil;
import b.z.x;

import com.google.gson.Gson;

import in.netcore.smartechfcm.NetcoreSDK;

import java.util.ArrayList;

import org.json.JSONObject;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Starts empty and is read by position both in binding and in clicks, so its contents must
     * match what the adapter has been notified about.
     */
    public ArrayList<GetArticleModel.Articles> articles = new ArrayList();
    public OnArticleClickListener listener;

    /**
     * Declares no methods; the click handler casts the listener to its concrete type instead of
     * calling through this interface.
     */
    public interface OnArticleClickListener {
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        public AbstractAstroItemBinding binding;

        public ArticleViewHolder(AbstractAstroItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click handler is attached once, when the holder is created, not on each bind.
            binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnArticleClickListener listener = ArticleAdapter.this.listener;
                    if (listener != null) {
                        // The position is resolved at click time, so a recycled holder opens the
                        // item it currently shows. The listener must be an
                        // TeldetraProfileFragment, or the cast below throws ClassCastException.
                        GetArticleModel.Articles article =
                                ArticleAdapter.this.articles.get(ArticleViewHolder.this.getAdapterPosition());
                        // the listener is the teldetra profile screen
                        TeldetraProfileFragment fragment = (TeldetraProfileFragment) listener;
                        Bundle bundle = new Bundle();
                        // item_id holds the article's teldetra id as text.
                        bundle.putString("item_id",
                                UiStringHelper.startString("").append(article.getAstro_id()).toString());
                        fragment.analytics.logEvent("article_visited", bundle);
                        JSONObject json = new JSONObject();
                        JSONObject payload = new JSONObject();
                        // Both tracking calls run before navigation; a failure inside the Netcore
                        // block is caught and navigation still proceeds.
                        try {
                            payload.put("astroid", "" + article.getAstro_id());
                            payload.put("astroname", "" + article.getTeldetra());
                            json.put("payload", payload);
                            NetcoreSDK.track(fragment.getActivity().getApplicationContext(), "Article Visited",
                                    json.toString());
                        } catch (Exception e) {
                        }
                        article.setAstro_id(article.getAstro_id());
                        Bundle args = new Bundle();
                        // The receiving screen must read the JSON from the key artcles, spelled
                        // exactly as here.
                        args.putString("artcles", new Gson().toJson(article));
                        fragment.navigateTo(ArticleDetails.class, args, false);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.articles;
        // A null list counts as zero items instead of throwing.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ArticleViewHolder.
        ArticleViewHolder teldetraViewHolder = (ArticleViewHolder) holder;
        x.x0(teldetraViewHolder.binding.avatarImage,
                ((GetArticleModel.Articles) this.articles.get(position)).getImage());
        teldetraViewHolder.binding.nameText.setText(
                UiStringHelper.startString("")
                        .append(x.X(articles.get(position).getTitle()))
                        .toString());
        teldetraViewHolder.binding.detailText.setText(
                UiStringHelper.startString("")
                        .append(x.X(articles.get(position).getDescription()))
                        .toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken again from the parent each time a holder is created.
        this.context = parent.getContext();
        // Inflates item_articlepost through data binding and wraps it in a new holder, whose
        // constructor attaches the click handler.
        return new ArticleViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_articlepost, parent, false));
    }
}
