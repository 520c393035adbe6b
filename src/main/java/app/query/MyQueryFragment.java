/*
 * Shows the user's query list and drives its network actions. onCreateView builds the binding and
 * an adapter whose listener is this fragment, and onStart calls loadMyQueries, so the list is
 * fetched each time the fragment starts. Fetch, delete and rating calls run on the io scheduler
 * and report on the main thread. Each subscriber adds its disposable to disposables, shows
 * loading, and hides it on completion. rating, commentEdit and ratingDialog are shared with the
 * rating listeners and subscriber, which read and reset them.
 */
package app.query;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import b.z.x;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.MyQueryModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.helpers.UiStringHelper;
import app.databinding2.RecyclerLayoutBindingBase;
import app.ui.base.BaseFragment;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class MyQueryFragment extends BaseFragment implements MyQueryAdapter.QueryActionListener {
    /**
     * Star value from the rating bar, where 0 means none chosen; SubmitRatingListener refuses
     * values below 1. It is reset to 0 only after a successful submit.
     */
    public float rating = 0.0f;
    /**
     * This field and ratingDialog refer to the dialog most recently built by showRatingDialog and
     * are replaced on each call.
     */
    public EditText commentEdit;
    public Dialog ratingDialog;
    public FirebaseAnalytics firebaseAnalytics;

    public RecyclerLayoutBindingBase binding;
    public MyQueryAdapter adapter;

    /**
     * Each of the three check methods delegates to handleResponse, so every subscriber applies the
     * same response check.
     */
    public static boolean checkDeleteResponse(MyQueryFragment fragment, Response response, BaseRes body) {
        boolean handleResponse;
        handleResponse = fragment.handleResponse(response, body);
        return handleResponse;
    }

    public static boolean checkRatingResponse(MyQueryFragment fragment, Response response, BaseRes body) {
        boolean handleResponse;
        handleResponse = fragment.handleResponse(response, body);
        return handleResponse;
    }

    public static boolean checkMyQueryResponse(MyQueryFragment fragment, Response response, BaseRes body) {
        boolean handleResponse;
        handleResponse = fragment.handleResponse(response, body);
        return handleResponse;
    }

    /**
     * requestId must be a decimal integer string; otherwise Integer.parseInt throws
     * NumberFormatException before the request is built. Results go to DeleteQuerySubscriber,
     * which reloads the list on success.
     */
    public static void deleteQuery(MyQueryFragment fragment, String requestId) {
        fragment.apiService
                .deleteUserQuery(Integer.parseInt(requestId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteQuerySubscriber(fragment));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.getActivity());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        this.binding = (RecyclerLayoutBindingBase) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_my_query,
                container,
                false
        );

        // Adapter
        this.adapter = new MyQueryAdapter();
        this.adapter.listener = this;

        this.binding.recyclerView.setAdapter(adapter);

        return this.binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Fetch data on start
        this.loadMyQueries();
    }

    /**
     * onNext passes the body to notifyResponse only when handleResponse accepts it. This method
     * also runs after a successful delete or rating submit to refresh the list.
     */
    public final void loadMyQueries() {
        this.apiService
                .getMyQueries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    public void onComplete() {
                        MyQueryFragment.this.hideLoading();
                    }

                    public void onError(Throwable e) {
                        MyQueryFragment.this.handleError(e);
                    }

                    public void onNext(Object o) {
                        Response myQueryres = (Response) o;
                        UiStringHelper.appendResponseBody(myQueryres, UiStringHelper.startString("myQueryRes :"));
                        if (MyQueryFragment.checkMyQueryResponse(MyQueryFragment.this, myQueryres, (BaseRes) myQueryres.body())) {
                            MyQueryFragment.this.notifyResponse((MyQueryModel.MyQueryRes) myQueryres.body());
                        }
                    }

                    public void onSubscribe(Disposable d) {
                        MyQueryFragment.this.disposables.add(d);
                        MyQueryFragment.this.showLoading();
                    }
                });
    }

    /**
     * On success the adapter's list is cleared and refilled in place, and the recycler view is
     * shown even if the list is empty. Otherwise linearLayout is shown and the recycler view
     * hidden.
     */
    private void notifyResponse(MyQueryModel.MyQueryRes myQueryres) {
        if (myQueryres.isSuccess()) {
            this.adapter.queries.clear();
            ArrayList<MyQueryModel.Data> data = myQueryres.getData();
            this.adapter.queries.addAll(data);
            this.adapter.notifyDataSetChanged();
            this.binding.linearLayout.setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.linearLayout.setVisibility(View.VISIBLE);
        this.binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Builds a fresh dialog on each call and stores it and its comment field on the fragment, so
     * the listeners and the rating subscriber act on the latest dialog. rating is not cleared
     * here, so a value left from an earlier unsubmitted dialog still counts.
     */
    public void showRatingDialog(MyQueryModel.Data data) {
        this.ratingDialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        this.ratingDialog.requestWindowFeature(1);
        this.ratingDialog.setContentView(R.layout.dialog_ratting);
        UiStringHelper.setWindowBackgroundColor(0, this.ratingDialog.getWindow());
        ((TextView) this.ratingDialog.findViewById(R.id.tvastroname)).setText(UiStringHelper.startString("").append(data.getAstro_name()).toString());
        x.A0((ImageView) this.ratingDialog.findViewById(R.id.iv_astrologerimg), data.getAstro_profile_image());
        this.commentEdit = (EditText) this.ratingDialog.findViewById(R.id.et_comment);
        ((TextView) this.ratingDialog.findViewById(R.id.tvclose)).setOnClickListener(new CloseRatingDialogListener(this));
        ((TextView) this.ratingDialog.findViewById(R.id.tvratetoTeldetra)).setOnClickListener(new SubmitRatingListener(this, data));
        ((RatingBar) this.ratingDialog.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener(new RatingChangeListener(this));
        this.ratingDialog.show();
    }

}
