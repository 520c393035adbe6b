/*
 * A Gson TypeToken that captures FilterScreenRes. The FilterFragment constructor argument is not
 * stored.
 */
package app.teldetra;

import com.galrara.api_model.FilterScreenModel;

import com.google.gson.reflect.TypeToken;

public class FilterScreenTypeToken2 extends TypeToken<FilterScreenModel.FilterScreenRes> {

    public FilterScreenTypeToken2(FilterFragment filterFragment) {
    }
}
