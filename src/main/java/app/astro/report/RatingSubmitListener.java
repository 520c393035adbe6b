/*
 * Submit handler of the rating dialog. A rating of 1 or more goes to rateTeldetra with the comment
 * text for this report. Below 1, such as the initial 0, it only shows a toast. The dialog is
 * dismissed in both cases.
 */
package app.astro.report;

import android.view.View;
import android.widget.Toast;

import com.galrara.api_model.MyReportsModel;

public class RatingSubmitListener implements View.OnClickListener {
    private final ReportsFragment fragment;
    private final MyReportsModel.Data report;

    public RatingSubmitListener(ReportsFragment fragment, MyReportsModel.Data data) {
        this.fragment = fragment;
        this.report = data;
    }

    @Override
    public void onClick(View v) {

        if (fragment.rating >= 1) {
            String commentText = fragment.etcomment.getText().toString();
            fragment.rateTeldetra(fragment.rating, report, commentText);
        } else {
            Toast.makeText(fragment.context, "Give Rate First", Toast.LENGTH_SHORT).show();
        }
        fragment.ratingDialog.dismiss();
    }
}
