package app.teldetra.dialog;

import com.galrara.api_model.AllAstroloerModel;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for Teldetra. The dialog passed to the constructor is not kept.
 */
public class BalanceTeldetraToken extends TypeToken<AllAstroloerModel.Teldetra> {

    public BalanceTeldetraToken(ReportBalanceDialog reportBalanceDialog) {
    }
}
