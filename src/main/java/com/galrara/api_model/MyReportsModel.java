/*
 * Gson shapes for the list of report requests a user has made. MyReportRes carries the array under
 * "data", and each Data entry holds one request's fields: the astro_ fields, price, status,
 * created_date, ratings and review. Every value is a String except ratings, which is a float. The
 * getters return the fields as they are.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyReportsModel {

    public static class MyReportRes extends BaseRes {
        @SerializedName("data")
        public ArrayList<Data> data;

        public ArrayList<Data> getData() {
            return data;
        }
    }

    public static class Data {
        @SerializedName("req_id")
        public String req_id;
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
        /**
         * Kept as the server's string, so parse it before doing any arithmetic; nothing here
         * checks that it is numeric.
         */
        @SerializedName("price")
        public String price;
        @SerializedName("status")
        public String status;
        @SerializedName("created_date")
        public String created_date;
        /**
         * A JSON number read into a primitive float. A missing key leaves 0, which cannot be told
         * apart from a real rating of 0.
         */
        @SerializedName("ratings")
        public float ratings;
        @SerializedName("review")
        public String review;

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

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getCreated_date() {
            return created_date;
        }

        public float getRatings() {
            return ratings;
        }

        public String getReview() {
            return review;
        }
    }
}
