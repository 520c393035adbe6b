package app.astro.report;

import com.galrara.api_model.AllAstroloerModel;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for an teldetra; subclassing keeps the generic type at runtime.
 */
public class PaymentClient extends TypeToken<AllAstroloerModel.Teldetra> {

    public PaymentClient(ReportInfoFragment fragment) {
    }
}
