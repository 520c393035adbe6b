/*
 * Builds today's prediction screen from the user's saved profile. onCreateView shows the stored
 * name and birth date, logs a today_prediction analytics event and schedules
 * TodayPredictionTracker to run two seconds later. It then sends a prediction request built from
 * the stored birth date, birth time and birthplace coordinates. The request runs on an IO thread,
 * and its result reaches TodayPredictionObserver on the main thread, which calls
 * populatePrediction to fill the text views.
 */
package app.horoscope.today;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import b.z.x;

import com.galrara.R;
import com.galrara.api_model.TodayPredictionModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.databinding2.TeldetraDetailBinding;
import app.helpers.UiStringHelper;
import app.ui.base.BaseFragment;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import payment.checkout.ImageUtils;

public class TodayPredictionFragment extends BaseFragment {
    public TeldetraDetailBinding binding;
    /**
     * Holds the parsed birth date for the request; until a parse succeeds it keeps the time at
     * which this field was initialised.
     */
    public Calendar calendar = Calendar.getInstance();
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prediction, container, false);

        new FragmentHandler();
        x.A0(this.binding.profileImage,
                this.prefs.getString("PROFILEIMAGE"));
        if (!TextUtils.isEmpty(this.prefs.getString("NAME")))
            this.binding.nameText.setText(
                    UiStringHelper.startString("").append(x.p1(this.prefs.getString("NAME"))).toString());
        this.binding.dobText.setText(
                UiStringHelper.startString("")
                        .append(x.z(this.prefs.getString("DOB"), "dd-MM-yyyy", "dd MMM,yyyy"))
                        .toString());

        SimpleDateFormat format;
        // The date is parsed back with dd MMM,yyyy, the pattern passed to x.z as its third
        // argument; if that call returns null, the concatenation yields the text null, which fails
        // to parse.
        String strDate = "" + x.z(this.prefs.getString("DOB"), "dd-MM-yyyy", "dd MMM,yyyy");
        format = new SimpleDateFormat("dd MMM,yyyy");
        try {
            Date date = format.parse(strDate);
            this.calendar.setTime(date);
            System.out.println(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendarNow = Calendar.getInstance();

        int dayNow = calendarNow.get(Calendar.DATE);

        int monthNow = calendarNow.get(Calendar.MONTH) + 1;

        int yearNow = calendarNow.get(Calendar.YEAR);
        Bundle bundle = new Bundle();
        // Parts are not zero-padded: the 5th day of the third month gives 5-3- followed by the
        // year, because Calendar.MONTH counts from zero and gets +1.
        String dateNow = dayNow + "-" + monthNow + "-";
        bundle.putString("date_of_today", dateNow + yearNow);
        mFirebaseAnalytics.logEvent("today_prediction", bundle);

        // The Handler is bound to the thread running onCreateView, so the tracker runs on that
        // thread 2000 ms later with the same day, month and year.
        new Handler().postDelayed(new TodayPredictionTracker(this, dayNow, monthNow, yearNow), 2000);

        // BIRTHTIME is expected as hour:minute, so 14:30 gives the tokens 14 and 30; with no
        // colon, tokens[1] is out of range, and a non-numeric part makes parseInt throw.
        String[] tokens = this.prefs.getString("BIRTHTIME").split(":");
        TodayPredictionModel.TodayPredictionReq todayPredictionReq = new TodayPredictionModel.TodayPredictionReq();

        todayPredictionReq.setDay(this.calendar.get(Calendar.DATE));
        todayPredictionReq.setMonth(this.calendar.get(Calendar.MONTH) + 1);
        todayPredictionReq.setYear(this.calendar.get(Calendar.YEAR));

        todayPredictionReq.setHour(Integer.parseInt(tokens[0]));
        todayPredictionReq.setMin(Integer.parseInt(tokens[1]));
        // Both coordinates must be parseable floats, or parseFloat throws before the request is
        // sent.
        todayPredictionReq.setLat(Float.parseFloat(this.prefs.getString("BIRTHPLACELAT")));
        todayPredictionReq.setLon(Float.parseFloat(this.prefs.getString("BIRTHPLACELANG")));
        // The time zone is fixed at 5.5 for every request and is not taken from the birthplace.
        todayPredictionReq.setTzone(5.5F);
        String todayPredictionReq_ = "todayPredictionReq: " + todayPredictionReq;
        // API user id and key
        ImageUtils.init("YOUR_USER_ID", "YOUR_API_KEY");
        // The request runs on the IO scheduler and its callbacks arrive on the main thread, where
        // TodayPredictionObserver can touch views.
        this.secondaryApiService.getTodayPrediction(todayPredictionReq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TodayPredictionObserver(this));
        return this.binding.getRoot();
    }

    /**
     * Static so the observer can fill the fragment's views. When getPrediction() returns null
     * nothing is set, not even moon sign, nakshatra and date, which are read from the response
     * itself.
     */
    public static void populatePrediction(TodayPredictionFragment fragment, TodayPredictionModel.TodayPredictionRes response) {
        if (response.getPrediction() != null) {
            fragment.binding.healthText.setText(UiStringHelper.startString("")
                    .append(response.getPrediction().getHealth())
                    .toString());
            fragment.binding.emotionsText.setText(UiStringHelper.startString("")
                    .append(response.getPrediction().getEmotions())
                    .toString());
            fragment.binding.professionText.setText(UiStringHelper.startString("")
                    .append(response.getPrediction().getProfession())
                    .toString());
            fragment.binding.luckText.setText(UiStringHelper.startString("")
                    .append(response.getPrediction().getLuck())
                    .toString());
            fragment.binding.personalLifeText.setText(UiStringHelper.startString("")
                    .append(response.getPrediction().getPersonal_life())
                    .toString());
            fragment.binding.travelText.setText(UiStringHelper.startString("")
                    .append(response.getPrediction().getTravel())
                    .toString());
            fragment.binding.moonSignText.setText(UiStringHelper.startString("")
                    .append(response.getBirth_moon_sign())
                    .toString());
            fragment.binding.nakshatraText.setText(UiStringHelper.startString("")
                    .append(response.getBirth_moon_nakshatra())
                    .toString());
            fragment.binding.predictionDateText.setText(UiStringHelper.startString("")
                    .append(response.getPrediction_date())
                    .toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public class FragmentHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 99) {
                String text = (String) msg.obj;
            }
        }
    }
}
