package app.teldetra.profile;

import com.galrara.api_model.AskQueryModel;

import d.m.d.g0.a_2;

// Captures the generic request type for JSON conversion.
public class AskQueryRequestProxy extends a_2<AskQueryModel.AskQueryReq> {
    /**
     * The fragment argument is not stored; only the type parameter matters.
     */
    public AskQueryRequestProxy(final TeldetraProfileFragment fragment) {
    }
}
