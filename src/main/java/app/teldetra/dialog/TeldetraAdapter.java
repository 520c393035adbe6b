package app.teldetra.dialog;

import com.galrara.api_model.AllAstroloerModel;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token describing a single AllAstroloerModel.Teldetra.
 */
public class TeldetraAdapter extends TypeToken<AllAstroloerModel.Teldetra> {

    public TeldetraAdapter(CallNowDialog callNowDialog) {

    }
}
