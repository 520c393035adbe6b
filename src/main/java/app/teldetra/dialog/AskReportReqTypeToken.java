/*
 * Gson type for reading an AskReportReq back from JSON; the constructor ignores its dialog
 * argument.
 */
package app.teldetra.dialog;

import com.galrara.api_model.AskReportModel;
import com.google.gson.reflect.TypeToken;

public class AskReportReqTypeToken extends TypeToken<AskReportModel.AskReportReq> {

    public AskReportReqTypeToken(AskReportDialog askReportDialog) {
    }
}
