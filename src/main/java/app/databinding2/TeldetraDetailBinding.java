/*
 * Exposes twelve views of a detail layout as public final fields: one ImageView and eleven
 * TextViews. A subclass looks the views up and passes them to the constructor. The constructor
 * forwards the root and the field count to ViewDataBinding, then stores each view once, and no
 * field is reassigned afterward.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the today prediction screen.
 */
public abstract class TeldetraDetailBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView profileImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView dobText;
    public final android.widget.TextView healthText;
    public final android.widget.TextView emotionsText;
    public final android.widget.TextView professionText;
    public final android.widget.TextView luckText;
    public final android.widget.TextView personalLifeText;
    public final android.widget.TextView travelText;
    public final android.widget.TextView moonSignText;
    public final android.widget.TextView nakshatraText;
    public final android.widget.TextView predictionDateText;

    /**
     * The eleven TextView parameters share one type, so only their order links tvHealth to
     * healthText, tvPersonallife to personalLifeText, and so on. The implementation class must
     * pass them in exactly this sequence.
     */
    public TeldetraDetailBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivProfile
            , android.widget.TextView tvName
            , android.widget.TextView tvDob
            , android.widget.TextView tvHealth
            , android.widget.TextView tvEmotions
            , android.widget.TextView tvProfession
            , android.widget.TextView tvLuck
            , android.widget.TextView tvPersonallife
            , android.widget.TextView tvTravel
            , android.widget.TextView tvMoonsign
            , android.widget.TextView tvNakshatra
            , android.widget.TextView tvPredictiondate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = ivProfile;
        this.nameText = tvName;
        this.dobText = tvDob;
        this.healthText = tvHealth;
        this.emotionsText = tvEmotions;
        this.professionText = tvProfession;
        this.luckText = tvLuck;
        this.personalLifeText = tvPersonallife;
        this.travelText = tvTravel;
        this.moonSignText = tvMoonsign;
        this.nakshatraText = tvNakshatra;
        this.predictionDateText = tvPredictiondate;
    }
}
