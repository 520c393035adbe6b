/*
 * Gives Gson the ReportTypesModel.Report type for parsing the reportTypeRes extra; the constructor
 * ignores its argument.
 */
package app.astro.report;

import com.galrara.api_model.ReportTypesModel;
import com.google.gson.reflect.TypeToken;

public class ReportTypeTypeToken extends TypeToken<ReportTypesModel.Report>{
    public ReportTypeTypeToken(MatchMakingReportFragment fragment) {
    }
    }
