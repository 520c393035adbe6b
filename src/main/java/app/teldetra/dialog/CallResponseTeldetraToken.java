package app.teldetra.dialog;

import com.galrara.api_model.AllAstroloerModel;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for Teldetra, used by AskQueryResponseDialog. The argument is not kept.
 */
public class CallResponseTeldetraToken extends TypeToken<AllAstroloerModel.Teldetra> {

    public CallResponseTeldetraToken(AskQueryResponseDialog askQueryResponseDialog) {
    }
}
