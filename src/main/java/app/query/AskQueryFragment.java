/*
 * Builds and submits a query form addressed to one teldetra. onCreateView decodes the teldetra
 * from the hosting activity's intent with Gson, fills the name label, starts the category fetch on
 * an IO thread with results observed on the main thread, and routes every form tap to onClick.
 * onClick keeps paired boxes mutually exclusive, opens the date, time and place pickers, and on
 * the submit tap validates, logs analytics, builds an AskQueryReq and posts it. The place picker's
 * result arrives in onActivityResult and fills lat, lng and the birth place field that the "other"
 * branch later reads.
 */
package app.query;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.helpers.UiStringHelper;
import app.databinding2.AskQueryBindingBase;
import app.ui.base.BaseFragment;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.AskQueryModel;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.CategoryModel;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import in.netcore.smartechfcm.NetcoreSDK;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;

/**
 * Form for asking the teldetra passed in the hosting activity's intent a query. A "self" query
 * takes the profile from prefs; an "other" query takes it from the form fields.
 */
public class AskQueryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Starting values for the time picker; as int fields they begin at 0, so the picker opens at
     * 00:00 unless they are changed.
     */
    public int hour;
    public int minute;
    /**
     * Captured once when the fragment is constructed; the date picker opens on its year, month and
     * day, so it starts at the date the fragment was created.
     */
    public Calendar c = Calendar.getInstance();
    public ArrayList<String> categoryNames = new ArrayList<>();
    /**
     * Categories searched on submit to turn the spinner's selected name into a numeric category
     * id.
     */
    public ArrayList<CategoryModel.Data> data = new ArrayList<>();
    public AskQueryBindingBase binding;
    /**
     * Set only in onCreateView from the intent extras; the submit path reads its astro id, rate
     * and names.
     */
    public AllAstroloerModel.Teldetra teldetraRes;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Coordinates of the place chosen in the Places picker, kept as strings; they stay "0" until a
     * place is picked, and only the "other" request sends them.
     */
    public String lat = "0";

    public String lng = "0";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtained here so it exists before any click on the views built in onCreateView can log
        // the Query_Asked event.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AskQueryBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_query_form, container, false);

        // Extras come from the hosting activity's intent, not from fragment arguments. Without
        // extras, teldetraRes stays null and the name label keeps its layout text.
        Bundle fromCallBack = getActivity().getIntent().getExtras();
        String queryfor = "";
        String teldetraModel = "";
        if (fromCallBack != null) {
            queryfor = fromCallBack.getString("queryfor", "");
            teldetraModel = fromCallBack.getString("teldetraRes");

            // The Type from ObroDexAdapter tells Gson what to build from the JSON string; the
            // result is then cast to Teldetra.
            Type type = new ObroDexAdapter(this).getType();

            teldetraRes = (AllAstroloerModel.Teldetra) new Gson().fromJson(teldetraModel, type);
        }
        if (teldetraRes != null) {
            TextView nameView = binding.nameText;
            // The label reads "Mr." followed by whatever appendFirstName adds (a space separator
            // is passed in), and then the last name.
            StringBuilder builder = UiStringHelper.startString("Mr.");
            UiStringHelper.appendFirstName(teldetraRes, builder, " ");
            nameView.setText(builder.append(teldetraRes.getLast_name()).toString());
        }

        // The network call runs on an IO thread and CategoryObserver receives the result on the
        // main thread, so it can touch views.
        apiService.getCategories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CategoryObserver(this));

        // All of these taps go to onClick below, which switches on the view id.
        binding.marriedRadio.setOnClickListener(this);
        binding.unmarriedRadio.setOnClickListener(this);
        binding.birthDateEdit.setOnClickListener(this);
        binding.birthTimeEdit.setOnClickListener(this);
        binding.selfRadio.setOnClickListener(this);
        binding.otherRadio.setOnClickListener(this);
        binding.askQueryLayout.setOnClickListener(this);
        binding.maleRadio.setOnClickListener(this);
        binding.femaleRadio.setOnClickListener(this);
        binding.birthPlaceEdit.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Self and other are kept mutually exclusive by setting both boxes; choosing self
            // hides the extra detail fields, which are only validated and read when other is
            // checked.
            case R.id.cbself:
                binding.selfRadio.setChecked(true);
                binding.otherRadio.setChecked(false);
                binding.otherDetails.setVisibility(View.GONE);
                break;

            case R.id.cbother:
                binding.selfRadio.setChecked(false);
                binding.otherRadio.setChecked(true);
                binding.otherDetails.setVisibility(View.VISIBLE);
                break;

            case R.id.ll_askquery:
                // Checks run in a fixed order and stop at the first failure, so at most one
                // message shows per tap; requestReady becomes true only when every check passes.
                boolean requestReady = false;
                // validateField returns true when the field is invalid
                if (binding.otherRadio.isChecked() || binding.selfRadio.isChecked()) {
                    // The query text is required for both self and other; every later check
                    // applies only when other is checked.
                    if (UiStringHelper.isEditTextEmpty(binding.queryEdit)) {
                        Toast.makeText(context, "Enter Your query", Toast.LENGTH_SHORT).show();
                    } else if (binding.otherRadio.isChecked() && validateField(binding.otherNameEdit, R.string.hint_othername)) {

                    } else if (binding.otherRadio.isChecked() && !binding.maleRadio.isChecked() && !binding.femaleRadio.isChecked()) {
                        Toast.makeText(context, "Select gender", Toast.LENGTH_SHORT).show();
                    } else if (binding.otherRadio.isChecked() && !binding.marriedRadio.isChecked() && !binding.unmarriedRadio.isChecked()) {
                        Toast.makeText(context, "Select marital status", Toast.LENGTH_SHORT).show();
                    } else if (binding.otherRadio.isChecked() && UiStringHelper.isTextViewEmpty(binding.birthPlaceEdit)) {
                        Toast.makeText(context, "Enter Birthplace", Toast.LENGTH_SHORT).show();
                    } else if (binding.otherRadio.isChecked() && validateField(binding.occupationEdit, R.string.hint_occupation)) {

                    } else if (binding.otherRadio.isChecked() && UiStringHelper.isTextViewEmpty(binding.birthDateEdit)) {
                        Toast.makeText(context, "Select Birthdate", Toast.LENGTH_SHORT).show();
                    } else if (binding.otherRadio.isChecked() && UiStringHelper.isTextViewEmpty(binding.birthTimeEdit)) {
                        Toast.makeText(context, "Select Birthtime", Toast.LENGTH_SHORT).show();
                    } else {
                        requestReady = true;
                    }
                } else {
                    // Reached when neither self nor other is checked.
                    Toast.makeText(context, "First select chat category", Toast.LENGTH_SHORT).show();
                }

                if (requestReady) {
                    AskQueryModel.AskQueryReq req = new AskQueryModel.AskQueryReq();
                    // Every request carries the teldetra's astro id and the typed query.
                    req.setAstro_id(teldetraRes.getAstro_id());
                    req.setQuery(binding.queryEdit.getText().toString());
                    // Linear search comparing the spinner's text case-insensitively with each
                    // category name; the first match wins, and with no match the id stays 0. For
                    // example, a selected "career" matching an entry "Career" with id 4 sends "4".
                    int categoryId = 0;
                    for (int i = 0; i < data.size(); i++) {
                        if (binding.categorySpinner.getSelectedItem().toString().equalsIgnoreCase(data.get(i).getCategory())) {
                            categoryId = data.get(i).getPk_category_id();
                            break;
                        }
                    }
                    req.setCategory_id(String.valueOf(categoryId));
                    // Self requests take the whole profile from prefs; the other branch takes it
                    // from the form, except the mobile number, which both read from prefs.
                    if (binding.selfRadio.isChecked()) {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, UiStringHelper.startString("").append(teldetraRes.getAstro_id()).toString());
                        bundle.putString("Query_For", "Self");
                        bundle.putString("Query_Rate", teldetraRes.getAsk_query_rate());
                        // logAnalyticsEvent returns a JSONObject; the payload is nested into it
                        // and that same object is sent to Netcore as the "Query Asked" event.
                        JSONObject mainobj = UiStringHelper.logAnalyticsEvent(mFirebaseAnalytics, "Query_Asked", bundle);
                            JSONObject payload = new JSONObject();
                            // Any exception from building the payload or tracking is caught, so
                            // the request below is still built and sent.
                            try {

                                payload.put("astroid", "" + teldetraRes.getAstro_id());
                                payload.put("astroname", teldetraRes.getFirst_name() + " " + teldetraRes.getLast_name());
                                payload.put("Query_For", "Self");
                                payload.put("Query_Rate", teldetraRes.getAsk_query_rate());
                                mainobj.put("payload", payload);


                                NetcoreSDK.track(getActivity().getApplicationContext(), "Query Asked", mainobj.toString());
                            } catch (Exception e) {

                            }
                        req.setQueryfor("self");
                        req.setName(prefs.getString("NAME"));
                        req.setMobile(prefs.getString("PHONE"));
                        req.setBirthplace(prefs.getString("BIRTHPLACE"));
                        req.setBirthdate(""+ b.z.x.z(prefs.getString("DOB"),"dd-MM-yyyy","yyyy-MM-dd"));
                        req.setBirthtime(""+b.z.x.z(prefs.getString("BIRTHTIME"),"HH:mm:ss","HH:mm:ss"));
                        String v =  prefs.getString("BIRTHTIME");
                        req.setGender(prefs.getString("GENDER"));
                        req.setOccupation(prefs.getString("OCCUPATION"));
                        req.setMarital_status(prefs.getString("MARITALSTATUS"));
                        // Coordinates here come from stored prefs, not from the lat and lng
                        // fields.
                        req.setLat(prefs.getString("BIRTHPLACELAT"));
                        req.setLng(prefs.getString("BIRTHPLACELANG"));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, UiStringHelper.startString("").append(teldetraRes.getAstro_id()).toString());
                        bundle.putString("Query_For", "Other");
                        bundle.putString("Query_Rate", teldetraRes.getAsk_query_rate());
                        JSONObject mainobj = UiStringHelper.logAnalyticsEvent(mFirebaseAnalytics, "Query_Asked", bundle);

                            JSONObject payload = new JSONObject();
                            try {

                                payload.put("astroid", "" + teldetraRes.getAstro_id());
                                payload.put("astroname", teldetraRes.getFirst_name() + " " + teldetraRes.getLast_name());
                                payload.put("Query_For", "Other");
                                payload.put("Query_Rate", teldetraRes.getAsk_query_rate());
                                mainobj.put("payload", payload);


                                NetcoreSDK.track(getActivity().getApplicationContext(), "Query Asked", mainobj.toString());
                            } catch (Exception e) {

                            }
                        req.setQueryfor("other");
                        req.setName("" + binding.otherNameEdit.getText().toString());
                        req.setMobile(prefs.getString("PHONE"));
                        req.setBirthplace("" + binding.birthPlaceEdit.getText().toString());
                        req.setBirthdate(""+ b.z.x.z(UiStringHelper.startString("").append(binding.birthDateEdit.getText().toString()).toString(),"dd-MM-yyyy","yyyy-MM-dd"));
                        req.setBirthtime(""+b.z.x.z(binding.birthTimeEdit.getText().toString(),"hh:mm a","HH:mm:ss"));
                        // These hold the most recent place pick from onActivityResult, or "0" if
                        // none was made.
                        req.setLat(lat);
                        req.setLng(lng);

                        // Validation above ensured male or female is checked, so anything other
                        // than male is sent as female.
                        if (binding.maleRadio.isChecked()) {
                            req.setGender("male");
                        } else {
                            req.setGender("female");
                        }
                        // Marital status is sent as "married" or "Unmarried" exactly as written;
                        // the spouse name is sent only when married, is empty otherwise, and is
                        // never validated.
                        if (binding.marriedRadio.isChecked()) {
                            req.setMarital_status("married");
                            req.setSpouse_name("" + binding.spouseNameEdit.getText().toString());
                        } else {
                            req.setMarital_status("Unmarried");
                            req.setSpouse_name("");

                        }

                        req.setOccupation(UiStringHelper.startString("").append(binding.occupationEdit.getText().toString()).toString());
                    }
                    String requestLog = "askQueryReq: " + req;
                    // AskQueryObserver receives the reply on the main thread.
                    apiService.askQuery(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AskQueryObserver(this));
                }
                break;

            case R.id.etbirthdate:
                // The chosen date is delivered to DateSetListener, which is given this fragment.
                new DatePickerDialog(context, new DateSetListener(this), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.etbirthtime:
                // The final true asks for a 24-hour picker; the chosen time goes to
                // TimeSetListener.
                new TimePickerDialog(context, new TimeSetListener(this), hour, minute, true).show();
                break;
            case R.id.cbfemale:
                // Gender boxes are kept exclusive by hand, the same way as self and other.
                binding.maleRadio.setChecked(false);
                binding.femaleRadio.setChecked(true);
                break;
            case R.id.cbmale:
                binding.maleRadio.setChecked(true);
                binding.femaleRadio.setChecked(false);
                break;
            case R.id.cbmarried:
                // Choosing married shows the spouse field that the other request reads; unmarried
                // hides it.
                binding.marriedRadio.setChecked(true);
                binding.unmarriedRadio.setChecked(false);
                binding.spouseLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.cbunmarried:
                binding.marriedRadio.setChecked(false);
                binding.unmarriedRadio.setChecked(true);
                binding.spouseLayout.setVisibility(View.GONE);
                break;
            case R.id.etbirthplace:

                // Places is initialised on every tap with the key from the mapApi string resource,
                // before the autocomplete intent is built.
                Places.initialize(getActivity(), getResources().getString( R.string.mapApi));

                // LAT_LNG has to be requested, since onActivityResult reads getLatLng from the
                // result.
                List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME,  Place.Field.LAT_LNG,Place.Field.ADDRESS,Place.Field.PLUS_CODE);
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, placeFields)
                        .build(getActivity());
                // Request code 12 ties the result to the check in onActivityResult.
                startActivityForResult(intent, 12);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the place picker's result is handled here; for other request codes only the
        // superclass call runs.
        if (requestCode == 12) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                place.toString();
                String placeInfo = "place::"+place.getAddress()+"::"+place.getPlusCode();

                 // Coordinates are stored as decimal strings, so a latitude of 19.07 becomes
                 // "19.07".
                 lat = String.valueOf(place.getLatLng().latitude);
                 lng = String.valueOf(place.getLatLng().longitude);

                UiStringHelper.startString("latlng::::::::").append(place.getLatLng()).toString();

                // Putting the address in this field is what satisfies the non-empty birthplace
                // check on submit.
                binding.birthPlaceEdit.setText(place.getAddress());

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                String statusMessage = Autocomplete.getStatusFromIntent(data).getStatusMessage();
            }
        }
    }

    // Give the response observers access to the base class's response check
    public static boolean handleCategoryResponse(AskQueryFragment fragment, Response response, BaseRes temp) {
        return fragment.handleResponse(response, temp);
    }

    /**
     * Delegates to the same inherited handleResponse as the category helper, passing the response
     * and model through unchanged.
     */
    public static boolean handleAskQueryResponse(AskQueryFragment fragment, Response response, BaseRes temp) {
        return fragment.handleResponse(response, temp);
    }
}
