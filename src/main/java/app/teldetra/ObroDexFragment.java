/*
 * Lists teldetras for one tab ("Call Now", "Ask Report" or "Ask Query"), either page by page from
 * the server or as results of a typed search, and handles each row action (call, report, chat,
 * notify, profile). onCreateView reads the "tab" and "monthly" arguments, restores filter choices
 * from the "FILTER" preference and wires up the list, the search box and the OTP dialog. onStart
 * then loads page 1 unless the search box already holds three or more characters. Shared fields
 * carry state between callbacks: the filter lists feed both load and search requests, pageNumber,
 * hasMorePages and loadingPage track paging, and selectedTeldetra and callNowRequest hold a
 * pending call while its phone number goes through Firebase OTP verification.
 */
package app.teldetra;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.AskQueryModel;
import com.galrara.api_model.CallNowModel;
import com.galrara.api_model.FilterScreenModel;
import com.galrara.api_model.NotifyMeModel;
import com.galrara.ui.teldetra.Teldetra;
import com.galrara.ui.profile.TeldetraProfile;
import com.galrara.ui.profile.ProfileActivity;
import com.galrara.ui.reports.ReportsList;
import com.galrara.ui.webview.WebView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

import app.databinding2.SearchBaseBinding;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.home.ObroDexAdapter;
import app.teldetra.dialog.CallNowDialog;
import app.teldetra.dialog.CallResponseDialog;
import app.teldetra.dialog.LoginPromptDialog;
import app.helpers.UiStringHelper;

import in.netcore.smartechfcm.NetcoreSDK;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Listener for several sources: the adapter's row actions, the filter, banner-close and
 * search-clear views, the call dialog's confirmation and the login prompt's choice.
 */
public class ObroDexFragment extends BaseFragment
        implements ObroDexAdapter.OnTeldetraActionListener,
        View.OnClickListener,
        CallNowDialog.TeldetraActionListener,
        LoginPromptDialog.LoginPromptListener {

    /**
     * Tab label taken from the "tab" argument. "Call Now", "Ask Report" and "Ask Query" (compared
     * ignoring case) map to the server tab_type values, and any other value leaves tab_type unset.
     */
    public String tabType = "";
    /**
     * Set true when a typed search is sent and false when the clear icon empties the box.
     */
    public boolean searchInProgress;
    /**
     * Whether the saved filter applies; it is restored from the "FILTER" preference and passed to
     * loadAstrologers in onStart.
     */
    public boolean filterEnabled = false;
    /**
     * Filter selections are rebuilt from the saved filter in onCreateView and sent with both
     * full-list and search requests whenever filtering is on.
     */
    public ArrayList<Integer> skillIds = new ArrayList<>();
    public ArrayList<Integer> categoryIds = new ArrayList<>();
    public ArrayList<Integer> priceRange = new ArrayList<>();
    public ArrayList<String> languages = new ArrayList<>();
    public FilterScreenModel.FilterScreenRes filterResponse;
    public SearchBaseBinding binding;
    public ObroDexAdapter adapter;
    public AllAstroloerModel.Teldetra selectedTeldetra;
    public CallNowModel.CallNowReq callNowRequest;
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks phoneCallbacks;
    public String sessionTag;
    public PinEntryEditText otpPinEntry;
    /**
     * Delay window used by searchRunnable together with lastResendTime, both in milliseconds.
     */
    public long resendIntervalMillis = 1000;
    public long lastResendTime = 0;
    public Handler handler = new Handler();
    public FirebaseAnalytics analytics;
    public int ratingFilter;
    public String showFilter = "";
    /**
     * Page sent with each full-list request. onStart resets it to 1. hasMorePages records whether
     * the last page had results, and loadingPage records whether a load is still pending.
     */
    public int pageNumber = 1;
    public boolean hasMorePages = true;
    public boolean loadingPage = false;
    /**
     * Set once the user closes the admin banner, so later page loads keep it hidden for this
     * fragment instance.
     */
    public boolean adminBannerDismissed = false;
    public FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /**
     * OTP dialog built in onCreateView. Its send, resend, verify and close views call listeners
     * that read this fragment's fields.
     */
    public Dialog otpDialog = null;
    /**
     * Value of the "monthly" argument, 0 when absent, sent with every full-list request.
     */
    public int monthly = 0;
    // Starts the search only once the delay since the last recorded time has passed.
    public Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            long currentTimeMillis = System.currentTimeMillis();
            // With the 1000 ms interval this passes only once more than 500 ms have gone by since
            // lastResendTime: 600 ms later the search runs, 400 ms later it does not.
            if (currentTimeMillis > lastResendTime + resendIntervalMillis - 500L) {
                searchAstrologers(ObroDexFragment.this);
            }
        }
    };

    public ObroDexFragment() {
        Calendar.getInstance();
    }

    /**
     * Static, so it takes the fragment as a parameter. It sends the trimmed search text, adds the
     * filter lists only when filterEnabled is set, and hands the reply to FindTeldetraObserver on
     * the main thread.
     */
    public static void searchAstrologers(ObroDexFragment fragment) {
        AllAstroloerModel.FindTeldetraReq findTeldetraRequest = new AllAstroloerModel.FindTeldetraReq();
        findTeldetraRequest.setSearch(fragment.binding.etSearch.getText().toString().trim());
        if (fragment.filterEnabled) {
            findTeldetraRequest.setFilter("true");
            findTeldetraRequest.setSkillslist(fragment.skillIds);
            findTeldetraRequest.setCategorieslist(fragment.categoryIds);
            findTeldetraRequest.setPrice_rangelist(fragment.priceRange);
            findTeldetraRequest.setLanguageslist(fragment.languages);
            findTeldetraRequest.setRatings(fragment.ratingFilter);
            findTeldetraRequest.setShow(fragment.showFilter);
        } else {
            findTeldetraRequest.setFilter("false");
        }
        // Same tab mapping as loadAstrologers; an unrecognised tabType sends no tab_type.
        if (fragment.tabType.equalsIgnoreCase("Call Now")) {
            findTeldetraRequest.setTab_type("call_now");
        } else if (fragment.tabType.equalsIgnoreCase("Ask Report")) {
            findTeldetraRequest.setTab_type("ask_report");
        } else if (fragment.tabType.equalsIgnoreCase("Ask Query")) {
            findTeldetraRequest.setTab_type("ask_query");
        }
        String logMessage = "findTeldetraReq: " + findTeldetraRequest;
        // Set before subscribing, so the flag is already true while the request is in flight.
        fragment.searchInProgress = true;
        fragment.apiService.findTeldetra(findTeldetraRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FindTeldetraObserver(fragment));
    }

    /**
     * Arguments set here are read in onCreateView under "tab" and "monthly".
     */
    public static ObroDexFragment newInstance(Bundle args) {
        ObroDexFragment fragment = new ObroDexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the confirmed call request. Loading shows on subscribe and hides only on completion,
     * and a response accepted by handleResponse goes to showCallDialog together with the teldetra.
     */
    public final void requestCallNow(
            AllAstroloerModel.Teldetra selectedAstro,
            CallNowModel.CallNowReq callNowRequest) {
        apiService.callNow(callNowRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CallNowModel.CallNowRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<CallNowModel.CallNowRes> response) {
                        UiStringHelper.startString("CallNowRes :").append(response.body()).append(" ").append(response.code()).toString();
                        // The body is passed on only when handleResponse accepts the response;
                        // otherwise nothing more happens here.
                        if (handleResponse(response, response.body())) {
                            showCallDialog(selectedAstro, response.body());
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

    /**
     * Requests one page of the full list for the current tab, monthly value and pageNumber, adding
     * the filter lists only when isFilter is true. Accepted results go to the adapter through
     * submitObroDex, and the paging and banner state are updated.
     */
    public final void loadAstrologers(final boolean isFilter) {
        final AllAstroloerModel.AllTeldetraReq findAstrologersRequest
                = new AllAstroloerModel.AllTeldetraReq();
        if (tabType.equalsIgnoreCase("Call Now")) {
            findAstrologersRequest.setTab_type("call_now");

        } else if (tabType.equalsIgnoreCase("Ask Report")) {
            findAstrologersRequest.setTab_type("ask_report");
        } else if (tabType.equalsIgnoreCase("Ask Query")) {
            findAstrologersRequest.setTab_type("ask_query");
        }
        // monthly and page are sent on every request; the filter fields are sent only in the
        // isFilter branch.
        findAstrologersRequest.setMonthly(monthly);
        findAstrologersRequest.setPage(pageNumber);
        if (isFilter) {
            findAstrologersRequest.setFilter("true");
            findAstrologersRequest.setSkillslist(skillIds);
            findAstrologersRequest.setCategorieslist(categoryIds);
            findAstrologersRequest.setPrice_rangelist(priceRange);
            findAstrologersRequest.setLanguageslist(languages);
            findAstrologersRequest.setRatings(ratingFilter);
            findAstrologersRequest.setShow(showFilter);
        } else {
            findAstrologersRequest.setFilter("false");
        }

        String logMessage = " AllatrologerReq: " + findAstrologersRequest;
        apiService.getAllAstrologers(findAstrologersRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AllAstroloerModel.AllTeldetraRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // loadingPage turns true here and goes back to false only after
                        // handleResponse accepts a response.
                        loadingPage = true;
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<AllAstroloerModel.AllTeldetraRes> response) {
                        UiStringHelper.buildResponseText("allTeldetraRes :", response);
                        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("allTeldetraRes.body() :"));
                        if (handleResponse(response, response.body())) {
                            AllAstroloerModel.AllTeldetraRes findAstrologersResponse = response.body();

                            loadingPage = false;
                            if (findAstrologersResponse.isSuccess()) {

                                // A page with at least one teldetra keeps hasMorePages true. An
                                // empty page sets it false, so page 3 returning 0 entries marks
                                // the end of the list.
                                if (UiStringHelper.getTeldetraCount(findAstrologersResponse) > 0) {
                                    hasMorePages = true;
                                    UiStringHelper.submitObroDex(findAstrologersResponse, adapter);
                                } else {
                                    hasMorePages = false;
                                }
                                // The banner is hidden when title and text are both empty. It is
                                // shown when either one is set and the user has not closed it, and
                                // stays hidden after a close. An empty title with non-empty text
                                // still shows it.
                                if (TextUtils.isEmpty(findAstrologersResponse.getData().getAdmin_text())
                                        && TextUtils.isEmpty(findAstrologersResponse.getData().getAdmin_title())) {
                                    binding.llAdminText.setVisibility(View.GONE);
                                } else if (!adminBannerDismissed) {
                                    binding.llAdminText.setVisibility(View.VISIBLE);
                                    binding.tvAdminTitle.setText(UiStringHelper.startString("").append(findAstrologersResponse.getData().getAdmin_title()).toString());
                                    binding.tvAdminText.setText(UiStringHelper.startString("").append(findAstrologersResponse.getData().getAdmin_text()).toString());
                                } else {
                                    binding.llAdminText.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to handleError; hideLoading runs only in onComplete.
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Gates a call-now tap. Logged-out users get the login prompt. Users missing any of date of
     * birth, birth time, birth place, occupation or marital status are sent to the profile screen.
     * Everyone else gets a server verify request, whose reply CallNowVerifyObserver handles along
     * with the teldetra.
     */
    @Override
    public void onCallNowClicked(AllAstroloerModel.Teldetra selectedAstro) {

        // Tracking runs before the action. Any exception here is swallowed, a null teldetra
        // included, so the steps below still run.
        JSONObject Eventvalues = new JSONObject();
        JSONObject payload = new JSONObject();
        try {

            payload.put("astroid", "" + selectedAstro.getAstro_id());
            payload.put("astro_name", selectedAstro.getFirst_name() + " " + selectedAstro.getLast_name());
            payload.put("Call_Rate", selectedAstro.getCall_now_rate());
            Eventvalues.put("payload", payload);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Call Now Clicked", Eventvalues.toString());
        } catch (Exception e) {

        }
        if (selectedAstro != null) {
            // getCall_now_rate must hold a numeric string, or parseDouble throws before the login
            // check runs.
            double tarrif = Double.parseDouble(selectedAstro.getCall_now_rate());
            if (prefs.isLoggedIn()) {
                if (!TextUtils.isEmpty(prefs.getString("DOB"))
                        && !TextUtils.isEmpty(prefs.getString("BIRTHTIME"))
                        && !TextUtils.isEmpty(prefs.getString("BIRTHPLACE"))
                        && !TextUtils.isEmpty(prefs.getString("OCCUPATION"))
                        && !TextUtils.isEmpty(prefs.getString("MARITALSTATUS"))
                        ) {
                    CallNowModel.VerifyCallNowReq verifyCallNowReq = new CallNowModel.VerifyCallNowReq();
                    verifyCallNowReq.setAstro_id(UiStringHelper.startString("").append(selectedAstro.getAstro_id()).toString());

                    String logMessage = "verifyCallNowReq: " + verifyCallNowReq;
                    apiService.verifyCallNow(verifyCallNowReq)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CallNowVerifyObserver(this, selectedAstro));

                } else {
                    // Missing profile data produces a toast and opens ProfileActivity instead of
                    // continuing with the call.
                    Toast.makeText(context, "First fill basic Details", Toast.LENGTH_SHORT).show();
                    navigateTo(ProfileActivity.class, null, false);
                }
            }
            else {

                showLoginDialog();

            }

        }
    }

    /**
     * On success the call dialog opens in the child fragment manager under tag "call" and cannot
     * be dismissed by back or outside taps. The server message is toasted in both cases.
     */
    private void showCallDialog(AllAstroloerModel.Teldetra teldetra, CallNowModel.CallNowRes res) {
        if (res.isSuccess()) {
            DialogFragment callDialog = CallResponseDialog.newInstance(teldetra);
            callDialog.show(getChildFragmentManager(), "call");
            callDialog.setCancelable(false);
            showToast(res.getMsg());
        } else {
            showToast(res.getMsg());
        }
    }

    /**
     * Uses the same login and profile gate as call-now, but on success opens ReportsList directly
     * with the teldetra instead of asking the server first. No rate is parsed here.
     */
    @Override
    public void onAskReportClicked(AllAstroloerModel.Teldetra selectedAstro) {

        JSONObject Eventvalues = new JSONObject();
        JSONObject payload = new JSONObject();
        try {

            payload.put("astroid", "" + selectedAstro.getAstro_id());
            payload.put("astro_name", selectedAstro.getFirst_name() + " " + selectedAstro.getLast_name());
            Eventvalues.put("payload", payload);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Report Clicked", Eventvalues.toString());
        } catch (Exception e) {

        }

        if (prefs.isLoggedIn()) {

            if (!TextUtils.isEmpty(prefs.getString("DOB"))
                    && !TextUtils.isEmpty(prefs.getString("BIRTHTIME"))
                    && !TextUtils.isEmpty(prefs.getString("BIRTHPLACE"))
                    && !TextUtils.isEmpty(prefs.getString("OCCUPATION"))
                    && !TextUtils.isEmpty(prefs.getString("MARITALSTATUS"))
                    ) {

                Bundle bundle = new Bundle();

                Gson gson = new Gson();

                // The teldetra is passed as Gson JSON under "teldetraRes". The report screen
                // has to read it back with that key and type.
                String json = gson.toJson(selectedAstro);
                bundle.putString("teldetraRes", json);
                navigateTo(ReportsList.class, bundle, false);


            } else {
                Toast.makeText(context, "First fill basic Details", Toast.LENGTH_SHORT).show();
                navigateTo(ProfileActivity.class, null, false);
            }
        } else {

            showLoginDialog();

        }


    }

    /**
     * The prompt cannot be cancelled, so the user has to choose inside it. Setting listener to
     * this makes this fragment its LoginPromptListener.
     */
    public final void showLoginDialog() {

        LoginPromptDialog loginDialog = LoginPromptDialog.newInstance();
        loginDialog.listener = this;
        loginDialog.show(getChildFragmentManager(), "login");
        loginDialog.setCancelable(false);

    }

    /**
     * Tracking failures are swallowed. The rate is then parsed, and after the login and profile
     * checks the server verifies chat for this teldetra.
     */
    @Override
    public void onChatClicked(AllAstroloerModel.Teldetra selectedAstro) {
        JSONObject Eventvalues = new JSONObject();
        JSONObject payload = new JSONObject();
        try {

            payload.put("astroid", "" + selectedAstro.getAstro_id());
            payload.put("astro_name", selectedAstro.getFirst_name() + " " + selectedAstro.getLast_name());
            payload.put("Chat_Rate", selectedAstro.getAsk_query_rate());
            Eventvalues.put("payload", payload);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Chat Clicked", Eventvalues.toString());
        } catch (Exception e) {

        }
        // selectedAstro must be non-null and its ask-query rate a numeric string, or this line
        // throws.
        double tarrif = Double.parseDouble(selectedAstro.getAsk_query_rate());

        if (prefs.isLoggedIn()) {


            if (!TextUtils.isEmpty(prefs.getString("DOB"))
                    && !TextUtils.isEmpty(prefs.getString("BIRTHTIME"))
                    && !TextUtils.isEmpty(prefs.getString("BIRTHPLACE"))
                    && !TextUtils.isEmpty(prefs.getString("OCCUPATION"))
                    && !TextUtils.isEmpty(prefs.getString("MARITALSTATUS"))
                    ) {

                // Chat is verified with the server first; AskQueryVerifyObserver receives the
                // reply along with the teldetra.
                AskQueryModel.VerifyAskQueryReq verifyAskQueryReq = new AskQueryModel.VerifyAskQueryReq();
                verifyAskQueryReq.setAstro_id(UiStringHelper.startString("").append(selectedAstro.getAstro_id()).toString());

                String logMessage = "verifyAskQueryReq: " + verifyAskQueryReq;
                apiService.verifyAskQuery(verifyAskQueryReq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AskQueryVerifyObserver(this, selectedAstro));

            } else {
                Toast.makeText(context, "First fill basic Details", Toast.LENGTH_SHORT).show();
                navigateTo(ProfileActivity.class, null, false);
            }
        } else {
            showLoginDialog();

        }


    }

    @Override
    public void onHowItWorks() {

        // Only the title extra differs from onCustomerSupport; both open the same WebView screen.
        Bundle bundle = new Bundle();
        bundle.putString("title", "How it works?");
        navigateTo(WebView.class, bundle, false);

    }

    @Override
    public void onCustomerSupport() {

        Bundle bundle = new Bundle();
        bundle.putString("title", "Customer Supports");
        navigateTo(WebView.class, bundle, false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.llfilter:
                Bundle bundle = new Bundle();
                bundle.putString("tab", tabType);
                FilterFragment filterFragment = new FilterFragment();
                filterFragment.setArguments(bundle);
                // This fragment must be hosted by Teldetra, or the cast throws. onStart casts
                // the activity the same way.
                BaseActivity activity = (Teldetra) this.getActivity();
                // The filter screen is added through the host activity and receives the current
                // tab under "tab".
                activity.addFragment(filterFragment, false, false);
                break;

            // The close is remembered in adminBannerDismissed, so loadAstrologers keeps the banner
            // hidden on later pages.
            case R.id.tv_close:
                binding.llAdminText.setVisibility(View.GONE);
                adminBannerDismissed = true;
                break;
            case R.id.imgClose:
                searchInProgress = false;
                // setText("") fires the registered SearchTextWatcher just as a typed edit would.
                binding.etSearch.setText("");
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Missing arguments leave tabType empty and monthly at 0.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teldetra, container, false);
        if (getArguments() != null) {
            tabType = getArguments().getString("tab", "");
            monthly = getArguments().getInt("monthly");
        }

        FragmentActivity activity = getActivity();
        otpDialog = new Dialog(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);

        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.setContentView(R.layout.dialog_otp);
        UiStringHelper.setWindowBackgroundColor(0, otpDialog.getWindow());
        final TextView tvSendOtp = otpDialog.findViewById(R.id.tvsendotp);
        TextView tvResendOtp = otpDialog.findViewById(R.id.tvResendotp);

        LinearLayout llVerify = otpDialog.findViewById(R.id.ll_verify);

        TextView ivClose = otpDialog.findViewById(R.id.iv_close);

        otpPinEntry = otpDialog.findViewById(R.id.pinEdtText);

        tvResendOtp.setOnClickListener(new ResendOtpClickListener(this));


        tvSendOtp.setOnClickListener(new SendOtpClickListener(this));
        llVerify.setOnClickListener(new OtpVerifyClickListener(this));
        ivClose.setOnClickListener(new CancelClickListener(this));

        // The saved filter JSON is parsed with FilterScreenTypeToken's type. When the preference
        // yields no object, filterResponse stays null and the filter lists keep their empty
        // defaults.
        Type listType = new FilterScreenTypeToken(this).getType();
        Gson gson = new Gson();
        filterResponse = gson.fromJson(prefs.getString("FILTER"), listType);

        if (filterResponse != null) {
            filterEnabled = filterResponse.getData().isIsfilter();

            ArrayList<Integer> skillmList = new ArrayList<>();
            // Only checked entries are kept: skills with ids 4, 7 and 9, where 4 and 9 are
            // checked, give skillIds [4, 9]. Categories and languages are collected the same way.
            for (int k = 0; k < filterResponse.getData().getSkill().size(); k++) {
                if (filterResponse.getData().getSkill().get(k).isChecked()) {
                    skillmList.add(filterResponse.getData().getSkill().get(k).getPk_skill_id());
                }
            }

            // The old list is emptied and the field then points at the freshly built list.
            skillIds.clear();
            skillIds = skillmList;

            showFilter = filterResponse.getData().getShow();

            ArrayList<Integer> mList = new ArrayList<>();
            for (int k = 0; k < filterResponse.getData().getCategories().size(); k++) {
                if (filterResponse.getData().getCategories().get(k).isChecked()) {
                    mList.add(filterResponse.getData().getCategories().get(k).getPk_category_id());
                }
            }

            categoryIds.clear();
            categoryIds = mList;


            priceRange.clear();
            // The saved price range must hold at least two entries, or get(1) throws; the first
            // two become the range sent with filtered requests.
            priceRange.add(filterResponse.getData().getPrice_range().get(0));
            priceRange.add(filterResponse.getData().getPrice_range().get(1));


            ArrayList<String> langmList = new ArrayList<>();
            for (int k = 0; k < filterResponse.getData().getLanguages().size(); k++) {
                if (filterResponse.getData().getLanguages().get(k).isChecked()) {
                    langmList.add(filterResponse.getData().getLanguages().get(k).getLanguage());
                }
            }

            languages.clear();
            languages = langmList;
            ratingFilter = filterResponse.getData().getRate();
        }
        binding.llFilter.setOnClickListener(this);
        binding.tvClose.setOnClickListener(this);
        // The adapter receives the tab label and this fragment as its listener before it is
        // attached to the list.
        adapter = new ObroDexAdapter(tabType);
        adapter.listener = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvTeldetra.setLayoutManager(layoutManager);

        binding.rvTeldetra.setAdapter(adapter);
        binding.imgClose.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        binding.rvTeldetra.addOnScrollListener(new PageScrollListener(this, layoutManager));
        // phoneCallbacks is created before any OTP request can start; onCallNowConfirmed and both
        // OTP listeners pass it to Firebase.
        phoneCallbacks = new PhoneVerificationCallbacks(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((Teldetra) getActivity()).showToolbar(true);
        // Reloads only while the search box holds fewer than 3 characters. With "ab" the list is
        // cleared and page 1 fetched again, while "abc" leaves the current results in place.
        if (binding.etSearch.getText().length() < 3) {
            if (adapter != null) {
                adapter.astrologers.clear();
            }
            binding.tvNoData.setVisibility(View.GONE);
            binding.rvTeldetra.setVisibility(View.VISIBLE);
            pageNumber = 1;
            loadAstrologers(filterEnabled);
        }
    }

    /**
     * Stores the teldetra and request in fields because the OTP listeners and verification
     * callbacks read them later. Analytics and Netcore tracking run before the call decision.
     */
    @Override
    public void onCallNowConfirmed(AllAstroloerModel.Teldetra selectedAstro, final CallNowModel.CallNowReq callNowRequest) {
        String logMessage = "callNowReq: " + callNowRequest;

        this.selectedTeldetra = selectedAstro;
        this.callNowRequest = callNowRequest;
        Bundle bundle = new Bundle();
        bundle.putString("item_id", selectedAstro.getAstro_id() + "");
        bundle.putString("Call_For", "Self");
        bundle.putString("Call_Rate", selectedAstro.getCall_now_rate());
        JSONObject Eventvalues = UiStringHelper.logAnalyticsEvent(analytics, "Astro_Called", bundle);
        JSONObject payload = new JSONObject();
        try {
            payload.put("astroid", "" + selectedAstro.getAstro_id());
            payload.put("astro_name", selectedAstro.getFirst_name() + " " + selectedAstro.getLast_name());
            payload.put("Call_For", "Self");
            payload.put("Call_Rate", selectedAstro.getCall_now_rate());
            Eventvalues.put("payload", payload);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Astro Called", Eventvalues.toString());
        } catch (Exception e) {

        }


        // A number equal to the saved "PHONE" (ignoring case) is called at once. Any other number
        // is verified first: country code "44" and phone "7000000000" are sent as "+447000000000"
        // with a 10-second timeout.
        if (callNowRequest.getPhone().equalsIgnoreCase(prefs.getString("PHONE"))) {

            //number is the logged-in user's own

            requestCallNow(selectedTeldetra, callNowRequest);
        } else {

            //verify the entered number by OTP

            PhoneAuthProvider.getInstance().verifyPhoneNumber(UiStringHelper.startString("+").append(prefs.getString("COUNTRYCODE")).append(callNowRequest.getPhone()).toString(), 10, TimeUnit.SECONDS, getActivity(), phoneCallbacks);
        }
    }

    /**
     * Tracking runs before the login check, so logged-out taps are still recorded. For logged-in
     * users the request carries astroId, notifyMe and type, and NotifyMeObserver handles the
     * reply.
     */
    @Override
    public void onNotifyToggled(int astroId, int notifyMe, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", astroId + "");
        bundle.putString("From_Screen", "Astro_List");
        bundle.putString("Notify_For", type);
        JSONObject Eventvalues = UiStringHelper.logAnalyticsEvent(analytics, "Notify_Me", bundle);
        JSONObject payload = new JSONObject();
        try {
            payload.put("astroid", "" + astroId);
            payload.put("From_Screen", "Astro_List");

            payload.put("Notify_For", type);
            Eventvalues.put("payload", payload);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Notify Me", Eventvalues.toString());
        } catch (Exception e) {

        }

        if (prefs.isLoggedIn()) {

            NotifyMeModel.NotifyMeReq notifyMeRequest = new NotifyMeModel.NotifyMeReq();
            notifyMeRequest.setAstro_id(astroId);
            notifyMeRequest.setNotify_me(notifyMe);
            notifyMeRequest.setType(type);


            String logMessage = "notifyMeReq: " + notifyMeRequest;
            apiService.notifyMe(notifyMeRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NotifyMeObserver(this));
        } else {
            showLoginDialog();

        }

    }

    @Override
    public void onGoToLogin() {
        logoutAndRedirect();
    }

    /**
     * Logs "Astro_Visited" and opens TeldetraProfile with the id and first name. The tab maps to
     * "Call Now", "Report" or "Chat" for both the Details field and the from extra, and an unknown
     * tab leaves both out.
     */
    @Override
    public void onShareClicked(int astroId, String astroFirstName) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", astroId + "");
        bundle.putString("From_Screen", "Search");

        if (tabType.equalsIgnoreCase("Call Now")) {
            bundle.putString("Details", "Call Now");

        } else if (tabType.equalsIgnoreCase("Ask Report")) {
            bundle.putString("Details", "Report");

        }

        else if (tabType.equalsIgnoreCase("Ask Query")) {
            bundle.putString("Details", "Chat");


        }

        analytics.logEvent("Astro_Visited", bundle);
        Bundle b = new Bundle();
        b.putInt("astrologerid", astroId);
        b.putString("astrologername", astroFirstName);

        if (tabType.equalsIgnoreCase("Call Now")) {
            b.putString("from", "Call Now");

        } else if (tabType.equalsIgnoreCase("Ask Report")) {
            b.putString("from", "Report");
        }

        else if (tabType.equalsIgnoreCase("Ask Query")) {
            b.putString("from", "Chat");
        }


        navigateTo(TeldetraProfile.class, b, false);
    }
}
