/*
 * Gson shapes for registering an account. SignupReq gathers the entered details plus device_type,
 * device_token, an optional refer_code and a country_code. SignupRes returns a User with the new
 * id, a token, the stored profile and birth details, refer_code, refer_amount and wallet. Every
 * request field has both a getter and a setter, so a request rebuilt from JSON can be read back
 * field by field. User has getters only and is never built here.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-up. The request is kept as JSON between the sign-up screens (every value is a field); it
 * goes to the server as multipart text parts.
 */
public class SignUpModel {

    /**
     * All eleven fields are Strings, so Gson writes each as a JSON string or, when null, omits it
     * under its default settings.
     */
    public static class SignupReq extends BaseReq {
        @SerializedName("email")
        public String email;
        @SerializedName("password")
        public String password;
        /**
         * Sent alongside password. This class never compares the two, so a mismatch reaches the
         * server unless a caller checks first.
         */
        @SerializedName("c_password")
        public String c_password;
        @SerializedName("first_name")
        public String first_name;
        @SerializedName("last_name")
        public String last_name;
        @SerializedName("gender")
        public String gender;
        /**
         * mobile and country_code travel as separate strings; nothing here joins or validates
         * them.
         */
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("device_type")
        public String device_type;
        /**
         * device_type and device_token are plain strings set by the caller; this class fills in
         * neither.
         */
        @SerializedName("device_token")
        public String device_token;
        /**
         * Optional. A null refer_code is left out of the JSON under default settings, while an
         * empty string is sent as "".
         */
        @SerializedName("refer_code")
        public String refer_code;
        @SerializedName("country_code")
        public String country_code;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getC_password() {
            return c_password;
        }

        public void setC_password(String c_password) {
            this.c_password = c_password;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDevice_type() {
            return device_type;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public String getDevice_token() {
            return device_token;
        }

        public void setDevice_token(String device_token) {
            this.device_token = device_token;
        }

        public String getRefer_code() {
            return refer_code;
        }

        public void setRefer_code(String refer_code) {
            this.refer_code = refer_code;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }
    }

    public static class SignupRes extends BaseRes {
        /**
         * Null when the response has no "user" key, and getUser then returns null.
         */
        @SerializedName("user")
        public User user;

        public User getUser() {
            return user;
        }
    }

    public static class User {
        /**
         * A primitive int, so a missing key reads as 0 rather than null.
         */
        @SerializedName("id")
        public int id;
        /**
         * Arrives only in this response object. The class does not keep it anywhere, so storing it
         * for later requests is up to the caller.
         */
        @SerializedName("token")
        public String token;
        @SerializedName("email")
        public String email;
        @SerializedName("first_name")
        public String first_name;
        @SerializedName("last_name")
        public String last_name;
        @SerializedName("gender")
        public String gender;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("country_code")
        public String country_code;
        /**
         * birth_date, birth_time and birth_place come back as strings in whatever format the
         * server uses; this class parses none of them.
         */
        @SerializedName("birth_date")
        public String birth_date;
        @SerializedName("birth_time")
        public String birth_time;
        @SerializedName("birth_place")
        public String birth_place;
        @SerializedName("occupation")
        public String occupation;
        @SerializedName("marital_status")
        public String marital_status;
        @SerializedName("profile_img")
        public String profile_img;
        @SerializedName("refer_code")
        public String refer_code;
        /**
         * refer_amount and wallet are strings, unlike the int amounts in RechargeOptionRes.option,
         * so parse them before any arithmetic.
         */
        @SerializedName("refer_amount")
        public String refer_amount;
        @SerializedName("wallet")
        public String wallet;

        public int getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getEmail() {
            return email;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getGender() {
            return gender;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getBirth_date() {
            return birth_date;
        }

        public String getBirth_time() {
            return birth_time;
        }

        public String getBirth_place() {
            return birth_place;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public String getProfile_img() {
            return profile_img;
        }

        public String getRefer_code() {
            return refer_code;
        }

        public String getRefer_amount() {
            return refer_amount;
        }

        public String getWallet() {
            return wallet;
        }
    }
}
