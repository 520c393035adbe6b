/*
 * Carries a password reset: ResetPasswordReq sends an account identifier, the new password and an
 * OTP, and ResetPasswordRes adds nothing to BaseRes.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordModel {
    public static class ResetPasswordReq extends BaseReq {

        /**
         * The field is called mobile, but it is written under the key "mobile_or_email", so it may
         * hold either an email address or a phone number.
         */
        @SerializedName("mobile_or_email")
        public String mobile;

        @SerializedName("new_pass")
        public String new_pass;

        @SerializedName("otp")
        public String otp;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNew_pass() {
            return new_pass;
        }

        public void setNew_pass(String new_pass) {
            this.new_pass = new_pass;
        }

        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }
    }

    public static class ResetPasswordRes extends BaseRes {

    }
}
