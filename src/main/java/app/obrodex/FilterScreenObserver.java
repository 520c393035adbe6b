/*
 * Loads the filter screen's options and price range into FilterCategoryFragment from an RxJava
 * response. After FilterCategoryFragment.handleFilterResponse accepts the response, onNext does
 * four things: it fills the filters, saves both price bounds to prefs under MINCATEGORY and
 * MAXCATEGORY, sets them as the range seekbar's limits, and writes them into the min and max price
 * texts. onSubscribe registers the subscription and shows loading; onError and onComplete hand
 * control back to the fragment.
 */
package app.obrodex;

import androidx.annotation.NonNull;

import com.galrara.api_model.FilterScreenModel;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import app.helpers.UiStringHelper;
import app.ui.base.BaseFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class FilterScreenObserver implements Observer<Response<FilterScreenModel.FilterScreenRes>> {
    public final FilterCategoryFragment filterFragment;

    public FilterScreenObserver(FilterCategoryFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        BaseFragment baseFragment = filterFragment;
        baseFragment.compositeDisposable.add(d);
        baseFragment.showLoading();
    }

    @Override
    public void onNext(@NonNull Response<FilterScreenModel.FilterScreenRes> response) {
        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("filterScreenRes :"));
        if (FilterCategoryFragment.handleFilterResponse(filterFragment,response,response.body())) {

            filterFragment.populateFilters(response.body());

            // Index 0 of the price range is the lower bound and index 1 the upper. Both are cast
            // to Integer, so a value of any other type throws ClassCastException.
            filterFragment.prefs.putInt("MINCATEGORY", (Integer) UiStringHelper.getPriceRangeItem(response.body(), 0));
            filterFragment.prefs.putInt("MAXCATEGORY", (Integer) UiStringHelper.getPriceRangeItem(response.body(), 1));
            CrystalRangeSeekbar minSeekbar = filterFragment.binding.rangeSeekbar;
            // Each side is set from the response, e.g. a range of 100 to 500
            // sets the minimum to 100 and the maximum to 500.
            minSeekbar.setMinValue(((Integer) UiStringHelper.getPriceRangeItem(response.body(), 0)).intValue());
            // minSeekbar and maxSeekbar are the same rangeSeekbar, so one widget receives both
            // limits.
            CrystalRangeSeekbar maxSeekbar = filterFragment.binding.rangeSeekbar;
            maxSeekbar.setMaxValue(((Integer) UiStringHelper.getPriceRangeItem(response.body(), 1)).intValue());

            UiStringHelper.setPriceRangeText(response.body(), 0, UiStringHelper.startString(""), filterFragment.binding.minPriceText);
            UiStringHelper.setPriceRangeText(response.body(), 1, UiStringHelper.startString(""), filterFragment.binding.maxPriceText);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        filterFragment.handleError(e);
    }

    @Override
    public void onComplete() {
        filterFragment.hideLoading();
    }
}
