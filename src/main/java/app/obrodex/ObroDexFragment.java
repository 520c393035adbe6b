/*
 * Shows a paged, filterable list of Teldetra entries for one tab, plus server search results
 * driven by the search box. onCreateView builds the state: the tab comes from the arguments, the
 * filter values from the host activity's extras, and a saved filter JSON in prefs overrides those
 * extras. It also wires both adapters, the search watcher, the scroll listener and an OTP dialog.
 * onStart then reloads page one whenever the search text is shorter than three characters. Call,
 * chat and report taps require login and a complete profile first. A call for a phone other than
 * the stored one goes through Firebase phone verification before requestCallNow. Fields are public
 * because the listener and observer classes in this package share them.
 */
package app.obrodex;

import android.app.Dialog;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.AskQueryModel;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.CallNowModel;
import com.galrara.api_model.FilterScreenModel;
import com.galrara.api_model.NotifyMeModel;
import com.galrara.ui.category.Category;
import com.galrara.ui.profile.TeldetraProfile;
import com.galrara.ui.profile.ProfileActivity;
import com.galrara.ui.reports.ReportsList;
import com.galrara.ui.webview.WebView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import app.databinding2.ArticleSearchBindingBase;
import app.helpers.UiStringHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.home.ObroDexAdapter;
import app.home.SearchResultAdapter;
import app.teldetra.dialog.CallNowDialog;
import app.teldetra.dialog.CallResponseDialog;
import app.teldetra.dialog.LoginPromptDialog;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import in.netcore.smartechfcm.NetcoreSDK;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Acts as the callback target for the list adapter, its own clicks, the call dialog and the login
 * prompt, so all those flows end in methods of this class.
 */
public class ObroDexFragment extends BaseFragment implements ObroDexAdapter.OnTeldetraActionListener, View.OnClickListener, CallNowDialog.TeldetraActionListener, LoginPromptDialog.LoginPromptListener {
    public ArticleSearchBindingBase binding;
    public ObroDexAdapter teldetraAdapter;
    public SearchResultAdapter searchAdapter;
    public FilterScreenModel.FilterScreenRes filterRes;

    /**
     * Filled from the "tab" argument and compared case-insensitively with "Call Now", "Ask Report"
     * and "Ask Query" to choose tab_type. Any other value, including the default "", leaves
     * tab_type unset in the requests.
     */
    public String tabType = "";
    /**
     * When true, loadAstrologers and fetchAstrologers send every filter value below. When false,
     * they send only filter "false".
     */
    public boolean isFilterApplied = false;
    public ArrayList<Integer> skillIds = new ArrayList<>();
    public ArrayList<Integer> categoryIds = new ArrayList<>();
    /**
     * When a saved filter exists, this holds exactly two values, entries 0 and 1 of its
     * price_range.
     */
    public ArrayList<Integer> priceRange = new ArrayList<>();
    public ArrayList<String> languages = new ArrayList<>();
    /**
     * Comes from the "ratings" extra with a default of 1, unless a saved filter's rate replaces
     * it.
     */
    public int minRating;
    public String showFilter = "all";

    public String otpPhone;
    public CallNowModel.CallNowReq callNowReq;
    public AllAstroloerModel.Teldetra selectedTeldetra;
    /**
     * searchRunnable compares the clock with lastSearchTime plus this value minus 500, so the
     * effective quiet window is 500 ms.
     */
    public long searchDelayMillis = 1000;
    public long lastSearchTime = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    public Handler handler = new Handler();
    /**
     * The page number that loadAstrologers sends. onStart and NotifyMeObserver reset it to 1
     * before a fresh reload.
     */
    public int pageNumber = 1;
    /**
     * loadAstrologers sets hasMorePages to true when a page has at least one entry and to false on
     * an empty page. isLoading is true from subscription until a valid list response arrives.
     * fetchAstrologers sets requestInFlight to true before each search.
     */
    public boolean hasMorePages = true , isLoading = false , requestInFlight;

    public FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /**
     * Created in onCreateView. The same callbacks receive both the first verification in
     * onCallRequested and each resend.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks otpSubscriber;
    public Dialog otpDialog = null;
    public PinEntryEditText pinEntry;
    public FirebaseAnalytics analytics;

    public ObroDexFragment() {
        Calendar.getInstance();
    }

    /**
     * The bundle becomes the fragment arguments, and onCreateView reads "tab" from them.
     */
    public static ObroDexFragment newInstance(Bundle bundle) {
        ObroDexFragment fragment = new ObroDexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * All five wrappers call the same isValidResponse; only the name differs per request type.
     */
    public static boolean isValidCallNowResponse(ObroDexFragment fragment, Response response, BaseRes res) {
        return fragment.isValidResponse(response, res);
    }

    public static boolean isValidNotifyResponse(ObroDexFragment fragment, Response response, BaseRes res) {
        return fragment.isValidResponse(response, res);
    }

    public static boolean isValidAllAstrologersResponse(ObroDexFragment fragment, Response response, BaseRes res) {
        return fragment.isValidResponse(response, res);
    }

    public static boolean isValidObroDexResponse(ObroDexFragment fragment, Response response, BaseRes res) {
        return fragment.isValidResponse(response, res);
    }

    public static boolean isValidAskQueryResponse(ObroDexFragment fragment, Response response, BaseRes res) {
        return fragment.isValidResponse(response, res);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics is obtained here so that the event logging in onCallRequested, onNotifyToggled
        // and onShareClicked has an instance.
        analytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        if(getArguments() != null)
            tabType = getArguments().getString("tab", "");

        // The OTP dialog is built again on each view creation. Each of its four click listeners
        // holds this fragment and reads its fields when clicked.
        otpDialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.setContentView(R.layout.dialog_otp);
        UiStringHelper.setWindowBackgroundColor(Color.TRANSPARENT, otpDialog.getWindow());
        TextView tvsendotp = otpDialog.findViewById(R.id.tvsendotp);
        TextView tvResendotp = otpDialog.findViewById(R.id.tvResendotp);
        LinearLayout ll_verify = otpDialog.findViewById(R.id.ll_verify);
        TextView iv_close = otpDialog.findViewById(R.id.iv_close);
        pinEntry = otpDialog.findViewById(R.id.pinEdtText);
        tvResendotp.setOnClickListener(new ResendOtpClickListener(this));
        tvsendotp.setOnClickListener(new ResendOtpClickListener2(this));
        ll_verify.setOnClickListener(new VerifyOtpClickListener(this));
        iv_close.setOnClickListener(new DismissClickListener(this));

        // Filter values come from the host activity's intent extras, not the fragment arguments.
        // The activity must be started with extras, because getExtras() returns null otherwise.
        Bundle bundle = getActivity().getIntent().getExtras();
        String category = bundle.getString("category");
        // "isfilter" is stored as a string. parseBoolean gives true only for "true" in any letter
        // case, so a missing key falls back to "false", which gives false.
        isFilterApplied = Boolean.parseBoolean(bundle.getString("isfilter", "false"));
        skillIds = bundle.getIntegerArrayList("skills");
        showFilter = bundle.getString("show", "all");
        categoryIds = bundle.getIntegerArrayList("categories");
        priceRange = bundle.getIntegerArrayList("pricerange");
        languages = bundle.getStringArrayList("languages");
        minRating = bundle.getInt("ratings", 1);
        Type filter = new CategoryFilterScreenType(this).getType();
        // The saved filter JSON under "FILTERCATEGORY" is parsed with Gson using the type from
        // CategoryFilterScreenType. When it yields an object, its values override every extra read
        // above.
        filterRes = new Gson().fromJson(prefs.getString("FILTERCATEGORY"), filter);
        if(filterRes != null){
            isFilterApplied = filterRes.getData().isIsfilter();
            ArrayList<Integer> integers = new ArrayList<>();
            // Only checked skills are kept, as ids. For example, skills A (checked), B (unchecked)
            // and C (checked) give [idA, idC].
            for (int i = 0; i < filterRes.getData().getSkill().size(); i++){
                if(filterRes.getData().getSkill().get(i).isChecked())
                    integers.add(filterRes.getData().getSkill().get(i).getPk_skill_id());
            }
            skillIds.clear();
            skillIds = integers;
            showFilter = filterRes.getData().getShow();
            categoryIds = filterRes.getData().getSelectedcategory();
            // Only the first two price_range entries are used, so the saved list must hold at
            // least two.
            priceRange.clear();
            priceRange.add(filterRes.getData().getPrice_range().get(0));
            priceRange.add(filterRes.getData().getPrice_range().get(1));
            ArrayList<String> integerArrayList = new ArrayList<>();
            // Checked languages are collected by name in the same way as skills, then become the
            // languages list.
            for (int i = 0; i < filterRes.getData().getLanguages().size(); i++){
                if(filterRes.getData().getLanguages().get(i).isChecked()){
                    integerArrayList.add(filterRes.getData().getLanguages().get(i).getLanguage());
                }
            }
            languages.clear();
            languages = integerArrayList;
            minRating = filterRes.getData().getRate();
        }
        binding.llFilter.setOnClickListener(this);
        binding.tvClose.setOnClickListener(this);
        // The adapter gets the tab label, and listener = this routes its call, chat, report,
        // notify and share taps back here.
        teldetraAdapter = new ObroDexAdapter(tabType);
        teldetraAdapter.listener = this;
        searchAdapter = new SearchResultAdapter();
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvCategory.setLayoutManager(mLayoutManager);
        binding.rvCategory.setAdapter(teldetraAdapter);
        binding.rvCategoryArticle.setAdapter(searchAdapter);
        binding.imgClose.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // The scroll listener gets the same LinearLayoutManager instance that rvCategory uses.
        binding.rvCategory.addOnScrollListener(new PaginationScrollListener(this, mLayoutManager));
        otpSubscriber = new PhoneVerificationCallbacks(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((Category)getActivity()).setTabLayoutVisible(true);
        // Under three characters counts as list mode: clear the list, go back to page 1, show the
        // list, hide the empty view, and load. With three or more characters, the current search
        // results are left as they are.
        if(binding.etSearch.getText().length() < 3){
            if(teldetraAdapter != null){
                teldetraAdapter.astrologers.clear();
            }
            pageNumber = 1;
            binding.tvNoData.setVisibility(View.GONE);
            binding.rvCategory.setVisibility(View.VISIBLE);
            loadAstrologers(isFilterApplied);
        }
    }

    /**
     * The prompt cannot be cancelled, so the user leaves it through its own buttons. Its listener
     * is this fragment, so onGoToLogin runs when login is chosen.
     */
    public final void showLoginDialog(){
        LoginPromptDialog dialog = LoginPromptDialog.newInstance();
        dialog.listener = this;
        dialog.show(getChildFragmentManager(), "login");
        dialog.setCancelable(false);
    }

    @Override
    public void onCallNowClicked(AllAstroloerModel.Teldetra teldetra) {
        // The tracking payload has the shape {"payload": {astroid, astro_name, Call_Rate}}. Any
        // exception while building or sending it is swallowed, so the tap still goes on.
        JSONObject jsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            object.put("astroid", teldetra.getAstro_id()+"");
            object.put("astro_name", teldetra.getFirst_name()+" "+teldetra.getLast_name());
            object.put("Call_Rate", teldetra.getCall_now_rate());
            jsonObject.put("payload", object);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Call Now Clicked", jsonObject.toString());
        }catch (Exception e){

        }
        // getCall_now_rate must be a numeric string, because parseDouble throws
        // NumberFormatException otherwise and the handler stops here.
        double call_now_rate = Double.parseDouble(teldetra.getCall_now_rate());
        if(prefs.isLoggedIn()){
            // The profile counts as complete only when all five keys (DOB, BIRTHTIME, BIRTHPLACE,
            // OCCUPATION, MARITALSTATUS) are non-empty. Any empty key sends the user to
            // ProfileActivity instead.
            if(TextUtils.isEmpty(prefs.getString("DOB")) || TextUtils.isEmpty(prefs.getString("BIRTHTIME")) || TextUtils.isEmpty(prefs.getString("BIRTHPLACE")) || TextUtils.isEmpty(prefs.getString("OCCUPATION")) || TextUtils.isEmpty(prefs.getString("MARITALSTATUS"))){
                Toast.makeText(context, "First fill basic Details", Toast.LENGTH_SHORT).show();
                navigateTo(ProfileActivity.class, null, false);
            }else{
                CallNowModel.VerifyCallNowReq callNowReq = new CallNowModel.VerifyCallNowReq();
                callNowReq.setAstro_id(""+teldetra.getAstro_id());
                String verifyCallNowReqLog = "verifyCallNowReq: "+callNowReq;
                // The server check for this entry's call runs on the io scheduler. CallNowObserver
                // receives the result on the main thread together with the selected teldetra.
                apiService.verifyCallNow(callNowReq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CallNowObserver(ObroDexFragment.this, teldetra));
            }
        }else{
            showLoginDialog();
        }
    }

    @Override
    public void onAskReportClicked(AllAstroloerModel.Teldetra teldetra) {
        JSONObject jsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            object.put("astroid", teldetra.getAstro_id()+"");
            object.put("astro_name", teldetra.getFirst_name()+" "+teldetra.getLast_name());
            jsonObject.put("payload", object);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Report Clicked", jsonObject.toString());
        }catch (Exception e){

        }
        // This is the same login and five-field profile gate as the call and chat taps, but the
        // report path makes no server call.
        if(prefs.isLoggedIn()){
            if(TextUtils.isEmpty(prefs.getString("DOB")) || TextUtils.isEmpty(prefs.getString("BIRTHTIME"))  || TextUtils.isEmpty(prefs.getString("BIRTHPLACE"))  || TextUtils.isEmpty(prefs.getString("OCCUPATION"))  || TextUtils.isEmpty(prefs.getString("MARITALSTATUS"))){
                Toast.makeText(context, "First fill basic Details", Toast.LENGTH_SHORT).show();
                navigateTo(ProfileActivity.class, null, false);
            }else{
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                // The report list gets the whole teldetra as a JSON string under
                // "teldetraRes".
                bundle.putString("teldetraRes", gson.toJson(teldetra));
                navigateTo(ReportsList.class, bundle, false);
            }
        }else{
            showLoginDialog();
        }
    }

    @Override
    public void onChatClicked(AllAstroloerModel.Teldetra teldetra) {
        JSONObject jsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            object.put("astroid", teldetra.getAstro_id()+"");
            object.put("astro_name", teldetra.getFirst_name()+" "+teldetra.getLast_name());
            object.put("Chat_Rate", teldetra.getAsk_query_rate());
            jsonObject.put("payload", object);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Chat Clicked", jsonObject.toString());
        }catch (Exception e){

        }
        // getAsk_query_rate must parse as a double, otherwise the chat tap stops here with
        // NumberFormatException.
        double ask_query_rate = Double.parseDouble(teldetra.getAsk_query_rate());
        if(prefs.isLoggedIn()){
            if(TextUtils.isEmpty(prefs.getString("DOB")) || TextUtils.isEmpty(prefs.getString("BIRTHTIME")) || TextUtils.isEmpty(prefs.getString("BIRTHPLACE")) || TextUtils.isEmpty(prefs.getString("OCCUPATION")) || TextUtils.isEmpty(prefs.getString("MARITALSTATUS"))){
                Toast.makeText(context, "First fill basic Details", Toast.LENGTH_SHORT).show();
                navigateTo(ProfileActivity.class, null, false);
            }else{
                AskQueryModel.VerifyAskQueryReq askQueryReq = new AskQueryModel.VerifyAskQueryReq();
                askQueryReq.setAstro_id("" + teldetra.getAstro_id());
                String verifyAskQueryReqLog = "verifyAskQueryReq: "+ askQueryReq;
                // AskQueryObserver gets the verification reply along with the teldetra that was
                // tapped.
                apiService.verifyAskQuery(askQueryReq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AskQueryObserver(ObroDexFragment.this, teldetra));
            }
        }else{
            showLoginDialog();
        }
    }

    @Override
    public void onHowItWorks() {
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
        // Clearing the search text, hiding the admin banner and opening the filter screen are the
        // three handled ids. Other views do nothing.
        switch (v.getId()){
            case R.id.imgClose:
                binding.etSearch.setText("");
                break;
            case R.id.tv_close:
                binding.llAdminText.setVisibility(View.GONE);
                break;
            case R.id.llfilter:
                // The filter screen receives the tab label and the current category id list.
                Bundle bundle = new Bundle();
                bundle.putString("tab", tabType);
                bundle.putIntegerArrayList("categories", categoryIds);
                // The host must be a Category so that addFragment can be called on it.
                BaseActivity activity = (Category)getActivity();
                Fragment fragment = new FilterCategoryFragment();
                fragment.setArguments(bundle);
                activity.addFragment(fragment, false, false);
                break;
        }
    }

    @Override
    public void onCallRequested(AllAstroloerModel.Teldetra teldetra, CallNowModel.CallNowReq callNowReq) {
        String callNowReqLog = "CAllnowREq: "+ callNowReq;
        // The teldetra and request are kept in fields because OTP resend reads
        // callNowReq.getPhone() after this method returns.
        selectedTeldetra = teldetra;
        this.callNowReq = callNowReq;
        Bundle bundle = new Bundle();
        bundle.putString("item_id",teldetra.getAstro_id()+"");
        bundle.putString("Call_For","Self");
        bundle.putString("Call_Rate",teldetra.getCall_now_rate());
        // logAnalyticsEvent returns the JSONObject that then receives the tracking payload.
        JSONObject jsonObject = UiStringHelper.logAnalyticsEvent(analytics,"Astro_Called",bundle);
        JSONObject object = new JSONObject();
        try {
            object.put("astroid", teldetra.getAstro_id()+"");
            object.put("astro_name", teldetra.getFirst_name()+" "+teldetra.getLast_name());
            object.put("Call_For", "Self");
            object.put("Call_Rate", teldetra.getCall_now_rate());
            jsonObject.put("payload", object);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Astro Called", jsonObject.toString());
        }catch (Exception e){

        }
        // A phone matching the stored PHONE (ignoring case) skips verification and places the call
        // at once. Any other number starts Firebase verification with a 10-second timeout, and
        // otpSubscriber handles the outcome. For example, country code "CC" and phone "NNN" are
        // dialled as "+CCNNN".
        if (callNowReq.getPhone().equalsIgnoreCase(prefs.getString("PHONE"))){
            requestCallNow(teldetra, callNowReq);
        }else{
            PhoneAuthProvider.getInstance().verifyPhoneNumber("+"+prefs.getString("COUNTRYCODE")+callNowReq.getPhone(), 10, TimeUnit.SECONDS, getActivity(), otpSubscriber);
        }
    }

    @Override
    public void onNotifyToggled(int id, int status, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id+"");
        bundle.putString("From_Screen","Astro_List");
        bundle.putString("Notify_For",type);
        JSONObject jsonObject = UiStringHelper.logAnalyticsEvent(analytics,"Notify_Me",bundle);
        JSONObject object = new JSONObject();
        try {
            object.put("astroid", id+"");
            object.put("From_Screen", "Astro_List");
            object.put("Notify_For", type);
            jsonObject.put("payload", object);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Notify Me", jsonObject.toString());
        }catch (Exception e){

        }
        if(prefs.isLoggedIn()){
            NotifyMeModel.NotifyMeReq notifyMeReq = new NotifyMeModel.NotifyMeReq();
            notifyMeReq.setAstro_id(id);
            notifyMeReq.setNotify_me(status);
            notifyMeReq.setType(type);
            String notifyMeReqLog = "notifyMeReq: "+ notifyMeReq;
            // NotifyMeObserver reloads the list or search on a successful reply.
            apiService.notifyMe(notifyMeReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NotifyMeObserver(this));
        }else{
            showLoginDialog();
        }
    }

    /**
     * Builds one list-page request from the tab, pageNumber and, when isfilter is true, the filter
     * fields, then applies the reply to the adapter and the admin banner. Callers in this code
     * pass isFilterApplied.
     */
    public final void loadAstrologers(boolean isfilter) {
        AllAstroloerModel.AllTeldetraReq allatrologerReq = new AllAstroloerModel.AllTeldetraReq();
        if(tabType.equalsIgnoreCase("Call Now"))
            allatrologerReq.setTab_type("call_now");
        else if(tabType.equalsIgnoreCase("Ask Report"))
            allatrologerReq.setTab_type("ask_report");
        else if(tabType.equalsIgnoreCase("Ask Query"))
            allatrologerReq.setTab_type("ask_query");

        // monthly is always sent as 0 from this screen.
        allatrologerReq.setMonthly(0);
        allatrologerReq.setPage(pageNumber);
        if(isfilter){
            allatrologerReq.setFilter("true");
            allatrologerReq.setSkillslist(skillIds);
            allatrologerReq.setCategorieslist(categoryIds);
            allatrologerReq.setPrice_rangelist(priceRange);
            allatrologerReq.setLanguageslist(languages);
            allatrologerReq.setRatings(minRating);
            allatrologerReq.setShow(showFilter);
        }else{
            allatrologerReq.setFilter("false");
        }
        String allTeldetraReqLog = " AllatrologerReq: "+ allatrologerReq;
        apiService.getAllAstrologers(allatrologerReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // isLoading is raised at subscription time and cleared only when a reply
                        // passes the validity check.
                        isLoading = true;
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        retrofit2.Response<AllAstroloerModel.AllTeldetraRes> response = (retrofit2.Response<AllAstroloerModel.AllTeldetraRes>) o;
                        UiStringHelper.appendResponseBody(response, UiStringHelper.appendResponseText("allTeldetraRes :", response, "allTeldetraRes :"));
                        if (isValidAllAstrologersResponse(ObroDexFragment.this, response, response.body())) {
                            isLoading = false;
                            if(response.body().isSuccess()){
                                // A page with at least one entry is handed to submitObroDex. An
                                // empty page sets hasMorePages to false and leaves the adapter
                                // untouched.
                                if(UiStringHelper.getTeldetraCount(response.body()) > 0){
                                    hasMorePages = true;
                                    UiStringHelper.submitObroDex(response.body(), teldetraAdapter);
                                }else
                                    hasMorePages = false;
                                // A non-empty title or text shows the banner with both fields.
                                // When both are empty, the banner is hidden.
                                if(!TextUtils.isEmpty(response.body().getData().getAdmin_text()) || !TextUtils.isEmpty(response.body().getData().getAdmin_title())){
                                    binding.llAdminText.setVisibility(View.VISIBLE);
                                    binding.tvAdminTitle.setText(""+response.body().getData().getAdmin_title());
                                    binding.tvAdminText.setText(""+response.body().getData().getAdmin_text());
                                }else{
                                    binding.llAdminText.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rx delivers onError or onComplete, not both, so hideLoading in
                        // onComplete does not run after an error.
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Searches with the whole current search text and the same tab and filter rules as
     * loadAstrologers, but sends no page number. The method is static and takes the fragment so
     * that NotifyMeObserver and searchRunnable can call it. AllTeldetraObserver handles the reply.
     */
    public static void fetchAstrologers(ObroDexFragment fragment) {
        AllAstroloerModel.FindTeldetraReq askQueryReq = new AllAstroloerModel.FindTeldetraReq();
        askQueryReq.setSearch(fragment.binding.etSearch.getText().toString());
        if(fragment.isFilterApplied){
            askQueryReq.setFilter("true");
            askQueryReq.setSkillslist(fragment.skillIds);
            askQueryReq.setCategorieslist(fragment.categoryIds);
            askQueryReq.setPrice_rangelist(fragment.priceRange);
            askQueryReq.setLanguageslist(fragment.languages);
            askQueryReq.setRatings(fragment.minRating);
            askQueryReq.setShow(fragment.showFilter);
        }else{
            askQueryReq.setFilter("false");
        }
        if(fragment.tabType.equalsIgnoreCase("Call Now"))
            askQueryReq.setTab_type("call_now");
        else if(fragment.tabType.equalsIgnoreCase("Ask Report"))
            askQueryReq.setTab_type("ask_report");
        else if(fragment.tabType.equalsIgnoreCase("Ask Query"))
            askQueryReq.setTab_type("ask_query");
        // requestInFlight is set before subscribing, so it is already true when the request
        // starts.
        fragment.requestInFlight = true;
        fragment.apiService.findTeldetra(askQueryReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllTeldetraObserver(fragment));
    }

    /**
     * Places the call request. A successful reply shows a non-cancellable CallResponseDialog for
     * the teldetra and the server message. An unsuccessful one shows only the message.
     */
    public final void requestCallNow(AllAstroloerModel.Teldetra teldetra, CallNowModel.CallNowReq callNowReq) {
        apiService.callNow(callNowReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        retrofit2.Response<CallNowModel.CallNowRes> response = (retrofit2.Response<CallNowModel.CallNowRes>) o;
                        String callNowResLog = "CallNowRes :"+response.body()+" "+response.code();
                        if (isValidCallNowResponse(ObroDexFragment.this, response, response.body())) {
                            if(response.body().isSuccess()){
                                CallResponseDialog dialog = CallResponseDialog.newInstance(teldetra);
                                dialog.show(getChildFragmentManager(), "call");
                                dialog.setCancelable(false);
                                showToast(response.body().getMsg());
                            }else{
                                showToast(response.body().getMsg());
                            }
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

    @Override
    public void onGoToLogin() {
        // The login prompt's login choice logs the user out and redirects through the base class.
        logoutAndRedirect();
    }

    // Runs the search only once the typing pause since the last change has passed
    public Runnable searchRunnable =  new Runnable() {
        @Override
        public void run() {
            // The search runs only if the clock has passed lastSearchTime + 1000 − 500. For
            // example, with lastSearchTime at 10000, a run at 10400 does nothing and a run at
            // 10600 searches.
            if (System.currentTimeMillis() > (lastSearchTime + searchDelayMillis - 500)) {
                fetchAstrologers(ObroDexFragment.this);
            }
        }
    };

    @Override
    public void onShareClicked(int id, String share) {
        Bundle bundle2 = new Bundle();
        bundle2.putString("item_id", id+"");
        bundle2.putString("From_Screen", "Search");
        if(tabType.equalsIgnoreCase("Call Now"))
            bundle2.putString("Details", "Call Now");
        else if(tabType.equalsIgnoreCase("Ask Report"))
            bundle2.putString("Details", "Report");
        else if(tabType.equalsIgnoreCase("Ask Query"))
            bundle2.putString("Details", "Chat");
        analytics.logEvent("Astro_Visited", bundle2);
        Bundle bundle = new Bundle();
        bundle.putInt("astrologerid", id);
        bundle.putString("astrologername", share);
        if(tabType.equalsIgnoreCase("Call Now"))
            bundle.putString("from", "Call Now");
        else if(tabType.equalsIgnoreCase("Ask Report"))
            bundle.putString("from", "Report");
        else if(tabType.equalsIgnoreCase("Ask Query"))
            bundle.putString("from", "Chat");
        navigateTo(TeldetraProfile.class, bundle, false);
    }
}
