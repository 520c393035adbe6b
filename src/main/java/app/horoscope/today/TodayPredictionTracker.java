/*
 * Runnable that reports a Today Prediction event to Netcore with the day, month and year it was
 * given.
 */
package app.horoscope.today;

import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;

public class TodayPredictionTracker implements Runnable {
    public final TodayPredictionFragment fragment;
    public final int day;
    public final int month;
    public final int year;

    public TodayPredictionTracker(TodayPredictionFragment fragment, int day, int month, int year) {
        this.fragment = fragment;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    public void run() {
        JSONObject json = new JSONObject();
        JSONObject json1 = new JSONObject();
        try {
            // The JSON sent is {"payload":{"date_of_today":"d-m-y"}}, in the same unpadded form as
            // the analytics event.
            String dateNow_1 = day + "-" + month + "-" + year;
            json1.put("date_of_today", dateNow_1);
            json.put("payload", json1);
            // Any exception is caught and dropped, including the one thrown when getActivity()
            // returns null because the fragment detached during the delay.
            NetcoreSDK.track(fragment.getActivity().getApplicationContext(), "Today Prediction", json.toString());
        } catch (Exception e) {

        }
    }
}
