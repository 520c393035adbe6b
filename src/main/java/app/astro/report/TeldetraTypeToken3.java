package app.astro.report;

import com.galrara.api_model.AllAstroloerModel;
import com.google.gson.reflect.TypeToken;

/**
 * Its getType() supplies the Teldetra type that ReportListFragment uses to read its extras.
 */
public class TeldetraTypeToken3 extends TypeToken<AllAstroloerModel.Teldetra> {

    public TeldetraTypeToken3(ReportListFragment fragment) {
    }
}
