/*
 * The fragment reads the teldetra and the mobile number from the activity's intent extras in
 * onCreateView, and every click is routed through onClick. The date and time pickers write back
 * through CallDatePickerListener and CallTimePickerListener, which update the shared calendar,
 * hour and minute fields and the text views. The place picker's result arrives in
 * onActivityResult. On call now, tracking events are logged first, the form is then validated in a
 * fixed order, and if it passes the request is sent; CallNowObserver hands the response to
 * processCallNowResponse.
 */
package app.astro.call;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import b.z.x;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.CallNowModel;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.teldetra.dialog.CallResponseDialog;
import app.databinding2.BaseBirthDetailsBinding;
import app.helpers.UiStringHelper;
import app.ui.base.BaseFragment;

import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import in.netcore.smartechfcm.NetcoreSDK;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Form for requesting a call for another person. It collects name, gender, occupation and birth
 * place, date and time, then sends call-now for the teldetra from the intent extras.
 */
public class CallFormFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request code that onActivityResult matches to recognise the place autocomplete result.
     */
    int PLACE_PICKER_REQUEST = 12;
    public AllAstroloerModel.Teldetra teldetra;
    public BaseBirthDetailsBinding binding;
    /**
     * Shared with CallDatePickerListener. It starts at the current date and keeps the last picked
     * date, which the next date picker opens on.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Filled from the "mobile" extra and sent as the request's phone; the text of otherMobileInput
     * is not used for this.
     */
    public String mobile;
    /**
     * hour and minute are set by CallTimePickerListener in 24-hour form. They start at 0, so the
     * first time picker opens at 00:00.
     */
    public int hour;
    public int minute;

    public FirebaseAnalytics analytics;

    // Gives the observer access to the inherited response check
    public static boolean checkResponse(CallFormFragment fragment, Response response, BaseRes res) {
        return fragment.handleResponse(response, res);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_call_form, container, false);
        // Without extras, teldetra and mobile stay null.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            Gson gson = new Gson();
            Type type = new TeldetraTypeToken(CallFormFragment.this).getType();
            // Parsed from the JSON string under "astrologerres" using the type from
            // TeldetraTypeToken.
            teldetra =
                    (AllAstroloerModel.Teldetra) gson.fromJson(bundle.getString("astrologerres"), type);
            mobile = bundle.getString("mobile");
        }
        binding.otherMobileInput.setText(UiStringHelper.startString("").append(prefs.getString("PHONE")).toString());
        // All six clickable views share this fragment as their listener, and onClick tells them
        // apart with a switch on the view id.
        binding.callNowLayout.setOnClickListener(this);
        binding.birthDateText.setOnClickListener(this);
        binding.birthTimeText.setOnClickListener(this);
        binding.maleRadio.setOnClickListener(this);
        binding.femaleRadio.setOnClickListener(this);
        binding.birthPlaceText.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_callnow:
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, UiStringHelper.startString("").append(teldetra.getAstro_id()).toString());
                params.putString("Call_For", "Other");
                params.putString("Call_Rate", teldetra.getCall_now_rate());
                // The helper's returned JSONObject is reused as the base of the tracking event,
                // and the call details are nested under "payload".
                JSONObject object = UiStringHelper.logAnalyticsEvent(analytics, "Astro_Called", params);
                JSONObject json = new JSONObject();
                // Any failure while building or sending the tracking event is swallowed, so the
                // call request below still runs. The events are logged before validation, so they
                // fire even when the form is rejected.
                try {
                    json.put("astroid", "" + teldetra.getAstro_id());
                    json.put("astro_name", teldetra.getFirst_name() + " " + teldetra.getLast_name());
                    json.put("Call_For", "Other");
                    json.put("Call_Rate", teldetra.getCall_now_rate());
                    object.put("payload", json);
                    NetcoreSDK.track(getActivity().getApplicationContext(), "Astro Called", object.toString());
                } catch (Exception ignored) {
                }
                CallNowModel.CallNowReq callNowReq = new CallNowModel.CallNowReq();
                // The checks run in this order: name, gender, occupation, birth place, birth date,
                // birth time. Only the first failing check reports, and proceed becomes true only
                // when all of them pass. validateField's result is negated, so a false result lets
                // the check pass.
                boolean proceed = false;
                callNowReq.setAstro_id(teldetra.getAstro_id());
                callNowReq.setCallfor("other");
                if (!validateField(binding.otherNameInput, R.string.hint_othername)) {
                    if (!(binding.maleRadio.isChecked() || binding.femaleRadio.isChecked())) {
                        Toast.makeText(context, "Select gender", Toast.LENGTH_SHORT).show();
                    } else if (!validateField(binding.otherOccupationInput, R.string.hint_occupation)) {
                        if (UiStringHelper.isTextViewEmpty(binding.birthPlaceText)) {
                            Toast.makeText(context, "Enter Birthplace", Toast.LENGTH_SHORT).show();
                        } else {
                            if (UiStringHelper.isTextViewEmpty(binding.birthDateText)) {
                                Toast.makeText(context, "Select Birthdate", Toast.LENGTH_SHORT).show();
                            } else {
                                if (UiStringHelper.isTextViewEmpty(binding.birthTimeText)) {
                                    Toast.makeText(context, "Select Birthtime", Toast.LENGTH_SHORT).show();
                                } else {
                                    proceed = true;
                                }
                            }
                        }
                    }
                }
                if (proceed) {
                    callNowReq.setName(binding.otherNameInput.getText().toString());
                    // The date field holds the dd-MM-yyyy text written by CallDatePickerListener.
                    // The time field holds 12-hour text such as "9:05 PM" from
                    // CallTimePickerListener and is passed with the pattern hh:mm a. Appending ""
                    // turns each result into a String.
                    callNowReq.setBirth_date(x.z(binding.birthDateText.getText().toString(), "dd-MM-yyyy", "yyyy-MM-dd") + "");
                    callNowReq.setBirth_place(binding.birthPlaceText.getText().toString());
                    callNowReq.setBirth_time(x.z(binding.birthTimeText.getText().toString(), "hh:mm a", "HH:mm:ss") + "");
                    callNowReq.setPhone(mobile);
                    callNowReq.setOccupation(binding.otherOccupationInput.getText().toString());
                    // Validation required one of the two radios to be checked, so a gender is set
                    // whenever this point is reached.
                    if (binding.maleRadio.isChecked()) {
                        callNowReq.setGender("Male");
                    } else if (binding.femaleRadio.isChecked()) {
                        callNowReq.setGender("Female");
                    }
                    String log = "CAllnowREq: " + callNowReq;
                    apiService.callNow(callNowReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallNowObserver(CallFormFragment.this));
                }
                break;
            case R.id.etbirthdate:
                // The picker opens on the calendar's current fields, so opening it a second time
                // shows the date chosen before.
                new DatePickerDialog(context, new CallDatePickerListener(CallFormFragment.this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                break;
            case R.id.etbirthtime:
                // The final true asks for a 24-hour picker, while CallTimePickerListener writes
                // the field text in 12-hour form.
                new TimePickerDialog(context, new CallTimePickerListener(CallFormFragment.this), hour, minute, true).show();
                break;
            case R.id.cbmale:
                // The two radios are kept mutually exclusive by hand: each click checks one and
                // clears the other.
                binding.maleRadio.setChecked(true);
                binding.femaleRadio.setChecked(false);
                break;
            case R.id.cbfemale:
                binding.maleRadio.setChecked(false);
                binding.femaleRadio.setChecked(true);
                break;
            case R.id.etbirthplace:
                // Places is initialised with the mapApi string resource on every birth-place
                // click, before the full-screen autocomplete intent is built. The requested fields
                // include the address, which onActivityResult copies into the field.
                Places.initialize(getActivity(), getResources().getString(R.string.mapApi));
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.PLUS_CODE);
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields)
                        .build(getActivity());
                startActivityForResult(intent, PLACE_PICKER_REQUEST);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PLACE_PICKER_REQUEST) {
            // Only RESULT_OK changes the field, so a cancelled picker leaves the earlier
            // birthplace text in place.
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                String log = place.toString();
                String log2 = "place::" + place.getAddress() + "::" + place.getPlusCode();
                String log3 = String.valueOf(place.getLatLng().latitude);
                String log4 = String.valueOf(place.getLatLng().longitude);
                String log5 = "latlng::::::::" + place.getLatLng();
                binding.birthPlaceText.setText(place.getAddress());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                String log = status.getStatusMessage();
            }
        }
    }

    /**
     * The server message is toasted whether or not the call succeeded; on success the
     * CallResponseDialog for this teldetra is shown first.
     */
    void processCallNowResponse(CallNowModel.CallNowRes callNowRes) {
        if (callNowRes.isSuccess()) {
            DialogFragment dialogFragment = CallResponseDialog.newInstance(teldetra);
            dialogFragment.show(getChildFragmentManager(), "call");
            // Making the dialog non-cancelable means back presses and outside taps do not dismiss
            // it.
            dialogFragment.setCancelable(false);
            showToast(callNowRes.getMsg());
        } else {
            showToast(callNowRes.getMsg());
        }
    }
}
