package app.teldetra.profile;

import com.galrara.api_model.CallNowModel;

import com.google.gson.reflect.TypeToken;

// Captures the generic request type for JSON conversion.
public class CallNowRequestProxy extends TypeToken<CallNowModel.CallNowReq> {
    /**
     * The fragment argument is ignored; the subclass exists only to keep the generic type.
     */
    public CallNowRequestProxy(final TeldetraProfileFragment fragment) {
    }
}
