/*
 * RxJava Observer that drives the FAQ screen through one network request. onSubscribe registers
 * the subscription and shows loading. onNext logs the Retrofit response, checks it with
 * FAQ.checkResponse, and on success replaces both the screen's faqList and the adapter's items
 * before refreshing the list. onComplete hides loading and onError hands the throwable to the
 * screen. Under the RxJava contract onComplete does not follow onError, so loading is not hidden
 * here on failure.
 */
package app.faq;

import com.galrara.api_model.BaseRes;
import com.galrara.api_model.FAQModel;
import com.galrara.ui.faqs.FAQ;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.helpers.UiStringHelper;

import retrofit2.Response;

/**
 * callback for the retrofit response
 * of the faq
 */
public class FaqObserver implements Observer {
    public final FAQ faq;

    public FaqObserver(FAQ faq) {
        this.faq = faq;
    }

    @Override
    public void onComplete() {
        faq.hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        faq.handleError(throwable);
    }

    @Override
    public void onNext(Object response) {
        Response task = (Response) response;
        // The body is read as BaseRes only for the check, then cast again to FAQResponse once the
        // check passes.
        BaseRes response1 = (BaseRes) task.body();

        UiStringHelper.appendResponseBody(task, UiStringHelper.appendResponseText("FAQ RESPONSE :", task, "FAQ RESPONSE.body() :"));

        //if the response checks out, its data
        //is propagated to the adapter

        if (FAQ.checkResponse(faq, task, response1)) {
            FAQModel.FAQResponse response31 = (FAQModel.FAQResponse) task.body();

            faq.faqList = response31.getData();

            // Clearing before addAll makes a repeated response replace the rows rather than append
            // duplicates; notify must come last so the list redraws from the new contents.
            faq.adapter.items.clear();
            faq.adapter.items.addAll(faq.faqList);
            faq.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription is kept in the screen's disposables collection before loading is shown,
        // so the screen holds it from the start of the request.
        faq.disposables.add(disposable);
        faq.showLoading();
    }
}
