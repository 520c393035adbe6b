package app.skill.list;

import com.galrara.api_model.FilterScreenModel;

// type token for parsing the filter screen response
public class FilterScreenCallback extends d.m.d.g0.a_2<FilterScreenModel.FilterScreenRes> {

	/**
	 * The fragment argument is unused; only the type argument of the subclass matters.
	 */
	public FilterScreenCallback(ObroDexFragment fragment) {
	}
}
