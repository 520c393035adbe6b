/*
 * Every callback path hides the cart activity's progress bar. A successful response replaces
 * activity.astrologers with its list, and status 203 closes the screen after a toast.
 */
package app.shopping.cart;

import android.view.View;
import android.widget.Toast;

import com.galrara.api_model.VerifiedTeldetra;
import com.galrara.ui.shopping.MyCartActivity;

import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Loads the teldetra list for the cart screen's referral search.
 */
public class ObroDexObserver implements Observer {
    public final MyCartActivity activity;

    public ObroDexObserver(MyCartActivity myCartActivity) {
        this.activity = myCartActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Response obroDexResponse = (Response) o;
        // The progress bar is hidden before the body is checked, so it is hidden even when the
        // response is unsuccessful.
        this.activity.progressBar.setVisibility(View.GONE);
        obroDexResponse.code();
        String obroDexBody = "teldetra List Body" + obroDexResponse.body();
        if (obroDexResponse.isSuccessful()) {
            if (((VerifiedTeldetra.ObroDex) obroDexResponse.body()).getList() != null) {
                // A null list leaves the previous astrologers in place.
                this.activity.astrologers = ((VerifiedTeldetra.ObroDex) obroDexResponse.body()).getList();
            }
            // 203 is a 2xx code, so it passes isSuccessful. The toast shows the HTTP status
            // message, and then the activity finishes.
            if (obroDexResponse.code() == 203) {
                Toast.makeText(this.activity, obroDexResponse.message(), Toast.LENGTH_SHORT).show();
                this.activity.emptyAlertText.setVisibility(View.VISIBLE);
                this.activity.finish();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
