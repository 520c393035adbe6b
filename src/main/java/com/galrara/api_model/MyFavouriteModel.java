/*
 * Gson target for a favourites list. Unlike most answers in this package, "data" is itself a JSON
 * array, so MyFavouriteRes.getData() returns the list directly with no wrapper object. Each Data
 * entry is one profile with a following flag, names, image, stamp, experience, languages, rating
 * totals and skills.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyFavouriteModel {

    public static class MyFavouriteRes extends BaseRes {
        /**
         * An empty JSON array gives an empty list and a missing key gives null; an object in this
         * place would fail to parse.
         */
        @SerializedName("data")
        public ArrayList<Data> data;

        public ArrayList<Data> getData() {
            return data;
        }
    }

    public static class Data {
        @SerializedName("astro_id")
        public int astro_id;
        /**
         * An int, not a boolean, so an absent key gives 0.
         */
        @SerializedName("following")
        public int following;
        @SerializedName("first_name")
        public String first_name;
        @SerializedName("last_name")
        public String last_name;
        @SerializedName("profile_image")
        public String profile_image;
        @SerializedName("stamp")
        public String stamp;
        @SerializedName("experience")
        public String experience;
        @SerializedName("languages_known")
        public String languages_known;
        /**
         * Has the same fields as HomeScreenModel.Teldetra, plus following, with the same types: a
         * double total and an int count.
         */
        @SerializedName("total_ratings")
        public double total_ratings;
        @SerializedName("total_raters")
        public int total_raters;
        /**
         * Uses AllAstroloerModel.Skills rather than HomeScreenModel.Skills, so that class sets the
         * shape of each skill entry.
         */
        @SerializedName("skills")
        public ArrayList<AllAstroloerModel.Skills> skills;

        public int getAstro_id() {
            return astro_id;
        }

        public int getFollowing() {
            return following;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public String getStamp() {
            return stamp;
        }

        public String getExperience() {
            return experience;
        }

        public String getLanguages_known() {
            return languages_known;
        }

        public double getTotal_ratings() {
            return total_ratings;
        }

        public int getTotal_raters() {
            return total_raters;
        }

        public ArrayList<AllAstroloerModel.Skills> getSkills() {
            return skills;
        }
    }
}
