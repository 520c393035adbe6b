package app.astro.report;

import com.galrara.api_model.AllAstroloerModel;
import com.google.gson.reflect.TypeToken;

/**
 * Lets Gson read the Teldetra type at runtime. The constructor argument is unused.
 */
public class TeldetraTypeToken extends TypeToken<AllAstroloerModel.Teldetra>{
    public TeldetraTypeToken(MatchMakingReportFragment fragment) {
    }
    }
