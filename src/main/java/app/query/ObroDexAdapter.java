/*
 * A Gson TypeToken subclass whose type argument fixes AllAstroloerModel.Teldetra; its constructor
 * takes a fragment and keeps nothing.
 */
package app.query;

import com.galrara.api_model.AllAstroloerModel;
import com.google.gson.reflect.TypeToken;

// Captures the generic teldetra type.
public class ObroDexAdapter extends TypeToken<AllAstroloerModel.Teldetra> {

    public ObroDexAdapter(AskQueryFragment askQueryFragment) {
    }


  }
