/*
 * Two request shapes share device_type and device_token. LoginReq adds email and password, and
 * SocialLoginReq adds name and email in place of a password. Both extend BaseReq, and their
 * setters only store what they are given, so empty or null values go out unchanged, with nulls
 * left out of the JSON by Gson's default settings.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-in by e-mail and password, by a social account (name and e-mail) or as a guest. The
 * answer's user has the shape of the sign-up answer's user.
 */
public class LoginModel {

    public static class LoginReq extends BaseReq {
        @SerializedName("email")
        public String email;
        @SerializedName("password")
        public String password;
        @SerializedName("device_type")
        public String device_type;
        @SerializedName("device_token")
        public String device_token;

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public void setDevice_token(String device_token) {
            this.device_token = device_token;
        }
    }

    /**
     * Has no password field, so a request built from this class sends only the name, the e-mail
     * and the device details.
     */
    public static class SocialLoginReq extends BaseReq {
        @SerializedName("name")
        public String name;
        @SerializedName("email")
        public String email;
        @SerializedName("device_type")
        public String device_type;
        @SerializedName("device_token")
        public String device_token;

        public void setName(String name) {
            this.name = name;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public void setDevice_token(String device_token) {
            this.device_token = device_token;
        }
    }

    /**
     * Reads only the "user" key beyond what BaseRes maps; Gson ignores any other keys in the
     * answer.
     */
    public static class LoginRes extends BaseRes {
        @SerializedName("user")
        public SignUpModel.User user;

        public SignUpModel.User getUser() {
            return user;
        }
    }
}
