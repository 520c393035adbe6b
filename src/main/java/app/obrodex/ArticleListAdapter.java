/*
 * Shows a list of articles in a RecyclerView, with one data-bound row for each entry in the public
 * articles list, and turns a row tap into a tracked visit followed by opening the article details
 * screen. Callers fill articles and set listener directly, and the adapter reads both at bind and
 * click time. The context is captured when a row view is created, and the click handler relies on
 * listener being the hosting ArticleListFragment.
 */
package app.obrodex;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import b.z.x;

import app.databinding2.AstroNewsItemBinding;
import app.playlist.ArticleListFragment;
import com.galrara.R;
import com.galrara.api_model.GetArticleModel;
import com.galrara.ui.article.ArticleDetails;
import com.google.gson.Gson;

import in.netcore.smartechfcm.NetcoreSDK;

import java.util.ArrayList;

import org.json.JSONObject;

public class ArticleListAdapter extends RecyclerView.Adapter{
    /**
     * Callers fill this list, and nothing in the adapter notifies itself when it changes.
     */
    public ArrayList<GetArticleModel.Articles> articles = new ArrayList<>();
    public Context context;

    /**
     * When set, this must be an ArticleListFragment, because the click handler casts it to that
     * type; while it is null, row taps do nothing.
     */
    public ClickListener listener;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The inflated binding is cast to AstroNewsItemBinding, so item_category_article_all must
        // produce that binding class.
        AstroNewsItemBinding binding = (AstroNewsItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_category_article_all, parent, false);
        return new ArticleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        x.x0(viewHolder.binding.avatarImage,articles.get(position).getImage());
        // The fields land in views whose names do not match their content: the title goes in
        // authorText, the description in dateText, the byline in titleText and the date in
        // descriptionText.
        viewHolder.binding.authorText.setText(new StringBuilder("").append(x.X(articles.get(position).getTitle())).toString());
        viewHolder.binding.dateText.setText(new StringBuilder("").append(x.X(articles.get(position).getDescription())).toString());

        // A null or empty teldetra clears the byline. Recycled rows would otherwise keep the
        // previous article's name.
        if(!TextUtils.isEmpty(articles.get(position).getTeldetra()))
        {
            String name= articles.get(position).getTeldetra();
            viewHolder.binding.titleText.setText(new StringBuilder("By ").append(x.p1(name)).toString());
        }
        else
        {
            viewHolder.binding.titleText.setText("");
        }


        viewHolder.binding.descriptionText.setText(new StringBuilder("").append(x.z(articles.get(position).getCreated_date(), "yyyy-MM-dd HH:mm:ss", "dd MMM,yyyy")).toString());

    }


    @Override
    public int getItemCount() {
        // Returns 0 if articles has been reassigned to null, since the field is public.
        return articles !=null ?  articles.size() :0;
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        public AstroNewsItemBinding binding;

        public ArticleViewHolder(AstroNewsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
           // The listener is attached once per holder, so the tapped article is looked up by the
           // holder's current adapter position at tap time rather than captured at bind.
           binding.contentLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(listener != null) {
                       GetArticleModel.Articles article = articles.get(getAdapterPosition());
                       ArticleListFragment fragment = (ArticleListFragment) listener;
                       // Tracks the visit, then opens the article details screen
                       JSONObject object = new JSONObject();
                       JSONObject payload = new JSONObject();
                       try {
                           // Both values are turned into text by concatenation, so a null teldetra
                           // is sent as the text null.
                           payload.put("astroid", "" + article.getAstro_id());
                           payload.put("astroname", "" + article.getTeldetra());
                           object.put("payload", payload);
                           NetcoreSDK.track(fragment.getActivity().getApplicationContext(), "Article Visited",
                                   object.toString());
                       } catch (Exception e) {}
                       // This is reached even when the tracking call throws, because the catch
                       // above is empty.
                       Bundle bundle = new Bundle();
                       // The whole article is serialized with Gson under the key artcles, and any
                       // reader of the bundle needs that exact spelling.
                       bundle.putString("artcles", new Gson().toJson(article));
                       fragment.openActivity(ArticleDetails.class, bundle, false);
                   }
               }
           });
        }
    }
    public interface ClickListener {

    }
}
