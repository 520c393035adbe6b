/*
 * Gson type token that lets the fragment deserialize saved filter JSON into FilterScreenRes.
 */
package app.skill.list;

import com.galrara.api_model.FilterScreenModel;
import com.google.gson.reflect.TypeToken;

public class FilterResTypeToken extends TypeToken<FilterScreenModel.FilterScreenRes> {
  public FilterResTypeToken(FilterSkillFragment fragment) {
  }
}
