/*
 * Handles a tap on a question row. On click, the adapter's listener is cast to the FAQQuestions
 * screen. The clicked question's URL is saved under "FAQ_URL" in that screen's prefs, and WebView
 * is opened with the question text as "title". The saved URL is read from the screen's own
 * questions list at the position captured when the row was bound.
 */
package app.faq;

import android.os.Bundle;
import android.view.View;

import com.galrara.api_model.FAQModel;
import com.galrara.ui.faqs.FAQQuestions;
import com.galrara.ui.webview.WebView;

/**
 * launches the web view on the clicking
 * on of the question
 */
public class QuestionClickListener implements View.OnClickListener {
    public final QuestionsAdapter adapter;
    public final FAQModel.FAQResponse.DataBean.FaqQuestionsBean question;
    public final int position;

    public QuestionClickListener(QuestionsAdapter adapter, FAQModel.FAQResponse.DataBean.FaqQuestionsBean question, int position) {
        this.adapter = adapter;
        this.question = question;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        QuestionsAdapter.ItemClickListener listener2 = this.adapter.listener;
        FAQModel.FAQResponse.DataBean.FaqQuestionsBean faqQuestionsBean = this.question;
        int i = this.position;

        // The listener must be an FAQQuestions instance or the cast throws; a null listener fails
        // with NullPointerException on the prefs access.
        FAQQuestions questions2 = (FAQQuestions) listener2;
        // Uses the stored position against the screen's list, not the captured bean, so that list
        // must still match what was bound, or a different question's URL is stored.
        questions2.prefs.putString("FAQ_URL", questions2.questions.get(i).getUrl());

        Bundle bundle = new Bundle();
        bundle.putString("title", faqQuestionsBean.getQuestion());

        questions2.navigateTo(WebView.class, bundle, false);
    }
}
