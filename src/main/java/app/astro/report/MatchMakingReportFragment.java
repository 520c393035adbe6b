/*
 * Collects birth details (name, date, time, place) for two people, a report language and a
 * free-text query, then submits a match-making report request. Taps on the date, time and place
 * fields open a date picker, a time picker or a full-screen place autocomplete, and each result is
 * written into the boy's or the girl's text view depending on the person string. The continue tap
 * validates the form in a fixed order, builds the request and hands it, with the teldetra, to
 * AskReportDialog, which calls back into submitReport. submitReport logs analytics and tracking
 * events, sends the request and finishes the host activity on success. The teldetra and report
 * objects come from the host activity's extras in onCreateView and must be non-null before
 * continue is tapped.
 */
package app.astro.report;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.AskReportModel;
import com.galrara.api_model.ReportTypesModel;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.ui.base.BaseFragment;
import app.teldetra.dialog.AskReportDialog;
import app.databinding2.BaseConsultationFormBinding;
import app.helpers.UiStringHelper;

import b.z.x;

import in.netcore.smartechfcm.NetcoreSDK;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Acts as the click listener for every form field and as the dialog's listener, so every user path
 * comes back to methods of this class.
 */
public class MatchMakingReportFragment extends BaseFragment implements View.OnClickListener, AskReportDialog.AskReportListener {

    /**
     * Shared by both date pickers: it keeps the last date picked for either person, so the next
     * picker opens on that date rather than on today.
     */
    public Calendar calendar;
    public BaseConsultationFormBinding binding;
    public ReportTypeAdapter languageAdapter;
    /**
     * Parsed from the intent extras in onCreateView; the continue branch of onClick reads from
     * both this and report, so both must be present by then.
     */
    public AllAstroloerModel.Teldetra teldetra;
    public ReportTypesModel.Report report;
    public FirebaseAnalytics firebaseAnalytics;

    public MatchMakingReportFragment() {
        // Required empty public constructor
        super();
        // Starts at the current date and time, so the first date picker opens on today.
        calendar = Calendar.getInstance();
    }

    /**
     * Places is initialized again on each call before the intent is built. Request code 12 marks
     * the boy's field and 13 the girl's; any person string other than "boy", ignoring case, goes
     * to 13.
     */
    public void launchPlaceSearch(String person) {
        Places.initialize(getActivity(), getResources().getString(R.string.mapApi));
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG
                , Place.Field.ADDRESS, Place.Field.PLUS_CODE);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .build(getActivity());
        if (person.equalsIgnoreCase("boy"))
            startActivityForResult(intent, 12);
        else
            startActivityForResult(intent, 13);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 12 fills the boy's birthplace and 13 the girl's; any other request code, or a
        // cancelled result, leaves both fields as they were.
        if (requestCode == 12) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                place.toString();
                String placeInfo = "place::" + place.getAddress() + "::" + place.getPlusCode();
                String.valueOf(place.getLatLng().latitude);
                String.valueOf(place.getLatLng().longitude);
                String latLngInfo = "latlng::::::::" + place.getLatLng();
                binding.boyBirthPlaceText.setText(place.getAddress());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // TODO: Handle the error.
                String statusMessage = Autocomplete.getStatusFromIntent(data).getStatusMessage();
            }
        } else if (requestCode == 13) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                place.toString();
                String placeInfo = "place::" + place.getAddress() + "::" + place.getPlusCode();
                String.valueOf(place.getLatLng().latitude);
                String.valueOf(place.getLatLng().longitude);
                String latLngInfo = "latlng::::::::" + place.getLatLng();
                binding.girlBirthPlaceText.setText(place.getAddress());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // TODO: Handle the error.
                String statusMessage = Autocomplete.getStatusFromIntent(data).getStatusMessage();
            }
        }
    }

    /**
     * Last time picked, in 24-hour form, shared by both people and used to seed the next time
     * picker; both start at 0, so the first picker opens at midnight.
     */
    public int hour, minute;

    /**
     * Writes the chosen day into the shared calendar, keeping its time fields, and shows it as
     * dd-MM-yyyy, the same pattern onClick later passes to x.z with yyyy-MM-dd.
     */
    public final void showDatePicker(final String person) {


        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                if (person.equalsIgnoreCase("boy"))
                    binding.boyBirthDateText.setText(x.A(calendar.getTime(), "dd-MM-yyyy"));
                else
                    binding.girlBirthDateText.setText(x.A(calendar.getTime(), "dd-MM-yyyy"));
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * The picker itself runs in 24-hour mode, but the text written to the field is in 12-hour form
     * with AM or PM.
     */
    public final void showTimePicker(final String person) {

        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker timePicker, int i, int j) {
                hour = i;
                minute = j;

                // Used to convert 24hr format to 12hr format with AM/PM values
                String timeSet;
                // Examples: 15 becomes 3 PM, 0 becomes 12 AM, 12 stays 12 PM and 9 stays 9 AM.
                if (i > 12) {
                    i -= 12;
                    timeSet = "PM";
                } else if (i == 0) {
                    i += 12;
                    timeSet = "AM";
                } else if (i == 12) {
                    timeSet = "PM";
                } else {
                    timeSet = "AM";
                }

                // Minutes are padded to two digits but the hour is not, so 15:05 passes 3, ':',
                // "05", " " and "PM" to the join helper; this text pairs with the "hh:mm a"
                // pattern given in onClick.
                String min;
                if (j < 10)
                    min = "0" + j;
                else
                    min = String.valueOf(j);

                String aTime = UiStringHelper.joinIntCharStrings(i, ':', min, " ", timeSet);

                if (person.equalsIgnoreCase("boy"))
                    binding.boyBirthTimeText.setText(aTime);
                else
                    binding.girlBirthTimeText.setText(aTime);
            }


        }, hour, minute, true).show();

    }

    @Override
    public void onClick(View view) {
        // The ids are those of the views registered with this listener in onCreateView; any other
        // id does nothing.
        int i = view.getId();

        if (i == R.id.etboybirthdate) {
            showDatePicker("boy");
        } else if (i == R.id.etboybirthtime) {
            showTimePicker("boy");
        } else if (i == R.id.etgirlbirthdate) {
            showDatePicker("girl");
        } else if (i == R.id.etgirlbirthtime) {
            showTimePicker("girl");
        } else if (i == R.id.etboybirthplace) {
            launchPlaceSearch("boy");
        } else if (i == R.id.etgirlbirthplace) {
            launchPlaceSearch("girl");
        } else if (i == R.id.ll_continue) {
            boolean validCheck = true;

            // A language value of "Not selected", compared ignoring case, counts as no choice.
            String selectedLanguage = languageAdapter.getSelectedLanguage();

            String error = null;
            // Checks run in form order and stop at the first failure, so each tap shows only one
            // message, for the first missing field.
            if (selectedLanguage.equalsIgnoreCase("Not selected")) {
                validCheck = false;
                error = "First select language for report";
            } else if (UiStringHelper.isEditTextEmpty(binding.boyNameInput)) {
                validCheck = false;
                error = "Add Boy Name";
            } else if (UiStringHelper.isTextViewEmpty(binding.boyBirthDateText)) {
                validCheck = false;
                error = "Add Boy Birthdate";
            } else if (UiStringHelper.isTextViewEmpty(binding.boyBirthTimeText)) {
                validCheck = false;
                error = "Add Boy Birthtime";
            } else if (UiStringHelper.isTextViewEmpty(binding.boyBirthPlaceText)) {
                validCheck = false;
                error = "Add Boy Birthplace";
            } else if (UiStringHelper.isEditTextEmpty(binding.girlNameInput)) {
                validCheck = false;
                error = "Add Girl Name";
            } else if (UiStringHelper.isTextViewEmpty(binding.girlBirthDateText)) {
                validCheck = false;
                error = "Add Girl Birthdate";
            } else if (UiStringHelper.isTextViewEmpty(binding.girlBirthTimeText)) {
                validCheck = false;
                error = "Add Girl Birthtime";
            } else if (UiStringHelper.isTextViewEmpty(binding.girlBirthPlaceText)) {
                validCheck = false;
                error = "Add Girl Birthplace";
            } else if (UiStringHelper.isEditTextEmpty(binding.queryInput)) {
                validCheck = false;
                error = "Enter information about report";
            }

            if (!validCheck) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            } else {
                // The boy's details fill the unsuffixed request fields with gender male, and the
                // girl's fill the _2 fields with female.
                AskReportModel.AskReportReq askReportReq = new AskReportModel.AskReportReq();
                // submitReport reads report type and rate back from the teldetra for analytics.
                // Both are copied onto it before the dialog receives it.
                teldetra.setReport_rate(UiStringHelper.startString("").append(report.getPrice()).toString());
                teldetra.setReport_type(UiStringHelper.startString("").append(report.getReport_type()).toString());
                askReportReq.setLanguage(selectedLanguage);
                askReportReq.setAstro_id(teldetra.getAstro_id());
                askReportReq.setReport_type_id(report.getId());
                askReportReq.setPrice(report.getPrice());
                askReportReq.setQuery(binding.queryInput.getText().toString() + "");
                askReportReq.setName(binding.boyNameInput.getText().toString());
                askReportReq.setBirthplace(binding.boyBirthPlaceText.getText().toString());
                // Each display text goes to x.z with its display pattern and the request pattern;
                // appending "" means a null result becomes the string "null".
                askReportReq.setBirthdate(x.z(binding.boyBirthDateText.getText().toString(), "dd-MM-yyyy", "yyyy-MM-dd") + "");
                askReportReq.setBirthtime(x.z(binding.boyBirthTimeText.getText().toString(), "hh:mm a", "HH:mm:ss") + "");
                askReportReq.setGender("male");

                askReportReq.setName_2(binding.girlNameInput.getText().toString());
                askReportReq.setBirthplace_2(binding.girlBirthPlaceText.getText().toString());
                askReportReq.setBirthdate_2(x.z(binding.girlBirthDateText.getText().toString(), "dd-MM-yyyy", "yyyy-MM-dd") + "");
                askReportReq.setBirthtime_2(x.z(binding.girlBirthTimeText.getText().toString(), "hh:mm a", "HH:mm:ss") + "");
                askReportReq.setGender_2("female");

                // The dialog gets this modified teldetra and the built request; setting the
                // listener routes its confirmation back to submitReport.
                AskReportDialog askReportDialog = AskReportDialog.newInstance(teldetra, askReportReq);
                askReportDialog.listener = this;
                askReportDialog.show(getChildFragmentManager(), "askreport");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment creation and used only by submitReport.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_making_report, container, false);

        View view = binding.getRoot();
        // Input comes as JSON strings in the hosting activity's intent extras, under teldetraRes
        // and reportTypeRes. Without extras, both fields stay null and the language list stays
        // empty.
        Bundle b = getActivity().getIntent().getExtras();
        if (b != null) {
            // The type tokens give Gson the target types; a missing extra gives a null string, for
            // which Gson returns null.
            Type type = new TeldetraTypeToken(this).getType();
            teldetra = new Gson().fromJson(b.getString("teldetraRes"), type);
            Type type1 = new ReportTypeTypeToken(this).getType();
            report = new Gson().fromJson(b.getString("reportTypeRes"), type1);
        }

        // The adapter is attached even when there is no report, so the list always has one,
        // possibly empty.
        languageAdapter = new ReportTypeAdapter();
        binding.languageList.setAdapter(languageAdapter);

        String jsonLanguages = new Gson().toJson(teldetra);

        // Copies each language name from the report's language entries, in order, replacing the
        // adapter's list.
        if (report != null) {
            List<String> languageslist = new ArrayList<>();
            for (int i = 0; i < report.getReport_languages().size(); i++) {
                languageslist.add(report.getReport_languages().get(i).getLanguage());
            }

            languageAdapter.languages.clear();
            languageAdapter.languages.addAll(languageslist);
            languageAdapter.notifyDataSetChanged();
        }

        // These text views act as buttons and all route to onClick, which switches on the view id.
        binding.boyBirthDateText.setOnClickListener(this);
        binding.boyBirthTimeText.setOnClickListener(this);
        binding.girlBirthDateText.setOnClickListener(this);
        binding.girlBirthTimeText.setOnClickListener(this);
        binding.continueLayout.setOnClickListener(this);
        binding.boyBirthPlaceText.setOnClickListener(this);
        binding.girlBirthPlaceText.setOnClickListener(this);

        return view;
    }

    @Override
    public void submitReport(AllAstroloerModel.Teldetra teldetra, AskReportModel.AskReportReq req) {

        String requestInfo = "askReportReq: " + req;

        // Event fields come from the teldetra copy set in onClick: item_id, report type and
        // rate.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", UiStringHelper.startString("").append(teldetra.getAstro_id()).toString());
        bundle.putString("Report_Type", teldetra.getReport_type());
        bundle.putString("Report_Rate", teldetra.getReport_rate());
        // The JSONObject returned by the helper gets the payload added and is sent to NetcoreSDK;
        // any exception in this block is swallowed, so a tracking failure does not stop the
        // request below.
        JSONObject obj = UiStringHelper.logAnalyticsEvent(firebaseAnalytics, "Report_Request", bundle);

        JSONObject payLoad = new JSONObject();
        try {
            payLoad.put("astroid", "" + teldetra.getAstro_id());
            payLoad.put("astro_name", teldetra.getFirst_name() + " " + teldetra.getLast_name());
            payLoad.put("Report_Type", teldetra.getReport_type());
            payLoad.put("Report_Rate", teldetra.getReport_rate());
            obj.put("payload", payLoad);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Report Request", obj.toString());
        } catch (Exception e) {
            // JSON Exception
        }

        // The network call runs on the io scheduler and its results arrive on the main thread,
        // where the views and activity are touched.
        apiService.askReport(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AskReportModel.AskReportRes>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes into the base class's disposables, and loading is
                        // shown before any result arrives.
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<AskReportModel.AskReportRes> res) {

                        UiStringHelper.appendResponseBody(res, UiStringHelper.startString("askReportRes :"));
                        // Only a response that passes validateResponse and reports success shows
                        // its message and finishes the host activity; otherwise the form stays
                        // open.
                        if (validateResponse(res, res.body())) {
                            AskReportModel.AskReportRes askReportRes = res.body();
                            if (askReportRes.isSuccess()) {
                                showToast(askReportRes.getMsg());
                                getActivity().finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden here on completion; errors go to handleError instead.
                        hideLoading();
                    }
                });

    }
}
