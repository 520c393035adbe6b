/*
 * Receives the ratings response for ReviewFragment. It shows the fragment's loading state on
 * subscribe and hides it on completion. A valid, successful reply either shows the empty text or
 * replaces the adapter's list and refreshes it.
 */
package teldetra.review;

import android.view.View;

import com.galrara.api_model.GetAstroAllRatingsModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class ReviewSubscriber implements Observer
{

    public final ReviewFragment fragment;

    public ReviewSubscriber(ReviewFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d)
    {
        // Registering the subscription lets the fragment dispose of it along with its others.
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Object response)
    {

        // The cast is needed because the Observer is raw, so each item arrives as Object.
        Response<GetAstroAllRatingsModel.GetAstroAllRatingsRes> res = (Response<GetAstroAllRatingsModel.GetAstroAllRatingsRes>) response;
        System.out.println("getAstroAllRatingsRes :" + res.body());
        if (ReviewFragment.checkResponse(fragment,res,res.body()))
        {
            GetAstroAllRatingsModel.GetAstroAllRatingsRes getAstroAllRatingsRes = res.body();
            if (getAstroAllRatingsRes.isSuccess ()){
                // No ratings shows the empty message and hides the list, leaving the adapter's old
                // rows untouched.
                if (getAstroAllRatingsRes.getData().getRatings().size() == 0){

                    fragment.binding.emptyText.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setVisibility(View.GONE);

                }else {
                    fragment.binding.emptyText.setVisibility(View.GONE);
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    // Clearing before adding replaces the list rather than appending, so a
                    // repeated response adds no duplicates.
                    fragment.adapter.reviews.clear();
                    fragment.adapter.reviews.addAll(getAstroAllRatingsRes.getData().getRatings());
                    fragment.adapter.notifyDataSetChanged();
                }

            }

        }
    }

    @Override
    public void onError(Throwable e)
    {
        fragment.handleError(e);
    }

    @Override
    public void onComplete()
    {
        fragment.hideLoading();
    }
}
