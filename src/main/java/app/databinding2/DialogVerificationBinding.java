/*
 * Keeps fourteen views of a code-entry layout in final fields: one EditText followed by thirteen
 * TextViews. They arrive already found and cast, in constructor order, and only three of them are
 * renamed on the way in.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the sign-up verification dialog: the code field, a keypad of ten digits, delete and resend.
 */
public abstract class DialogVerificationBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.EditText pinView;
    /**
     * pin1 to pin10 keep their parameter names and order; each field holds the view passed in the
     * matching position.
     */
    public final android.widget.TextView pin1;
    public final android.widget.TextView pin2;
    public final android.widget.TextView pin3;
    public final android.widget.TextView pin4;
    public final android.widget.TextView pin5;
    public final android.widget.TextView pin6;
    public final android.widget.TextView pin7;
    public final android.widget.TextView pin8;
    public final android.widget.TextView pin9;
    public final android.widget.TextView pin10;
    public final android.widget.TextView deleteButton;
    public final android.widget.TextView resendButton;
    public final android.widget.TextView descriptionText;

    /**
     * Every parameter after pinView is a TextView, so only position decides which field gets which
     * view. A subclass must list them in this order, or pin3, for instance, could silently hold
     * the delete view.
     */
    public DialogVerificationBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.EditText pinView
            , android.widget.TextView pin1
            , android.widget.TextView pin2
            , android.widget.TextView pin3
            , android.widget.TextView pin4
            , android.widget.TextView pin5
            , android.widget.TextView pin6
            , android.widget.TextView pin7
            , android.widget.TextView pin8
            , android.widget.TextView pin9
            , android.widget.TextView pin10
            , android.widget.TextView btnDelete
            , android.widget.TextView tvResend
            , android.widget.TextView tvDescription
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pinView = pinView;
        this.pin1 = pin1;
        this.pin2 = pin2;
        this.pin3 = pin3;
        this.pin4 = pin4;
        this.pin5 = pin5;
        this.pin6 = pin6;
        this.pin7 = pin7;
        this.pin8 = pin8;
        this.pin9 = pin9;
        this.pin10 = pin10;
        this.deleteButton = btnDelete;
        this.resendButton = tvResend;
        this.descriptionText = tvDescription;
    }
}
