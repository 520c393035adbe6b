/*
 * Verification screen that reads a JSON-encoded sign-up request from the launching intent's
 * "signupreq" extra and decodes it with Gson. It then shows a verification dialog built from that
 * request, with this activity as its listener. When the code is verified, the stored request is
 * replaced with the one the dialog hands back.
 */
package com.galrara.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.ui.base.BaseActivity;
import app.signup.VerificationDialog;

import com.galrara.R;
import com.galrara.api_model.SignUpModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class Verification extends BaseActivity implements VerificationDialog.VerificationListener {

    public SignUpModel.SignupReq signupReq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        setUpVerDialog(getIntent().getExtras());
    }

    /**
     * The bundle must not be null, because onCreate passes getIntent().getExtras() straight in and
     * getString is called on it.
     */
    private void setUpVerDialog(@NonNull Bundle savedInstance) {
        Type type = new TypeToken<SignUpModel.SignupReq>() {
        }.getType();
        signupReq = new Gson().fromJson(savedInstance.getString("signupreq"), type);
        VerificationDialog mVerDialog = VerificationDialog.newInstance(signupReq);
        mVerDialog.listener = this;
        mVerDialog.show(getSupportFragmentManager(), "verification");
    }


    @Override
    public void onCodeVerified(SignUpModel.SignupReq request, String verificationId) {
        signupReq = request;
    }

    @Override
    public void onResendRequested(SignUpModel.SignupReq request) {

    }
}
