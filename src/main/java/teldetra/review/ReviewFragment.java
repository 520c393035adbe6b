/*
 * Shows every rating for one id, passed in the host activity's intent. It inflates the list layout
 * and attaches an empty adapter, then starts a single ratings request. ReviewSubscriber fills the
 * adapter from the result.
 */
package teldetra.review;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.BaseRes;

import app.databinding2.ReviewListBinding;
import app.ui.base.BaseFragment;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReviewFragment extends BaseFragment {

    public ReviewListBinding binding;
    /**
     * Stays 0 when the intent has no extras, and the request is still sent with 0.
     */
    public int teldetraId=0;
    public ReviewAdapter adapter;


    // Lets ReviewSubscriber reach the inherited response check.
    public static boolean checkResponse(ReviewFragment fragment, Response response, BaseRes res) {
        return fragment.isValidResponse(response, res);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ReviewListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_review, container, false);
        Bundle bd = getActivity().getIntent().getExtras();
        if (bd != null) {
            teldetraId = bd.getInt("astrologerid", 0);
        }
        // The adapter must exist before the request starts, because the subscriber writes straight
        // into its list.
        adapter = new ReviewAdapter();
        binding.recyclerView.setAdapter(adapter);


        // The network call runs on the io scheduler. Results come back on the main thread because
        // the subscriber changes views.
        apiService.getAstroAllRatings(teldetraId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReviewSubscriber(this));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
