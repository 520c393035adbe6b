/*
 * Gson type token for ReportTypesModel.Report; subclassing keeps the generic type at runtime.
 */
package app.astro.report;

import com.galrara.api_model.ReportTypesModel;
import com.google.gson.reflect.TypeToken;

public class ReportTypeToken extends TypeToken<ReportTypesModel.Report> {

    public ReportTypeToken(ReportInfoFragment fragment) {
    }
}
