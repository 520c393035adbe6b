package app.astro.call;

import com.galrara.api_model.AllAstroloerModel;

import com.google.gson.reflect.TypeToken;

/**
 * Carries the generic type Gson needs to read the teldetra passed as JSON in the intent extras.
 */
public class TeldetraTypeToken extends TypeToken<AllAstroloerModel.Teldetra> {

    public TeldetraTypeToken(CallFormFragment fragment) {}

}
