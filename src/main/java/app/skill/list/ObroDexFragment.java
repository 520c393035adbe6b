/*
 * Shows a paged, searchable and filterable list of astrologers for one tab, and routes each row
 * action (call, chat, report, notify, share) to the backend or to another screen. Filter values
 * come from the host activity's extras and are overridden by a filter saved in prefs. Both
 * searchAstrologers and loadAstrologers build their requests from these shared fields and the tab
 * name. Plain browsing resets page to 1, clears the adapter and calls loadAstrologers, while text
 * of three or more characters goes through a debounced search. Calling a number other than the
 * stored one first runs Firebase phone verification, which shares pendingCallReq and phoneCallback
 * with the OTP dialog's listeners.
 */
package app.skill.list;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.AskQueryModel;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.CallNowModel;
import com.galrara.api_model.FilterScreenModel;
import com.galrara.api_model.NotifyMeModel;
import com.galrara.ui.profile.TeldetraProfile;
import com.galrara.ui.profile.ProfileActivity;
import com.galrara.ui.reports.ReportsList;
import com.galrara.ui.skill.Skill;
import com.galrara.ui.webview.WebView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import app.ui.base.BaseFragment;
import app.home.ObroDexAdapter;
import app.teldetra.dialog.CallNowDialog;
import app.teldetra.dialog.CallResponseDialog;
import app.teldetra.dialog.LoginPromptDialog;
import app.databinding2.EditFormBinding;
import app.helpers.UiStringHelper;
import com.google.firebase.auth.PhoneAuthProvider;

import in.netcore.smartechfcm.NetcoreSDK;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Acts as the listener for adapter row actions, for the call-now confirmation dialog and for the
 * login prompt, so each of them reports back through the overridden methods below.
 */
public class ObroDexFragment extends BaseFragment
                implements View.OnClickListener,ObroDexAdapter.OnTeldetraActionListener,CallNowDialog.TeldetraActionListener,
                            LoginPromptDialog.LoginPromptListener{

    public EditFormBinding binding;
    public FirebaseAnalytics analytics;
    public ObroDexAdapter adapter;
    /**
     * Filter state parsed from the saved "FilterSKILL" JSON in onCreateView. It is null when Gson
     * yields nothing from the stored string.
     */
    public FilterScreenModel.FilterScreenRes filterResponse;
    /**
     * PIN field inside otpDialog. It is set in onCreateView and cleared by ResendOtpClickListener
     * before a new code is requested.
     */
    public PinEntryEditText pinEntry;

    {
        Calendar.getInstance();
    }

    /**
     * Tab name from the fragment arguments. It is compared case-insensitively with "Call Now",
     * "Ask Report" and "Ask Query" to pick the request tab_type and the analytics labels. Any
     * other value leaves tab_type unset.
     */
    public String tab = "";

    /**
     * Decides whether list and search requests carry the filter lists below. The lists are sent
     * only when this is true.
     */
    public boolean isFilter = false;

    /**
     * Filter criteria sent with both list and search requests. onCreateView replaces these
     * defaults first with intent extras and then with the saved filter.
     */
    public ArrayList<Integer> skillIds=new ArrayList<>();
    public ArrayList<Integer> categoryIds=new ArrayList<>();
    public ArrayList<Integer> priceRange=new ArrayList<>();
    public ArrayList<String> languages=new ArrayList<>();
    /**
     * Minimum rating filter. It stays 1 unless the extras or the saved filter give another value.
     */
    public int ratings=1;
    /**
     * The astrologer and call request kept by onCallNowConfirmed for the phone-verification path.
     * ResendOtpClickListener reads the phone number from pendingCallReq.
     */
    public AllAstroloerModel.Teldetra selectedTeldetra;
    public CallNowModel.CallNowReq pendingCallReq;

    /**
     * The bundle may carry "tab", which onCreateView reads.
     */
    public static ObroDexFragment newInstance(Bundle bundle) {
        ObroDexFragment fragment = new ObroDexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static bridges that let the observer classes in this package run the fragment's
     * checkResponse on a response. The callers return early when it gives false.
     */
    public static boolean checkNotifyMeResponse(ObroDexFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    // The same bridge for AskQueryObserver, CallNowObserver and ObroDexObserver.
    public static boolean checkNotifyResponse(ObroDexFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    public static boolean checkReportResponse(ObroDexFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    public static boolean checkCallNowResponse(ObroDexFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    /**
     * Firebase phone-verification callbacks. They are created at the end of onCreateView and
     * passed to both verifyPhoneNumber calls.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks phoneCallback;


    /**
     * Debounce window for typing. The search runnable is posted this long after the latest
     * keystroke.
     */
    public long debounceDelayMillis = 1000; // 1 second
    public long lastInputTime = 0;

    /**
     * This Handler is bound to the Looper of the thread that constructs the fragment. It is used
     * only to delay and cancel debounceRunnable.
     */
    public Handler handler = new Handler();
    public Runnable debounceRunnable = new Runnable() {
        @Override
        public void run() {
            // Each keystroke removes the pending runnable and resets lastInputTime, so this
            // normally runs about 1000 ms after the last keystroke and the check passes. For
            // example, a last keystroke at t=0 runs at t≈1000, and 1000 > 0 + 1000 - 500 holds.
            if (System.currentTimeMillis() > lastInputTime + debounceDelayMillis - 500) {
                // API hit karein
                searchAstrologers();
            }
        }
    };


    /**
     * Show mode sent with filtered requests. It is "all" unless the extras or the saved filter set
     * another value.
     */
    public String show="all";

    /**
     * Page number sent by loadAstrologers. It is reset to 1 whenever the list is cleared for a
     * fresh load.
     */
    public int page = 1;
    /**
     * hasMore follows whether the last page returned any astrologers. isFetching is set when a
     * list request subscribes.
     */
    public boolean hasMore = true;
    public boolean isFetching = false;
    public FirebaseAuth firebaseAuth =  FirebaseAuth.getInstance();
    public String pendingPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics=FirebaseAnalytics.getInstance(getActivity());
    }

    /**
     * OTP entry dialog, built once per view in onCreateView. Its controls are wired to the
     * separate click listener classes.
     */
    public Dialog otpDialog = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_skill, container, false);


        if (getArguments() != null) {
            // With no arguments the tab stays empty, which matches none of the tab names used
            // below.
            tab = getArguments().getString("tab", "");
        }

        // The dialog is built and wired here but not shown here.
        otpDialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.setContentView(R.layout.dialog_otp);
        UiStringHelper.setWindowBackgroundColor(0, otpDialog.getWindow());

        TextView tvSendOtp = otpDialog.findViewById(R.id.tvsendotp);
        TextView tvResend = otpDialog.findViewById(R.id.tvResendotp);
        LinearLayout ll_verify = otpDialog.findViewById(R.id.ll_verify);
        TextView ivClose = otpDialog.findViewById(R.id.iv_close);

        pinEntry= otpDialog.findViewById(R.id.pinEdtText);
        tvResend.setOnClickListener(new ResendOtpClickListener(this));

        tvSendOtp.setOnClickListener(new OtpSendClickListener(this));
        ll_verify.setOnClickListener(new OtpVerifyClickListener(this));

        ivClose.setOnClickListener(new DismissClickListener(this));
        // Filter values are first read from the host activity's intent extras, so this code
        // expects that extras bundle to be present.
        Bundle b=getActivity().getIntent().getExtras();
        b.getString("category");
        // parseBoolean gives true only for "true", in any letter case, so a missing key falls back
        // to false.
        isFilter=Boolean.parseBoolean(b.getString("isfilter","false"));

        skillIds=b.getIntegerArrayList("skills");
        show=b.getString("show","all");
        categoryIds=b.getIntegerArrayList("categories");
        priceRange=b.getIntegerArrayList("pricerange");
        languages=b.getStringArrayList("languages");
        ratings=b.getInt("ratings",1);

        // When a filter has been saved, it overrides every extras value read above.
        Type type = new FilterScreenCallback(this).getType();
        filterResponse =new Gson().fromJson(prefs.getString("FilterSKILL"), type);

        if(filterResponse!=null) {
            isFilter=filterResponse.getData().isIsfilter();

            ArrayList<Integer> categories=new ArrayList<>();
            // Only checked categories are kept, by id. Languages are filtered the same way below.
            for (int i = 0; i < filterResponse.getData().getCategories().size(); i++) {
                if (filterResponse.getData().getCategories().get(i).isChecked()) {
                    categories.add(filterResponse.getData().getCategories().get(i).getPk_category_id());
                }
            }
            categoryIds.clear();
            categoryIds=categories;
            show=filterResponse.getData().getShow();
            skillIds =filterResponse.getData().getSelectedskill();
            priceRange.clear();
            // The first two saved price values form the range, so the saved list must hold at
            // least two entries.
            priceRange.add(filterResponse.getData().getPrice_range().get(0));
            priceRange.add(filterResponse.getData().getPrice_range().get(1));

            ArrayList<String> langs=new ArrayList<>();
            for (int i = 0; i < filterResponse.getData().getLanguages().size(); i++) {
                if (filterResponse.getData().getLanguages().get(i).isChecked()) {
                    langs.add(filterResponse.getData().getLanguages().get(i).getLanguage());
                }
            }
            languages.clear();
            languages=langs;
            ratings=filterResponse.getData().getRate();
        }

        binding.rightLayout.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
        // The adapter gets the tab and calls back into this fragment for row actions.
        adapter = new ObroDexAdapter(tab);
        adapter.listener = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.itemList.setLayoutManager(linearLayoutManager);
        binding.itemList.setAdapter(adapter);
        binding.iconImage.setOnClickListener(this);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remove pending runnables
                handler.removeCallbacks(debounceRunnable);

                // Update last input time
                lastInputTime = System.currentTimeMillis();

                // Post the runnable after debounceDelay
                if(s.length()>2) {
                    // Only text longer than two characters schedules a search. Lengths 1 and 2
                    // fall through, which leaves the list as it is, with any pending search
                    // already cancelled above.
                    handler.postDelayed(debounceRunnable, debounceDelayMillis);
                } else if(s.length()==0){
                    // An emptied field clears the rows, resets to page 1 and reloads the list, the
                    // same steps onStart takes.
                    if (adapter != null) {
                        adapter.astrologers.clear();
                    }

                    page=1;

                    binding.footerText.setVisibility(View.GONE);
                    binding.itemList.setVisibility(View.VISIBLE);

                    loadAstrologers(isFilter);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Scroll listener for pagination
        binding.itemList.addOnScrollListener(new PaginationScrollListener(this, linearLayoutManager));


        // Assigned last, so phoneCallback is set before any row action can start verification.
        phoneCallback = new PhoneVerificationCallbacks(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((Skill)getActivity()).setTabLayoutVisible(true);
        // Fewer than three characters means no active search, so each start rebuilds the list from
        // page 1. A longer query keeps the current results.
        if (binding.searchEdit.getText().length() < 3) {
            if (adapter != null) {
                adapter.astrologers.clear();
            }

            page=1;

            binding.footerText.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.VISIBLE);

            loadAstrologers(isFilter);

        }

    }

    /**
     * Sends the current search text with the same filter and tab fields that loadAstrologers uses,
     * but with no page number. ObroDexObserver handles the reply.
     */
    public void searchAstrologers() {

        AllAstroloerModel.FindTeldetraReq findTeldetraReq=new AllAstroloerModel.FindTeldetraReq();
        findTeldetraReq.setSearch(binding.searchEdit.getText().toString());
        if(isFilter){
            findTeldetraReq.setFilter("true");

            findTeldetraReq.setSkillslist(skillIds);
            findTeldetraReq.setCategorieslist(categoryIds);
            findTeldetraReq.setPrice_rangelist(priceRange);
            findTeldetraReq.setLanguageslist(languages);
            findTeldetraReq.setRatings(ratings);
            findTeldetraReq.setShow(show);
        }else{
            findTeldetraReq.setFilter("false");
        }

        if(tab.equalsIgnoreCase("Call Now")){
            findTeldetraReq.setTab_type("call_now");
        }else if(tab.equalsIgnoreCase("Ask Report")){
            findTeldetraReq.setTab_type("ask_report");
        }else if(tab.equalsIgnoreCase("Ask Query")){
            findTeldetraReq.setTab_type("ask_query");
        }

        // The search marks isLoading, not isFetching. The scroll listener waits for both.
        isLoading=true;
        apiService.findAstrologers(findTeldetraReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObroDexObserver(this));
    }

    public boolean isLoading = false;

    /**
     * Requests one page, the current value of the page field. The parameter, not the field,
     * decides whether the filter lists are sent. Callers that want a fresh list clear the adapter
     * and reset page first.
     */
    public final void loadAstrologers(boolean isFilter) {
        AllAstroloerModel.AllTeldetraReq allTeldetraReq=new AllAstroloerModel.AllTeldetraReq();
        if(tab.equalsIgnoreCase("Call Now")){
            allTeldetraReq.setTab_type("call_now");
        }else if(tab.equalsIgnoreCase("Ask Report")){
            allTeldetraReq.setTab_type("ask_report");
        }else if(tab.equalsIgnoreCase("Ask Query")){
            allTeldetraReq.setTab_type("ask_query");
        }

        allTeldetraReq.setPage(page);
        allTeldetraReq.setMonthly(0);
        if(isFilter){
            allTeldetraReq.setFilter("true");

            allTeldetraReq.setSkillslist(skillIds);
            allTeldetraReq.setCategorieslist(categoryIds);
            allTeldetraReq.setPrice_rangelist(priceRange);
            allTeldetraReq.setLanguageslist(languages);
            allTeldetraReq.setRatings(ratings);
            allTeldetraReq.setShow(show);
        }else{
            allTeldetraReq.setFilter("false");
        }

        String requestLog = " AllatrologerReq: " + allTeldetraReq;


        apiService.getAllAstrologers(allTeldetraReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AllAstroloerModel.AllTeldetraRes>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // The flag is set as soon as the request subscribes. The disposable
                            // goes into the fragment's shared disposables.
                            isFetching=true;
                            disposables.add(d);
                            showLoading();
                        }

                        @Override
                        public void onNext(@NonNull Response<AllAstroloerModel.AllTeldetraRes> response) {
                            UiStringHelper.appendResponseBody(response, UiStringHelper.startString("allTeldetraRes :"));

                            if (!checkResponse(response,response.body()))
                                return;

                            AllAstroloerModel.AllTeldetraRes allTeldetraRes=response.body();

                            isFetching = false;

                            if(allTeldetraRes.isSuccess()){

                              // A page with at least one astrologer keeps pagination going and is
                              // handed to the adapter. An empty page ends it: if page 4 returns
                              // zero items, hasMore becomes false and nothing is added.
                              if (UiStringHelper.getTeldetraCount(allTeldetraRes) > 0) {
                                    hasMore = true; // more pages may exist
                                    UiStringHelper.submitObroDex(allTeldetraRes, adapter);
                                } else {
                                    hasMore = false; // no more data
                                }


                                // The banner hides only when both the admin text and the title are
                                // empty. Otherwise subtitleText gets the title and titleText gets
                                // the text.
                                if(TextUtils.isEmpty(allTeldetraRes.getData().getAdmin_text()) && TextUtils.isEmpty(allTeldetraRes.getData().getAdmin_title())){
                                    binding.leftLayout.setVisibility(View.GONE);
                                }else {
                                    binding.leftLayout.setVisibility(View.VISIBLE);
                                    binding.subtitleText.setText(UiStringHelper.startString("")
                                            .append(allTeldetraRes.getData().getAdmin_title())
                                            .toString());
                                    binding.titleText.setText(UiStringHelper.startString("")
                                            .append(allTeldetraRes.getData().getAdmin_text())
                                            .toString());
                                }
                            }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        // The loading indicator is hidden on completion. The error path goes to
                        // handleError instead.
                        hideLoading();
                    }
                });
    }


    /**
     * Tracks the click, then checks login and a complete profile before asking the backend to
     * verify the call. CallNowObserver receives the reply together with this astrologer.
     */
    @Override
    public void onCallNowClicked(AllAstroloerModel.Teldetra teldetra) {

        JSONObject main=new JSONObject();
        JSONObject pay=new JSONObject();
        // Any exception while building or sending the tracking event is ignored, so the action
        // below still runs.
        try {
            pay.put("astroid",""+teldetra.getAstro_id());
            pay.put("astroname",teldetra.getFirst_name()+" "+teldetra.getLast_name());
            pay.put("Call_Rate",teldetra.getCall_now_rate());

            main.put("payload",pay);
            NetcoreSDK.track(getActivity().getApplicationContext(),"Call Now Clicked",main.toString());
        } catch (Exception e) {}

        Double.parseDouble(teldetra.getCall_now_rate());

        if (!prefs.isLoggedIn()) {
            showLoginScreen();
        } else {

            // The profile counts as complete only when all five stored fields are non-empty. If
            // any one is empty, the user is sent to the profile screen instead.
            if(TextUtils.isEmpty(prefs.getString("DOB")) ||
                    TextUtils.isEmpty(prefs.getString("BIRTHTIME")) ||
                    TextUtils.isEmpty(prefs.getString("BIRTHPLACE")) ||
                    TextUtils.isEmpty(prefs.getString("OCCUPATION")) ||
                    TextUtils.isEmpty(prefs.getString("MARITALSTATUS"))){

                Toast.makeText(activity,"First fill basic Details",Toast.LENGTH_SHORT).show();
                navigateTo(ProfileActivity.class, null, false);

            } else {

                CallNowModel.VerifyCallNowReq verifyCallNowReq=new CallNowModel.VerifyCallNowReq();
                // The astro id is sent as a string.
                verifyCallNowReq.setAstro_id(UiStringHelper.startString("")
                        .append(teldetra.getAstro_id())
                        .toString());

                String requestLog = "verifyCallNowReq: " + verifyCallNowReq;

                apiService.verifyCallNow(verifyCallNowReq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CallNowObserver(this,teldetra));

            }
        }
    }

    /**
     * Places the call. On success it shows a CallResponseDialog for the astrologer that cannot be
     * cancelled, and the server message is shown as a toast in both outcomes. onCallNowConfirmed
     * calls this directly when the number needs no verification.
     */
    public final void requestCallNow(AllAstroloerModel.Teldetra teldetra,CallNowModel.CallNowReq callNowReq){
        apiService.callNow(callNowReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CallNowModel.CallNowRes>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(@NonNull Response<CallNowModel.CallNowRes> response) {
                        UiStringHelper.startString("CallNowRes :").append(response.body()).append(" ").append(response.code()).toString();

                        if (!checkResponse(response,response.body()))
                            return;

                        CallNowModel.CallNowRes callNowRes=response.body();

                        if(callNowRes.isSuccess()){
                            DialogFragment dialog = CallResponseDialog.newInstance(teldetra);
                            dialog.show(getChildFragmentManager(), "call");
                            dialog.setCancelable(false);
                            showToast(callNowRes.getMsg());
                        }else{
                            showToast(callNowRes.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                });
    }

    /**
     * Uses the same login and profile checks as call now, then opens the reports list. No API call
     * is made here.
     */
    @Override
    public void onAskReportClicked(AllAstroloerModel.Teldetra teldetra) {

        JSONObject main=new JSONObject();
        JSONObject pay=new JSONObject();
        try {
            pay.put("astroid",""+teldetra.getAstro_id());
            pay.put("astroname",teldetra.getFirst_name()+" "+teldetra.getLast_name());

            main.put("payload",pay);
            NetcoreSDK.track(getActivity().getApplicationContext(),"Report Clicked",main.toString());
        } catch (Exception e) {}

        if(!prefs.isLoggedIn()){
            showLoginScreen();
        }else{

            if(TextUtils.isEmpty(prefs.getString("DOB")) ||
                    TextUtils.isEmpty(prefs.getString("BIRTHTIME")) ||
                    TextUtils.isEmpty(prefs.getString("BIRTHPLACE")) ||
                    TextUtils.isEmpty(prefs.getString("OCCUPATION")) ||
                    TextUtils.isEmpty(prefs.getString("MARITALSTATUS"))){

                Toast.makeText(activity,"First fill basic Details",Toast.LENGTH_SHORT).show();
                navigateTo(ProfileActivity.class, null, false);

            }else {
                Bundle bundle=new Bundle();
                // The teldetra is passed to the reports screen as JSON under "teldetraRes".
                bundle.putString("teldetraRes",new Gson().toJson(teldetra));
                navigateTo(ReportsList.class, bundle, false);
            }

        }
    }

    /**
     * Chat follows the call-now flow but verifies through verifyAskQuery, with AskQueryObserver
     * handling the reply.
     */
    @Override
    public void onChatClicked(AllAstroloerModel.Teldetra teldetra) {

        JSONObject main=new JSONObject();
        JSONObject pay=new JSONObject();
        try {
            pay.put("astroid",""+teldetra.getAstro_id());
            pay.put("astroname",teldetra.getFirst_name()+" "+teldetra.getLast_name());
            pay.put("Chat_Rate",teldetra.getAsk_query_rate());

            main.put("payload",pay);
            NetcoreSDK.track(getActivity().getApplicationContext(),"Chat Clicked",main.toString());
        } catch (Exception e) {}

        Double.parseDouble(teldetra.getAsk_query_rate());

        if (!prefs.isLoggedIn()) {
            showLoginScreen();
        } else {

            if(TextUtils.isEmpty(prefs.getString("DOB")) ||
                    TextUtils.isEmpty(prefs.getString("BIRTHTIME")) ||
                    TextUtils.isEmpty(prefs.getString("BIRTHPLACE")) ||
                    TextUtils.isEmpty(prefs.getString("OCCUPATION")) ||
                    TextUtils.isEmpty(prefs.getString("MARITALSTATUS"))){

                Toast.makeText(activity,"First fill basic Details",Toast.LENGTH_SHORT).show();
                navigateTo(ProfileActivity.class, null, false);
            } else {

                AskQueryModel.VerifyAskQueryReq verifyAskQueryReq=new AskQueryModel.VerifyAskQueryReq();
                verifyAskQueryReq.setAstro_id(UiStringHelper.startString("")
                        .append(teldetra.getAstro_id())
                        .toString());

                String requestLog = "verifyAskQueryReq: " + verifyAskQueryReq;

                apiService.verifyAskQuery(verifyAskQueryReq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AskQueryObserver(this,teldetra));

            }
        }
    }
    /**
     * Tracking runs before the login check, so it also happens for users who are not logged in.
     * Logged-in users send the given notify flag and type, and NotifyMeObserver refreshes the list
     * afterwards.
     */
    @Override
    public void onNotifyToggled(int astrologId, int notify, String type) {

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "" + astrologId);
        bundle.putString("From_Screen", "Astro_List");
        bundle.putString( "Notify_For",type );

        JSONObject main=  UiStringHelper.logAnalyticsEvent(analytics,"Notify_Me",bundle);

        JSONObject pay=new JSONObject();
        try {
            pay.put("astroid",""+astrologId);
            pay.put("From_Screen","Astro_List");
            pay.put("Notify_For",type);

            main.put("payload",pay);
            NetcoreSDK.track(getActivity().getApplicationContext(),"Notify Me",main.toString());
        } catch (Exception e) {}


        if (!prefs.isLoggedIn()) {
            showLoginScreen();
        } else {
            NotifyMeModel.NotifyMeReq notifyMeReq=new NotifyMeModel.NotifyMeReq();
            notifyMeReq.setAstro_id(astrologId);
            notifyMeReq.setNotify_me(notify);
            notifyMeReq.setType(type);

            String requestLog = "notifyMeReq: " + notifyMeReq;

            apiService.notifyMe(notifyMeReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NotifyMeObserver(this));
        }
    }

    @Override
    public void onHowItWorks() {
        Bundle bundle=new Bundle();
        bundle.putString("title","How it works?");
        // Only a title is passed to the web screen.
        navigateTo(WebView.class,bundle,false);
    }

    @Override
    public void onCustomerSupport() {
        Bundle bundle=new Bundle();
        bundle.putString("title","Customer Supports");
        navigateTo(WebView.class,bundle,false);
    }

    /**
     * The user cannot dismiss the login prompt by cancelling. The user's choice comes back through
     * onGoToLogin.
     */
    public final void showLoginScreen() {
        LoginPromptDialog dialog = LoginPromptDialog.newInstance();
        dialog.listener = this;
        dialog.show(this.getChildFragmentManager(), "login");
        dialog.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                // Clearing the text triggers the TextWatcher's empty-field branch, which reloads
                // page 1.
                binding.searchEdit.setText("");
                break;

            case R.id.llfilter:
                // Opens the filter screen with the current tab and the selected skills.
                Bundle bundle = new Bundle();
                bundle.putString("tab", tab);
                bundle.putIntegerArrayList("skills",skillIds);
                FilterSkillFragment filterskillFragment = new FilterSkillFragment();
                filterskillFragment.setArguments(bundle);
                ((Skill) getActivity()).addFragment(filterskillFragment, false, false);
                break;
            case R.id.tv_close:
                // Hides the admin banner until loadAstrologers shows it again.
                binding.leftLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGoToLogin() {
        // Accepting the login prompt calls logoutAndRedirect.
        logoutAndRedirect();
    }

    /**
     * Logs an Astro_Visited event and opens the astrologer's profile. The tab decides the
     * "Details" and "from" labels, and both are left out for an unknown tab.
     */
    @Override
    public void onShareClicked(int astroid, String astroname) {

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "" + astroid);
        bundle.putString("From_Screen", "Search");
        if (tab.equalsIgnoreCase("Call Now")) {
            bundle.putString("Details", "Call Now");
        } else if (tab.equalsIgnoreCase("Ask Report")) {
            bundle.putString("Details", "Report");
        } else if (tab.equalsIgnoreCase("Ask Query")) {
            bundle.putString("Details", "Chat");
        }
        analytics.logEvent("Astro_Visited", bundle );

        Bundle bundle1 = new Bundle();
        bundle1.putInt("astrologerid", astroid);
        bundle1.putString("astrologername", astroname);
        if (tab.equalsIgnoreCase("Call Now")) {
            bundle1.putString("from", "Call Now");
        } else if (tab.equalsIgnoreCase("Ask Report")) {
            bundle1.putString("from", "Report");
        } else if (tab.equalsIgnoreCase("Ask Query")) {
            bundle1.putString("from", "Chat");
        }
        navigateTo(TeldetraProfile.class, bundle1, false);
    }

    /**
     * Stores the astrologer and the request for the verification path, tracks the call, and then
     * either calls at once or starts phone verification.
     */
    @Override
    public void onCallNowConfirmed(AllAstroloerModel.Teldetra teldetra, CallNowModel.CallNowReq callNowReq) {

        String requestLog = "CAllnowREq: " + callNowReq;

        selectedTeldetra=teldetra;
        pendingCallReq=callNowReq;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, UiStringHelper.startString("").append(teldetra.getAstro_id()).toString());
        bundle.putString("Call_For", "Self");
        bundle.putString("Call_Rate", teldetra.getCall_now_rate());
        JSONObject main= UiStringHelper.logAnalyticsEvent(analytics,"Astro_Called",bundle);

        JSONObject pay=new JSONObject();
        try {
            pay.put("astroid",""+teldetra.getAstro_id());
            pay.put("astroname",teldetra.getFirst_name()+" "+teldetra.getLast_name());
            pay.put("Call_For","self");
            pay.put("Call_Rate",teldetra.getCall_now_rate());

            main.put("payload",pay);
            NetcoreSDK.track(getActivity().getApplicationContext(),"Astro Called",main.toString());
        } catch (Exception e) {}

        // A number equal, ignoring case, to the stored PHONE needs no verification. Any other
        // number goes through Firebase verification first. For example, country code "1" and phone
        // "5550100" give "+15550100", with a 10-second timeout and results delivered to
        // phoneCallback.
        if(callNowReq.getPhone().equalsIgnoreCase(prefs.getString("PHONE"))){
            requestCallNow(teldetra,callNowReq);
        } else {

            PhoneAuthProvider.getInstance().verifyPhoneNumber(
                UiStringHelper.startString("+")
                    .append(prefs.getString("COUNTRYCODE"))
                    .append(callNowReq.getPhone()).toString(),
                    10, TimeUnit.SECONDS,
                    getActivity(), // Activity for callback binding
                    phoneCallback
            );
        }
    }
}
