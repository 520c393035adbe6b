package app.astro.report;

import com.galrara.api_model.AllAstroloerModel;

/**
 * Its getType() supplies the Teldetra type that ReportListFragment uses to read its extras.
 */
public class TeldetraTypeToken3 extends d.m.d.g0.a_2<AllAstroloerModel.Teldetra> {

    public TeldetraTypeToken3(ReportListFragment fragment) {
    }
}
