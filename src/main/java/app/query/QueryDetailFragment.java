/*
 * Shows the details of one submitted query and offers a jump to chat. onCreateView inflates the
 * binding and reads "queryid" from the host activity's intent extras. Each onStart then calls
 * loadQueryDetails, which requests the details on an io thread and, on the main thread, copies the
 * result into the public fields and binds it to the views, with visibility chosen by the status
 * code. Tapping tvgotochat packs those fields into a bundle for ChatActivity, so the bundle
 * carries server values only once a load has succeeded.
 */
package app.query;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import b.z.x;

import com.galrara.R;
import com.galrara.api_model.MyQueryDetailsModel;
import com.galrara.ui.chat.ChatActivity;

import app.helpers.UiStringHelper;
import app.databinding2.OrderDetailBindingBase;
import app.ui.base.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class QueryDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView and used by the response callback, so a load must not start before
     * the view exists; onStart runs after onCreateView, which keeps that order.
     */
    public OrderDetailBindingBase binding;

    public QueryDetailFragment() {
        // Required empty public constructor

    }
    /**
     * Stays 0 until a successful load parses astro_id; it is sent to chat as "astroid".
     */
    public int astroId = 0;
    /**
     * These hold the loaded query for the chat bundle; before a load they keep these defaults,
     * with status being a single space rather than empty.
     */
    public String astroName = "", astroImage = "", query = "", reqId = "", status = " ",orderId="",createdDate="";
    /**
     * Empty when the intent has no extras; Integer.parseInt then throws NumberFormatException in
     * loadQueryDetails before any request is made.
     */
    public String queryId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_query_detail, container, false);
        // The id comes from the activity's intent, not from fragment arguments, so the activity
        // must be started with a "queryid" string extra.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            queryId = bundle.getString("queryid", "");
        }
        binding.tvgotochat.setOnClickListener(this);
        binding.tvgotochat.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Fetches details for queryId and fills both the fields used by onClick and every detail view;
     * it is called from onStart, so it runs again each time the fragment starts.
     */
    private void loadQueryDetails() {


        // The request runs on Schedulers.io and callbacks arrive on the main thread, which is
        // required because onNext writes to views.
        apiService.getMyQueryDetails(Integer.parseInt(queryId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<MyQueryDetailsModel.MyQueryDetailsRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept in the inherited disposables, the same
                        // collection the observer classes of this package add to.
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<MyQueryDetailsModel.MyQueryDetailsRes> myQueryDetailsResResponse) {

                        UiStringHelper.appendResponseBody(myQueryDetailsResResponse, UiStringHelper.startString("myQueryDetailsRes :"));
                        // When validateResponse returns false nothing is bound; onComplete still
                        // hides the loading view afterwards.
                        if (!validateResponse(myQueryDetailsResResponse, myQueryDetailsResResponse.body()))
                            return;

                        MyQueryDetailsModel.MyQueryDetailsRes myQueryDetailsRes = myQueryDetailsResResponse.body();
                        if (myQueryDetailsRes.isSuccess()) {

                            // astro_id arrives as a string; a non-numeric value makes parseInt
                            // throw inside onNext.
                            astroId = Integer.parseInt(myQueryDetailsRes.getQueryHistoryList().getAstro_id());
                            astroName = myQueryDetailsRes.getQueryHistoryList().getAstro_name();
                            query = myQueryDetailsRes.getQueryHistoryList().getQuery();
                            astroImage = myQueryDetailsRes.getQueryHistoryList().getAstro_profile_image();
                            reqId = myQueryDetailsRes.getQueryHistoryList().getReq_id();
                            status = myQueryDetailsRes.getQueryHistoryList().getStatus();
                            // An empty name leaves tvAstroName with its previous text.
                            if (!TextUtils.isEmpty(myQueryDetailsRes.getQueryHistoryList().getAstro_name())) {
                                binding.tvAstroName.setText(UiStringHelper.startString("").append(x.p1(myQueryDetailsRes.getQueryHistoryList().getAstro_name())).toString());
                            }
                            x.A0(binding.ivProfile, myQueryDetailsRes.getQueryHistoryList().getAstro_profile_image());
                            // Gender and birth date are joined with a comma, the date being handed
                            // to x.z together with the patterns "dd-MM-yyyy" and "dd MMM,yyyy".
                            binding.tvAstroDetails.setText(UiStringHelper.startString(" ").append(myQueryDetailsRes.getQueryHistoryList().getAstro_gender()).append(",").append(x.z(myQueryDetailsRes.getQueryHistoryList().getAstro_dob(), "dd-MM-yyyy" , "dd MMM,yyyy")).toString());

                            // Status codes map to labels: 0 Waiting, 1 Accepted, 2 Rejected, 3
                            // Completed, 4 Expired. The chat layouts show only for 1 and 3, and
                            // any other code leaves every view as the layout or an earlier load
                            // set it.
                            if (myQueryDetailsRes.getQueryHistoryList().getStatus().equalsIgnoreCase("0")) {
                                binding.tvStatus.setText("Waiting");
                                binding.tvDuration.setText("- -");
                                binding.tvCost.setText(" ");
                                binding.layoutChat.setVisibility(View.GONE);
                                binding.layoutGoToChat.setVisibility(View.GONE);
                                binding.tvStatusMessage.setVisibility(View.VISIBLE);
                                binding.tvFreeMin.setVisibility(View.GONE);
                                binding.tvStatusMessage.setText("Waiting");
                            } else if (myQueryDetailsRes.getQueryHistoryList().getStatus().equalsIgnoreCase("1")) {
                                binding.tvStatus.setText("Accepted");
                                binding.tvDuration.setText("- -");
                                binding.tvCost.setText(" ");
                                binding.layoutChat.setVisibility(View.VISIBLE);
                                binding.tvFreeMin.setVisibility(View.GONE);
                                binding.layoutGoToChat.setVisibility(View.VISIBLE);
                                binding.tvStatusMessage.setVisibility(View.GONE);
                            } else if (myQueryDetailsRes.getQueryHistoryList().getStatus().equalsIgnoreCase("2")) {
                                binding.tvStatus.setText("Rejected");
                                binding.tvDuration.setText("- -");
                                binding.tvCost.setText(" ");
                                binding.tvFreeMin.setVisibility(View.GONE);
                                binding.layoutChat.setVisibility(View.GONE);
                                binding.layoutGoToChat.setVisibility(View.GONE);
                                binding.tvStatusMessage.setVisibility(View.VISIBLE);
                                binding.tvStatusMessage.setText("Rejected");
                            } else if (myQueryDetailsRes.getQueryHistoryList().getStatus().equalsIgnoreCase("3")) {
                                binding.tvStatus.setText("Completed");
                                binding.tvFreeMin.setVisibility(View.VISIBLE);
                                // Only completed queries show free minutes, duration and cost.
                                binding.tvFreeMin.setText(UiStringHelper.startString("Free ").append(myQueryDetailsRes.getQueryHistoryList().getFree_min()).append(" Min").toString());
                                binding.tvDuration.setText(UiStringHelper.startString("Duration  ").append(myQueryDetailsRes.getQueryHistoryList().getChat_duration()).toString());
                                // A COUNTRYCODE of "91" prices in the R.string.rs_symbol currency;
                                // any other code prints a dollar sign, so a cost of 50 gives "Cost
                                // $ 50".
                                if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                                    binding.tvCost.setText(UiStringHelper.startString("Cost $ ").append(myQueryDetailsRes.getQueryHistoryList().getCost()).toString());

                                } else
                                    binding.tvCost.setText(UiStringHelper.startString("Cost ").append(context.getResources().getString(R.string.rs_symbol)).append(" ").append(myQueryDetailsRes.getQueryHistoryList().getCost()).toString());
                                binding.layoutChat.setVisibility(View.VISIBLE);
                                binding.layoutGoToChat.setVisibility(View.VISIBLE);
                                binding.tvStatusMessage.setVisibility(View.GONE);
                            } else if (myQueryDetailsRes.getQueryHistoryList().getStatus().equalsIgnoreCase("4")) {
                                // Unlike the other branches this one does not touch tvDuration or
                                // tvCost, so they keep their earlier text.
                                binding.tvStatus.setText("Expired");
                                binding.layoutChat.setVisibility(View.GONE);
                                binding.tvFreeMin.setVisibility(View.GONE);
                                binding.layoutGoToChat.setVisibility(View.GONE);
                                binding.tvStatusMessage.setVisibility(View.VISIBLE);
                                binding.tvStatusMessage.setText("Request Expired");
                            }

                            // orderId repeats req_id, and createdDate keeps the reformatted
                            // creation time; both go only into the chat bundle.
                            orderId = myQueryDetailsRes.getQueryHistoryList().getReq_id();
                            createdDate=x.z(myQueryDetailsRes.getQueryHistoryList().getCreated_date(), "yyyy-MM-dd HH:mm:ss" , "dd MMM, hh:mm a");
                            binding.tvOrderId.setText(UiStringHelper.startString("").append(myQueryDetailsRes.getQueryHistoryList().getReq_id()).toString());

                            // TextUtils.isEmpty is also true for null, so the demo text shows only
                            // when it has at least one character.
                            if (myQueryDetailsRes.getQueryHistoryList().getDemo_chat_text() != null && !TextUtils.isEmpty(myQueryDetailsRes.getQueryHistoryList().getDemo_chat_text())) {
                                binding.tvDemoChat.setText(UiStringHelper.startString("").append(myQueryDetailsRes.getQueryHistoryList().getDemo_chat_text()).toString());
                                binding.tvDemoChat.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvDemoChat.setVisibility(View.GONE);
                            }

                            binding.tvCreatedDate.setText(UiStringHelper.startString("").append(x.z(myQueryDetailsRes.getQueryHistoryList().getCreated_date(), "yyyy-MM-dd HH:mm:ss" , "dd MMM, hh:mm a")).toString());
                            binding.tvName.setText(UiStringHelper.startString("").append(myQueryDetailsRes.getQueryHistoryList().getName()).toString());
                            binding.tvGender.setText(UiStringHelper.startString("").append(myQueryDetailsRes.getQueryHistoryList().getGender()).toString());
                            binding.tvMaritalStatus.setText(UiStringHelper.startString("").append(myQueryDetailsRes.getQueryHistoryList().getMarital_status()).toString());
                            // The spouse row appears only for a marital status of "married" in any
                            // letter case; a married user with no spouse name gets an empty field.
                            if (myQueryDetailsRes.getQueryHistoryList().getMarital_status().equalsIgnoreCase("married")) {
                                binding.layoutSpouse.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(myQueryDetailsRes.getQueryHistoryList().getSpouse_name()))
                                    binding.tvSpouseName.setText(UiStringHelper.startString("").append(myQueryDetailsRes.getQueryHistoryList().getSpouse_name()).toString());
                                else binding.tvSpouseName.setText("");
                            } else binding.layoutSpouse.setVisibility(View.GONE);
                            // Birth date and time are handed to x.z with "yyyy-MM-dd" and
                            // "HH:mm:ss" alongside the display patterns next to them.
                            binding.tvBirthDate.setText(UiStringHelper.startString("").append(x.z(myQueryDetailsRes.getQueryHistoryList().getBirthdate(), "yyyy-MM-dd" , "dd MMM,yyyy")).toString());
                            binding.tvBirthTime.setText(UiStringHelper.startString("").append(x.z(myQueryDetailsRes.getQueryHistoryList().getBirthtime(), "HH:mm:ss" , "hh:mm a")).toString());
                            binding.tvBirthPlace.setText(UiStringHelper.startString("").append(myQueryDetailsRes.getQueryHistoryList().getBirthplace()).toString());
                            binding.tvOccupation.setText(UiStringHelper.startString("").append(myQueryDetailsRes.getQueryHistoryList().getOccupation()).toString());
                            binding.tvQuery.setText(UiStringHelper.startString("").append(myQueryDetailsRes.getQueryHistoryList().getQuery()).toString());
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
    public void onClick(View v) {
        // Only tvgotochat is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.tvgotochat:
                // The receiver must read these exact keys, spelled as they are here, including
                // "recievername" and "ordetId", so renaming one on either side breaks the
                // hand-off.
                Bundle bundle=UiStringHelper.createStringBundle("from" , "querydetail");
                bundle.putInt("astroid", astroId);
                bundle.putString("query", query);
                bundle.putString("recievername", astroName);
                bundle.putString("receiverprofile", astroImage);
                bundle.putString("requestid", reqId);
                bundle.putString("status", status);
                bundle.putString("ordetId",orderId);
                bundle.putString("dateTime",createdDate);
                navigateTo(ChatActivity.class,bundle, false);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Calling loadQueryDetails here rather than in onCreate refreshes the details every time
        // the fragment starts again, such as after returning from chat.
        loadQueryDetails();
    }
}
