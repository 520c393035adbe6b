/*
 * Shows one teldetra's profile and runs the follow, notify, call, chat and report actions from it.
 * onCreateView builds the adapters and the OTP dialog, reads the teldetra id from the activity
 * intent, and then calls loadTeldetraDetail. bindDetail fills the screen and stores
 * teldetraDetail, chatRate and reportRate, which the click handlers read later. Every request goes
 * through apiService on the io scheduler and is observed on the main thread, and each one adds its
 * Disposable to the shared disposables and shows loading until it completes. The follow state
 * lives only in the text of two views, the toolbar followButton and binding.btnFollow, and that
 * text decides which request a tap sends.
 */
package app.teldetra.profile;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.AskQueryModel;
import com.galrara.api_model.TeldetraDetailModel;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.CallNowModel;
import com.galrara.api_model.FollowModel;
import com.galrara.api_model.NotifyMeModel;
import com.galrara.ui.article.AstroArticle;
import com.galrara.ui.profile.ProfileActivity;
import com.galrara.ui.reports.ReportsList;
import com.galrara.ui.topreview.Review;
import com.galrara.ui.webview.WebView;
import com.bumptech.glide.Glide;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import app.databinding2.TeldetraProfileBindingBase;
import app.teldetra.dialog.AskQueryDialog;
import app.teldetra.dialog.CallNowDialog;
import app.teldetra.dialog.CallResponseDialog;
import app.teldetra.dialog.LoginPromptDialog;
import app.teldetra.VideoListAdapter;
import app.home.CategoryAdapter;
import app.ui.base.BaseFragment;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Profile screen for one teldetra. It loads the profile detail and drives the follow, notify,
 * call, chat and report actions from it. It also hosts phone verification before a call is placed
 * to an unverified number.
 */
public class TeldetraProfileFragment extends BaseFragment implements View.OnClickListener, CallNowDialog.TeldetraActionListener, LoginPromptDialog.LoginPromptListener, OnPreparedListener, ArticleAdapter.OnArticleClickListener, VideoListAdapter.VideoClickCallback {
    /**
     * Set in onCreate. The notify, call and follow-menu handlers log events through it, so those
     * handlers need onCreate to have run first.
     */
    public FirebaseAnalytics analytics;
    /**
     * Holds the pending call request from onCallNow. When the phone number must first be verified,
     * this is what is left to use once verification finishes.
     */
    public CallNowModel.CallNowReq callNowReq;
    /**
     * The teldetra that goes with callNowReq. onCallNow stores both together before it may leave
     * without placing the call.
     */
    public AllAstroloerModel.Teldetra selectedTeldetra;
    /**
     * Built in onCreateView as PhoneVerificationCallbacks2. onCallNow passes it to
     * verifyPhoneNumber, so it must exist before any call dialog can report back.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks phoneVerifier;
    public String otp;
    /**
     * The PIN field inside otpDialog, looked up once from the dialog_otp layout in onCreateView.
     */
    public PinEntryEditText otpInput;
    public TeldetraProfileBindingBase binding;
    /**
     * Created in onCreateOptionsMenu, so it is null until the menu is built. bindDetail checks it
     * for null for that reason.
     */
    public TextView followButton;
    public ReviewAdapter ratingsAdapter;
    public VideoListAdapter videoAdapter;
    public ArticleAdapter articleAdapter;
    public CategoryAdapter categoryAdapter;
    public SkillAdapter skillsAdapter;
    /**
     * Null until the first detail response passes isSuccess in bindDetail. The report, chat and
     * call handlers check it before they build a Teldetra from its data.
     */
    public TeldetraDetailModel.TeldetraDetailRes teldetraDetail;
    public SkillTextAdapter languagesAdapter;
    /**
     * Both are filled by bindDetail with the raw server rate, or "0" when the server sends none.
     * reportRate goes to the report screen, and chatRate is read in openAskQuery.
     */
    public String chatRate, reportRate;
    /**
     * Starts as a single space and is replaced by the "astrologername" extra, or "", when the
     * activity has extras. It only feeds tracking payloads and the article screen.
     */
    public String teldetraName = " ";
    /**
     * The id used by every request here. It stays 0 when the activity intent carries no extras.
     */
    public int teldetraId = 0;
    public int retryCount = 0;
    public int tabIndex = 0;
    public FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /**
     * Built in onCreateView with its own send, resend, verify and close listeners, separate from
     * the profile binding.
     */
    public Dialog otpDialog = null;
    /**
     * Replaced with the server's video list whenever bindDetail reaches the video section.
     */
    public ArrayList<TeldetraDetailModel.VideoList> videoList = new ArrayList<>();

    /**
     * The public no-argument constructor that Android uses to recreate the fragment. Its
     * statements keep no state.
     */
    public TeldetraProfileFragment() {
        Calendar.getInstance();
        new ArrayList<>();
    }

    /**
     * A static route into the instance's handleResponse, for code that holds the fragment but
     * answers an ask-query call. It returns whatever handleResponse returns for that response and
     * body.
     */
    public static boolean isAskQueryResponseValid(TeldetraProfileFragment fragment, Response response, BaseRes baseRes) {
        return fragment.handleResponse(response, baseRes);
    }

    /**
     * Same delegation as isAskQueryResponseValid, for report responses. Both helpers share one
     * check.
     */
    public static boolean isReportResponseValid(TeldetraProfileFragment fragment, Response response, BaseRes baseRes) {
        return fragment.handleResponse(response, baseRes);
    }

    /**
     * Sends a notify-me toggle for this teldetra. A status of 1 turns it on and 0 turns it off;
     * the click handler passes the opposite of the current server value.
     */
    public final void notifyMe(int status) {
        // A Firebase event keyed by the teldetra id, tagging the screen and marking the
        // notification as being for calls.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(teldetraId));
        bundle.putString("From_Screen", "Astro_Profile");
        bundle.putString("Notify_For", "call");
        analytics.logEvent("Notify_Me", bundle);
        // Any JSON or tracking-SDK exception is swallowed, so the notify request below is still
        // sent even if tracking fails.
        JSONObject eventObjectt = new JSONObject();
        JSONObject payloadObject = new JSONObject();
        try {
            payloadObject.put("astroid", "" + teldetraId);
            payloadObject.put("astro_name", "" + teldetraName);
            payloadObject.put("From_Screen", "Astro_Profile");
            payloadObject.put("Notify_For", "call");
            eventObjectt.put("payload", payloadObject);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Notify Me", eventObjectt.toString());
        } catch (Exception e) {
        }
        // The request carries the teldetra id, the wanted status and the fixed type "call",
        // matching the "Notify_For" value logged above.
        NotifyMeModel.NotifyMeReq notifyMeReq = new NotifyMeModel.NotifyMeReq();
        notifyMeReq.setAstro_id(teldetraId);
        notifyMeReq.setNotify_me(status);
        notifyMeReq.setType("call");
        String notifyMeReqLog = "notifyMeReq: " + notifyMeReq;
        apiService.notifyMe(notifyMeReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<NotifyMeModel.NotifyMeRes>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Every request in this fragment registers its Disposable in the same disposables
                // collection before the loading indicator appears.
                TeldetraProfileFragment.this.disposables.add(d);
                TeldetraProfileFragment.this.showLoading();
            }

            @Override
            public void onNext(Response<NotifyMeModel.NotifyMeRes> value) {
                Response<NotifyMeModel.NotifyMeRes> resp = (Response) value;
                String notifyMeLog = "notifyMeRes :" + resp.body() + " " + value.code();
                // A toast and a refresh happen only when the response is valid and isSuccess is
                // true. The refresh reloads the whole profile, so the notify icon colour comes
                // from the server's new notify_me value, not from the status sent.
                if (isResponseValid(resp, (BaseRes) resp.body())) {
                    if (((NotifyMeModel.NotifyMeRes) resp.body()).isSuccess()) {
                        showToast(((NotifyMeModel.NotifyMeRes) resp.body()).getMsg());
                        loadTeldetraDetail();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Under RxJava's contract onComplete never follows onError. On the error path,
                // hideLoading below is not reached from this observer.
                handleError(t);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Asks the server to unfollow the teldetra in teldetraId. The reply's message decides which
     * label both follow controls show.
     */
    public void unfollowTeldetra() {
        FollowModel.FollowReq followReq = new FollowModel.FollowReq();
        followReq.setAstro_id(teldetraId);
        apiService.unfollow(followReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<BaseRes>>() {
            @Override
            public void onSubscribe(Disposable d) {
                TeldetraProfileFragment.this.disposables.add(d);
                TeldetraProfileFragment.this.showLoading();
            }

            @Override
            public void onNext(Response<BaseRes> value) {
                Response<BaseRes> resp = (Response) value;
                String unfollowLog = "UnfollowRes :" + resp.body() + " " + value.code();
                if (isResponseValid(resp, (BaseRes) resp.body())) {
                    // The server message is shown before it is compared, so the user always sees
                    // it, even when the label falls back to Unfollow.
                    showToast(resp.body().getMsg());
                    // Mirrors followTeldetra. A case-insensitive "unfollowed" message sets both
                    // controls to Follow, and anything else sets them back to Unfollow. The server
                    // message is toasted either way.
                    if (resp.body().getMsg().equalsIgnoreCase("unfollowed")) {
                        followButton.setText("Follow");
                        binding.btnFollow.setText("Follow");
                    } else {
                        followButton.setText("Unfollow");
                        binding.btnFollow.setText("Unfollow");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                handleError(t);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Asks the server to follow teldetraId. The labels switch to Unfollow only when the reply
     * message matches "followed".
     */
    public void followTeldetra() {
        FollowModel.FollowReq followReq = new FollowModel.FollowReq();
        followReq.setAstro_id(teldetraId);
        apiService.follow(followReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<BaseRes>>() {
            @Override
            public void onSubscribe(Disposable d) {
                TeldetraProfileFragment.this.disposables.add(d);
                TeldetraProfileFragment.this.showLoading();
            }

            @Override
            public void onNext(Response<BaseRes> value) {
                Response<BaseRes> resp = (Response) value;
                String followLog = "followRes :" + resp.body() + " " + value.code();
                if (isResponseValid(resp, (BaseRes) resp.body())) {
                    // On "followed" in any letter case, both controls read Unfollow and a fixed
                    // short toast points to the favourites list. Any other message sets both back
                    // to Follow and shows nothing.
                    if (((BaseRes) resp.body()).getMsg().equalsIgnoreCase("followed")) {
                        followButton.setText("Unfollow");
                        binding.btnFollow.setText("Unfollow");
                        Toast.makeText(context, "Followed , View in My Account - My Favourites", 0).show();
                    } else {
                        followButton.setText("Follow");
                        binding.btnFollow.setText("Follow");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                handleError(t);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Called by CallNowDialog through its listener. It logs the call attempt and then either
     * places the call or starts phone verification first.
     */
    @Override
    public void onCallNow(AllAstroloerModel.Teldetra teldetra, CallNowModel.CallNowReq req) {
        // The teldetra and request are stored on the fragment because the verification branch
        // below returns without starting the call.
        selectedTeldetra = teldetra;
        callNowReq = req;
        String str = "CAllnowREq: " + req;
        // The Firebase event records the teldetra id, the screen and the call rate, and the
        // tracking payload below adds the full name.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, teldetra.getAstro_id() + "");
        bundle.putString("From_Screen", "Astro_Profile");
        bundle.putString("Call_Rate", teldetra.getCall_now_rate());
        analytics.logEvent("Astro_Called", bundle);
        JSONObject eventObject = new JSONObject();
        JSONObject payloadObject = new JSONObject();
        try {
            payloadObject.put("astroid", "" + teldetra.getAstro_id());
            payloadObject.put("astro_name", teldetra.getFirst_name() + " " + teldetra.getLast_name());
            payloadObject.put("From_Screen", "Astro_Profile");
            payloadObject.put("Call_Rate", teldetra.getCall_now_rate());
            eventObject.put("payload", payloadObject);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Astro Called", eventObject.toString());
        } catch (Exception e) {
        }
        // When the request's phone equals the stored PHONE, ignoring case, the number counts as
        // already verified and the call starts at once.
        if (req.getPhone().equalsIgnoreCase(prefs.getString("PHONE"))) {
            startCall(teldetra, req);
        } else {
            // Verifies the entered number with a country prefix. For example, COUNTRYCODE "91" and
            // phone "1234567890" become "+911234567890". The SMS step has a 10-second timeout, and
            // the result arrives in phoneVerifier, not here.
            PhoneAuthProvider.getInstance().verifyPhoneNumber("+" + prefs.getString("COUNTRYCODE") + req.getPhone(), 10L, TimeUnit.SECONDS, getActivity(), phoneVerifier);
        }
    }

    /**
     * Places the call through apiService.callNow. The selected teldetra is final so the observer
     * can pass it to showCallNowResp.
     */
    public final void startCall(final AllAstroloerModel.Teldetra selectedTeldetra,
                          CallNowModel.CallNowReq req) {
        apiService.callNow(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<CallNowModel.CallNowRes>>() {
            @Override
            public void onSubscribe(Disposable d) {
                TeldetraProfileFragment.this.disposables.add(d);
                TeldetraProfileFragment.this.showLoading();
            }

            @Override
            public void onNext(Response<CallNowModel.CallNowRes> value) {
                Response<CallNowModel.CallNowRes> resp = (Response) value;
                String callNowLog = "CallNowRes :" + resp;
                String callNowBodyLog = "CallNowRes.body() :" + resp.body() + " " + value.code();
                // A 403 gets its own retry toast and skips isResponseValid altogether, so
                // BaseFragment's response handling never sees that status here.
                if (resp.code() == 403) {
                    Toast.makeText(context, "Please try after some time", 0).show();
                } else if (isResponseValid(resp, (BaseRes) resp.body())) {
                    showCallNowResp(selectedTeldetra, (CallNowModel.CallNowRes) resp.body());
                }
            }

            @Override
            public void onError(Throwable t) {
                handleError(t);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Opens the WebView screen with only a title in the bundle. onCustomerSupport below does the
     * same with a different title.
     */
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

    /**
     * LoginPromptDialog's callback, which leads to logoutAndRedirect.
     */
    @Override
    public void onGoToLogin() {
        logoutAndRedirect();
    }

    /**
     * On success it shows a non-cancelable CallResponseDialog tagged "call" and toasts the server
     * message. On failure it only toasts the message.
     */
    private void showCallNowResp(AllAstroloerModel.Teldetra selectedTeldetra, CallNowModel.CallNowRes response) {
        if (response.isSuccess()) {
            CallResponseDialog d = CallResponseDialog.newInstance(selectedTeldetra);
            d.show(getChildFragmentManager(), "call");
            d.setCancelable(false);
            showToast(response.getMsg());
            return;
        }
        showToast(response.getMsg());
    }

    /**
     * Fetches the profile for the current teldetraId and binds it on the main thread. Only
     * responses that pass isResponseValid reach bindDetail.
     */
    public final void loadTeldetraDetail() {
        // Requests the detail for whatever teldetraId holds at call time, which is 0 when no id
        // was found in the intent.
        apiService.getTeldetraDetail(teldetraId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<TeldetraDetailModel.TeldetraDetailRes>>() {
            @Override
            public void onSubscribe(Disposable d) {
                TeldetraProfileFragment.this.disposables.add(d);
                TeldetraProfileFragment.this.showLoading();
            }

            @Override
            public void onNext(Response<TeldetraDetailModel.TeldetraDetailRes> value) {
                Response<TeldetraDetailModel.TeldetraDetailRes> resp = (Response) value;
                String detailLog = "teldetraDetailRes :" + resp.body() + " " + value.code();
                if (isResponseValid(resp, (BaseRes) resp.body())) {
                    bindDetail((TeldetraDetailModel.TeldetraDetailRes) resp.body());
                }
            }

            @Override
            public void onError(Throwable t) {
                handleError(t);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Applies a detail response to the whole screen. Nothing happens unless isSuccess() is true,
     * so a failed response leaves the previous UI and teldetraDetail unchanged.
     */
    private void bindDetail(TeldetraDetailModel.TeldetraDetailRes body) {
        if (body.isSuccess()) {
            // Stored before any view work so the click handlers see the latest detail even while
            // the rest of the binding runs.
            teldetraDetail = body;
            b.z.x.A0(binding.ivProfile, body.getData().getProfile_image());
            // The deal banner is shown only for non-empty deal text. Setting it to GONE otherwise
            // also clears a banner left from an earlier bind.
            if (!body.getData().getDeal_text().equals("")) {
                binding.llDeal.setVisibility(0);
                binding.tvDeal.setText(body.getData().getDeal_text());
            } else {
                binding.llDeal.setVisibility(8);
            }
            // A null or empty video link hides the YouTube block. Otherwise the thumbnail is
            // loaded from the video id that extractYoutubeVideoID pulls out of the link.
            if (body.getData().getYoutube_video() == null || TextUtils.isEmpty(body.getData().getYoutube_video())) {
                binding.llYoutube.setVisibility(8);
            } else {
                binding.llYoutube.setVisibility(0);
                Log.e("TAG", "URL: " + body.getData().getYoutube_video());
                String youtubeUrl = body.getData().getYoutube_video();

                String thumb = "http://img.youtube.com/vi/" + extractYoutubeVideoID(youtubeUrl) + "/0.jpg";
                Glide.with(context).asBitmap().load(thumb).placeholder(R.drawable.placeholder).into(binding.ivYoutubeThumb);

                // This replaces the fragment-wide listener that onCreateView set on the same view.
                // onClick has no case for this view, so taps only open the video once a bind has
                // run this branch.
                binding.youtubeClickArea.setOnClickListener(new VideoClickListener(TeldetraProfileFragment.this, youtubeUrl));
            }

            // A notify_me of 1 tints the icon green. Any other value uses the primary colour,
            // matching the toggle logic in onClick.
            if (body.getData().getNotify_me() == 1) {
                binding.ivNotify.setColorFilter(getResources().getColor(R.color.green));
            } else {
                binding.ivNotify.setColorFilter(getResources().getColor(R.color.colorPrimary));
            }
            if (!TextUtils.isEmpty(body.getData().getStamp())) {
                binding.ivStamp.setVisibility(0);
                b.z.x.y0(binding.ivStamp, body.getData().getStamp());
            } else {
                binding.ivStamp.setVisibility(8);
            }
            binding.tvTotalRatings.setText("" + body.getData().getTotal_ratings());
            binding.tvTotalRaters.setText("(" + body.getData().getTotal_raters() + ")");
            binding.ratingBar.setRating((float) body.getData().getTotal_ratings());
            // An empty call rate shows "Not Set". Otherwise country code "91" uses the rs_symbol
            // string and every other code uses "$".
            if (TextUtils.isEmpty(body.getData().getCall_now_rate())) {
                binding.tvCallRate.setText("Not Set");
            } else {
                if (prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                    // A view price other than "0" is shown struck through before the real rate in
                    // bold. For example, view price "30" and rate "20" outside India give "$
                    // 30/Min" struck, then "$ 20/Min".
                    if (!body.getData().getView_call_inr_price().equals("0")) {
                        binding.tvCallRate.setText(Html.fromHtml(getResources().getString(R.string.rs_symbol) + " <strike>" + body.getData().getView_call_inr_price() + "/Min</strike>    <strong>" + getResources().getString(R.string.rs_symbol) + " " + body.getData().getCall_now_rate() + "/Min</strong>"), TextView.BufferType.SPANNABLE);
                    } else {
                        binding.tvCallRate.setText(getResources().getString(R.string.rs_symbol) + body.getData().getCall_now_rate() + "/Min");
                    }
                } else if (!body.getData().getView_call_inr_price().equals("0")) {
                    binding.tvCallRate.setText(Html.fromHtml("$ <strike>" + body.getData().getView_call_inr_price() + "/Min</strike>    <strong>$ " + body.getData().getCall_now_rate() + "/Min</strong>"), TextView.BufferType.SPANNABLE);
                } else {
                    binding.tvCallRate.setText("$ " + body.getData().getCall_now_rate() + "/Min");
                }
                body.getData().getCall_now_rate();
            }
            // The report rate has no struck-through variant. Its raw value, or "0" when empty, is
            // kept in reportRate for the report screen.
            if (!TextUtils.isEmpty(body.getData().getAsk_report_rate())) {
                if (prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                    binding.tvReportRate.setText(getResources().getString(R.string.rs_symbol) + " " + body.getData().getAsk_report_rate() + "/Min");
                } else {
                    binding.tvReportRate.setText("$ " + body.getData().getAsk_report_rate() + "/Min");
                }
                reportRate = body.getData().getAsk_report_rate();
            } else {
                binding.tvReportRate.setText("Not set");
                reportRate = "0";
            }
            // The chat rate follows the same struck-price rule as the call rate, using
            // view_chat_inr_price, and the raw rate is kept in chatRate.
            if (!TextUtils.isEmpty(body.getData().getAsk_query_rate())) {
                if (prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                    if (!body.getData().getView_chat_inr_price().equals("0")) {
                        binding.tvChatRate.setText(Html.fromHtml(getResources().getString(R.string.rs_symbol) + " <strike>" + body.getData().getView_chat_inr_price() + "/Min</strike>   <strong>" + getResources().getString(R.string.rs_symbol) + " " + body.getData().getAsk_query_rate() + "/Min</strong>"), TextView.BufferType.SPANNABLE);
                    } else {
                        binding.tvChatRate.setText(context.getResources().getString(R.string.rs_symbol) + " " + body.getData().getAsk_query_rate() + "/Min");
                    }
                } else if (!body.getData().getView_chat_inr_price().equals("0")) {
                    binding.tvChatRate.setText(Html.fromHtml("$ <strike>" + body.getData().getView_chat_inr_price() + "/Min</strike>   <strong>$ " + body.getData().getAsk_query_rate() + "/Min</strong>"), TextView.BufferType.SPANNABLE);
                } else {
                    binding.tvChatRate.setText("$ " + body.getData().getAsk_query_rate() + "/Min");
                }
                chatRate = body.getData().getAsk_query_rate();
            } else {
                binding.tvChatRate.setText("Not set");
                chatRate = "0";
            }
            // An is_following of 0 means Follow, and any other value means Unfollow. followButton
            // is checked for null because the menu may not be built yet.
            if (body.getData().getIs_following() == 0) {
                TextView textView = followButton;
                if (textView != null) {
                    textView.setText("Follow");
                }
                binding.btnFollow.setText("Follow");
            } else {
                TextView textView2 = followButton;
                if (textView2 != null) {
                    textView2.setText("Unfollow");
                }
                binding.btnFollow.setText("Unfollow");
            }
            body.getData().getCall_now();
            // Status codes for calls: "1" enables the call button with the green icon, "2" shows
            // Offline, "3" shows Busy, and anything else shows "N/A". Every code except "1"
            // disables llCallnow.
            if (body.getData().getCall_now().equalsIgnoreCase("1")) {
                binding.llCallnow.setEnabled(true);
                binding.tvCallNow.setTextColor(getResources().getColor(R.color.white));
                binding.tvCallRate.setTextColor(getResources().getColor(R.color.white));
                binding.llStatus.setVisibility(0);
                binding.ivStatusDot.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_IN);
                binding.tvStatus.setText("Online Now");
                binding.tvStatus.setTextColor(getResources().getColor(R.color.green));
                binding.llCallnow.setBackground(null);
                binding.callIndicator.setVisibility(0);
                binding.ivCallIcon.setImageResource(R.drawable.green_call_icon);
                binding.tvCallNow.setText("Call Now");
            } else if (body.getData().getCall_now().equalsIgnoreCase("2")) {
                binding.llCallnow.setEnabled(false);
                binding.tvCallRate.setTextColor(getResources().getColor(R.color.white));
                binding.llStatus.setVisibility(0);
                binding.tvStatus.setText("Offline");
                binding.tvStatus.setTextColor(getResources().getColor(R.color.colorDivider));
                binding.ivStatusDot.setColorFilter(ContextCompat.getColor(context, R.color.colorDivider), PorterDuff.Mode.SRC_IN);
                binding.ivCallIcon.setImageResource(R.drawable.call_icon);
                binding.callIndicator.setVisibility(8);
                binding.tvCallNow.setText("Call Now");
                binding.llCallnow.setBackgroundColor(getResources().getColor(R.color.colorDivider));
            } else if (body.getData().getCall_now().equalsIgnoreCase("3")) {
                binding.llCallnow.setEnabled(false);
                binding.tvCallNow.setText(Html.fromHtml("Call Now <font color='red'>(Busy)</font>"), TextView.BufferType.SPANNABLE);
                binding.tvCallRate.setTextColor(getResources().getColor(R.color.white));
                binding.llStatus.setVisibility(0);
                binding.tvStatus.setText("Busy");
                binding.tvStatus.setTextColor(getResources().getColor(R.color.colorDivider));
                binding.ivStatusDot.setColorFilter(ContextCompat.getColor(context, R.color.colorDivider), PorterDuff.Mode.SRC_IN);
                binding.ivCallIcon.setImageResource(R.drawable.call_icon);
                binding.callIndicator.setVisibility(8);
                binding.llCallnow.setBackgroundColor(getResources().getColor(R.color.colorDivider));
            } else {
                binding.llCallnow.setEnabled(false);
                binding.tvCallRate.setTextColor(getResources().getColor(R.color.white));
                binding.llStatus.setVisibility(0);
                binding.tvStatus.setText("N/A");
                binding.ivCallIcon.setImageResource(R.drawable.call_icon);
                binding.tvStatus.setTextColor(getResources().getColor(R.color.colorDivider));
                binding.ivStatusDot.setColorFilter(ContextCompat.getColor(context, R.color.colorDivider), PorterDuff.Mode.SRC_IN);
                binding.callIndicator.setVisibility(8);
                binding.llCallnow.setBackgroundColor(getResources().getColor(R.color.colorDivider));
                binding.tvCallNow.setText("Call Now");
            }
            // The "Online at" line is only for the offline state ("2"). Every other state clears
            // it and hides the notify icon, so the icon can only be tapped while the teldetra is
            // offline.
            if (body.getData().getCall_now().equalsIgnoreCase("2")) {
                // last_login_time is read as epoch milliseconds, and only a future time is shown.
                // Day-of-month decides the wording: the same day gives "today" and any other day
                // gives "tomorrow". For example, 18:05 later today reads "Online at 6:05 PM
                // today". A past time leaves the text unchanged.
                if (!TextUtils.isEmpty(body.getData().getLast_login_time())) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(Long.parseLong(body.getData().getLast_login_time()));
                    Calendar phoneCalendar = Calendar.getInstance();
                    if (cal.getTimeInMillis() > phoneCalendar.getTimeInMillis()) {
                        if (cal.get(5) == phoneCalendar.get(5)) {
                            binding.tvOnlineAt.setText("Online at " + formatTime(cal.get(11), cal.get(12)) + " today");
                        } else {
                            binding.tvOnlineAt.setText("Online at " + formatTime(cal.get(11), cal.get(12)) + " tomorrow");
                        }
                    }
                }
                binding.ivNotify.setVisibility(0);
            } else {
                binding.tvOnlineAt.setText("");
                binding.ivNotify.setVisibility(8);
            }
            // The text colour and the enabled state of the report row follow ask_report, and the
            // block below does the same for the report button. Only "1" enables them.
            if (body.getData().getAsk_report().equalsIgnoreCase("1")) {
                binding.tvReport.setTextColor(getResources().getColor(R.color.colorText));
                binding.llAskreport.setEnabled(true);
            } else {
                binding.tvReport.setTextColor(getResources().getColor(R.color.colorTextLightnew));
                binding.llAskreport.setEnabled(false);
            }
            if (body.getData().getAsk_report().equalsIgnoreCase("1")) {
                binding.btnReport.setEnabled(true);
                binding.btnReport.setBackgroundResource(R.drawable.bg_rounded_primary);
            } else {
                binding.btnReport.setBackgroundResource(R.drawable.gray_btn_bg);
                binding.btnReport.setEnabled(false);
            }
            // Chat codes: "1" enables chat with the green icon and indicator, "3" shows a red Busy
            // suffix, and anything else greys it out.
            if (body.getData().getAsk_query().equalsIgnoreCase("1")) {
                binding.llAskquery.setEnabled(true);
                binding.llAskquery.setBackground(null);
                binding.chatIndicator.setVisibility(0);
                binding.tvChat.setText("Chat");
                binding.ivChatIcon.setImageResource(R.drawable.green_chat_icon);
            } else if (body.getData().getAsk_query().equalsIgnoreCase("3")) {
                binding.chatIndicator.setVisibility(8);
                binding.llAskquery.setEnabled(false);
                binding.tvChat.setText(Html.fromHtml("Chat <font color='red'>(Busy)</font>"), TextView.BufferType.SPANNABLE);
                binding.llAskquery.setBackgroundColor(getResources().getColor(R.color.colorDivider));
                binding.ivChatIcon.setImageResource(R.drawable.chat_icon);
            } else {
                binding.chatIndicator.setVisibility(8);
                binding.llAskquery.setEnabled(false);
                binding.tvChat.setText("Chat");
                binding.llAskquery.setBackgroundColor(getResources().getColor(R.color.colorDivider));
                binding.ivChatIcon.setImageResource(R.drawable.chat_icon);
            }
            // This runs after the per-channel blocks and overrides them. If either channel is "3",
            // both are disabled and marked Busy in red. Otherwise, if either is "1", the status
            // reads Online Now. For example, call "2" with chat "1" shows Online Now while the
            // call button stays grey.
            if (body.getData().getCall_now().equalsIgnoreCase("3") || body.getData().getAsk_query().equalsIgnoreCase("3")) {
                binding.llStatus.setVisibility(0);
                binding.tvStatus.setText("Busy");
                binding.tvStatus.setTextColor(getResources().getColor(R.color.red));
                binding.ivStatusDot.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_IN);
                binding.callIndicator.setVisibility(8);
                binding.chatIndicator.setVisibility(8);
                binding.ivCallIcon.setImageResource(R.drawable.call_icon);
                binding.ivChatIcon.setImageResource(R.drawable.chat_icon);
                binding.llCallnow.setBackgroundColor(getResources().getColor(R.color.colorDivider));
                binding.llAskquery.setBackgroundColor(getResources().getColor(R.color.colorDivider));
                binding.llCallnow.setEnabled(false);
                binding.llAskquery.setEnabled(false);
                binding.tvChat.setText(Html.fromHtml("Chat <font color='red'>(Busy)</font>"), TextView.BufferType.SPANNABLE);
                binding.tvCallNow.setText(Html.fromHtml("Call Now <font color='red'>(Busy)</font>"), TextView.BufferType.SPANNABLE);
            } else if (body.getData().getCall_now().equalsIgnoreCase("1") || body.getData().getAsk_query().equalsIgnoreCase("1")) {
                binding.llStatus.setVisibility(0);
                binding.tvStatus.setText("Online Now");
                binding.tvStatus.setTextColor(getResources().getColor(R.color.green));
                binding.ivStatusDot.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_IN);
            }
            binding.tvExpertsReview.setText("" + body.getData().getExperts_review() + " stars");
            binding.tvExpertsRatings.setText("" + body.getData().getExperts_ratings());
            // The experts row is hidden only when the ratings text is empty and the review score
            // is zero or less. Either value alone keeps it visible.
            if (TextUtils.isEmpty(body.getData().getExperts_ratings()) && body.getData().getExperts_review() <= 0.0d) {
                binding.llExperts.setVisibility(8);
            } else {
                binding.llExperts.setVisibility(0);
            }
            binding.tvExperienceYears.setText("" + body.getData().getExperience() + " Years");
            binding.tvExperience.setText("Experience: " + body.getData().getExperience() + " Years");
            binding.tvAboutMe.setText("" + body.getData().getAbout_me());
            // The language objects are reduced to their names before they reach the adapter, which
            // holds plain strings in skillNames.
            languagesAdapter.skillNames.clear();
            ArrayList language = new ArrayList();
            for (int i = 0; i < body.getData().getLanguages_known().size(); i++) {
                language.add(body.getData().getLanguages_known().get(i).getLanguage());
            }
            languagesAdapter.skillNames.addAll(language);
            languagesAdapter.notifyDataSetChanged();
            // Skills and categories are cleared and refilled in place, so repeated binds replace
            // the lists and never append to them.
            skillsAdapter.skills.clear();
            skillsAdapter.skills.addAll(body.getData().getSkills());
            skillsAdapter.notifyDataSetChanged();
            categoryAdapter.categories.clear();
            categoryAdapter.categories.addAll(body.getData().getCategories());
            categoryAdapter.notifyDataSetChanged();
            // An empty ratings list hides the whole ratings block. Otherwise the adapter's reviews
            // are replaced with the new list.
            if (body.getData().getRatings().size() > 0) {
                binding.llRatings.setVisibility(0);
                ratingsAdapter.reviews.clear();
                ratingsAdapter.reviews.addAll(body.getData().getRatings());
                ratingsAdapter.notifyDataSetChanged();
                StringBuilder sb = new StringBuilder();
                sb.append("ratingSize: ");
                sb.append(body.getData().getRatings().size());
                Log.e("TAG", sb.toString());
            } else {
                binding.llRatings.setVisibility(8);
            }
            // The count label shows the full article total, and the fragment becomes the adapter's
            // click listener so article taps come back through onArticleClick.
            if (body.getData().getArticles().size() > 0) {
                binding.llArticleHeader.setVisibility(0);
                articleAdapter.articles.clear();
                binding.tvArticleCount.setText("Article (" + body.getData().getArticles().size() + ")");
                articleAdapter.articles.addAll(body.getData().getArticles());
                articleAdapter.listener = TeldetraProfileFragment.this;
                articleAdapter.notifyDataSetChanged();
            } else {
                // With no articles, both the article body and its header are hidden.
                binding.llArticle.setVisibility(8);
                binding.llArticleHeader.setVisibility(8);
            }
            // With no videos, the video section is hidden and the method returns early. videoList
            // and tvVideoCount keep their earlier values, and the article list is re-shown when
            // articles exist.
            if (body.getData().getVideoLists() == null || body.getData().getVideoLists().size() <= 0) {
                binding.llVideoHeader.setVisibility(8);
                binding.llVideos.setVisibility(8);
                if (body.getData().getArticles().size() > 0) {
                    binding.llArticle.setVisibility(0);
                    binding.rvArticles.setVisibility(0);
                    return;
                }
                return;
            }
            binding.llVideoHeader.setVisibility(0);
            binding.llVideos.setVisibility(0);
            // At most three videos are listed on the profile
            if (body.getData().getVideoLists().size() > 3) {
                // The adapter always gets the whole list. itemCount alone limits how many rows
                // it shows.
                videoAdapter.videos = body.getData().getVideoLists();
                videoAdapter.itemCount = 3;
                videoAdapter.notifyDataSetChanged();
            } else {
                videoAdapter.videos = body.getData().getVideoLists();
                videoAdapter.itemCount = body.getData().getVideoLists().size();
                videoAdapter.notifyDataSetChanged();
            }
            // The label counts every video, not only the rows shown. For example, 5 videos give
            // "Videos (5)" above three rows.
            binding.tvVideoCount.setText("Videos (" + body.getData().getVideoLists().size() + ")");
            videoList = body.getData().getVideoLists();

        }
    }

    /**
     * Returns the text after a known video-link marker, or null for a blank link or no match. The
     * thumbnail URL in bindDetail is built from this result.
     */
    private String extractYoutubeVideoID(String ytUrl) {
        if (ytUrl == null || ytUrl.trim().length() <= 0) {
            return null;
        }
        // The lookbehind accepts "watch?v=", "youtu.be/", "embed/", "/v/", "/e/" and their
        // URL-encoded forms. The match runs up to the next "#", "&", "?" or newline. For example,
        // "…watch?v=abc123&t=5" yields "abc123".
        Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*").matcher(ytUrl);
        try {
            if (matcher.find()) {
                return matcher.group();
            }
            return null;
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens CallNowDialog for the given teldetra, but only once all five birth and profile
     * preferences are filled. Otherwise the user is sent to ProfileActivity.
     */
    public final void openCallNow(final AllAstroloerModel.Teldetra teldetra) {
        teldetra.getLanguages_known();
        prefs.getString("OCCUPATION");
        prefs.getString("MARITALSTATUS");
        TextUtils.isEmpty(prefs.getString("DOB"));
        TextUtils.isEmpty(prefs.getString("BIRTHTIME"));
        TextUtils.isEmpty(prefs.getString("BIRTHPLACE"));
        TextUtils.isEmpty(prefs.getString("OCCUPATION"));
        TextUtils.isEmpty(prefs.getString("MARITALSTATUS"));
        // All five of DOB, BIRTHTIME, BIRTHPLACE, OCCUPATION and MARITALSTATUS must be non-empty.
        // The same check guards chat and reports.
        if (TextUtils.isEmpty(prefs.getString("DOB")) || TextUtils.isEmpty(prefs.getString("BIRTHTIME")) || TextUtils.isEmpty(prefs.getString("BIRTHPLACE")) || TextUtils.isEmpty(prefs.getString("OCCUPATION")) || TextUtils.isEmpty(prefs.getString("MARITALSTATUS"))) {
            Toast.makeText(context, "First fill basic Details", 0).show();
            navigateTo(ProfileActivity.class, (Bundle) null, false);
            return;
        }
        CallNowDialog callNowDialog = CallNowDialog.newInstance(teldetra);
        // With the fragment as listener, the dialog's onCallNow, onHowItWorks and
        // onCustomerSupport all come back to this class.
        callNowDialog.listener = this;
        callNowDialog.show(getChildFragmentManager(), "call");
    }

    /**
     * Opens AskQueryDialog behind the same five-preference check as openCallNow. This dialog gets
     * no listener from here.
     */
    public final void openAskQuery(AllAstroloerModel.Teldetra selectedTeldetra) {
        Double.parseDouble(chatRate);
        if (TextUtils.isEmpty(prefs.getString("DOB")) || TextUtils.isEmpty(prefs.getString("BIRTHTIME")) || TextUtils.isEmpty(prefs.getString("BIRTHPLACE")) || TextUtils.isEmpty(prefs.getString("OCCUPATION")) || TextUtils.isEmpty(prefs.getString("MARITALSTATUS"))) {
            Toast.makeText(context, "First fill basic Details", 0).show();
            navigateTo(ProfileActivity.class, (Bundle) null, false);
            return;
        }
        AskQueryDialog.newInstance(selectedTeldetra).show(getChildFragmentManager(), "askquery");
    }

    /**
     * A non-cancelable login prompt whose listener is the fragment, so leaving it goes through
     * onGoToLogin.
     */
    public final void showLogin() {
        LoginPromptDialog loginDialog = LoginPromptDialog.newInstance();
        loginDialog.listener = this;
        loginDialog.show(getChildFragmentManager(), "login");
        loginDialog.setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not run and followButton would stay null.
        setHasOptionsMenu(true);
        analytics = FirebaseAnalytics.getInstance(getActivity());
    }

    /**
     * This method does not inflate a menu. It expects the menu already given to it to hold
     * R.id.menu_action, and it puts a custom view with the follow label there.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem item = menu.findItem(R.id.menu_action);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.menu_action, (ViewGroup) null);
        followButton = (TextView) view.findViewById(R.id.tvaction);
        // The toolbar label starts GONE with the text "Follow". It stays hidden, but its text
        // still decides which request a tap on this view sends.
        followButton.setVisibility(8);
        followButton.setText("Follow");
        item.setActionView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracking runs on every tap, before the login check, so "Astro Followed" is
                // logged even for a logged-out user or an unfollow.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(teldetraId));
                analytics.logEvent("Astro_favourited", bundle);
                JSONObject eventObjectt = new JSONObject();
                JSONObject payloadObject = new JSONObject();
                try {
                    payloadObject.put("astro_id", "" + teldetraId);
                    payloadObject.put("astro_name", "" + teldetraName);
                    eventObjectt.put("payload", payloadObject);
                    NetcoreSDK.track(getActivity().getApplicationContext(), "Astro Followed", eventObjectt.toString());
                } catch (Exception e) {
                }
                // A logged-in tap follows or unfollows according to the label text, and a label
                // with any other text does nothing. A logged-out tap opens the login prompt.
                if (prefs.isLoggedIn()) {
                    if (followButton.getText().toString().equalsIgnoreCase("Follow")) {
                        followTeldetra();
                    } else if (followButton.getText().toString().equalsIgnoreCase("Unfollow")) {
                        unfollowTeldetra();
                    }
                } else {
                    showLogin();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Adapters must exist before loadTeldetraDetail at the end of this method, because
        // bindDetail writes into their lists. The detail request is therefore issued last.
        binding = (TeldetraProfileBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_teldetra_profile, container, false);
        // The fragment's own arguments only set the visible name. The id and the tracking name
        // come from the activity intent below.
        if (getArguments() != null) {
            String astroName = getArguments().getString("astrologername");
            if (astroName != null) {
                binding.tvName.setText(b.z.x.p1(astroName));
            }
        }
        ratingsAdapter = new ReviewAdapter();
        articleAdapter = new ArticleAdapter();
        skillsAdapter = new SkillAdapter();
        languagesAdapter = new SkillTextAdapter();
        // A title-less dialog (feature 1 is no-title) with a transparent background, prepared once
        // per view creation and shown later by the verification flow.
        otpDialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        otpDialog.requestWindowFeature(1);
        otpDialog.setContentView(R.layout.dialog_otp);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView tvsendotp = (TextView) otpDialog.findViewById(R.id.tvsendotp);
        TextView tvResendotp = (TextView) otpDialog.findViewById(R.id.tvResendotp);
        LinearLayout ll_verify = (LinearLayout) otpDialog.findViewById(R.id.ll_verify);
        TextView iv_close = (TextView) otpDialog.findViewById(R.id.iv_close);
        otpInput = (PinEntryEditText) otpDialog.findViewById(R.id.pinEdtText);
        // Each OTP control gets its own listener object holding this fragment. Send, resend,
        // verify and close are handled outside this class.
        tvResendotp.setOnClickListener(new ResendOtpClickListener(this));
        tvsendotp.setOnClickListener(new SendOtpClickListener(this));
        ll_verify.setOnClickListener(new VerifyOtpClickListener(this));
        iv_close.setOnClickListener(new CloseCallDialogClickListener(this));
        binding.videoView.requestFocus();
        // These are the hosting activity's intent extras, not getArguments, so the id depends on
        // how the activity was started.
        Bundle bundle = getActivity().getIntent().getExtras();
        // With no intent extras, teldetraId stays 0 and the detail request is made for id 0.
        if (bundle != null) {
            getActivity().getIntent().getIntExtra("astrologerid", 0);
            // Prefer the intent's id; fall back to the extras bundle when it is missing
            if (TextUtils.isEmpty(getActivity().getIntent().getIntExtra("astrologerid", 0) + "") || getActivity().getIntent().getIntExtra("astrologerid", 0) == 0) {
                getActivity().getIntent().getIntExtra("astrologerid", 0);
                teldetraId = bundle.getInt("astrologerid", 0);
            } else {
                getActivity().getIntent().getIntExtra("astrologerid", 0);
                teldetraId = getActivity().getIntent().getIntExtra("astrologerid", 0);
            }
            // Replaces the single-space default with the extra, or "" when absent.
            teldetraName = bundle.getString("astrologername", "");
            // The type proxies give Gson the target types for the JSON extras "askqueryreq" and
            // "callnowreq". Gson returns null for an absent extra.
            Type type2 = new AskQueryRequestProxy(this).getType();
            AskQueryModel.AskQueryReq askQueryReq = (AskQueryModel.AskQueryReq) new Gson().fromJson(bundle.getString("askqueryreq"), type2);
            Type type = new CallNowRequestProxy(this).getType();
            CallNowModel.CallNowReq callReq = (CallNowModel.CallNowReq) new Gson().fromJson(bundle.getString("callnowreq"), type);
        }
        // The fixed "2" is passed straight to CategoryAdapter's constructor.
        categoryAdapter = new CategoryAdapter("2");
        // These views all route to onClick, which branches on view id. Views without a case there,
        // such as youtubeClickArea, fall through to the default.
        binding.llCallnow.setOnClickListener(TeldetraProfileFragment.this);
        binding.llAskreport.setOnClickListener(TeldetraProfileFragment.this);
        binding.btnReport.setOnClickListener(TeldetraProfileFragment.this);
        binding.llAskquery.setOnClickListener(TeldetraProfileFragment.this);
        binding.ivNotify.setOnClickListener(TeldetraProfileFragment.this);
        binding.llAllreview.setOnClickListener(TeldetraProfileFragment.this);
        binding.youtubeClickArea.setOnClickListener(TeldetraProfileFragment.this);
        binding.llAllarticle.setOnClickListener(TeldetraProfileFragment.this);
        binding.btnFollow.setOnClickListener(TeldetraProfileFragment.this);
        // The inline video player starts GONE, with its prepared and completion listeners attached
        // in advance.
        binding.videoView.setVisibility(8);
        binding.videoView.setOnPreparedListener(this);
        binding.videoView.setOnCompletionListener(new VideoPlaybackListener(this));
        binding.rvRatings.setAdapter(ratingsAdapter);
        // A vertical divider (orientation 1) between review rows.
        binding.rvRatings.addItemDecoration(new DividerItemDecoration(binding.rvRatings.getContext(), 1));
        binding.rvArticles.setAdapter(articleAdapter);
        videoAdapter = new VideoListAdapter(this);
        binding.rvVideos.setAdapter(videoAdapter);
        binding.rvVideos.setNestedScrollingEnabled(false);
        binding.rvCategories.setAdapter(categoryAdapter);
        binding.rvSkills.setAdapter(skillsAdapter);
        binding.rvLanguages.setAdapter(languagesAdapter);
        // Posted so it runs after the scroll view has been laid out.
        binding.scrollView.post(new ScrollVideoRunnable(this));
        phoneVerifier = new PhoneVerificationCallbacks2(this);
        binding.llVideoHeader.setOnClickListener(new VideoHeaderClickListener(this));
        binding.llArticleHeader.setOnClickListener(new ArticleHeaderClickListener(this));
        binding.llAllvideo.setOnClickListener(new PlaylistClickListener(this));
        loadTeldetraDetail();
        return binding.getRoot();
    }

    /**
     * Converts a 24-hour hour and a minute into 12-hour text, padding minutes to two digits but
     * not hours. For example, (0, 7) gives "12:07 AM", (12, 30) gives "12:30 PM" and (18, 5) gives
     * "6:05 PM".
     */
    public final String formatTime(int hours, int minutes) {
        String format;
        if (hours > 12) {
            hours -= 12;
            format = "PM";
        } else if (hours == 0) {
            hours += 12;
            format = "AM";
        } else if (hours == 12) {
            format = "PM";
        } else {
            format = "AM";
        }
        String minute = "" + minutes;
        if (minutes < 10) {
            minute = "0" + minutes;
        }
        return hours + ":" + minute + " " + format;
    }

    /**
     * The lifecycle overrides below only call super and add no state handling of their own.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // ExoMedia's prepared callback (setOnPreparedListener(this) in onCreateView); the first commit
    // gives it no body.
    @Override
    public void onPrepared() {
    }

    /**
     * Dispatches taps from every view registered in onCreateView. Most branches first require
     * prefs.isLoggedIn and open the login prompt otherwise.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Same label-driven choice as the toolbar view, but read from binding.btnFollow. A
            // label that is neither Follow nor Unfollow does nothing.
            case R.id.btnFollow:
                if (prefs.isLoggedIn()) {
                    if (binding.btnFollow.getText().toString().equalsIgnoreCase("Follow")) {
                        followTeldetra();
                        return;
                    } else if (binding.btnFollow.getText().toString().equalsIgnoreCase("Unfollow")) {
                        unfollowTeldetra();
                        return;
                    } else {
                        return;
                    }
                } else {
                    showLogin();
                    return;
                }
            // The report button and the report row share one path. Their enabled state is set in
            // bindDetail from ask_report.
            case R.id.btnReport:
            case R.id.ll_askreport:
                JSONObject eventObjectt = new JSONObject();
                JSONObject payloadObject = new JSONObject();
                // The tracking payload dereferences teldetraDetail before the null check below.
                // If no detail has loaded yet, the failure is swallowed by the catch, and the
                // handler goes on to the login and null checks.
                try {
                    payloadObject.put("astroid", "" + teldetraDetail.getData().getAstro_id());
                    payloadObject.put("astroname", teldetraDetail.getData().getFirst_name() + " " + teldetraDetail.getData().getLast_name());
                    eventObjectt.put("payload", payloadObject);
                    NetcoreSDK.track(getActivity().getApplicationContext(), "Report Clicked", eventObjectt.toString());
                } catch (Exception e) {
                }
                // Logged out opens the login prompt. Logged in with no detail loaded yet does
                // nothing.
                if (prefs.isLoggedIn()) {
                    if (teldetraDetail != null) {
                        // Builds a Teldetra from the loaded detail, with the stored reportRate as
                        // the report rate, and passes it to the report screen.
                        AllAstroloerModel.Teldetra selectedTeldetra = new AllAstroloerModel.Teldetra();
                        selectedTeldetra.setFirst_name(teldetraDetail.getData().getFirst_name());
                        selectedTeldetra.setLast_name(teldetraDetail.getData().getLast_name());
                        selectedTeldetra.setProfile_image(teldetraDetail.getData().getProfile_image());
                        selectedTeldetra.setAsk_report_rate(reportRate);
                        selectedTeldetra.setAstro_id(teldetraDetail.getData().getAstro_id());
                        if (TextUtils.isEmpty(prefs.getString("DOB")) || TextUtils.isEmpty(prefs.getString("BIRTHTIME")) || TextUtils.isEmpty(prefs.getString("BIRTHPLACE")) || TextUtils.isEmpty(prefs.getString("OCCUPATION")) || TextUtils.isEmpty(prefs.getString("MARITALSTATUS"))) {
                            Toast.makeText(context, "First fill basic Details", 0).show();
                            navigateTo(ProfileActivity.class, (Bundle) null, false);
                            return;
                        }
                        Bundle bundle1 = new Bundle();
                        // The report screen receives the teldetra as a Gson JSON string under
                        // "teldetraRes", with the report rate taken from reportRate ("0" when
                        // unset).
                        bundle1.putString("teldetraRes", new Gson().toJson(selectedTeldetra));
                        navigateTo(ReportsList.class, bundle1, false);
                        return;
                    }
                    return;
                }
                showLogin();
                return;
            // notify_me decides the direction: 1 sends 0 to switch it off, and any other value
            // sends 1. notifyMe then reloads the profile to repaint the icon.
            case R.id.iv_notify:
                if (prefs.isLoggedIn()) {
                    if (teldetraDetail.getData().getNotify_me() == 1) {
                        notifyMe(0);
                        return;
                    } else {
                        notifyMe(1);
                        return;
                    }
                } else {
                    showLogin();
                    return;
                }
            // The article list screen gets both the id and the name, while the review screen below
            // gets only the id.
            case R.id.ll_allarticle:
                Bundle bundle22 = new Bundle();
                bundle22.putInt("astrologerid", teldetraId);
                bundle22.putString("astroname", teldetraName);
                navigateTo(AstroArticle.class, bundle22, false);
                return;
            case R.id.ll_allreview:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("astrologerid", teldetraId);
                navigateTo(Review.class, bundle2, false);
                return;
            // Tracking here runs only for logged-in users, unlike the report branch, but it is
            // still inside a catch for a detail that has not loaded.
            case R.id.ll_askquery:
                if (prefs.isLoggedIn()) {
                    JSONObject eventObjectt6 = new JSONObject();
                    JSONObject payloadObject6 = new JSONObject();
                    try {
                        payloadObject6.put("astroid", "" + teldetraDetail.getData().getAstro_id());
                        payloadObject6.put("astro_name", teldetraDetail.getData().getFirst_name() + " " + teldetraDetail.getData().getLast_name());
                        payloadObject6.put("Chat_Rate", teldetraDetail.getData().getAsk_query_rate());
                        eventObjectt6.put("payload", payloadObject6);
                        NetcoreSDK.track(getActivity().getApplicationContext(), "Chat Clicked", eventObjectt6.toString());
                    } catch (Exception e2) {
                    }
                    if (teldetraDetail != null) {
                        AllAstroloerModel.Teldetra selectedTeldetra2 = new AllAstroloerModel.Teldetra();
                        selectedTeldetra2.setFirst_name(teldetraDetail.getData().getFirst_name());
                        selectedTeldetra2.setLast_name(teldetraDetail.getData().getLast_name());
                        selectedTeldetra2.setProfile_image(teldetraDetail.getData().getProfile_image());
                        selectedTeldetra2.setAsk_query_rate(teldetraDetail.getData().getAsk_query_rate());
                        selectedTeldetra2.setAstro_id(teldetraDetail.getData().getAstro_id());
                        StringBuilder langs2 = new StringBuilder();
                        // Joins the language names with ", ". For example, Hindi and English give
                        // "Hindi, English", and no languages give "".
                        for (int i2 = 0; i2 < teldetraDetail.getData().getLanguages_known().size(); i2++) {
                            langs2.append(teldetraDetail.getData().getLanguages_known().get(i2).getLanguage());
                            langs2.append(", ");
                        }
                        // Drop the trailing separator, if any language was added
                        int lastSeparator2 = langs2.lastIndexOf(", ");
                        if (lastSeparator2 >= 0) {
                            langs2.delete(lastSeparator2, langs2.length());
                        }
                        selectedTeldetra2.setLanguages_known(langs2.toString());
                        AskQueryModel.VerifyAskQueryReq verifyAskQueryReq = new AskQueryModel.VerifyAskQueryReq();
                        // The verification request carries the id from teldetraId as a string, not
                        // the id inside the loaded detail.
                        verifyAskQueryReq.setAstro_id("" + teldetraId);
                        String verifyAskQueryLog = "verifyAskQueryReq: " + verifyAskQueryReq;
                        // The chat flow continues only after the server verifies the ask-query
                        // request. The assembled teldetra is handed to AskQueryObserver for that
                        // step.
                        apiService.verifyAskQuery(verifyAskQueryReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AskQueryObserver(this, selectedTeldetra2));
                        return;
                    }
                    return;
                }
                showLogin();
                return;
            // Mirrors the chat branch with the call rate in place of the chat rate, and with
            // verifyCallNow and CallNowObserver in place of the ask-query pair.
            case R.id.ll_callnow:
                if (prefs.isLoggedIn()) {
                    JSONObject eventObjectt7 = new JSONObject();
                    JSONObject payloadObject7 = new JSONObject();
                    try {
                        payloadObject7.put("astroid", "" + teldetraDetail.getData().getAstro_id());
                        payloadObject7.put("astro_name", teldetraDetail.getData().getFirst_name() + " " + teldetraDetail.getData().getLast_name());
                        payloadObject7.put("Call_Rate", teldetraDetail.getData().getCall_now_rate());
                        eventObjectt7.put("payload", payloadObject7);
                        NetcoreSDK.track(getActivity().getApplicationContext(), "Call Now Clicked", eventObjectt7.toString());
                    } catch (Exception e3) {
                    }
                    if (teldetraDetail != null) {
                        AllAstroloerModel.Teldetra selectedTeldetra3 = new AllAstroloerModel.Teldetra();
                        selectedTeldetra3.setFirst_name(teldetraDetail.getData().getFirst_name());
                        selectedTeldetra3.setLast_name(teldetraDetail.getData().getLast_name());
                        selectedTeldetra3.setProfile_image(teldetraDetail.getData().getProfile_image());
                        selectedTeldetra3.setCall_now_rate(teldetraDetail.getData().getCall_now_rate());
                        selectedTeldetra3.setAstro_id(teldetraDetail.getData().getAstro_id());
                        StringBuilder langs = new StringBuilder();
                        for (int i = 0; i < teldetraDetail.getData().getLanguages_known().size(); i++) {
                            langs.append(teldetraDetail.getData().getLanguages_known().get(i).getLanguage());
                            langs.append(", ");
                        }
                        // Drop the trailing separator, if any language was added
                        int lastSeparator = langs.lastIndexOf(", ");
                        if (lastSeparator >= 0) {
                            langs.delete(lastSeparator, langs.length());
                        }
                        selectedTeldetra3.setLanguages_known(langs.toString());
                        String str2 = "" + langs.toString();
                        CallNowModel.VerifyCallNowReq verifyCallNowReq = new CallNowModel.VerifyCallNowReq();
                        // As with chat, teldetraId is sent as a string for verification.
                        verifyCallNowReq.setAstro_id("" + teldetraId);
                        String verifyCallNowLog = "verifyCallNowReq: " + verifyCallNowReq;
                        // As with chat, a call is placed only after verifyCallNow answers.
                        // CallNowObserver receives the assembled teldetra.
                        apiService.verifyCallNow(verifyCallNowReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallNowObserver(this, selectedTeldetra3));
                        return;
                    }
                    return;
                }
                showLogin();
                return;
            // Any other registered view id ends here without action.
            default:
                return;
        }
    }

}
