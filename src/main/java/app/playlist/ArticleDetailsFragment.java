/*
 * Shows one article that was passed in as JSON and links its author line to the teldetra profile.
 * onCreateView reads the host activity's intent extras and turns the "artcles" string back into a
 * GetArticleModel.Articles with Gson. It then fills the image, title, description, author and
 * date. onClick uses the parsed article, so it relies on onCreateView having found one.
 */
package app.playlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.GetArticleModel;
import com.galrara.ui.profile.TeldetraProfile;

import app.databinding2.BaseNotificationBinding;
import app.ui.base.BaseFragment;

import b.z.x;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class ArticleDetailsFragment extends BaseFragment implements View.OnClickListener {

    public BaseNotificationBinding binding;
    public GetArticleModel.Articles article;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_details, container, false);
        // Extras come from the activity's intent, not the fragment's arguments, so the activity
        // must be started with the "artcles" string that ArticleAdapter serialises.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {

            // ArticlesListTypeToken's type is a single Articles object. Gson returns null for a
            // null string, which leaves article null and skips every setter below.
            Type listType = new ArticlesListTypeToken().getType();
            String articleInString = bundle.getString("artcles");
            Gson gson = new Gson();
            this.article = gson.fromJson(articleInString,listType);
        }

        if(article!=null){
            x.x0(binding.iconImage, article.getImage());
            binding.titleText.setText(new StringBuilder("").append(x.X(article.getTitle())).toString());
            binding.valueText.setText(new StringBuilder("").append(x.X(article.getDescription())).toString());
            // The "By" line is only set when an teldetra name is present.
            if (!TextUtils.isEmpty(article.getTeldetra()))
                binding.subtitleText.setText(new StringBuilder("By ").append(x.p1(article.getTeldetra())).toString());

            binding.dateText.setText(new StringBuilder("")
                    .append(x.z(article.getCreated_date(),"yyyy-MM-dd HH:mm:ss", "dd MMM,yyyy"))
                    .toString());
        }
        // The listener is attached even when no article was parsed.
        binding.subtitleText.setOnClickListener(this);



        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the teldetra profile with the article's astro_id and name. This reads
            // article, so it needs one to have been loaded.
            case R.id.tvarticleby:
                Bundle bundle = new Bundle();
                bundle.putInt("astrologerid", article.getAstro_id());
                bundle.putString("astrologername", article.getTeldetra());
                navigateTo(TeldetraProfile.class, bundle, false);
                break;
        }
    }
}
