/*
 * Loads the category list for AskQueryFragment's spinner from one Retrofit response. It shares the
 * fragment's disposables and loading indicator like the other observers and stops early when
 * AskQueryFragment.handleCategoryResponse rejects the response. On success it stores the data in
 * the fragment and rebuilds categoryNames and the spinner adapter.
 */
package app.query;

import android.widget.ArrayAdapter;

import com.galrara.R;
import com.galrara.api_model.CategoryModel;

import app.ui.base.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.helpers.UiStringHelper;

import retrofit2.Response;

public class CategoryObserver implements Observer<Response<CategoryModel.CategoryRes>> {

    public final AskQueryFragment fragment;

    public CategoryObserver(AskQueryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
     BaseFragment base = fragment;
     base.disposables.add(d);
     base.showLoading();
    }

    @Override
    public void onNext(Response<CategoryModel.CategoryRes> categoryResResponse) {
        UiStringHelper.appendResponseCode(categoryResResponse,UiStringHelper.appendResponse("CategoryResnew :", categoryResResponse));
        if (!AskQueryFragment.handleCategoryResponse(fragment, categoryResResponse,categoryResResponse.body()))
            return;
        CategoryModel.CategoryRes categoryRes = categoryResResponse.body();
        // A response whose isSuccess is false leaves data and the spinner untouched.
        if (categoryRes.isSuccess()) {

            // fragment.data keeps the full category objects, while categoryNames holds only their
            // labels in the same order.
            fragment.data = categoryRes.getData();
            fragment.categoryNames.clear();
            // The placeholder sits at index 0, so spinner position p > 0 maps to data.get(p - 1);
            // three categories give four entries.
            fragment.categoryNames.add("Select Category for Query");
            for (int i = 0; i < categoryRes.getData().size(); i++) {
                fragment.categoryNames.add(categoryRes.getData().get(i).getCategory());
            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(fragment.getActivity(), R.layout.spin_item, fragment.categoryNames);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.binding.spinnerCategory.setAdapter(spinnerArrayAdapter);

        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.handleError(e);
    }

    @Override
    public void onComplete() {
      fragment.hideLoading();
    }
}
