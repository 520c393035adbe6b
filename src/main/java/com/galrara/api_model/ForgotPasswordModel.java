/*
 * Request and response types for a password reset call, where the request sends the mobile number
 * and its country code as two separate strings.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordModel {

    public static class ForgotPasswordReq extends BaseReq {
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("country_code")
        public String country_code;

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }
    }

    /**
     * Adds no fields, so callers can read only what BaseRes maps.
     */
    public static class ForgotPasswordRes extends BaseRes {
    }
}
