/*
 * Fills the filter screen on FilterFragment from the server response. onSubscribe adds the
 * subscription to the fragment's disposables and shows loading, onComplete hides it, and onError
 * goes to handleError. When handleResponse passes and the body reports success, onNext hands the
 * body to applyFilterResult. It then stores price-range items 0 and 1 in prefs under "MIN" and
 * "MAX", sets them as the seekbar's minimum and maximum, and writes them into the min and max
 * price text views.
 */
package app.teldetra;

import android.widget.TextView;

import app.helpers.UiStringHelper;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.FilterScreenModel;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class FilterScreenObserver implements Observer {

    public final FilterFragment filterFragment;

    public FilterScreenObserver(FilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        filterFragment.disposables.add(d);
        filterFragment.showLoading();
    }

    @Override
    public void onNext(Object t) {
        UiStringHelper.appendResponseBody((Response) t,
                UiStringHelper.startString("filterScreenRes :"));
        if (filterFragment.handleResponse((Response) t, (BaseRes) ((Response) t).body())) {
            if (((FilterScreenModel.FilterScreenRes) ((Response) t).body()).isSuccess()) {
                filterFragment.applyFilterResult((FilterScreenModel.FilterScreenRes) ((Response) t).body());
                // Price-range items 0 and 1 are cast to Integer here and below, so both must be
                // Integer values.
                filterFragment.prefs.put("MIN", (Integer) UiStringHelper.getPriceRangeItem((FilterScreenModel.FilterScreenRes) ((Response) t).body(), 0));
                filterFragment.prefs.put("MAX", (Integer) UiStringHelper.getPriceRangeItem((FilterScreenModel.FilterScreenRes) ((Response) t).body(), 1));
                // Sets the seekbar's start values directly on its fields
                CrystalRangeSeekbar minSeekbar = filterFragment.binding.rangeSeekbar;
                minSeekbar.setMinValue(((Integer) UiStringHelper.getPriceRangeItem((FilterScreenModel.FilterScreenRes) ((Response) t).body(), 0)).intValue());
                // minSeekbar and maxSeekbar both refer to the same binding.rangeSeekbar. The two
                // locals only separate the min step from the max step.
                CrystalRangeSeekbar maxSeekbar = filterFragment.binding.rangeSeekbar;
                maxSeekbar.setMaxValue(((Integer) UiStringHelper.getPriceRangeItem((FilterScreenModel.FilterScreenRes) ((Response) t).body(), 1)).intValue());

                TextView minText = filterFragment.binding.tvMinPrice;
                StringBuilder minBuilder = UiStringHelper.startString("");
                // Each setPriceRangeText call gets its own empty builder: index 0 goes to
                // tvMinPrice and index 1 to tvMaxPrice.
                UiStringHelper.setPriceRangeText((FilterScreenModel.FilterScreenRes) ((Response) t).body(), 0, minBuilder, minText);
                TextView maxText = filterFragment.binding.tvMaxPrice;
                StringBuilder maxBuilder = UiStringHelper.startString("");
                UiStringHelper.setPriceRangeText((FilterScreenModel.FilterScreenRes) ((Response) t).body(), 1, maxBuilder, maxText);

            }
        }
    }

    @Override
    public void onError(Throwable e) {
        filterFragment.handleError(e);
    }

    @Override
    public void onComplete() {
        filterFragment.hideLoading();
    }

}
