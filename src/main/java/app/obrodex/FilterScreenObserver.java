package app.obrodex;

import androidx.annotation.NonNull;

import com.galrara.api_model.FilterScreenModel;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import app.helpers.UiStringHelper;
import app.ui.base.BaseFragment;
import f.d.s;
import f.d.y.b_2;
import retrofit2.Response;

/**
 * Loads filter options and seeds the price range from the response.
 */
public class FilterScreenObserver implements s<Response<FilterScreenModel.FilterScreenRes>> {
    public final FilterCategoryFragment filterFragment;

    public FilterScreenObserver(FilterCategoryFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override
    public void onSubscribe(@NonNull b_2 d) {
        BaseFragment baseFragment = filterFragment;
        baseFragment.compositeDisposable.c(d);
        baseFragment.showLoading();
    }

    @Override
    public void onNext(@NonNull Response<FilterScreenModel.FilterScreenRes> response) {
        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("filterScreenRes :"));
        if (FilterCategoryFragment.isValidFilterResponse(filterFragment,response,response.body())) {

            filterFragment.populateFilters(response.body());

            // Item 0 is the minimum and item 1 the maximum price, saved as MINCATEGORY and
            // MAXCATEGORY; the casts require Integer items.
            filterFragment.prefs.putInt("MINCATEGORY", (Integer) UiStringHelper.getPriceRangeItem(response.body(), 0));
            filterFragment.prefs.putInt("MAXCATEGORY", (Integer) UiStringHelper.getPriceRangeItem(response.body(), 1));
            CrystalRangeSeekbar minSeekbar = filterFragment.binding.rangeSeekbar;
            // Both fields on each side get the same response value, e.g. a range of 100 to 500
            // sets i and m to 100, j and n to 500.
            minSeekbar.i = minSeekbar.m = ((Integer) UiStringHelper.getPriceRangeItem(response.body(), 0)).intValue();
            CrystalRangeSeekbar maxSeekbar = filterFragment.binding.rangeSeekbar;
            maxSeekbar.j = maxSeekbar.n = ((Integer) UiStringHelper.getPriceRangeItem(response.body(), 1)).intValue();

            // The labels show the same two values the seekbar was set to.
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
