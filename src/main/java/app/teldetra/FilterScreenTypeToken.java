/*
 * A Gson TypeToken that captures FilterScreenRes. The ObroDexFragment constructor argument is not
 * stored.
 */
package app.teldetra;

import com.galrara.api_model.FilterScreenModel;

import com.google.gson.reflect.TypeToken;

public class FilterScreenTypeToken extends TypeToken<FilterScreenModel.FilterScreenRes> {

    public FilterScreenTypeToken(ObroDexFragment obroDexFragment) {
    }
}
