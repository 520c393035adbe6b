/*
 * Fills ProfileFragment's form from the fetched user profile. Once the fragment's response check
 * passes, the body is kept in the fragment's profile field and each form view is set from it. The
 * loader shown on subscribe is hidden on completion.
 */
package app.teldetra.profile;

import android.text.TextUtils;

import com.galrara.api_model.UserProfileModel;

import app.helpers.UiStringHelper;
import b.z.x;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class UserProfileObserver implements Observer<Response<UserProfileModel.UserProfileRes>> {
    public final ProfileFragment fragment;

    public UserProfileObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The disposable is handed to the fragment so the fragment can cancel the fetch.
        this.fragment.disposables.add(d);
        this.fragment.showLoading();
    }

    @Override
    public void onNext(Response<UserProfileModel.UserProfileRes> response) {
        String userprofileRes = "userprofileRes :" + response;
        if (ProfileFragment.isSuccessfulResponse(this.fragment, response, response.body())) {
            // Kept on the fragment so other code there can read the loaded profile.
            this.fragment.profile = response.body();
            String userProfile = " userProfile: " + this.fragment.profile;
            if (!TextUtils.isEmpty(this.fragment.profile.getFirst_name() + " " + this.fragment.profile.getLast_name())) {
                this.fragment.binding.nameText.setText(UiStringHelper.startString("").
                        append(x.p1(this.fragment.profile.getFirst_name() + " " + this.fragment.profile.getLast_name())).toString());
            }
            x.A0(this.fragment.binding.profileImage, response.body().getProfile_img());
            this.fragment.binding.genderText.setText(
                    this.fragment.profile.getGender());
            this.fragment.binding.birthPlaceText.setText(
                    UiStringHelper.startString("").append(this.fragment.profile.getBirth_place()).toString());
            // An empty birth date leaves the field's previous text; otherwise the date goes
            // through x.z with the patterns yyyy-MM-dd and dd-MM-yyyy, the same output pattern
            // DatePickerListener passes.
            if (!TextUtils.isEmpty(this.fragment.profile.getBirth_date())) {
                this.fragment.binding.birthDateText.setText(
                        UiStringHelper.startString("").append(x.z(this.fragment.profile.getBirth_date(), "yyyy-MM-dd", "dd-MM-yyyy")).toString());
            }
            // Birth time is set on every successful response, using the patterns HH:mm:ss and
            // hh:mm a.
            this.fragment.binding.birthTimeText.setText(
                    UiStringHelper.startString("").append(x.z(this.fragment.profile.getBirth_time(), "HH:mm:ss", "hh:mm a")).toString());
            this.fragment.binding.emailText.setText(
                    UiStringHelper.startString("").append(this.fragment.profile.getEmail()).toString());
            this.fragment.binding.mobileText.setText(
                    UiStringHelper.startString("").append(this.fragment.profile.getMobile()).toString());
            this.fragment.binding.occupationText.setText(
                    UiStringHelper.startString("").append(this.fragment.profile.getOccupation()).toString());
            // Spinner positions are fixed: unmarried selects 2, married selects 1 and anything
            // else selects 0, so these indices must follow the order of the spinner's entries.
            if (this.fragment.profile.getMarital_status().equalsIgnoreCase("unmarried")) {
                this.fragment.binding.maritalStatusSpinner.setSelection(2);
            } else if (this.fragment.profile.getMarital_status().equalsIgnoreCase("married")) {
                this.fragment.binding.maritalStatusSpinner.setSelection(1);
            } else {
                this.fragment.binding.maritalStatusSpinner.setSelection(0);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // On error only handleError runs; RxJava does not then call onComplete, so hideLoading is
        // not reached from here.
        this.fragment.handleError(e);
    }

    @Override
    public void onComplete() {
        this.fragment.hideLoading();
    }
}
