/*
 * A home screen that, on every resume, clears its lists and fetches one home-screen response from
 * apiService, then spreads it over the screen and over saved preferences. The response fills the
 * promo card, an optional update dialog, the banner slider, the notification badge, categories,
 * two top lists, products, videos and a single "last query", "last call" or admin card. Several
 * values are written to prefs; the toolbar wallet and notification views, built in
 * onCreateOptionsMenu, read them back. A broadcast receiver, registered in onStart and removed in
 * onStop, reloads the data when certain notifications arrive. Typed search text goes through an
 * analytics event and a request whose results go to ObroDexObserver. Clicks open other screens, or
 * a login prompt when the user is logged out.
 */
package app.home;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;
import app.obrodex.GridAdapter;
import app.teldetra.dialog.LoginPromptDialog;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.HomeScreenModel;
import com.galrara.ui.article.Article;
import com.galrara.ui.callhistory.CallDetails;
import com.galrara.ui.chat.ChatActivity;
import com.galrara.ui.notification.Notification;
import com.galrara.ui.prediction.Prediction;
import com.galrara.ui.profile.ProfileActivity;
import com.galrara.ui.query.QueryDetail;
import com.galrara.ui.shopping.ShoppingActivity;
import com.galrara.ui.wallet.WalletActivity;
import com.galrara.ui.webview.WebView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.databinding2.AbstractHomeBinding;

import app.helpers.UiStringHelper;

import in.netcore.smartechfcm.NetcoreSDK;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

import app.preferences.PreferenceStore;

import retrofit2.Response;

import ss.com.bannerslider.Slider;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomeFragment extends BaseFragment implements View.OnClickListener, CategoryAdapter.OnCategoryClickListener,
        SearchResultAdapter.SearchListener, TopListAdapter.OnTopListClickListener, LoginPromptDialog.LoginPromptListener, ProductAdapter.ProductListener, VideoAdapter.ItemClickListener {
    /**
     * Found by id in onCreateView and given productAdapter; loadHomeData clears its child views
     * before each reload.
     */
    public RecyclerView rvTopProducts;
    public View ActionProductLayout;
    public CategoryAdapter categoryAdapter;
    public GridAdapter gridAdapter;
    public AbstractHomeBinding homeFragmentBinding;
    /**
     * Tracks whether the article list is collapsed; the iv_hidearticle click flips it and swaps
     * the icon to match.
     */
    public boolean isHidden = false;
    public OfferAdapter listAdapter;
    public ArrayList<Integer> skills = new ArrayList<>();

    /**
     * Holds at most the first two top-list entries of each response; the remaining entries go to
     * moreTopListAdapter.
     */
    public TopListAdapter topListAdapter;

    /**
     * Gets whatever is left of the response's top list after the first two entries have been taken
     * for topListAdapter.
     */
    public TopListAdapter moreTopListAdapter;

    /**
     * Refilled from the response only when its top list is non-empty.
     */
    public ProductAdapter productAdapter;

    /**
     * Stays null until onCreateOptionsMenu inflates the wallet action view, so loadHomeData checks
     * for null before writing the balance here.
     */
    public TextView walletTotalView;

    /**
     * Stays null until onCreateOptionsMenu runs; the badge update in loadHomeData is skipped while
     * it is null.
     */
    public TextView notificationCountText;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Created anew in every onStart and unregistered in onStop, so at most one registration is
     * live while the fragment is started.
     */
    public NotificationReceiver notificationReceiver;

    public ArrayList<Integer> categories = new ArrayList<>();

    public ArrayList<Integer> priceRange = new ArrayList<>();

    public ArrayList<String> languages = new ArrayList<>();

    /**
     * Its videos list can be null, so loadHomeData checks it before clearing; the response later
     * replaces it with the server's list.
     */
    public VideoAdapter videoListAdapter;

    /**
     * Search result adapter; onStart empties its astrologers list and hides the result list so
     * each visit starts with a blank search.
     */
    public SearchResultAdapter recentAdapter;
    public int ratings = 0;
    public String selectedTitle = "";
    /**
     * In milliseconds; searchTask compares the current time with last_text_edit plus this value
     * minus 500 ms.
     */
    public long delay = 1000L;
    /**
     * Timestamp in milliseconds compared with System.currentTimeMillis() in searchTask.
     */
    public long last_text_edit = 0L;
    /**
     * Created with no explicit Looper, so it is bound to the looper of the thread that builds the
     * fragment.
     */
    public Handler handler = new Handler();
    // Runs the search once typing has paused long enough
    public Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            // With delay 1000 the task only searches once more than 500 ms have passed since
            // last_text_edit: an edit at 10000 gives a threshold of 10500, so a run at 10400 does
            // nothing and a run at 10600 searches.
            if (System.currentTimeMillis() > last_text_edit + delay - 500L) {
                Bundle bundle = new Bundle();
                // The current text goes into a "query" bundle, logged as the "Search" analytics
                // event; the returned JSON object is reused below as the tracking payload.
                StringBuilder sb = UiStringHelper.startString("");
                sb.append(homeFragmentBinding.searchEdit.getText().toString());
                bundle.putString("query", sb.toString());
                JSONObject jsonObject = UiStringHelper.logAnalyticsEvent(firebaseAnalytics, "Search", bundle);
                // The query is nested under "payload" and sent to the tracking SDK; any exception
                // here is caught and ignored so that a tracking failure never stops the search
                // request below.
                JSONObject jsonObject2 = new JSONObject();
                try {
                    jsonObject2.put("query", "" + homeFragmentBinding.searchEdit.getText().toString());
                    jsonObject.put("payload", jsonObject2);
                    NetcoreSDK.track(getActivity().getApplicationContext(), "Search", jsonObject.toString());
                } catch (Exception e) {
                }
                // The request carries the raw search text; the call runs on the IO scheduler and
                // its results are delivered on the main thread to ObroDexObserver, which gets this
                // fragment.
                AllAstroloerModel.FindTeldetraReq findTeldetraReq = new AllAstroloerModel.FindTeldetraReq();
                findTeldetraReq.setSearch(homeFragmentBinding.searchEdit.getText().toString());
                StringBuilder logTag = UiStringHelper.startString("findAllAstologerReq: ");
                logTag.append(findTeldetraReq);
                String str = logTag.toString();
                apiService.findAllTeldetra(findTeldetraReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObroDexObserver(HomeFragment.this));
            }
        }
    };

    /**
     * History id of the first last-call entry from the latest response; ll_gotocall passes it on
     * as "callid", and it stays 0 if no call has been loaded.
     */
    public int callHistoryId = 0;

    /**
     * This field and the ones below describe the first last-query entry of the latest response and
     * are read by the ll_gotochat click.
     */
    public int astroId = 0;

    /**
     * Query status code: 0 waiting, 1 accepted, 2 rejected, 3 completed, 4 expired, going by the
     * labels set in loadHomeData.
     */
    public int queryStatus = 0;

    public String queryText = "";

    public String receiverName = "";

    public String receiverProfile = "";

    /**
     * Kept as a string built from the numeric request id, because both the chat and the
     * query-detail screens receive it as a string extra.
     */
    public String requestId = "";

    /**
     * Reloads the home data when a broadcast's notification_type matches "query", "query_expired"
     * or "call_no-answer", ignoring case; a missing type or any other value does nothing.
     */
    public class NotificationReceiver extends BroadcastReceiver {
        /**
         * Private constructor, so instances come only from inside this class, as in onStart.
         */
        private NotificationReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getStringExtra("notification_type") != null && intent.getStringExtra("notification_type").equalsIgnoreCase("query")) {
                HomeFragment.this.loadHomeData();
            } else if (intent.getStringExtra("notification_type") != null && intent.getStringExtra("notification_type").equalsIgnoreCase("query_expired")) {
                HomeFragment.this.loadHomeData();
            } else if (intent.getStringExtra("notification_type") != null && intent.getStringExtra("notification_type").equalsIgnoreCase("call_no-answer")) {
                HomeFragment.this.loadHomeData();
            }
        }
    }

    /**
     * Shows the non-cancelable login dialog with this fragment as its listener, so choosing login
     * ends in onGoToLogin; the menu click listeners call it when the user is logged out.
     */
    public static void showLoginPrompt(HomeFragment homeFragment) {
        LoginPromptDialog newInstance = LoginPromptDialog.newInstance();
        newInstance.listener = homeFragment;
        newInstance.show(homeFragment.getChildFragmentManager(), "login");
        newInstance.setCancelable(false);
    }

    /**
     * Delegates to isResponseValid from BaseFragment with the raw response and its parsed body.
     */
    public static boolean checkResponse(HomeFragment homeFragment, Response response, BaseRes res) {
        return homeFragment.isResponseValid(response, res);
    }

    /**
     * Same delegation as checkResponse; loadHomeData uses this one to gate all processing of the
     * home response.
     */
    public static boolean checkHomeResponse(HomeFragment homeFragment, Response response, BaseRes res) {
        return homeFragment.isResponseValid(response, res);
    }

    /**
     * Opens the WebView screen with the title "How it works?"; the customer support handler below
     * differs only in its title.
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
     * Resets every list to empty and then requests fresh data, so stale rows never stay visible
     * while the request is in flight. Called from onResume and from NotificationReceiver, so it
     * needs onCreateView to have created the binding and adapters first.
     */
    public final void loadHomeData() {

        // Visibility value 8 used throughout is View.GONE and 0 is View.VISIBLE; the video header
        // stays hidden until the response brings videos.
        homeFragmentBinding.obroDex.removeAllViews();
        homeFragmentBinding.obroDex2.removeAllViews();
        rvTopProducts.removeAllViews();
        homeFragmentBinding.autocompleteBinding.videoList.removeAllViews();
        homeFragmentBinding.autocompleteBinding.videoHeader.setVisibility(8);
        this.productAdapter.products.clear();
        this.productAdapter.notifyDataSetChanged();
        ArrayList<HomeScreenModel.VideoList> arrayList = this.videoListAdapter.videos;
        // The adapter's video list may not be assigned yet, hence the null check before clearing.
        if (arrayList != null) {
            arrayList.clear();
        }
        this.videoListAdapter.notifyDataSetChanged();
        this.topListAdapter.topLists.clear();
        this.topListAdapter.notifyDataSetChanged();
        this.moreTopListAdapter.topLists.clear();
        this.moreTopListAdapter.notifyDataSetChanged();
        // Falls back to an empty string if encoding fails, so the request is still sent.
        String encodedLocation = "";
        try {
            // The value is URL-encoded as UTF-8 before it becomes the request argument.
            encodedLocation = URLEncoder.encode(b.z.x.i0(getActivity()), "UTF-8");
            b.z.x.i0(getActivity());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The request runs on the IO scheduler and every callback below runs on the main thread,
        // so the views can be touched directly.
        apiService.getHomeScreen(encodedLocation).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Stored in the disposables container shared with BaseFragment, and the loading
                // indicator starts; hideLoading runs in onComplete.
                disposables.add(disposable);
                showLoading();
            }

            @Override
            public void onNext(Object value) {
                // The emitted value is a Retrofit Response; the log text built from it is not used
                // for display.
                Response homeScreenResResponse = (Response) value;
                StringBuilder logTag = UiStringHelper.appendResponseText("HomecreenRes :", homeScreenResResponse, "HomecreenRes.body() :");
                UiStringHelper.appendResponseBody(homeScreenResResponse, logTag);
                // Nothing is touched unless isResponseValid accepts the response and the body
                // reports success.
                if (checkHomeResponse(HomeFragment.this, homeScreenResResponse, (BaseRes) homeScreenResResponse.body())) {
                    HomeScreenModel.HomeScreenRes response = (HomeScreenModel.HomeScreenRes) homeScreenResResponse.body();
                    HomeFragment fragment = HomeFragment.this;
                    if (response.isSuccess()) {
                        // The card shows only for a non-empty skip-login message; null and empty
                        // both hide it.
                        if (response.getData().getSkiplogin_promocode_message() == null) {
                            homeFragmentBinding.promoCard.setVisibility(8);
                        } else if (!TextUtils.isEmpty(response.getData().getSkiplogin_promocode_message())) {
                            homeFragmentBinding.promoCard.setVisibility(0);
                            homeFragmentBinding.text.setText(response.getData().getSkiplogin_promocode_message());
                        } else {
                            homeFragmentBinding.promoCard.setVisibility(8);
                        }
                        // For logged-in users the homepage message then decides alone, overriding
                        // the result above; for example, skip-login "A" with a null homepage
                        // message ends with the card hidden.
                        if (prefs.getBoolean("IS_LOGIN")) {
                            if (response.getData().getHomepage_promocode_message() == null) {
                                homeFragmentBinding.promoCard.setVisibility(8);
                            } else if (!TextUtils.isEmpty(response.getData().getHomepage_promocode_message())) {
                                homeFragmentBinding.promoCard.setVisibility(0);
                                homeFragmentBinding.text.setText(response.getData().getHomepage_promocode_message());
                            } else {
                                homeFragmentBinding.promoCard.setVisibility(8);
                            }
                        }
                        // A null or empty cart message is stored as "xx", so the key always holds
                        // a non-empty string after a successful load.
                        if (response.getData().getCartpage_promocode_message() != null) {
                            response.getData().getCartpage_promocode_message();
                            if (!TextUtils.isEmpty(response.getData().getCartpage_promocode_message())) {
                                prefs.putString("RECHARGE_PROMOCODE", response.getData().getCartpage_promocode_message());
                            } else {
                                prefs.putString("RECHARGE_PROMOCODE", "xx");
                            }
                        } else {
                            prefs.putString("RECHARGE_PROMOCODE", "xx");
                        }
                        // The server version must parse as an int. The dialog appears when it
                        // exceeds 34 and either it has not been shown before or the update is
                        // mandatory: version 36 with UPDATESHOW already true shows it only when
                        // is_mandatory_update is 1.
                        if (34 < Integer.parseInt(response.getData().getCurrent_version_android()) && (!prefs.getBoolean("UPDATESHOW") || response.getData().getIs_mandatory_update() == 1)) {
                            String updateTitle = response.getData().getUpdate_title();
                            String updateDes = response.getData().getUpdate_des();
                            boolean isMandatoryUpdate = false;
                            if (response.getData().getIs_mandatory_update() == 1) {
                                isMandatoryUpdate = true;
                            }
                            // Uses a Holo light dialog theme; the helper sets a single layout and
                            // a transparent window background.
                            Dialog dialog = new Dialog(fragment.getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
                            UiStringHelper.setWindowBackgroundColor(0, UiStringHelper.setupDialogWindow(dialog, 1, R.layout.dialog_upadateapp));
                            // A mandatory update cannot be dismissed with back or outside taps,
                            // and its close text is hidden below.
                            dialog.setCancelable(isMandatoryUpdate ^ true);
                            TextView closeText = (TextView) dialog.findViewById(R.id.iv_close);
                            TextView title = (TextView) dialog.findViewById(R.id.tv_title);
                            TextView des = (TextView) dialog.findViewById(R.id.tv_des);
                            title.setText("" + updateTitle);
                            des.setText("" + updateDes);
                            if (isMandatoryUpdate) {
                                closeText.setVisibility(8);
                            }
                            ((LinearLayout) dialog.findViewById(R.id.ll_update)).setOnClickListener(new RateAppClickListener(fragment, dialog));
                            closeText.setOnClickListener(new CloseDialogClickListener(fragment, dialog));
                            // Saving UPDATESHOW means a non-mandatory update prompt is shown once,
                            // while a mandatory one reappears on every load.
                            prefs.putBoolean("UPDATESHOW", true);
                            dialog.show();
                        }
                        // Collects one image URL per offer in offer order; the offer list must not
                        // be null.
                        ArrayList<String> bannerUrls = new ArrayList<>();
                        for (int i = 0; i < response.getData().getOfferlist().size(); i++) {
                            bannerUrls.add(response.getData().getOfferlist().get(i).getOffer_image());
                        }
                        bannerUrls.toString();
                        try {
                            ArrayList<String> urls = new ArrayList<>();
                            for (int i2 = 0; i2 < bannerUrls.size(); i2++) {
                                urls.add(bannerUrls.get(i2));
                            }
                            // A new slider adapter is set on each load, and the container is
                            // hidden when there are no banner URLs.
                            homeFragmentBinding.bannerSlider.setAdapter(new BannerSliderAdapter(urls, getActivity()));
                            if (urls.size() > 0) {
                                homeFragmentBinding.viewPagerContainer.setVisibility(0);
                            } else {
                                homeFragmentBinding.viewPagerContainer.setVisibility(8);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        UiStringHelper.startString("").append(notificationCountText).toString();
                        // The badge is only updated for logged-in users; a count above zero is
                        // shown and saved as NOT_COUNT, otherwise the badge is hidden and "0" is
                        // saved.
                        if (prefs.isLoggedIn()) {
                            response.getData().getAdmin_notif_count();
                            if (response.getData().getAdmin_notif_count() > 0) {
                                TextView countView = notificationCountText;
                                if (countView != null) {
                                    countView.setVisibility(0);
                                    TextView countText = notificationCountText;
                                    StringBuilder sb = UiStringHelper.startString("");
                                    sb.append(response.getData().getAdmin_notif_count());
                                    countText.setText(sb.toString());
                                    // The count is saved only inside the null check, so while the
                                    // menu view does not exist NOT_COUNT keeps its previous value.
                                    prefs.putString("NOT_COUNT", UiStringHelper.startString("").append(response.getData().getAdmin_notif_count()).toString());
                                }
                            } else {
                                TextView countView = notificationCountText;
                                if (countView != null) {
                                    countView.setVisibility(8);
                                    prefs.putString("NOT_COUNT", "0");
                                }
                            }
                        }
                        // Empty or missing referral values are stored as empty strings, so the
                        // keys are always overwritten by each successful load.
                        if (!TextUtils.isEmpty(response.getData().getRefer_amount())) {
                            prefs.putString("REFER_AMOUNT", response.getData().getRefer_amount());
                        } else {
                            prefs.putString("REFER_AMOUNT", "");
                        }
                        if (!TextUtils.isEmpty(response.getData().getRefer_amount_msg())) {
                            prefs.putString("REFER_AMOUNT_MSG", response.getData().getRefer_amount_msg());
                        } else {
                            prefs.putString("REFER_AMOUNT_MSG", "");
                        }
                        // The category list is replaced wholesale with the response's list.
                        categoryAdapter.categories.clear();
                        CategoryAdapter adapter = categoryAdapter;
                        ArrayList<HomeScreenModel.Category> categorylist = response.getData().getCategorylist();
                        adapter.categories.addAll(categorylist);
                        adapter.notifyDataSetChanged();
                        // The wallet value is saved to preferences first and the toolbar text is
                        // then filled from that saved value. Like the badge above, the text waits
                        // for onCreateOptionsMenu (which reads the saved value) when the menu is
                        // not created yet.
                        StringBuilder walletAmount = UiStringHelper.startString("");
                        walletAmount.append(response.getData().getWallet());
                        prefs.putString("WALLETBALANCE", walletAmount.toString());
                        if (!TextUtils.isEmpty(prefs.getString("WALLETBALANCE")) && walletTotalView != null) {
                            TextView walletView = walletTotalView;
                            StringBuilder walletBalance = UiStringHelper.startString("");
                            UiStringHelper.setTextFromLookup(prefs, "WALLETBALANCE", walletBalance, walletView);
                        }
                        // Products are refilled only inside this branch, so with an empty top list
                        // the product list stays as it was cleared at the start of the load.
                        if (response.getData().getTop_list().size() > 0) {
                            ArrayList<HomeScreenModel.TopList> arrayList = UiStringHelper.clearAndReset(topListAdapter.topLists);
                            // Removing from the response list moves entries: with five entries,
                            // two go to the first adapter and three remain for the second; with
                            // one entry the second adapter gets none.
                            arrayList.add(response.getData().getTop_list().remove(0));
                            if (response.getData().getTop_list().size() > 0) {
                                arrayList.add(response.getData().getTop_list().remove(0));
                            }
                            TopListAdapter firstTopListAdapter = topListAdapter;
                            arrayList.size();
                            firstTopListAdapter.topLists.addAll(arrayList);
                            firstTopListAdapter.notifyDataSetChanged();
                            // Receives the rest of the list after the removals above.
                            moreTopListAdapter.topLists.clear();
                            TopListAdapter otherTopListAdapter = moreTopListAdapter;
                            ArrayList<HomeScreenModel.TopList> top_list = response.getData().getTop_list();
                            top_list.size();
                            otherTopListAdapter.topLists.addAll(top_list);
                            otherTopListAdapter.notifyDataSetChanged();
                            // The log line reports the product count and the string resource
                            // lookup has no effect on the list.
                            productAdapter.products.clear();
                            Log.e("HomeFragment", "Product size : " + response.getData().getProducts().size());
                            ProductAdapter products = productAdapter;
                            ArrayList<HomeScreenModel.Product> productList = response.getData().getProducts();
                            getResources().getString(R.string.lbl_best_selling_horoscope);
                            products.products.addAll(productList);
                            products.notifyDataSetChanged();
                        }
                        // A non-empty video list shows the list and its header; a null or empty
                        // one hides the header.
                        if (response.getData().getVideoList() != null && response.getData().getVideoList().size() > 0) {
                            response.getData().getVideoList();
                            ArrayList<HomeScreenModel.VideoList> oldVideos = videoListAdapter.videos;
                            if (oldVideos != null) {
                                oldVideos.clear();
                            }
                            homeFragmentBinding.autocompleteBinding.videoList.setVisibility(0);
                            homeFragmentBinding.autocompleteBinding.videoHeader.setVisibility(0);
                            // The adapter takes the whole server list but itemCount caps what it
                            // reports at 5, so eight videos give five rows; fewer give their own
                            // count.
                            if (response.getData().getVideoList().size() > 5) {
                                VideoAdapter videoAdapter = videoListAdapter;
                                videoAdapter.videos = response.getData().getVideoList();
                                videoAdapter.itemCount = 5;
                                videoAdapter.notifyDataSetChanged();
                            } else {
                                VideoAdapter videoAdapter = videoListAdapter;
                                ArrayList<HomeScreenModel.VideoList> videoList = response.getData().getVideoList();
                                int size = response.getData().getVideoList().size();
                                videoAdapter.videos = videoList;
                                videoAdapter.itemCount = size;
                                videoAdapter.notifyDataSetChanged();
                            }
                        } else {
                            homeFragmentBinding.autocompleteBinding.videoHeader.setVisibility(8);
                        }
                        // Only one card is shown, in priority order: the first last query, else
                        // the first last call, else the admin article; each branch hides the other
                        // two layouts.
                        if (response.getData().getLastQuerie() == null || response.getData().getLastQuerie().size() <= 0) {
                            if (response.getData().getLastCall() == null || response.getData().getLastCall().size() <= 0) {
                                homeFragmentBinding.lastQueryLayout.setVisibility(8);
                                homeFragmentBinding.lastCallLayout.setVisibility(8);
                                // The admin card shows when either its title or its text is
                                // non-empty.
                                if (TextUtils.isEmpty(response.getData().getAdmin_text()) && TextUtils.isEmpty(response.getData().getAdmin_title())) {
                                    homeFragmentBinding.articleLayout.setVisibility(8);
                                } else {
                                    homeFragmentBinding.articleLayout.setVisibility(0);
                                    TextView adminTitleView = homeFragmentBinding.adminTitle;
                                    StringBuilder titleText = UiStringHelper.startString("");
                                    titleText.append(response.getData().getAdmin_title());
                                    adminTitleView.setText(titleText.toString());
                                    TextView adminTextView = homeFragmentBinding.adminText;
                                    StringBuilder bodyText = UiStringHelper.startString("");
                                    bodyText.append(response.getData().getAdmin_text());
                                    adminTextView.setText(bodyText.toString());
                                }
                            } else {
                                homeFragmentBinding.lastQueryLayout.setVisibility(8);
                                homeFragmentBinding.lastCallLayout.setVisibility(0);
                                homeFragmentBinding.articleLayout.setVisibility(8);
                                b.z.x.A0(homeFragmentBinding.teldetraImage2, response.getData().getLastCall().get(0).getProfile_img());
                                if (!TextUtils.isEmpty(response.getData().getLastCall().get(0).getUser_name())) {
                                    TextView nameCallView = homeFragmentBinding.nameCall;
                                    StringBuilder nameText = UiStringHelper.startString("");
                                    nameText.append(b.z.x.p1(response.getData().getLastCall().get(0).getUser_name()));
                                    nameCallView.setText(nameText.toString());
                                }
                                // The duration label is set to "Duration" and then overwritten
                                // with the call's status text.
                                homeFragmentBinding.callDuration.setText("Duration");
                                homeFragmentBinding.goToCallDetail.setText("Details");
                                TextView callDurationView = homeFragmentBinding.callDuration;
                                StringBuilder statusText = UiStringHelper.startString("");
                                statusText.append(response.getData().getLastCall().get(0).getStatus());
                                callDurationView.setText(statusText.toString());
                                // Saved for the ll_gotocall click.
                                fragment.callHistoryId = response.getData().getLastCall().get(0).getHistory_id();
                            }
                        } else {
                            // Only the first last-query entry is used.
                            homeFragmentBinding.lastQueryLayout.setVisibility(0);
                            homeFragmentBinding.lastCallLayout.setVisibility(8);
                            homeFragmentBinding.articleLayout.setVisibility(8);
                            b.z.x.A0(homeFragmentBinding.teldetraImage, response.getData().getLastQuerie().get(0).getProfile_img());
                            if (!TextUtils.isEmpty(response.getData().getLastQuerie().get(0).getUser_name())) {
                                TextView nameView = homeFragmentBinding.name;
                                StringBuilder nameText = UiStringHelper.startString("");
                                nameText.append(b.z.x.p1(response.getData().getLastQuerie().get(0).getUser_name()));
                                nameView.setText(nameText.toString());
                            }
                            homeFragmentBinding.duration.setText("Duration");
                            // These values are kept in fields so the ll_gotochat click can build
                            // its bundle without the response.
                            fragment.queryStatus = response.getData().getLastQuerie().get(0).getStatus();
                            fragment.queryText = response.getData().getLastQuerie().get(0).getQuery();
                            fragment.astroId = response.getData().getLastQuerie().get(0).getFk_astro_id();
                            fragment.receiverName = response.getData().getLastQuerie().get(0).getUser_name();
                            fragment.receiverProfile = response.getData().getLastQuerie().get(0).getProfile_img();
                            StringBuilder requestIdText = UiStringHelper.startString("");
                            requestIdText.append(response.getData().getLastQuerie().get(0).getReq_id());
                            fragment.requestId = requestIdText.toString();
                            // Statuses 1 and 3 label the button "Go To Chat" and 0, 2, 4 label it
                            // "Details", matching the ll_gotochat routing; any other status leaves
                            // the previous labels.
                            if (response.getData().getLastQuerie().get(0).getStatus() == 0) {
                                homeFragmentBinding.goToChatText.setText("Details");
                                homeFragmentBinding.duration.setText("Waiting");
                            } else if (response.getData().getLastQuerie().get(0).getStatus() == 1) {
                                homeFragmentBinding.goToChatText.setText("Go To Chat");
                                homeFragmentBinding.duration.setText("Accepted");
                            } else if (response.getData().getLastQuerie().get(0).getStatus() == 2) {
                                homeFragmentBinding.goToChatText.setText("Details");
                                homeFragmentBinding.duration.setText("Rejected");
                            } else if (response.getData().getLastQuerie().get(0).getStatus() == 3) {
                                homeFragmentBinding.goToChatText.setText("Go To Chat");
                                homeFragmentBinding.duration.setText("Completed");
                            } else if (response.getData().getLastQuerie().get(0).getStatus() == 4) {
                                homeFragmentBinding.goToChatText.setText("Details");
                                homeFragmentBinding.duration.setText("Expired");
                            }
                        }
                        // Shown when a banner image is present; this code never hides it again on
                        // later loads.
                        if (response.getData().getBanner_image() != null) {
                            homeFragmentBinding.todayPredictionImage.setVisibility(0);
                            b.z.x.x0(homeFragmentBinding.todayPredictionImage, response.getData().getBanner_image());
                        }
                    }
                }
            }
        });
    }

    /**
     * Handles clicks for all views registered with this fragment, choosing the action by view id;
     * unknown ids do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the search box.
            case R.id.imgClose:
                homeFragmentBinding.searchEdit.setText("");
                return;
            // Logged-in users need DOB, BIRTHTIME and BIRTHPLACE all saved; if any is empty they
            // get a short toast and go to the profile screen instead of the prediction screen.
            case R.id.imgTodayPrediction:
                if (this.prefs.isLoggedIn()) {
                    if (TextUtils.isEmpty(this.prefs.getString("DOB"))
                        || TextUtils.isEmpty(this.prefs.getString("BIRTHTIME"))
                        || TextUtils.isEmpty(this.prefs.getString("BIRTHPLACE"))) {
                        Toast.makeText(this.context, "First fill basic Details", 0).show();
                        navigateTo(ProfileActivity.class, null, false);
                        return;
                    } else {
                        navigateTo(Prediction.class,  null, false);
                        return;
                    }
                } else {
                    // Same non-cancelable login prompt as showLoginPrompt, built inline.
                    LoginPromptDialog newInstance = LoginPromptDialog.newInstance();
                    newInstance.listener = this;
                    newInstance.show(getChildFragmentManager(), "login");
                    newInstance.setCancelable(false);
                    return;
                }
            // Toggles the article list: collapsed shows it and the hide icon, expanded hides it
            // and the show icon.
            case R.id.iv_hidearticle:
                if (this.isHidden) {
                    this.isHidden = false;
                    homeFragmentBinding.hideArticleImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_hide));
                    homeFragmentBinding.articleList.setVisibility(0);
                    return;
                }
                this.isHidden = true;
                homeFragmentBinding.hideArticleImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_show));
                homeFragmentBinding.articleList.setVisibility(8);
                return;
            case R.id.ll_allartcile:
                Bundle bundle = new Bundle();
                bundle.putString("category", "All Articles");
                navigateTo(Article.class, bundle, false);
                return;
            case R.id.ll_allproducts:
                navigateTo(ShoppingActivity.class, null, false);
                return;
            // Uses the history id saved by the last load.
            case R.id.ll_gotocall:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("callid", this.callHistoryId);
                navigateTo(CallDetails.class, bundle2, false);
                return;
            case R.id.ll_gotochat:
                // Waiting, rejected and expired queries open the query details instead of the chat
                if (this.queryStatus == 0 || this.queryStatus == 2 || this.queryStatus == 4) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("queryid", this.requestId);
                    navigateTo(QueryDetail.class, bundle3, false);
                    return;
                }
                // Chat extras come from the fields saved by the last load; status is passed as a
                // string built from the numeric status.
                Bundle bundle4 = UiStringHelper.createStringBundle("from", "Home");
                bundle4.putString("query", this.queryText);
                bundle4.putInt("astroid", this.astroId);
                bundle4.putString("recievername", this.receiverName);
                bundle4.putString("receiverprofile", this.receiverProfile);
                bundle4.putString("requestid", this.requestId);
                UiStringHelper.putBuilderInBundle(new StringBuilder().append(""), this.queryStatus, bundle4, "status");
                navigateTo(ChatActivity.class, bundle4, false);
                return;
            // Hides only the admin article card; the next load may show it again.
            case R.id.tv_close:
                homeFragmentBinding.articleLayout.setVisibility(8);
                return;
            default:
                return;
        }
    }

    /**
     * Turns on the options menu so onCreateOptionsMenu runs, and gets the analytics instance that
     * searchTask uses.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    /**
     * Replaces the wallet and notification menu items with custom action views and keeps their
     * text views in fields so loadHomeData can update them later. Nothing is set up when prefs is
     * null.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        MenuItem findItem = menu.findItem(R.id.menu_wallet);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.wallet_layout, null);
        this.walletTotalView = (TextView) inflate.findViewById(R.id.tvtotal);
        TextView textView = (TextView) inflate.findViewById(R.id.tvratesign);

        // COUNTRYCODE must hold a non-null string; "91" gets the rupee symbol from resources, any
        // other code gets "$ ".
        PreferenceStore store = this.prefs;
        if (store != null) {
            if (!store.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                textView.setText("$ ");
            } else {
                textView.setText(getResources().getString(R.string.rs_symbol) + " ");
            }
            // Both texts are filled from saved preferences, since the menu can be built before or
            // after the home response arrives.
            if (this.prefs.isLoggedIn()) {
                TextView walletView = this.walletTotalView;
                StringBuilder walletBalance = UiStringHelper.startString("");
                UiStringHelper.setTextFromLookup(this.prefs, "WALLETBALANCE", walletBalance, walletView);
            }
            MenuItem findItem2 = menu.findItem(R.id.menu_notification);
            View inflate2 = LayoutInflater.from(getActivity()).inflate(R.layout.notification_layout, null);
            this.notificationCountText = (TextView) inflate2.findViewById(R.id.tvCount);
            if (this.prefs.isLoggedIn()) {
                TextView countView = this.notificationCountText;
                StringBuilder notificationCount = UiStringHelper.startString("");
                UiStringHelper.setTextFromLookup(this.prefs, "NOT_COUNT", notificationCount, countView);
            }
            StringBuilder logTag = UiStringHelper.startString("tvcount: ");
            logTag.append(this.notificationCountText);
            String str3 = logTag.toString();
            // The custom views are attached before their listeners are set; each listener acts
            // only when the clicked view's id equals its menu item id.
            findItem.setActionView(inflate);
            findItem2.setActionView(inflate2);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logged-in users open the wallet screen; others get the login prompt.
                    if (view.getId() != R.id.menu_wallet) {
                        return;
                    }
                    if (HomeFragment.this.prefs.isLoggedIn()) {
                        HomeFragment.this.navigateTo(WalletActivity.class, null, false);
                    } else {
                        HomeFragment.showLoginPrompt(HomeFragment.this);
                    }
                }
            });
            inflate2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logged-in users open the notification list; others get the login prompt.
                    if (view.getId() != R.id.menu_notification) {
                        return;
                    }
                    if (HomeFragment.this.prefs.isLoggedIn()) {
                        HomeFragment.this.navigateTo(Notification.class, null, false);
                    } else {
                        HomeFragment.showLoginPrompt(HomeFragment.this);
                    }
                }
            });
        }
    }

    /**
     * Builds the binding and creates every adapter and listener once; loadHomeData relies on them
     * being non-null, which holds because onResume comes after this.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.homeFragmentBinding = (AbstractHomeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home, viewGroup, false);
        this.rvTopProducts = homeFragmentBinding.getRoot().findViewById(R.id.rvTopProducts);
        this.ActionProductLayout = homeFragmentBinding.getRoot().findViewById(R.id.ll_allproducts);
        this.listAdapter = new OfferAdapter();
        this.topListAdapter = new TopListAdapter();
        this.topListAdapter.listener = this;
        this.moreTopListAdapter = new TopListAdapter();
        this.moreTopListAdapter.listener = this;
        this.productAdapter = new ProductAdapter();
        this.productAdapter.listener = this;

        this.gridAdapter = new GridAdapter();
        this.recentAdapter = new SearchResultAdapter();
        this.recentAdapter.listener = this;
        // The category adapter is created with the string "1" and reports clicks back to this
        // fragment.
        this.categoryAdapter = new CategoryAdapter("1");
        this.categoryAdapter.listener = this;
        homeFragmentBinding.autocompleteBinding.videoHeader.setVisibility(8);
        this.videoListAdapter = new VideoAdapter(this);
        homeFragmentBinding.autocompleteBinding.videoViewAll.setOnClickListener(new ArticleClickListener(this));
        homeFragmentBinding.allPredictionLayout.setOnClickListener(this);

        this.ActionProductLayout.setOnClickListener(this);
        homeFragmentBinding.allArticlesLayout.setOnClickListener(this);
        homeFragmentBinding.hideArticleImage.setOnClickListener(this);
        homeFragmentBinding.mainViewLayout.setOnClickListener(this);
        homeFragmentBinding.goToChatLayout.setOnClickListener(this);
        homeFragmentBinding.goToCallLayout.setOnClickListener(this);
        homeFragmentBinding.closeText.setOnClickListener(this);
        homeFragmentBinding.todayPredictionImage.setOnClickListener(this);

        // The country section is visible only when the saved country code is "91".
        if (!this.prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            homeFragmentBinding.sectionBinding.countrySection.setVisibility(8);
        } else {
            homeFragmentBinding.sectionBinding.countrySection.setVisibility(0);
        }

        this.homeFragmentBinding.cancelImage.setOnClickListener(new HideBannerClickListener(this));
        this.homeFragmentBinding.offersList.setAdapter(this.listAdapter);
        // The slider gets its image loader before the first adapter is set, and starts with an
        // empty URL list until the response fills it.
        Slider.init(new BannerImageLoader(getActivity()));
        this.homeFragmentBinding.bannerSlider.setAdapter(new BannerSliderAdapter(new ArrayList<String>(), getActivity()));
        this.homeFragmentBinding.topCategoryList.setAdapter(this.categoryAdapter);

        this.homeFragmentBinding.articleList.setAdapter(this.gridAdapter);
        this.homeFragmentBinding.obroDex.setAdapter(this.topListAdapter);

        this.homeFragmentBinding.obroDex2.setAdapter(this.moreTopListAdapter);
        this.rvTopProducts.setAdapter(this.productAdapter);

        this.homeFragmentBinding.autocompleteList.setAdapter(this.recentAdapter);
        this.homeFragmentBinding.autocompleteBinding.videoList.setAdapter(this.videoListAdapter);
        // Nested scrolling is disabled for the video list, so it scrolls with the surrounding
        // layout.
        this.homeFragmentBinding.autocompleteBinding.videoList.setNestedScrollingEnabled(false);
        this.homeFragmentBinding.closeImage.setOnClickListener(this);
        // Search input is watched by SearchTextWatcher, which gets this fragment.
        this.homeFragmentBinding.searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        return this.homeFragmentBinding.getRoot();
    }

    /**
     * Login prompt callback: logs out and redirects through BaseFragment.
     */
    @Override
    public void onGoToLogin() {
        logoutAndRedirect();
    }

    /**
     * Reloads on every resume, so returning from another screen always refreshes the home data.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadHomeData();
    }

    /**
     * Resets the search UI on each start: empty text, no results and hidden result, no-data and
     * search layouts.
     */
    @Override
    public void onStart() {
        super.onStart();
        homeFragmentBinding.searchEdit.setText("");
        SearchResultAdapter searchAdapter = this.recentAdapter;
        if (searchAdapter != null) {
            searchAdapter.astrologers.clear();
        }
        homeFragmentBinding.autocompleteList.setVisibility(8);
        homeFragmentBinding.noData.setVisibility(8);
        homeFragmentBinding.searchLayout.setVisibility(8);
        // Listens for the broadcast action made of the package name plus ".newnotification"; it
        // stays registered until onStop.
        notificationReceiver = new NotificationReceiver();
        getActivity().registerReceiver(this.notificationReceiver, new IntentFilter(getActivity().getPackageName() + ".newnotification"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any exception during unregistering, such as a receiver that is not registered, is
        // printed and does not stop the fragment.
        try {
            getActivity().unregisterReceiver(this.notificationReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
