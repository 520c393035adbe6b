package app.query;

import com.galrara.api_model.AllAstroloerModel;

// Captures the generic teldetra type.
public class ObroDexAdapter extends d.m.d.g0.a_2<AllAstroloerModel.Teldetra> {

    /**
     * The AskQueryFragment argument is accepted but not kept.
     */
    public ObroDexAdapter(AskQueryFragment askQueryFragment) {
    }


  }
