/*
 * Submits the rating entered in the dialog opened by showRatingDialog for one call record. It
 * reads the shared rating and comment field from the fragment. When a star is given, it logs a
 * feedback event, tracks it with NetcoreSDK and sends the rating request, whose result goes to
 * RateResponseObserver. In either case the dialog is closed.
 */
package app.astro.call;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.galrara.api_model.CallHistoryModel;
import com.galrara.api_model.RattingToTeldetraModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.helpers.UiStringHelper;
import in.netcore.smartechfcm.NetcoreSDK;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class RateSubmitListener implements View.OnClickListener {
    public final CallHistoryFragment fragment;
    public final CallHistoryModel.CallHistoryData data;

    public RateSubmitListener(CallHistoryFragment callHistoryFragment, CallHistoryModel.CallHistoryData data) {
        this.fragment=callHistoryFragment;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // A rating of 0, the value set when the dialog opens, shows a toast and sends nothing.
        if(fragment.rating >= 1) {

            CallHistoryModel.CallHistoryData callHistoryData =data;

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, UiStringHelper.startString("").append(callHistoryData.getFk_astro_id()).toString());
            bundle.putFloat("rating", fragment.rating);
             JSONObject object=   UiStringHelper.logAnalyticsEvent(fragment.analytics, "feedback_provided", bundle)
            ;
            JSONObject attrs = new JSONObject();

            // Any exception while building or tracking the payload is ignored, so the rating
            // request below is still sent.
            try {
                attrs.put("astroid", "" + callHistoryData.getFk_astro_id());
                attrs.put("rating", fragment.rating);
                object.put("payload", attrs);
                NetcoreSDK.track(fragment.getActivity().getApplicationContext(), "Feedback Provided", object.toString());
            } catch (Exception e) { }








            // The request carries the shared rating, the comment text and the history id sent as a
            // string.
            RattingToTeldetraModel.RattingToTeldetraReq req = new RattingToTeldetraModel.RattingToTeldetraReq();
            req.setRatings(fragment.rating);
            req.setText(fragment.commentInput.getText().toString());
            req.setCall_history_id("" + callHistoryData.getHistory_id());
            String requestText = "rattingToTeldetraReq: " + req;
            fragment.apiService.rateTeldetra(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RateResponseObserver(fragment));
        } else {
            Toast.makeText(fragment.context,"Give Rate First",Toast.LENGTH_SHORT).show();

        }
        // This runs on both branches, so after the "Give Rate First" toast the dialog is also
        // closed and must be opened again.
        fragment.ratingDialog.dismiss();

    }
}
