/*
 * Gson target for the details of one query: the "data" key holds a single object, read into the
 * field queryHistoryList of type Data rather than into a list. Data pairs the astro_ fields (id,
 * name, image, gender, date of birth) with a second set of personal fields (name, gender, birth
 * date, time and place, occupation, marital status, spouse name), plus the query text, status,
 * cost and timing. Every field is a String, including those that look numeric.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class MyQueryDetailsModel {

    public static class MyQueryDetailsRes extends BaseRes {
        /**
         * Despite the field name, "data" is read as one Data object, and Gson fails with a syntax
         * error if the answer puts an array there.
         */
        @SerializedName("data")
        public Data queryHistoryList;

        public Data getQueryHistoryList() {
            return queryHistoryList;
        }
    }

    public static class Data {
        @SerializedName("req_id")
        public String req_id;
        /**
         * A String here, while HomeScreenModel and MyFavouriteModel hold astro_id as an int, so
         * convert it with Integer.parseInt before passing it to FollowReq.setAstro_id.
         */
        @SerializedName("astro_id")
        public String astro_id;
        @SerializedName("astro_name")
        public String astro_name;
        @SerializedName("astro_profile_image")
        public String astro_profile_image;
        @SerializedName("astro_gender")
        public String astro_gender;
        @SerializedName("astro_dob")
        public String astro_dob;
        @SerializedName("query")
        public String query;
        /**
         * Text, so compare it with equals, for example "1".equals(getStatus()), never with ==.
         */
        @SerializedName("status")
        public String status;
        @SerializedName("name")
        public String name;
        @SerializedName("gender")
        public String gender;
        @SerializedName("birthdate")
        public String birthdate;
        @SerializedName("birthtime")
        public String birthtime;
        @SerializedName("birthplace")
        public String birthplace;
        @SerializedName("occupation")
        public String occupation;
        @SerializedName("marital_status")
        public String marital_status;
        @SerializedName("spouse_name")
        public String spouse_name;
        /**
         * cost, chat_duration and free_min are strings too, so a difference such as chat_duration
         * minus free_min ("10" and "3" giving 7) works only after Integer.parseInt on each.
         */
        @SerializedName("cost")
        public String cost;
        @SerializedName("chat_duration")
        public String chat_duration;
        @SerializedName("free_min")
        public String free_min;
        @SerializedName("demo_chat_text")
        public String demo_chat_text;
        /**
         * Kept as the raw string; parsing any date or time is left to callers.
         */
        @SerializedName("created_date")
        public String created_date;

        public String getReq_id() {
            return req_id;
        }

        public String getAstro_id() {
            return astro_id;
        }

        public String getAstro_name() {
            return astro_name;
        }

        public String getAstro_profile_image() {
            return astro_profile_image;
        }

        public String getAstro_gender() {
            return astro_gender;
        }

        public String getAstro_dob() {
            return astro_dob;
        }

        public String getQuery() {
            return query;
        }

        public String getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public String getBirthtime() {
            return birthtime;
        }

        public String getBirthplace() {
            return birthplace;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public String getSpouse_name() {
            return spouse_name;
        }

        public String getCost() {
            return cost;
        }

        public String getChat_duration() {
            return chat_duration;
        }

        public String getFree_min() {
            return free_min;
        }

        public String getDemo_chat_text() {
            return demo_chat_text;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
