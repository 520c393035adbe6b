/*
 * Shows the user's call history list and handles the rating and delete actions that its rows
 * start. loadCallHistory fetches the list on an IO thread, delivers it on the main thread and
 * replaces the adapter's items. It runs on every onStart and again after a successful rating or
 * delete. showRatingDialog builds the rating dialog and stores its dialog, comment field and
 * current rating in public fields, which this package's listener and observer classes read and
 * reset. Each request's disposable joins the base fragment's compositeDisposable, and the loading
 * indicator is shown on subscribe and hidden on completion.
 */
package app.astro.call;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import b.z.x;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.CallHistoryModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.databinding2.BaseListBinding;
import app.ui.base.BaseFragment;
import app.helpers.UiStringHelper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class CallHistoryFragment extends BaseFragment implements CallHistoryAdapter.OnCallActionListener {
    public EditText commentInput;
    /**
     * Replaced on each showRatingDialog call. The rating listeners dismiss whichever dialog is
     * stored here, so that method must run before they fire.
     */
    public Dialog ratingDialog;
    public FirebaseAnalytics analytics;

    public BaseListBinding binding;
    public CallHistoryAdapter adapter;
    /**
     * The current star value of the open rating dialog. RatingChangeListener writes it,
     * RateSubmitListener checks and sends it, and it is reset to 0 after a successful submit.
     */
    public float rating=0;

    public CallHistoryFragment() {
        // Required empty public constructor
    }

    // Static bridges so the listener classes of this package can run the base response check
    public static boolean checkCallHistoryResponse(CallHistoryFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    public static boolean checkRatingResponse(CallHistoryFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    /**
     * Static entry point used by DeleteConfirmListener. The result goes to DeleteResponseObserver,
     * which reloads the list on success.
     */
    public static void deleteCallHistory(CallHistoryFragment fragment, int callHistoryId) {
        fragment.apiService.deleteCall(callHistoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteResponseObserver(fragment));
    }

    public static boolean checkDeleteResponse(CallHistoryFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_call_history, container, false);
        // A new adapter is made for each view creation. Its listener is set here before any row
        // can be clicked, and row clicks cast it back to this fragment.
        adapter = new CallHistoryAdapter();
        adapter.listener=this;
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Kept for RateSubmitListener, which logs a feedback event through it.
        analytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so the list is fetched again each time the fragment becomes
        // visible.
        loadCallHistory();
    }

    public final void loadCallHistory() {
        apiService.getCallHistory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<CallHistoryModel.CallHistoryRes>>() {
            @Override
            public void onSubscribe(Disposable d) {
                BaseFragment baseFragment = CallHistoryFragment.this;
                baseFragment.compositeDisposable.add(d);
                baseFragment.showLoading();
            }

            @Override
            public void onNext(Response<CallHistoryModel.CallHistoryRes> response) {
                UiStringHelper.appendResponseBody(response, UiStringHelper.startString("callHistoryRes :"));
                // A failed base checkResponse ends handling here, before the body is used.
                if (!checkCallHistoryResponse(CallHistoryFragment.this, response, response.body())) {
                    return;
                }
                CallHistoryModel.CallHistoryRes res = response.body();
                if (res.isSuccess()) {
                    // A non-empty list replaces the adapter's items and hides the empty-state
                    // container. An empty list shows the container and hides the list, but leaves
                    // the previous items in the adapter.
                    if (res.getData().getCallHistoryList().size() > 0) {
                        adapter.items.clear();
                        adapter.items.addAll(res.getData().getCallHistoryList());
                        adapter.notifyDataSetChanged();
                        binding.container.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.container.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onComplete() {
                // In this observer the loading indicator is hidden only on completion; errors are
                // passed to handleError.
                hideLoading();
            }
        });
    }

  /**
   * Builds a fresh dialog on each call and replaces ratingDialog and commentInput, which the
   * listeners read through the fragment. rating starts at 0 for each dialog, as its bar does.
   */
  public void showRatingDialog(CallHistoryModel.CallHistoryData data) {
        rating = 0;
        ratingDialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);

        ratingDialog.requestWindowFeature(1);
        // The content must be set before the findViewById lookups below, which search this layout.
        ratingDialog.setContentView(R.layout.dialog_ratting);
        Window window = ratingDialog.getWindow();
        UiStringHelper.setWindowBackgroundColor(0, window);
        TextView tvClose = ratingDialog.findViewById(R.id.tvclose);
        TextView tvastroname = ratingDialog.findViewById(R.id.tvastroname);
        ImageView iv_astrologerimg = ratingDialog.findViewById(R.id.iv_astrologerimg);
        TextView tvratetoTeldetra = ratingDialog.findViewById(R.id.tvratetoTeldetra);
        RatingBar ratingBar = ratingDialog.findViewById(R.id.ratingBar);

        tvastroname.setText(UiStringHelper.startString("").append(data.getUser_name()).toString());
        x.A0(iv_astrologerimg, data.getProfile_img());
        // Kept in a field so RateSubmitListener can read the comment and RateResponseObserver can
        // clear it.
        commentInput = ratingDialog.findViewById(R.id.et_comment);


        // Each listener holds the fragment rather than the dialog, so it acts on whatever is
        // stored in ratingDialog and rating when it fires.
        tvClose.setOnClickListener(new RatingDismissListener(this));
        tvratetoTeldetra.setOnClickListener(new RateSubmitListener(this, data));
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        ratingDialog.show();
    }


}
