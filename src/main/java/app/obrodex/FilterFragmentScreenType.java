package app.obrodex;

import com.galrara.api_model.FilterScreenModel;

import d.m.d.g0.a_2;

/**
 * Same a_2 subclass as CategoryFilterScreenType, taking FilterCategoryFragment; the argument is
 * ignored.
 */
public class FilterFragmentScreenType extends a_2<FilterScreenModel.FilterScreenRes> {
    public FilterFragmentScreenType(FilterCategoryFragment filterFragment) {}
}
