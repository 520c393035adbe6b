package app.playlist;

import com.galrara.api_model.GetArticleModel;

import com.google.gson.reflect.TypeToken;

/**
 * Defines an explicit subclass of {@link TypeToken} to allow Gson to access generic type at runtime.
 */
public class ArticlesListTypeToken extends TypeToken<GetArticleModel.Articles> {

}
