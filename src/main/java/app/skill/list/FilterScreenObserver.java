/*
 * Handles the filter options fetch for FilterSkillFragment. Subscribing registers the Disposable
 * with the fragment's compositeDisposable and shows loading. A valid response fills the form and
 * stores the price range ends as MINSKILL and MAXSKILL, then sets the range bar bounds and the min
 * and max texts from them. Errors go to the fragment's handleError. Rx sends either onError or
 * onComplete, not both, so hideLoading here runs only when the stream completes.
 */
package app.skill.list;

import com.galrara.api_model.BaseRes;
import com.galrara.api_model.FilterScreenModel;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class FilterScreenObserver implements Observer<Response<?>> {
  public final FilterSkillFragment fragment;

  public FilterScreenObserver(FilterSkillFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSubscribe(Disposable d) {
    fragment.compositeDisposable.add(d);
    fragment.showLoading();
  }

  @Override public void onNext(Response<?> baseResResponse) {
    UiStringHelper.appendResponseBody(baseResResponse, UiStringHelper.startString("filterScreenRes :"));

    // An invalid response returns early, leaving the form, prefs and bar untouched. The body is
    // cast both to BaseRes and to FilterScreenRes, so it must be both.
    if (!FilterSkillFragment.validateResponse(fragment, baseResResponse, (BaseRes) baseResResponse.body())) return;

    fragment.showFilterData((FilterScreenModel.FilterScreenRes) baseResResponse.body());
    // Index 0 is the low end and index 1 the high end. The restore path and the reset button reuse
    // these stored values later as the bar bounds.
    fragment.prefs.putInt("MINSKILL", (Integer) UiStringHelper.getPriceRangeItem((FilterScreenModel.FilterScreenRes) baseResResponse.body(), 0));
    fragment.prefs.putInt("MAXSKILL", (Integer) UiStringHelper.getPriceRangeItem((FilterScreenModel.FilterScreenRes) baseResResponse.body(), 1));
    // range bounds taken from the received price range
    CrystalRangeSeekbar rangeSeekBar = fragment.binding.rangeSeekBar;
    rangeSeekBar.setMinValue(((Integer) UiStringHelper.getPriceRangeItem((FilterScreenModel.FilterScreenRes) baseResResponse.body(), 0)).intValue());
    rangeSeekBar.setMaxValue(((Integer) UiStringHelper.getPriceRangeItem((FilterScreenModel.FilterScreenRes) baseResResponse.body(), 1)).intValue());
    UiStringHelper.setPriceRangeText((FilterScreenModel.FilterScreenRes) baseResResponse.body(), 0, UiStringHelper.startString(""), fragment.binding.minText);
    UiStringHelper.setPriceRangeText((FilterScreenModel.FilterScreenRes) baseResResponse.body(), 1, UiStringHelper.startString(""), fragment.binding.maxText);
  }

  @Override public void onError(Throwable e) {
    fragment.handleError(e);
  }

  @Override public void onComplete() {
    fragment.hideLoading();
  }
}
