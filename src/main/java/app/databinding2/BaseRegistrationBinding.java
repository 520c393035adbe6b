/*
 * Abstract holder for the views of a sign-up form: a submit button, a terms check box, a
 * CountryCodePicker, a set of EditTexts, two radio buttons and label texts. A subclass passes the
 * mapped views in the constructor's order, and each is stored in a field. The button and six of
 * the EditTexts are also exposed through a second alias field that refers to the same object.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class BaseRegistrationBinding extends ViewDataBinding {


  public final AppCompatButton submitButton;

  public final CheckBox termsCheckBox;

  public final CountryCodePicker countryCodePicker;

  public final EditText nameEdit;

  public final EditText phoneEdit;

  public final EditText emailEdit;

  public final TextView labelText;

  public final EditText passwordEdit;

  public final EditText confirmPasswordEdit;

  public final EditText referralEdit;

  public final RadioButton maleRadio;

  public final RadioButton femaleRadio;

  public final TextView genderLabelText;

  public final TextView termsText;
  // The same views under the names their users read.
  public final AppCompatButton signupButton;
  public final EditText firstNameInput;
  public final EditText mobileInput;
  public final EditText emailInput;
  public final EditText passwordInput;
  public final EditText confirmPasswordInput;
  public final EditText referCodeInput;

  /**
   * Fields are filled by position, and several parameter names do not match the field they fill:
   * id becomes emailEdit, labelMsg becomes passwordEdit, phonenumber becomes confirmPasswordEdit
   * and labelMsgger becomes genderLabelText.
   */
  public BaseRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, CheckBox termsCheckBox, CountryCodePicker countryCodePicker,
      EditText nameEdit, EditText tvlname, EditText phoneEdit, EditText lname, EditText id,
      TextView labelText, EditText labelMsg, EditText phonenumber, EditText referralEdit,
      RadioButton radioButton, RadioButton cbother, TextView labelMsgger, TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.countryCodePicker = countryCodePicker;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.emailEdit = id;
    this.labelText = labelText;
    this.passwordEdit = labelMsg;
    this.confirmPasswordEdit = phonenumber;
    this.referralEdit = referralEdit;
    // radioButton is kept as maleRadio and cbother as femaleRadio; only argument order sets this
    // pairing.
    this.maleRadio = radioButton;
    this.femaleRadio = cbother;
    this.genderLabelText = labelMsgger;
    this.termsText = termsText;
    this.signupButton = submitButton;
    this.firstNameInput = nameEdit;
    this.mobileInput = phoneEdit;
    this.emailInput = id;
    this.passwordInput = labelMsg;
    this.confirmPasswordInput = phonenumber;
    this.referCodeInput = referralEdit;
  }
}
