/*
 * Observes the home-screen API response on behalf of a CallCompletion activity. It shows the
 * activity's loading state when subscribed and hides it on completion. A successful body's wallet
 * value is written as text to the WALLETBALANCE preference, and errors go to the activity's
 * handleError.
 */
package app.teldetra.dialog;

import com.galrara.api_model.HomeScreenModel;
import com.galrara.ui.dialog.CallCompletion;

import app.helpers.UiStringHelper;
import app.ui.base.BaseActivity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class HomeScreenObserver implements Observer<Response<HomeScreenModel.HomeScreenRes>> {
    public final CallCompletion activity;

    public HomeScreenObserver(CallCompletion activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Hands the subscription to the activity's disposables2 so its lifetime follows the
        // activity.
        activity.disposables2.add(d);

        activity.showLoading();
    }

    @Override
    public void onNext(Response<HomeScreenModel.HomeScreenRes> homeScreenObserver) {
        UiStringHelper.appendResponseBody(homeScreenObserver, UiStringHelper.startString("HomecreenRes :"));

        // The wallet is stored only when handleResponse accepts the response, the body is non-null
        // and it reports success; otherwise the preference keeps its previous value.
        if (activity.handleResponse(homeScreenObserver, homeScreenObserver.body())) {
            if (homeScreenObserver.body() != null) {
                BaseActivity baseActivity = activity;
                HomeScreenModel.HomeScreenRes homeScreenRes = homeScreenObserver.body();
                if (homeScreenRes.isSuccess()) {
                    // Appending the wallet value to an empty builder turns it into its string
                    // form, e.g. 250.5 becomes "250.5".
                    baseActivity.preferences.putString("WALLETBALANCE",
                            UiStringHelper.startString("").append(homeScreenRes.getData().getWallet()).toString());
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.handleError(e);

    }

    @Override
    public void onComplete() {
        activity.hideLoading();

    }
}
