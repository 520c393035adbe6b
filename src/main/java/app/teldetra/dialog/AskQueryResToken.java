/*
 * Supplies Gson with the AskQueryModel.AskQueryRes type; the dialog passed to the constructor is
 * not kept.
 */
package app.teldetra.dialog;

import com.galrara.api_model.AskQueryModel;

import com.google.gson.reflect.TypeToken;

public class AskQueryResToken extends TypeToken<AskQueryModel.AskQueryRes> {

    public AskQueryResToken(AskQueryResponseDialog askQueryResponseDialog) {
    }
}
