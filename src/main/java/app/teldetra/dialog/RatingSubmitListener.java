/*
 * Submits the call completion rating. It builds a request from the dialog's rating, review text
 * and request id. With at least one star, it sends the request through ChatCompletion's
 * apiService, working on an io thread and delivering results on the main thread to
 * RatingSubscriber.
 */
package app.teldetra.dialog;

import android.view.View;
import android.widget.Toast;

import com.galrara.api_model.RatingtoTeldetraForChatModel;
import com.galrara.ui.dialog.ChatCompletion;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RatingSubmitListener implements View.OnClickListener {
    public final CallCompletionDialog fragment;

    public RatingSubmitListener(CallCompletionDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RatingtoTeldetraForChatModel.RattingToAstrologeForChatrReq rattingToAstrologeForChatrReq = new RatingtoTeldetraForChatModel.RattingToAstrologeForChatrReq();
        rattingToAstrologeForChatrReq.setRatings(fragment.rating);
        rattingToAstrologeForChatrReq.setText(fragment.binding.reviewInput.getText().toString());
        rattingToAstrologeForChatrReq.setChat_request_id(fragment.requestId);

        // Below 1, only a toast is shown and the dialog stays open; the request built above is
        // discarded.
        if (fragment.rating >= 1) {
            ChatCompletion completion = (ChatCompletion) fragment.listener;
            completion.apiService.rateTeldetraForChat(rattingToAstrologeForChatrReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RatingSubscriber(completion, rattingToAstrologeForChatrReq));
            // Dismissed right after subscribing, without waiting for the reply; RatingSubscriber
            // reports the outcome on ChatCompletion.
            fragment.getDialog().dismiss();
        } else {
            Toast.makeText(fragment.context, "Give Rate First", Toast.LENGTH_SHORT).show();
        }
    }
}
