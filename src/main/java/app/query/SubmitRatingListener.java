/*
 * Submit handler of the rating dialog. With a rating of at least 1, it logs a feedback event to
 * Firebase Analytics and the Netcore SDK, then sends the rating, comment and request id to the
 * server. The reply goes to RatingResponseSubscriber. Below 1, it only shows a toast. In both
 * cases the dialog is dismissed at the end.
 */
package app.query;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.galrara.api_model.MyQueryModel;
import com.galrara.api_model.RatingtoTeldetraForChatModel;

import app.helpers.UiStringHelper;
import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubmitRatingListener implements View.OnClickListener {

    public final MyQueryFragment fragment;
    /**
     * The row's record, captured when the dialog was opened; it supplies the astro id, the name
     * and the request id.
     */
    public final MyQueryModel.Data data;

    public SubmitRatingListener(MyQueryFragment fragment, MyQueryModel.Data data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (fragment.rating >= 1.0f) {
            String comment = fragment.commentEdit.getText().toString();
            Bundle bundle = new Bundle();
            bundle.putString("item_id", UiStringHelper.startString("").append(data.getAstro_id()).toString());
            bundle.putFloat("rating", fragment.rating);
            JSONObject event = UiStringHelper.logAnalyticsEvent(fragment.firebaseAnalytics, "feedback_provided", bundle);
            JSONObject payload = new JSONObject();
            // Any exception while building or sending the tracking event is caught and dropped, so
            // the rating request below is still sent.
            try {
                payload.put("astroid", "" + data.getAstro_id());
                payload.put("astroname", "" + data.getAstro_name());
                payload.put("rating", fragment.rating);
                event.put("payload", payload);
                NetcoreSDK.track(fragment.getActivity().getApplicationContext(), "Feedback Provided", event.toString());
            } catch (Exception e) {}
            RatingtoTeldetraForChatModel.RattingToAstrologeForChatrReq req = new RatingtoTeldetraForChatModel.RattingToAstrologeForChatrReq();
            req.setRatings(fragment.rating);
            req.setText(fragment.commentEdit.getText().toString());
            req.setChat_request_id(data.getReq_id());
            String requestText = "rattingToAstrologeForChatrReq: " + req;
            fragment.apiService
                    .rateTeldetraForChat(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RatingResponseSubscriber(fragment));
        } else {
            Toast.makeText(fragment.context, "Give Rate First", Toast.LENGTH_SHORT).show();
        }
        // This runs right after subscribing, so the dialog closes before the reply arrives. With
        // no rating chosen, it also closes after the toast.
        fragment.ratingDialog.dismiss();
    }

}
