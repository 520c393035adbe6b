/*
 * Gson target for a ratings list: "data" holds a "ratings" array of Ratings, each with the rater,
 * their picture, the text, a type string and a numeric score.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAstroAllRatingsModel {

    public static class GetAstroAllRatingsRes extends BaseRes {
        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        /**
         * Null when the key is absent; an empty JSON array gives an empty list.
         */
        @SerializedName("ratings")
        public ArrayList<Ratings> ratings;

        public ArrayList<Ratings> getRatings() {
            return ratings;
        }
    }

    public static class Ratings {
        @SerializedName("user")
        public String user;
        @SerializedName("user_profile")
        public String user_profile;
        @SerializedName("text")
        public String text;
        @SerializedName("type")
        public String type;
        /**
         * Parsed as a double, so a score like 4.5 keeps its fraction, and an absent key gives 0.0,
         * which looks the same as a real zero.
         */
        @SerializedName("ratings")
        public double ratings;

        public String getUser() {
            return user;
        }

        public String getUser_profile() {
            return user_profile;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public double getRatings() {
            return ratings;
        }
    }
}
