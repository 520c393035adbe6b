/*
 * Shows and edits the user's profile. onCreateView inflates the bound layout, builds and wires the
 * OTP dialog, routes view taps to onClick and starts the profile fetch. onClick opens the date,
 * time, place, image, gender and change-password pickers, or shows a hint while fields are locked;
 * setEditMode switches the inputs between editable and read-only. Picked values land in bound
 * views and in the latitude, longitude and imagePath fields. uploadProfile reads them into
 * multipart parts for one of two endpoints. On success onProfileUpdated stores them in prefs,
 * pushes them to Netcore and, once the birth data is complete, asks for a today's prediction that
 * TodayPredictionObserver handles.
 */
package app.teldetra.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.TodayPredictionModel;
import com.galrara.api_model.UserProfileModel;
import com.galrara.ui.profile.ProfileActivity;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import app.databinding2.ProfileEditBinding;
import app.core.AppContextProvider;
import app.ui.base.BaseFragment;
import app.ui.dialog.ImagePickerDialog;
import app.utils.AppUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import payment.checkout.ImageUtils;

import in.netcore.smartechfcm.NetcoreSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * onCreateView assigns this fragment as the listener of its bound views, of imagePicker and of
 * genderAdapter, so all three kinds of callback arrive here.
 */
public class ProfileFragment
        extends BaseFragment
        implements View.OnClickListener,
        ImagePickerDialog.ImagePickerListener,
        SelectAdapter.SelectListener {
    public FirebaseAnalytics analytics;
    /**
     * Starts at the current moment, so the date picker first opens on today; onProfileUpdated
     * overwrites it with the stored birth date when that parses.
     */
    public Calendar birthCalendar = Calendar.getInstance();
    public SelectAdapter genderAdapter;
    /**
     * An empty string means no new photo; uploadProfile chooses the photo upload only when the
     * length is above zero.
     */
    public String imagePath = "";
    public UserProfileModel.UserProfileRes profile;
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks otpCountdown;
    /**
     * hour and minute start at 0 and seed the time picker; a genderIndex of -1 means no gender
     * option is marked as selected.
     */
    public int hour,
            minute,
            genderIndex = -1;
    public ProfileEditBinding binding;
    public Dialog passwordDialog,
            otpDialog;
    /**
     * These stay empty until a place is picked during this fragment's life; uploadProfile sends
     * them as they are.
     */
    public String latitude = "",
            longitude = "";
    /**
     * Gates the image picker in onClick and changes only through setEditMode.
     */
    public boolean editable = false;
    public String pendingText;
    public ImagePickerDialog imagePicker;
    public FirebaseAuth auth;

    /**
     * FirebaseAuth is fetched at construction, while otpDialog stays null until onCreateView
     * builds it.
     */
    public ProfileFragment() {
        auth = FirebaseAuth.getInstance();
        otpDialog = null;
    }

    /**
     * Copies the picked image, scaled and compressed as a JPEG at quality 80, into an images
     * folder under the app cache. It then keeps the copy's absolute path in imagePath and shows it
     * in the profile image view.
     */
    public void setProfileImage(String imgPath) {
        imagePicker.dismiss();
        try {
            Context activity = getActivity();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            String imagesDir = activity.getCacheDir().getPath() + File.separator + "images";
            File source = new File(imgPath);
            String name = source.getName();
            // The copy keeps the source file name, so two picks with the same name share one cache
            // path and the later one overwrites the earlier.
            String targetPath = imagesDir + File.separator + name;
            File parentFile = new File(targetPath).getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            FileOutputStream stream = null;
            try {
                stream = new FileOutputStream(targetPath);
                // Scale the picked image down and store it as a JPEG in the cache folder
                ImageUtils.decodeScaledBitmap(source, 800, 816).compress(format, 80, stream);
            } finally {
                // Flush and close run even when decoding or compression throws, so the stream is
                // never left open.
                if (stream != null) {
                    stream.flush();
                    stream.close();
                }
            }
            // This line is reached only after the write succeeds; an IOException skips it and
            // leaves imagePath at its earlier value, so the previous photo, or none, gets
            // uploaded.
            imagePath = new File(targetPath).getAbsolutePath();
            Glide.with(getActivity()
                    .getApplicationContext())
                    .load(imagePath)
                    .into(binding.profileImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(final int intReqCode, int intRespCode, Intent intent) {
        super.onActivityResult(intReqCode, intRespCode, intent);
        // 12 is the request code that onClick passes to startActivityForResult for the birthplace
        // search; other request codes fall through with no effect.
        if (intReqCode == 12) {
            if (intRespCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(intent);
                place.toString();
                String placeInfo = "place::" + place.getAddress() + "::" + place.getPlusCode();
                LatLng latlng = place.getLatLng();
                // Coordinates go both into fields, for uploadProfile, and into prefs, where
                // onProfileUpdated checks them before asking for a prediction.
                latitude = String.valueOf(latlng.latitude);
                longitude = String.valueOf(place.getLatLng().longitude);
                String latlngInfo = "latlng::::::::" + place.getLatLng();
                binding.placeLabel.setText(place.getAddress());
                prefs.put("BIRTHPLACELAT", latitude);
                prefs.put("BIRTHPLACELANG", longitude);
            } else if (intRespCode == 2) {
                // For result code 2 the status and its message are read but not shown; any other
                // result code, such as a cancel, changes nothing.
                Status status = Autocomplete.getStatusFromIntent(intent);
                String statusMessage = status.getStatusMessage();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every case returns at once, so each tap triggers exactly one action.
        switch (v.getId()) {
            case R.id.tv_birthdate:
                // The picker opens on birthCalendar's date, and DatePickerListener receives this
                // fragment for the chosen result.
                new DatePickerDialog(
                        context,
                        new DatePickerListener(this),
                        birthCalendar.get(Calendar.YEAR),
                        birthCalendar.get(Calendar.MONTH),
                        birthCalendar.get(Calendar.DAY_OF_MONTH)
                ).show();
                return;

            // These overlay views only answer with a hint while placeLabel is disabled, which
            // setEditMode ties to the editable flag; while it is enabled the tap does nothing.
            case R.id.viewbirthdate:
                if (!binding.placeLabel.isEnabled())
                    Toast.makeText(context, "Click Edit For Update", Toast.LENGTH_SHORT).show();

                return;

            case R.id.viewbirthplace:
                if (!binding.placeLabel.isEnabled())
                    Toast.makeText(context, "Click Edit For Update", Toast.LENGTH_SHORT).show();

                return;

            case R.id.viewbirthtime:
                if (!binding.placeLabel.isEnabled())
                    Toast.makeText(context, "Click Edit For Update", Toast.LENGTH_SHORT).show();

                return;

            case R.id.viewgender:
                if (!binding.placeLabel.isEnabled())
                    Toast.makeText(context, "Click Edit For Update", Toast.LENGTH_SHORT).show();

                return;

            case R.id.viewmaritalstatus:
                if (!binding.placeLabel.isEnabled())
                    Toast.makeText(context, "Click Edit For Update", Toast.LENGTH_SHORT).show();

                return;

            case R.id.viewname:
                if (!binding.placeLabel.isEnabled())
                    Toast.makeText(context, "Click Edit For Update", Toast.LENGTH_SHORT).show();

                return;

            case R.id.viewnumber:
                if (!binding.placeLabel.isEnabled())
                    Toast.makeText(context, "Click Edit For Update", Toast.LENGTH_SHORT).show();

                return;

            case R.id.viewoccupation:
                if (!binding.placeLabel.isEnabled())
                    Toast.makeText(context, "Click Edit For Update", Toast.LENGTH_SHORT).show();

                return;

            case R.id.tvbirthplace:
                  // Places is initialized on every tap before the intent is built; the requested
                  // fields include LAT_LNG and ADDRESS, which onActivityResult reads.
                  Places.initialize(getActivity(),getResources().getString(R.string.mapApi));
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,
                        Place.Field.ADDRESS, Place.Field.PLUS_CODE);
                Intent autocompleteIntent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields)
                        .build(getActivity());
                startActivityForResult(autocompleteIntent, 12);
                return;

            case R.id.tv_birthtime:
                // The picker opens on the stored hour and minute with the 24-hour flag set.
                new TimePickerDialog(context, new TimeSetListener(this), hour, minute, true).show();
                return;

            case R.id.imguser:
                // Unlike the overlay cases, this one checks the editable field directly rather
                // than placeLabel.
                if (editable) {
                    imagePicker.show(getChildFragmentManager(), "dialog");
                    return;
                }
                Toast.makeText(context, "Click Edit For Update", Toast.LENGTH_SHORT).show();
                return;

            case R.id.tvchangepassword:
                // Each tap builds a new dialog and stores it in passwordDialog; both listeners
                // read that field when clicked, so they always act on the latest dialog.
                passwordDialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
                passwordDialog.requestWindowFeature(1);
                passwordDialog.setContentView(R.layout.dialog_changepass);
                // ColorDrawable(0) is fully transparent, so only the layout's own background
                // shows.
                passwordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                LinearLayout llupdtae = (LinearLayout) passwordDialog.findViewById(R.id.ll_update);
                TextView iv_close = (TextView) passwordDialog.findViewById(R.id.iv_close);
                TextView etoldpassword = (TextView) passwordDialog.findViewById(R.id.etoldpassword);
                TextView etnewpassword = (TextView) passwordDialog.findViewById(R.id.etnewpassword);
                TextView etconfirmpassword = (TextView) passwordDialog.findViewById(R.id.etconfirmpassword);
                llupdtae.setOnClickListener(new ChangePasswordClickListener(this, etoldpassword, etnewpassword, etconfirmpassword));
                iv_close.setOnClickListener(new DismissDialogListener(this));
                passwordDialog.show();
                return;

            case R.id.tvgender:
                List<String> genderOptions = new ArrayList<>();
                genderOptions.add("Male");
                genderOptions.add("Female");
                // Marks the option that matches the profile's gender, ignoring case; when profile
                // is null or nothing matches, genderIndex keeps its earlier value, which starts at
                // -1.
                if (profile != null) {
                    for (int i = 0; i < genderOptions.size(); i++) {
                        if (profile.getGender().equalsIgnoreCase((String) genderOptions.get(i))) {
                            genderIndex = i;
                        }
                    }
                }
                int selectedIndex = genderIndex;
                Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_selection);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                TextView tv_select = (TextView) dialog.findViewById(R.id.tv_select);
                tv_select.setText("Select Gender");
                ((Button) dialog.findViewById(R.id.btnSelect)).setOnClickListener(new DialogDismissListener(this,dialog));
                RecyclerView rvselect = (RecyclerView) dialog.findViewById(R.id.rvselect);
                rvselect.setAdapter(this.genderAdapter);
                // The one genderAdapter is reused by every dialog, so its items are cleared before
                // the two options are added again and notifyDataSetChanged redraws the list.
                this.genderAdapter.items.clear();
                this.genderAdapter.selectedPosition = selectedIndex;
                this.genderAdapter.items.addAll(genderOptions);
                this.genderAdapter.notifyDataSetChanged();
                dialog.show();
                return;

            default:
                return;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics must exist before onProfileUpdated logs the prediction event.
        analytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // The OTP dialog is built and wired once per view creation but not shown here; each of its
        // listeners receives this fragment.
        otpDialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        otpDialog.requestWindowFeature(1);
        otpDialog.setContentView(R.layout.dialog_otp);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView tvsendotp = (TextView) otpDialog.findViewById(R.id.tvsendotp);
        TextView tvResendotp = (TextView) otpDialog.findViewById(R.id.tvResendotp);
        LinearLayout llVerify = (LinearLayout) otpDialog.findViewById(R.id.ll_verify);
        TextView iv_close = (TextView) otpDialog.findViewById(R.id.iv_close);
        PinEntryEditText pinEntryEditText = (PinEntryEditText) otpDialog.findViewById(R.id.pinEdtText);
        tvResendotp.setOnClickListener(new OtpResendClickListener(this));
        tvsendotp.setOnClickListener(new OtpSendClickListener(this));
        llVerify.setOnClickListener(new OtpVerifyClickListener(this, pinEntryEditText));
        iv_close.setOnClickListener(new CloseProfileDialogClickListener(this));
        // All of these taps go to onClick, which dispatches on the view id.
        binding.profileImage.setOnClickListener(this);
        binding.nameLabel.setOnClickListener(this);
        binding.birthLabel.setOnClickListener(this);
        binding.placeLabel.setOnClickListener(this);
        binding.divider7.setOnClickListener(this);
        binding.divider5.setOnClickListener(this);
        binding.divider2.setOnClickListener(this);
        binding.divider1.setOnClickListener(this);
        binding.divider3.setOnClickListener(this);
        binding.divider9.setOnClickListener(this);
        binding.divider8.setOnClickListener(this);
        binding.divider6.setOnClickListener(this);
        binding.changePasswordLabel.setOnClickListener(this);
        imagePicker = new ImagePickerDialog();
        imagePicker.listener = this;
        binding.dateLabel.setOnClickListener(this);
        // The "GENDER" tag is what onSelected checks before writing a pick into dateLabel.
        genderAdapter = new SelectAdapter("GENDER");
        genderAdapter.listener = this;
        List<String> maritalOptions = new ArrayList<>();
        maritalOptions.clear();
        // Position 0 holds a prompt entry, followed by the two real choices.
        maritalOptions.add("Select Marital Status");
        maritalOptions.add("Married");
        maritalOptions.add("Unmarried");
        ArrayAdapter<String> maritalAdapter = new ArrayAdapter<>(getActivity(), R.layout.spin_item, maritalOptions);
        maritalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.genderSpinner.setAdapter(maritalAdapter);
        otpCountdown = new PhoneVerificationCallbacks(this);
        // The profile request starts on every view creation, runs on the io scheduler and reports
        // to UserProfileObserver on the main thread.
        apiService.fetchProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserProfileObserver(this));
        return binding.getRoot();
    }

    @Override
    public void onSelected(String tag, String name, int position) {
        // Only picks tagged "GENDER" are handled; the chosen name goes into dateLabel, where
        // uploadProfile and onProfileUpdated later read it.
        if (tag.equalsIgnoreCase("GENDER")) {
            binding.dateLabel.setText(name);
        }
    }

    /**
     * Switches the input views between editable and read-only, and shows the overlay dividers only
     * in read-only mode, where onClick turns taps on them into a hint.
     */
    public void setEditMode(boolean isEditable) {
        editable = isEditable;
        binding.placeInput.setEnabled(editable);
        binding.dateLabel.setEnabled(editable);
        binding.placeLabel.setEnabled(editable);
        binding.nameLabel.setEnabled(editable);
        binding.birthLabel.setEnabled(editable);
        binding.mobileInput.setEnabled(editable);
        // nameInput is disabled in both modes, and divider4 is hidden in both.
        binding.nameInput.setEnabled(false);
        binding.timeInput.setEnabled(editable);
        binding.genderSpinner.setClickable(editable);
        if (editable) {
            binding.divider7.setVisibility(View.GONE);
            binding.divider5.setVisibility(View.GONE);
            binding.divider2.setVisibility(View.GONE);
            binding.divider1.setVisibility(View.GONE);
            binding.divider3.setVisibility(View.GONE);
            binding.divider9.setVisibility(View.GONE);
            binding.divider4.setVisibility(View.GONE);
            binding.divider8.setVisibility(View.GONE);
            binding.divider6.setVisibility(View.GONE);
            return;
        }
        binding.divider7.setVisibility(View.VISIBLE);
        binding.divider5.setVisibility(View.VISIBLE);
        binding.divider2.setVisibility(View.VISIBLE);
        binding.divider1.setVisibility(View.VISIBLE);
        binding.divider3.setVisibility(View.VISIBLE);
        binding.divider9.setVisibility(View.VISIBLE);
        binding.divider4.setVisibility(View.GONE);
        binding.divider8.setVisibility(View.VISIBLE);
        binding.divider6.setVisibility(View.VISIBLE);
    }

    /**
     * Sends every profile field as a text/plain multipart part read straight from its bound view.
     * The birth date is converted from dd-MM-yyyy to yyyy-MM-dd and the birth time from hh:mm a to
     * HH:mm:ss, so a time shown as 07:30 PM is sent as 19:30:00.
     */
    public final void uploadProfile() {
        String splitInfo = "split1 " + binding.placeInput.getText().toString().split(" ");
        RequestBody fname = RequestBody.create(MediaType.parse("text/plain"), binding.placeInput.getText().toString());
        // The lname part is always a single space.
        RequestBody lname = RequestBody.create(MediaType.parse("text/plain"), " ");
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), binding.dateLabel.getText().toString());
        RequestBody mobile = RequestBody.create(MediaType.parse("text/plain"), binding.mobileInput.getText().toString());
        RequestBody lat = RequestBody.create(MediaType.parse("text/plain"), latitude);
        RequestBody lng = RequestBody.create(MediaType.parse("text/plain"), longitude);
        RequestBody birthplace = RequestBody.create(MediaType.parse("text/plain"), binding.placeLabel.getText().toString());
        final RequestBody birthdate = RequestBody.create(MediaType.parse("text/plain"), AppUtils.convertDate(binding.nameLabel.getText().toString(), "dd-MM-yyyy", "yyyy-MM-dd"));
        RequestBody birthtime = RequestBody.create(MediaType.parse("text/plain"), AppUtils.convertDate(binding.birthLabel.getText().toString(), "hh:mm a", "HH:mm:ss"));
        RequestBody occupation = RequestBody.create(MediaType.parse("text/plain"), binding.nameInput.getText().toString());
        RequestBody phoneno = RequestBody.create(MediaType.parse("text/plain"), binding.timeInput.getText().toString());
        RequestBody gender = RequestBody.create(MediaType.parse("text/plain"), binding.genderSpinner.getSelectedItem().toString().toLowerCase());
        String birthdateInfo = " birthdate: " + birthdate + " : " + binding.nameLabel.getText().toString();
        // A non-empty imagePath selects the photo endpoint, with the file sent under the form name
        // profile_img; otherwise the same fields go out without it.
        if (this.imagePath.length() > 0) {
            File file = new File(this.imagePath);
            RequestBody req = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            apiService.updateProfileWithPhoto(fname, lname, email, MultipartBody.Part.createFormData("profile_img", file.getName(), req), birthplace, birthdate, birthtime, mobile, occupation, phoneno, lat, lng, gender)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<UserProfileModel.UpdateProfileRes>>() {
                @Override
                public void onComplete() {
                    hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    handleError(e);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // The disposable joins the fragment's disposables, and loading stays shown
                    // until onComplete hides it; onError passes the throwable to handleError.
                    disposables.add(d);
                    showLoading();
                }

                @Override
                public void onNext(Response<UserProfileModel.UpdateProfileRes> updateProfileResponse) {
                    String responseInfo = "updateProfileRes :" + updateProfileResponse;
                    // onProfileUpdated runs only when handleResponse returns true for this
                    // response and its body.
                    if (isSuccessfulProfileResponse(ProfileFragment.this, updateProfileResponse, updateProfileResponse.body())) {
                        onProfileUpdated(ProfileFragment.this, updateProfileResponse.body());
                    }
                }
            });
            return;
        }
        // Reached only when no new image was picked; the observer logic matches the photo path.
        apiService.updateProfile(fname, lname, email, birthplace, birthdate, birthtime, mobile, occupation, phoneno, lat, lng, gender)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<UserProfileModel.UpdateProfileRes>>() {
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                showLoading();
            }

            @Override
            public void onNext(Response<UserProfileModel.UpdateProfileRes> response) {
                String responseInfo = "updateProfileRes :" + response;
                if (isSuccessfulRequest(ProfileFragment.this, response, response.body())) {
                    onProfileUpdated(ProfileFragment.this, response.body());
                }
            }
        });
    }

    /**
     * The four isSuccessful helpers are identical: each returns handleResponse for the given
     * response and body.
     */
    public static boolean isSuccessfulRequest(ProfileFragment fragment, Response<?> response, BaseRes baseResponse) {
        return fragment.handleResponse(response, baseResponse);
    }

    public static boolean isSuccessfulProfileResponse(ProfileFragment fragment, Response<?> response, BaseRes baseResponse) {
        return fragment.handleResponse(response, baseResponse);
    }

    public static boolean isSuccessfulPhotoResponse(ProfileFragment fragment, Response<?> response, BaseRes baseResponse) {
        return fragment.handleResponse(response, baseResponse);
    }

    public static boolean isSuccessfulResponse(ProfileFragment fragment, Response<?> response, BaseRes baseResponse) {
        return fragment.handleResponse(response, baseResponse);
    }

    public static void submitProfile(ProfileFragment fragment) {
        fragment.uploadProfile();
    }

    /**
     * Runs after handleResponse accepts an update; it does nothing unless the body itself reports
     * success.
     */
    public static void onProfileUpdated(ProfileFragment fragment, UserProfileModel.UpdateProfileRes response) {
        String responseInfo = " updateProfileRes: " + response;
        if (response.isSuccess()) {
            fragment.showToast(response.getMsg());
            fragment.setEditMode(false);
            ((ProfileActivity) fragment.getActivity()).actionTextView.setText("Edit");
            fragment.prefs.put("NAME", fragment.binding.placeInput.getText().toString());
            fragment.prefs.put("PHONE", fragment.binding.timeInput.getText().toString());
            fragment.prefs.put("DOB", fragment.binding.nameLabel.getText().toString());
            fragment.prefs.put("BIRTHPLACE", fragment.binding.placeLabel.getText().toString());
            fragment.prefs.put("GENDER", fragment.binding.dateLabel.getText().toString());
            fragment.prefs.put("MARITALSTATUS", fragment.binding.genderSpinner.getSelectedItem().toString());
            // BIRTHTIME is stored in HH:mm:ss form, and the split further down relies on that
            // form.
            fragment.prefs.put("BIRTHTIME", AppUtils.convertDate(fragment.binding.birthLabel.getText().toString(), "hh:mm a", "HH:mm:ss"));
            fragment.binding.birthLabel.getText().toString();
            fragment.binding.genderSpinner.getSelectedItem().toString();
            fragment.prefs.put("PROFILEIMAGE", response.getProfile_img());
            fragment.prefs.put("OCCUPATION", fragment.binding.mobileInput.getText().toString());
            // The Netcore identity is the phone text from timeInput, with an empty string prefix
            // that forces a String.
            NetcoreSDK.setIdentity(fragment.context, "" + fragment.binding.timeInput.getText().toString());
            JSONObject profileObj = new JSONObject();
            // Any exception while building or sending this JSON profile is dropped, so the
            // prediction step below still runs.
            try {
                profileObj.put("FIRST_NAME", fragment.binding.placeInput.getText().toString());
                profileObj.put("MOBILE", fragment.binding.timeInput.getText().toString());
                profileObj.put("DOB", AppUtils.convertDate(fragment.binding.nameLabel.getText().toString(), "dd-MM-yyyy", "yyyy-MM-dd"));
                profileObj.put("EMAIL", fragment.binding.nameInput.getText().toString());
                profileObj.put("GENDER", fragment.binding.dateLabel.getText().toString());
                profileObj.put("COUNTRY", fragment.prefs.get("COUNTRYCODE"));
                NetcoreSDK.profile(AppContextProvider.getContext(),profileObj);

            } catch (Exception e) {
            }
            // The prediction request goes out only when birth date, birth time and both
            // coordinates are all stored; in this class the coordinates come only from
            // onActivityResult.
            if (!TextUtils.isEmpty(fragment.prefs.get("DOB")) && !TextUtils.isEmpty(fragment.prefs.get("BIRTHTIME")) && !TextUtils.isEmpty(fragment.prefs.get("BIRTHPLACELAT"))
                    && !TextUtils.isEmpty(fragment.prefs.get("BIRTHPLACELANG"))) {
                String format = "dd MMM,yyyy";
                // DOB is converted to dd MMM,yyyy and parsed back with the same pattern into
                // birthCalendar; if parsing fails, birthCalendar keeps its earlier date and the
                // request still uses it.
                String dateAsString = "" + AppUtils.convertDate(fragment.prefs.get("DOB"), "dd-MM-yyyy", format);
                Date date1 = null;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
                try {
                    date1 = simpleDateFormat.parse(dateAsString);
                    fragment.birthCalendar.setTime(date1);
                    System.out.println(date1);
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                int day = cal.get(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH counts from 0, hence the +1; values are not zero-padded, so the
                // fifth of March is logged as 5-3- followed by the year.
                int month = cal.get(Calendar.MONTH) + 1;
                int year = cal.get(Calendar.YEAR);
                Bundle params = new Bundle();
                params.putString("date_of_today", "" + day + "-" + month + "-" + year);
                fragment.analytics.logEvent("today_prediction", params);
                // A stored time such as 19:30:00 splits into 19, 30 and 00; hour 19 and minute 30
                // are sent and the seconds are dropped.
                String[] parts = fragment.prefs.get("BIRTHTIME").split(":");
                int Hour = parts.length;
                String part1 = parts[0];
                String part2 = parts[1];
                TodayPredictionModel.TodayPredictionReq todayPredictionReq = new TodayPredictionModel.TodayPredictionReq();
                todayPredictionReq.setDay(fragment.birthCalendar.get(Calendar.DAY_OF_MONTH));
                // The same zero-based correction applies to the birth month.
                todayPredictionReq.setMonth(fragment.birthCalendar.get(Calendar.MONTH) + 1);
                todayPredictionReq.setYear(fragment.birthCalendar.get(Calendar.YEAR));
                todayPredictionReq.setHour(Integer.parseInt(part1));
                todayPredictionReq.setMin(Integer.parseInt(part2));
                todayPredictionReq.setLat(Float.parseFloat(fragment.prefs.get("BIRTHPLACELAT")));
                todayPredictionReq.setLon(Float.parseFloat(fragment.prefs.get("BIRTHPLACELANG")));
                // The time zone is a fixed 5.5 hours whatever the birthplace.
                todayPredictionReq.setTzone(5.5f);
                String requestInfo = "todayPredictionReq: " + todayPredictionReq;
                ImageUtils.init("YOUR_USER_ID", "YOUR_API_KEY");
                // Sent through secondaryApiService on the io scheduler; TodayPredictionObserver
                // gets the result on the main thread.
                fragment.secondaryApiService.getTodayPrediction(todayPredictionReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TodayPredictionObserver(fragment));
            }
        }
    }
}
