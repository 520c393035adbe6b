/*
 * Builds a report request for one teldetra from a form, checks the form in a fixed order and hands
 * the finished AskReportReq to AskReportDialog. onCreateView parses the teldetra and report type
 * from the activity's extras and fills ReportTypeAdapter with that report's language names.
 * onClick runs the form: paired checkboxes act as single choices, the date, time and place fields
 * open pickers, and the continue button validates and builds the request. Nothing reaches the
 * server until the dialog calls submitReport. submitReport sends analytics events and then the API
 * request, and a successful reply finishes the activity.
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
import android.widget.Toast;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.AskReportModel;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.ReportTypesModel;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.databinding2.ProfileFormBindingBase;
import app.ui.base.BaseFragment;
import app.teldetra.dialog.AskReportDialog;

import in.netcore.smartechfcm.NetcoreSDK;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;

/**
 * Form for requesting a report from one teldetra. It collects the subject's details, validates
 * them, and passes a request to AskReportDialog, which calls submitReport back on this fragment.
 */
public class ReportInfoFragment extends BaseFragment implements View.OnClickListener,
        AskReportDialog.AskReportListener {

    public ProfileFormBindingBase binding;
    /**
     * Starts at the current date and time and supplies the year, month and day the birthdate
     * picker opens on.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * As int fields these start at 0, so the birth time picker opens at 00:00 unless they are
     * changed.
     */
    public int hour, minute;
    public FirebaseAnalytics analytics;
    /**
     * Coordinates of the place chosen in the autocomplete screen, kept as text. They stay empty
     * until a place is chosen and are sent only for requests about another person.
     */
    public String latitude = "", longitude = "";
    public AllAstroloerModel.Teldetra teldetra;
    public ReportTypesModel.Report report;
    /**
     * Holds the report's language names; its selection becomes the language of the request.
     */
    public ReportTypeAdapter reportAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (ProfileFormBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.fragment_report_info, container, false);


        // teldetra and report come from the hosting activity's extras under "teldetraRes" and
        // "reportTypeRes". Without extras both stay null, and the continue branch expects both to
        // be set.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            Type type = new TypeToken<AllAstroloerModel.Teldetra>() {
            }.getType();
            teldetra = (AllAstroloerModel.Teldetra) new Gson().fromJson(bundle.getString("teldetraRes"),
                    type);
            Type type2 = new TypeToken<ReportTypesModel.Report>() {
            }.getType();
            report = (ReportTypesModel.Report) new Gson().fromJson(bundle.getString("reportTypeRes"),
                    type2);
        }

        reportAdapter = new ReportTypeAdapter();
        binding.rvLanguages.setAdapter(reportAdapter);

        new Gson().toJson(teldetra);

        // The adapter's list is cleared before filling, so it shows exactly the report's
        // languages. With report null the list stays empty, getSelectedLanguage returns its "Not
        // selected" marker, and a tap on continue stops at the first check before report is read.
        if (report != null) {
            ArrayList<String> chatCategories = new ArrayList<>();
            for (int i = 0; i < report.getReport_languages().size(); i++) {
                chatCategories.add(report.getReport_languages().get(i).getLanguage());
            }
            reportAdapter.languages.clear();
            reportAdapter.languages.addAll(chatCategories);
            reportAdapter.notifyDataSetChanged();
        }

        // Every form control routes to onClick below, which branches on the view id.
        binding.cbOther.setOnClickListener(this);
        binding.cbSelf.setOnClickListener(this);
        binding.cbMarried.setOnClickListener(this);
        binding.cbUnmarried.setOnClickListener(this);
        binding.cbFemale.setOnClickListener(this);
        binding.cbMale.setOnClickListener(this);
        binding.etBirthdate.setOnClickListener(this);
        binding.etBirthtime.setOnClickListener(this);
        binding.llContinue.setOnClickListener(this);
        binding.etBirthplace.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs before onCreateView, so analytics exists before any tap can lead to
        // submitReport.
        analytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the place autocomplete screen
        if (requestCode == 12) {
            // The coordinates are stored as decimal text; a latitude of 12.5 becomes "12.5". The
            // address fills the birthplace field, which the continue check later tests for
            // emptiness.
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                place.toString();
                String place_info = "place::" + place.getAddress() + "::" + place.getPlusCode();
                latitude = String.valueOf(place.getLatLng().latitude);
                longitude = String.valueOf(place.getLatLng().longitude);
                String latLngInfo = "latlng::::::::" + place.getLatLng();
                binding.etBirthplace.setText(place.getAddress());
            } else if (resultCode == 2) {
                String statusMessage = Autocomplete.getStatusFromIntent(data).getStatusMessage();
            }
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        boolean valid = true;
        // Each case handles one control; valid is read only by the continue case.
        switch (id) {
            // The self/other, married/unmarried and male/female pairs behave like radio buttons: a
            // tap checks the tapped box and clears its partner, so tapping a box that is already
            // checked leaves it checked.
            case R.id.cbother:
                binding.cbOther.setChecked(true);
                binding.cbSelf.setChecked(false);
                // The extra details block shows only for another person, matching the checks
                // below, which test those fields only when cbOther is checked.
                binding.llOtherDetails.setVisibility(View.VISIBLE);
                break;
            case R.id.cbself:
                binding.cbOther.setChecked(false);
                binding.cbSelf.setChecked(true);
                binding.llOtherDetails.setVisibility(View.GONE);
                break;
            case R.id.cbmarried:
                binding.cbMarried.setChecked(true);
                binding.cbUnmarried.setChecked(false);
                // The spouse name row shows only for married; it is checked only when both other
                // and married are ticked.
                binding.llSpouseName.setVisibility(View.VISIBLE);
                break;
            case R.id.cbunmarried:
                binding.cbMarried.setChecked(false);
                binding.cbUnmarried.setChecked(true);
                binding.llSpouseName.setVisibility(View.GONE);
                break;
            case R.id.cbmale:
                binding.cbMale.setChecked(true);
                binding.cbFemale.setChecked(false);
                break;
            case R.id.cbfemale:
                binding.cbMale.setChecked(false);
                binding.cbFemale.setChecked(true);
                break;
            case R.id.etbirthdate:
                // The picker opens on the date held in calendar; ReportDateListener is given this
                // fragment to handle the chosen date.
                new DatePickerDialog(context, new ReportDateListener(this),

                        calendar.get(Calendar.YEAR),

                        calendar.get(Calendar.MONTH),

                        calendar.get(Calendar.DAY_OF_MONTH)).show();

                break;
            case R.id.etbirthtime:

                // The final true asks for a 24-hour clock.
                new TimePickerDialog(context, new ReportTimeListener(this),
                        hour, minute, true).show();
                break;

            case R.id.etbirthplace:
                // Places is initialized with the API key from resources before the autocomplete
                // intent is built; this runs on every tap.
                Places.initialize(getActivity(), getResources().getString(R.string.mapApi));
                // Only these fields are requested, and they include the address and coordinates
                // that onActivityResult reads from the returned Place.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,
                        Place.Field.ADDRESS,
                        Place.Field.PLUS_CODE);
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields)
                        .build(getActivity());
                // Request code 12 is the value that onActivityResult checks for.
                startActivityForResult(intent, 12);
                break;

            case R.id.ll_continue:

                // The else-if chain stops at the first failed check, so one tap shows at most one
                // message. The order is language, self or other, query text, and then, for another
                // person, name, gender, marital status, spouse name when married, birthplace,
                // occupation, birthdate and birthtime.
                if (reportAdapter.getSelectedLanguage().equalsIgnoreCase("Not selected")) {
                    valid = false;
                    Toast.makeText(context, "First select language for report",
                            Toast.LENGTH_SHORT).show();
                } else if (!binding.cbSelf.isChecked() && !binding.cbOther.isChecked()) {
                    valid = false;
                    Toast.makeText(context, "First select chat category",
                            Toast.LENGTH_SHORT).show();
                } else if (binding.etQuery.getText().toString().isEmpty()) {
                    valid = false;
                    Toast.makeText(context, "Enter information about report",
                            Toast.LENGTH_SHORT).show();
                } else if (binding.cbOther.isChecked() && validateField(binding.etOtherName, R.string.hint_othername)) {
                    valid = false;
                } else if (binding.cbOther.isChecked() && !binding.cbMale.isChecked() && !binding.cbFemale.isChecked()) {
                    valid = false;
                    Toast.makeText(context, "Select gender",
                            Toast.LENGTH_SHORT).show();
                } else if (binding.cbOther.isChecked() && !binding.cbMarried.isChecked() && !binding.cbUnmarried.isChecked()) {
                    valid = false;
                    Toast.makeText(context, "Select marital status",
                            Toast.LENGTH_SHORT).show();
                } else if (binding.cbOther.isChecked() && binding.cbMarried.isChecked() && validateField(binding.etSpouseName,
                        R.string.hint_spuse_name)) {
                    valid = false;
                } else if (binding.cbOther.isChecked() && binding.etBirthplace.getText().toString().isEmpty()) {
                    valid = false;
                    Toast.makeText(context, "Enter Birthplace",
                            Toast.LENGTH_SHORT).show();
                } else if (binding.cbOther.isChecked() && validateField(binding.etOccupation, R.string.hint_occupation)) {
                    valid = false;
                } else if (binding.cbOther.isChecked() && binding.etBirthdate.getText().toString().isEmpty()) {
                    valid = false;
                    Toast.makeText(context, "Select Birthdate",
                            Toast.LENGTH_SHORT).show();
                } else if (binding.cbOther.isChecked() && binding.etBirthtime.getText().toString().isEmpty()) {
                    valid = false;
                    Toast.makeText(context, "Select Birthtime",
                            Toast.LENGTH_SHORT).show();
                }

                // Rate and type are copied onto teldetra because submitReport reads them back
                // from it for analytics.
                if (valid) {
                    teldetra.setReport_rate(report.getPrice());
                    teldetra.setReport_type("" + report.getReport_type());

                    // Every request carries the teldetra's astro id, the report's id and price,
                    // the query text and the chosen language. The subject fields come from one of
                    // the two branches below.
                    AskReportModel.AskReportReq askReportReq = new AskReportModel.AskReportReq();
                    askReportReq.setAstro_id(teldetra.getAstro_id());


                    askReportReq.setReport_type_id(report.getId());
                    askReportReq.setPrice(report.getPrice());
                    askReportReq.setQuery("" + binding.etQuery.getText().toString());

                    // For self, every subject field is read from stored preferences under fixed
                    // keys, so the form's subject fields and the picked coordinates are ignored.
                    if (binding.cbSelf.isChecked()) {
                        askReportReq.setName(prefs.getString("NAME"));
                        askReportReq.setBirthplace(prefs.getString("BIRTHPLACE"));
                        askReportReq.setBirthdate("" + b.z.x.z(prefs.getString("DOB"),
                                "dd-MM-yyyy",
                                "yyyy-MM-dd"));

                        askReportReq.setBirthtime("" + b.z.x.z(prefs.getString("BIRTHTIME"),
                                "HH:mm:ss",
                                "HH:mm:ss"));
                        String timee = prefs.getString("BIRTHTIME");
                        askReportReq.setGender(prefs.getString("GENDER"));
                        askReportReq.setOccupation(prefs.getString("OCCUPATION"));
                        askReportReq.setMarital_status(prefs.getString("MARITALSTATUS"));
                        askReportReq.setLat(prefs.getString("BIRTHPLACELAT"));
                        askReportReq.setLng(prefs.getString("BIRTHPLACELANG"));
                    } else {
                        // For another person the subject comes from the form. Validation required
                        // one box of each pair, so the else branches below run only when the
                        // partner box is checked.
                        askReportReq.setName("" + binding.etOtherName.getText().toString());
                        askReportReq.setBirthplace("" + binding.etBirthplace.getText().toString());
                        askReportReq.setBirthdate("" + b.z.x.z("" + binding.etBirthdate.getText().toString(),
                                "dd-MM-yyyy",
                                "yyyy-MM-dd"));
                        askReportReq.setBirthtime("" + b.z.x.z(binding.etBirthtime.getText().toString(),
                                "hh:mm a",
                                "HH:mm:ss"));
                        // These are the values stored by the last successful autocomplete result.
                        askReportReq.setLat(latitude);
                        askReportReq.setLng(longitude);
                        if (binding.cbMale.isChecked()) {
                            // Gender and marital status are sent as the literals "male"/"female"
                            // and "married"/"Unmarried".
                            askReportReq.setGender("male");
                        } else {
                            askReportReq.setGender("female");
                        }
                        if (binding.cbMarried.isChecked()) {
                            askReportReq.setMarital_status("married");
                        } else {
                            askReportReq.setMarital_status("Unmarried");
                        }
                        askReportReq.setOccupation("" + binding.etOccupation.getText().toString());
                    }

                    askReportReq.setLanguage(reportAdapter.getSelectedLanguage());
                    // This fragment becomes the dialog's listener, so the dialog's confirmation
                    // comes back through submitReport.
                    AskReportDialog dialog = AskReportDialog.newInstance(teldetra, askReportReq);
                    dialog.listener = this;
                    dialog.show(getChildFragmentManager(), "askreport");
                }
                break;
        }
    }

    @Override
    public void submitReport(AllAstroloerModel.Teldetra teldetra, AskReportModel.AskReportReq askReportReq) {
        String requestInfo = "askReportReq: " + askReportReq;
        Bundle bundle = new Bundle();
        // The Firebase event and the Netcore event carry the same id, type and rate; the Netcore
        // one also holds the teldetra's full name, nested under "payload".
        bundle.putString("item_id", "" + teldetra.getAstro_id());
        bundle.putString("Report_Type", teldetra.getReport_type());
        bundle.putString("Report_Rate", teldetra.getReport_rate());
        analytics.logEvent("Report_Request", bundle);
        JSONObject analyticsObject = new JSONObject();

        JSONObject obj = new JSONObject();
        // Any exception while building or sending the Netcore payload is caught here, so the API
        // request below is still made.
        try {
            obj.put("astroid", "" + teldetra.getAstro_id());
            obj.put("astro_name", teldetra.getFirst_name() + " " + teldetra.getLast_name());
            obj.put("Report_Type", teldetra.getReport_type());
            obj.put("Report_Rate", teldetra.getReport_rate());
            analyticsObject.put("payload", obj);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Report Request", analyticsObject.toString());
        } catch (Exception e) {
        }

        // The request runs on the io scheduler and its callbacks on the main thread, where the
        // loading indicator and views can be changed.
        apiService.askReport(askReportReq)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer() {
                      @Override
                      public void onSubscribe(Disposable d) {
                          // The subscription is added to the base class's disposables, and loading
                          // shows until onComplete hides it.
                          disposables.add(d);
                          showLoading();
                      }

                      @Override
                      public void onNext(Object o) {
                          Response response = (Response) o;
                          String responseInfo = "askReportRes :" + response.body();
                          // Only a response accepted by the base class check reaches
                          // handleResponse.
                          if (checkResponse(response, (BaseRes) response.body())) {
                              handleResponse((AskReportModel.AskReportRes) response.body());
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          handleError(e);
                      }

                      @Override
                      public void onComplete() {
                          hideLoading();
                      }
                  });
    }

    private void handleResponse(AskReportModel.AskReportRes response) {
        // Only a success flag shows the server message and finishes the hosting activity; any
        // other body leaves the form open as it is.
        if (response.isSuccess()) {
            showToast(response.getMsg());
            getActivity().finish();
        }
    }
}
