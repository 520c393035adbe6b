package teldetra.review;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.l.e_2;

import com.galrara.R;
import com.galrara.api_model.BaseRes;

import app.databinding2.ReviewListBinding;
import app.ui.base.BaseFragment;

import retrofit2.Response;

public class ReviewFragment extends BaseFragment {

    public ReviewListBinding binding;
    public int teldetraId=0;
    public ReviewAdapter adapter;


    // Lets ReviewSubscriber reach the inherited response check.
    public static boolean checkResponse(ReviewFragment fragment, Response response, BaseRes res) {
        return fragment.isValidResponse(response, res);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ReviewListBinding) e_2.d(inflater, R.layout.fragment_review, container, false);
        // The id comes from the host activity's intent. If the extras or the "astrologerid" key
        // are missing, the id stays 0 and is still requested.
        Bundle bd = getActivity().getIntent().getExtras();
        if (bd != null) {
            teldetraId = bd.getInt("astrologerid", 0);
        }
        // The adapter must exist before subscribing, because ReviewSubscriber writes into
        // fragment.adapter.
        adapter = new ReviewAdapter();
        binding.recyclerView.setAdapter(adapter);


        // The request runs again on every onCreateView.
        apiService.getAstroAllRatings(teldetraId)
                .subscribeOn(f.d.e0.a_2.b)
                .observeOn(f.d.x.a.a_2.a())
                .subscribe(new ReviewSubscriber(this));
        return binding.d;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
