/*
 * A Robolectric test walks the FAQ screens. It waits for the two seeded categories, taps one,
 * starts FAQQuestions with the extras of the resulting intent, and taps the first question. The
 * answer page is checked to get its title as an extra and its address through the FAQ_URL
 * preference.
 */
package app.faq;

import static app.astro.AstroFixture.texts;
import static app.astro.AstroFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galrara.ui.faqs.FAQ;
import com.galrara.ui.faqs.FAQQuestions;
import com.galrara.ui.webview.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.astro.AstroFixture;

/** Job 11: FAQ categories, a category's questions, and a question's answer page. */
@RunWith(RobolectricTestRunner.class)
public class FaqAdapterTest {
    private AstroFixture f;

    @Before
    public void setUp() throws Exception {
        f = new AstroFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    @Test
    public void aQuestionOfACategoryOpensItsAnswer() throws Exception {
        FAQ faq = f.start(FAQ.class, null).get();
        // Two categories are seeded, so the list is checked only once both are bound.
        waitFor(() -> faq.adapter.getItemCount() == 2);
        assertTrue(texts(faq.binding.rvList).contains("Wallet"));

        ((FaqAdapter.ItemViewHolder) faq.binding.rvList.findViewHolderForAdapterPosition(1)).binding.itemLayout.performClick();
        Intent category = shadowOf(faq).getNextStartedActivity();
        assertEquals(FAQQuestions.class.getName(), category.getComponent().getClassName());

        // The questions screen is started with exactly the extras the category tap produced.
        FAQQuestions questions = f.start(FAQQuestions.class, category.getExtras()).get();
        // The category name becomes the action bar title.
        assertEquals("Wallet", questions.getSupportActionBar().getTitle().toString());
        QuestionsAdapter.QuestionViewHolder row = (QuestionsAdapter.QuestionViewHolder)
                questions.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("How are calls charged?", row.binding.tvQuestion.getText().toString());
        row.binding.itemLayout.performClick();
        Intent answer = shadowOf(questions).getNextStartedActivity();
        assertEquals(WebView.class.getName(), answer.getComponent().getClassName());
        assertEquals("How are calls charged?", answer.getStringExtra("title"));
        // The question's URL is not in the intent; it is handed on through the FAQ_URL preference.
        assertEquals(questions.questions.get(0).getUrl(), f.prefs.getString("FAQ_URL"));
    }
}
