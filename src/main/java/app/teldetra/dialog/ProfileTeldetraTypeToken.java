package app.teldetra.dialog;

import com.galrara.api_model.AllAstroloerModel;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type for reading an teldetra back from JSON. The constructor ignores its dialog argument.
 */
public class ProfileTeldetraTypeToken extends TypeToken<AllAstroloerModel.Teldetra> {

    public ProfileTeldetraTypeToken(CallResponseDialog callResponseDialog) {
    }
}
