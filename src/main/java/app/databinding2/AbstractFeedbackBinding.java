/*
 * Base binding for a feedback card that stores fifteen views from its constructor and exposes five
 * of them a second time under promo-code names, so a change made through either name reaches the
 * same view object. Subclasses must pass the arguments in the declared order. The three
 * CheckBoxes, the two LinearLayouts and the five trailing TextViews share types, so a misordered
 * call still compiles.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFeedbackBinding extends ViewDataBinding {
    public final CardView cardView;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;
    public final EditText commentEdit;
    public final ImageView ratingImage;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final RecyclerView reviewList;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView titleText;
    // The same views under the names their users read.
    public final TextView amountInput;
    public final TextView applyPromoButton;
    public final CardView bannerLayout;
    public final TextView discountMessageText;
    public final EditText promoCodeInput;

    /**
     * checkBoxText, the fifth view argument, lands in titleText and amountInput rather than in any
     * of firstText to fifthText. For example, a label a subclass passes there is reachable under
     * both titleText and amountInput.
     */
    public AbstractFeedbackBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, TextView checkBoxText, EditText comment, ImageView ratingImage
            , LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView reviewList, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.firstCheckBox = checkBox1;
        this.secondCheckBox = checkBox2;
        this.thirdCheckBox = checkBox3;
        this.titleText = checkBoxText;
        this.commentEdit = comment;
        this.ratingImage = ratingImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.reviewList = reviewList;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.amountInput = checkBoxText;
        // applyPromoButton and discountMessageText reuse the fourth and second of the trailing
        // TextViews, so text set on one name shows on the other.
        this.applyPromoButton = fourthText;
        this.bannerLayout = cardView;
        this.discountMessageText = secondText;
        this.promoCodeInput = comment;
    }
}
