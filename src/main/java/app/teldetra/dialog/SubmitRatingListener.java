/*
 * Submit-button handler for the call-rating dialog. It builds a rating request from
 * CallCompletionDialog2's rating, feedback text, call history id and astro id. If the rating is at
 * least 1, it logs an analytics event, tracks the same event through NetcoreSDK, posts the request
 * on the io scheduler with results observed on the main thread by RatingObserver, and closes the
 * rating dialog. Otherwise it only asks the user to rate first.
 */
package app.teldetra.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.galrara.api_model.RattingToTeldetraModel;
import com.galrara.ui.dialog.CallCompletion;

import app.helpers.UiStringHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;

public class SubmitRatingListener implements View.OnClickListener {

    public final CallCompletionDialog2 CallCompletionActivity2;

    public SubmitRatingListener(CallCompletionDialog2 CallCompletionActivity2) {
        this.CallCompletionActivity2 = CallCompletionActivity2;
    }

    @Override
    public void onClick(View view) {
        // Built from the dialog's state at click time, so the rating must already have been
        // captured by RatingChangeListener2.
        final RattingToTeldetraModel.RattingToTeldetraReq rattingToTeldetraReq = new RattingToTeldetraModel.RattingToTeldetraReq();
        rattingToTeldetraReq.setRatings(CallCompletionActivity2.rating);
        rattingToTeldetraReq.setText(CallCompletionActivity2.binding.etFeedback.getText().toString());
        rattingToTeldetraReq.setCall_history_id(CallCompletionActivity2.callHistoryId);
        rattingToTeldetraReq.setAstro_id(CallCompletionActivity2.astroId);

        // A rating below 1 (e.g. 0 when the bar was never touched) sends nothing and keeps the
        // dialog open.
        if (CallCompletionActivity2.rating >= 1) {
            // The dialog's callback must be a CallCompletion; its analytics, apiService and
            // disposables are used from here on.
            CallCompletion completion = (CallCompletion) CallCompletionActivity2.callback;
            String logMessage = "rattingToTeldetraReq: " + rattingToTeldetraReq;
            Bundle bundle = new Bundle();
            // The astro id is turned into a string by appending it to an empty builder.
            bundle.putString("item_id", UiStringHelper.startString("").append(rattingToTeldetraReq.getAstro_id()).toString());
            bundle.putFloat("rating", rattingToTeldetraReq.getRatings());
            // The helper returns a JSONObject that receives the payload and is then sent to
            // NetcoreSDK as text.
            JSONObject event = UiStringHelper.logAnalyticsEvent(completion.analytics, "feedback_provided", bundle);
            JSONObject payload = new JSONObject();
            // A failure while building the payload or tracking is only printed; the rating request
            // below is still sent.
            try {
                payload.put("astroid", "" + rattingToTeldetraReq.getAstro_id());
                payload.put("rating", rattingToTeldetraReq.getRatings());
                event.put("payload", payload);
                NetcoreSDK.track(completion.getApplicationContext(), "Feedback Provided", event.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The network call runs on the io scheduler and RatingObserver's callbacks run on the
            // main thread, where they update the UI.
            completion.apiService.rattingToTeldetra(rattingToTeldetraReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RatingObserver(completion, rattingToTeldetraReq));
            // The dialog closes right after subscribing, before the response arrives;
            // RatingObserver reports the outcome through the activity.
            CallCompletionActivity2.requireDialog().dismiss();
        } else {
            Toast.makeText(CallCompletionActivity2.context, "Give Rate First", Toast.LENGTH_SHORT).show();
        }
    }
}
