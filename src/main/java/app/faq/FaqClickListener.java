/*
 * Handles a tap on an FAQ category row by opening the FAQQuestions screen. The adapter, item and
 * position are captured when the row is bound. On click, the adapter's listener is cast to the FAQ
 * screen, and the item is passed in a Bundle under "FAQ_DATA".
 */
package app.faq;

import android.os.Bundle;
import android.view.View;

import com.galrara.api_model.FAQModel;
import com.galrara.ui.faqs.FAQ;
import com.galrara.ui.faqs.FAQQuestions;

import app.ui.base.BaseActivity;

/**
 * launches the FAQQuestions
 * screen when one of the FAQs
 * is clicked
 */
public class FaqClickListener implements View.OnClickListener {
    public final FaqAdapter adapter;
    public final FAQModel.FAQResponse.DataBean bean;
    public final int position;

    public FaqClickListener(FaqAdapter adapter, FAQModel.FAQResponse.DataBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FaqAdapter.ItemClickListener listener4 = this.adapter.listener;
        FAQModel.FAQResponse.DataBean bean2 = this.bean;

        // The listener must be an FAQ instance, or this cast throws ClassCastException; a null
        // listener reaches the throw below, which raises NullPointerException.
        BaseActivity faq2 = (FAQ) listener4;
        if (faq2 == null) {
            throw null;
        }

        Bundle bundle = new Bundle();
        // putSerializable only compiles because DataBean is Serializable; the whole bean travels
        // to the next screen, not just an id.
        bundle.putSerializable("FAQ_DATA", bean2);
        faq2.navigateTo(FAQQuestions.class, bundle, false);
    }
}
