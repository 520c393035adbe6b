package app.teldetra.profile;

import com.galrara.api_model.CallNowModel;

import d.m.d.g0.a_2;

// Captures the generic request type for JSON conversion.
public class CallNowRequestProxy extends a_2<CallNowModel.CallNowReq> {
    /**
     * The fragment argument is ignored; the subclass exists only to keep the generic type.
     */
    public CallNowRequestProxy(final TeldetraProfileFragment fragment) {
    }
}
