package app.obrodex;

import com.galrara.api_model.FilterScreenModel;

import com.google.gson.reflect.TypeToken;

/**
 * Same TypeToken subclass as CategoryFilterScreenType, taking FilterCategoryFragment; the argument is
 * ignored.
 */
public class FilterFragmentScreenType extends TypeToken<FilterScreenModel.FilterScreenRes> {
    public FilterFragmentScreenType(FilterCategoryFragment filterFragment) {}
}
