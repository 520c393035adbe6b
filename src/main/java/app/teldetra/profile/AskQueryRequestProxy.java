package app.teldetra.profile;

import com.galrara.api_model.AskQueryModel;

import com.google.gson.reflect.TypeToken;

// Captures the generic request type for JSON conversion.
public class AskQueryRequestProxy extends TypeToken<AskQueryModel.AskQueryReq> {
    /**
     * The fragment argument is not stored; only the type parameter matters.
     */
    public AskQueryRequestProxy(final TeldetraProfileFragment fragment) {
    }
}
