package app.obrodex;

import com.galrara.api_model.FilterScreenModel;

import d.m.d.g0.a_2;

/**
 * Subclass of a_2 parameterized with FilterScreenRes; the constructor ignores its fragment.
 */
public class CategoryFilterScreenType extends a_2<FilterScreenModel.FilterScreenRes> {
    public CategoryFilterScreenType(ObroDexFragment obroDexFragment) {}
}
