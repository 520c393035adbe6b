package app.skill.list;

import com.galrara.api_model.FilterScreenModel;
import com.google.gson.reflect.TypeToken;

// type token for parsing the filter screen response
public class FilterScreenCallback extends TypeToken<FilterScreenModel.FilterScreenRes> {

	/**
	 * The fragment argument is unused; only the type argument of the subclass matters.
	 */
	public FilterScreenCallback(ObroDexFragment fragment) {
	}
}
