package app.obrodex;

import com.galrara.api_model.FilterScreenModel;

import com.google.gson.reflect.TypeToken;

/**
 * Subclass of TypeToken parameterized with FilterScreenRes; the constructor ignores its fragment.
 */
public class CategoryFilterScreenType extends TypeToken<FilterScreenModel.FilterScreenRes> {
    public CategoryFilterScreenType(ObroDexFragment obroDexFragment) {}
}
