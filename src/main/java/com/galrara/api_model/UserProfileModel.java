/*
 * Gson shapes for the profile screen. UserProfileRes returns names, email, mobile, gender, birth
 * details, occupation, marital status and profile image as strings directly on the response, not
 * nested under "data". UpdateProfileRes returns only profile_img after an update. Together they
 * mirror part of SignUpModel.User but carry no id, token, refer or wallet fields.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class UserProfileModel {

    public static class UserProfileRes extends BaseRes {
        @SerializedName("first_name")
        public String first_name;
        @SerializedName("last_name")
        public String last_name;
        @SerializedName("email")
        public String email;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("gender")
        public String gender;
        /**
         * birth_date and birth_time are raw strings. Home.predictionRequest reads its stored dates
         * as dd-MM-yyyy and times as HH:mm, so any value copied into those preferences must have
         * that form.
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
        /**
         * A path or link string as the server sends it; this class does not resolve it.
         */
        @SerializedName("profile_img")
        public String profile_img;

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getGender() {
            return gender;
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
    }

    public static class UpdateProfileRes extends BaseRes {
        /**
         * The only field an update returns; it is null when the key is absent.
         */
        @SerializedName("profile_img")
        public String profile_img;

        public String getProfile_img() {
            return profile_img;
        }
    }
}
