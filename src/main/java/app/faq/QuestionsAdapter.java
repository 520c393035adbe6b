/*
 * Adapter that shows one row of question text per entry in the list it is given, and attaches a
 * QuestionClickListener to each row. The list is held by reference, so later changes to the
 * caller's list show up only after a notify call. Clicks reach the screen through the listener
 * field, which QuestionClickListener casts to FAQQuestions.
 */
package app.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.FAQModel;

import app.databinding2.FaqQuestionsBindingBase;

import java.util.ArrayList;

/**
 * adapter for the recycler view
 * in the FAQQuestions screen
 */
public class QuestionsAdapter extends RecyclerView.Adapter {
    /**
     * The same list object passed to the constructor, not a copy; may be null, which getItemCount
     * treats as empty.
     */
    public ArrayList<FAQModel.FAQResponse.DataBean.FaqQuestionsBean> questions;
    public Context context;
    public ItemClickListener listener;

    @Override
    public int getItemCount() {
        return (questions != null) ? questions.size() : 0;
    }

    /**
     * interface to detect click on the adapter
     */
    public interface ItemClickListener {
    }

    public QuestionsAdapter(Context context, ArrayList<FAQModel.FAQResponse.DataBean.FaqQuestionsBean> questions, ItemClickListener listener) {
        this.context = context;
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the RecyclerView's context on each create, so
        // inflation uses the parent's context and theme.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.items_faqquestions, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder vh = (QuestionViewHolder) holder;
        FAQModel.FAQResponse.DataBean.FaqQuestionsBean response = questions.get(position);

        //displays the data
        vh.binding.tvQuestion.setText(response.getQuestion());
        // A new listener is made on every bind, capturing this row's position and question for the
        // tap.
        vh.binding.itemLayout.setOnClickListener(new QuestionClickListener(this, response, position));
    }

    /**
     * ViewHolder class
     * for the Items in questions recyclerview
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public FaqQuestionsBindingBase binding;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            // Binds the inflated row to its generated binding, giving typed access to tvQuestion
            // and itemLayout.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
