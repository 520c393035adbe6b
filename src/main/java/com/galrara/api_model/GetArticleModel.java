/*
 * Gson target for an article list: the JSON object under "data" becomes Data, and its "articles"
 * array becomes a list of Articles, each a flat set of strings plus an int astro_id. Callers go
 * through GetArticleRes.getData() and then getArticlesArrayList().
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetArticleModel {

    public static class GetArticleRes extends BaseRes {
        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        /**
         * Stays null, not empty, when the "articles" key is absent, so check it before iterating.
         */
        @SerializedName("articles")
        public ArrayList<Articles> articlesArrayList;

        public ArrayList<Articles> getArticlesArrayList() {
            return articlesArrayList;
        }
    }

    public static class Articles {
        /**
         * A primitive int, so an article with no astro_id key reads as 0.
         */
        @SerializedName("astro_id")
        public int astro_id;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("image")
        public String image;
        @SerializedName("teldetra")
        public String teldetra;
        /**
         * Kept as the raw string from the answer; any date parsing is left to callers.
         */
        @SerializedName("created_date")
        public String created_date;

        public int getAstro_id() {
            return astro_id;
        }

        /**
         * The only setter in this file; it overwrites whatever value Gson parsed.
         */
        public void setAstro_id(int astro_id) {
            this.astro_id = astro_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getTeldetra() {
            return teldetra;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
