/*
 * Gson type used by BalanceDialog to read a Teldetra back; the constructor ignores its argument.
 */
package app.teldetra.dialog;

import com.galrara.api_model.AllAstroloerModel;
import com.google.gson.reflect.TypeToken;

public class BalanceTypeToken extends TypeToken<AllAstroloerModel.Teldetra> {

    public BalanceTypeToken(BalanceDialog balanceDialog) {
    }
}
