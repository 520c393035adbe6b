/*
 * Gson shapes for one profile response. TeldetraDetailRes wraps a single Data object under "data".
 * Data holds the profile text, call, query and report values with their rates, rating totals, and
 * lists. Those lists reuse ReportTypesModel.Language, HomeScreenModel.Category,
 * GetArticleModel.Articles and HomeScreenModel.VideoList through the empty VideoList subclass,
 * alongside this file's Ratings and Skills. Changing any reused type therefore changes how this
 * response parses. Getters return the fields as they are, lists included and not copied.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One teldetra's profile page.
 */
public class TeldetraDetailModel {

    public static class TeldetraDetailRes extends BaseRes {
        /**
         * One object, not a list as in MyReportsModel. It is null when the key is missing.
         */
        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        /**
         * An int here but a String in MyReportsModel.Data and RattingToTeldetraReq, so passing it
         * on means converting: String.valueOf(12) gives "12".
         */
        @SerializedName("astro_id")
        public int astro_id;
        @SerializedName("first_name")
        public String first_name;
        @SerializedName("last_name")
        public String last_name;
        /**
         * profile_image, stamp and youtube_video are raw strings; this class neither builds nor
         * checks any link from them.
         */
        @SerializedName("profile_image")
        public String profile_image;
        @SerializedName("stamp")
        public String stamp;
        @SerializedName("deal_text")
        public String deal_text;
        @SerializedName("youtube_video")
        public String youtube_video;
        @SerializedName("experience")
        public String experience;
        @SerializedName("about_me")
        public String about_me;
        /**
         * A raw string; this class does not parse it as a time.
         */
        @SerializedName("last_login_time")
        public String last_login_time;
        /**
         * is_following and notify_me are int flags, the same int form NotifyMeReq sends. A missing
         * key reads as 0, just like an explicit 0.
         */
        @SerializedName("is_following")
        public int is_following;
        @SerializedName("notify_me")
        public int notify_me;
        /**
         * call_now, ask_query and ask_report are strings next to their _rate strings; this class
         * neither parses them nor ties each one to its rate.
         */
        @SerializedName("call_now")
        public String call_now;
        @SerializedName("ask_query")
        public String ask_query;
        @SerializedName("ask_report")
        public String ask_report;
        @SerializedName("call_now_rate")
        public String call_now_rate;
        @SerializedName("ask_query_rate")
        public String ask_query_rate;
        @SerializedName("ask_report_rate")
        public String ask_report_rate;
        /**
         * view_call_inr_price and view_chat_inr_price are strings kept apart from the _rate fields
         * above; nothing here converts one into the other.
         */
        @SerializedName("view_call_inr_price")
        public String view_call_inr_price;
        @SerializedName("view_chat_inr_price")
        public String view_chat_inr_price;
        /**
         * total_ratings is a double and total_raters an int. With both keys missing, both read as
         * 0, so a caller cannot tell an unrated profile from an absent value.
         */
        @SerializedName("total_ratings")
        public double total_ratings;
        @SerializedName("total_raters")
        public int total_raters;
        /**
         * experts_review is numeric while experts_ratings is a String. Gson reads a JSON number
         * into a String field, so experts_ratings still parses if the server sends 4 rather than
         * "4".
         */
        @SerializedName("experts_review")
        public double experts_review;
        @SerializedName("experts_ratings")
        public String experts_ratings;
        /**
         * Each list is null when its key is absent and empty when the server sends []; code that
         * iterates it must handle both.
         */
        @SerializedName("languages_known")
        public ArrayList<ReportTypesModel.Language> languages_known;
        @SerializedName("skills")
        public ArrayList<Skills> skills;
        @SerializedName("categories")
        public ArrayList<HomeScreenModel.Category> categories;
        @SerializedName("ratings")
        public ArrayList<Ratings> ratings;
        @SerializedName("articles")
        public ArrayList<GetArticleModel.Articles> articles;
        /**
         * Declared with this file's VideoList, which adds nothing to HomeScreenModel.VideoList, so
         * each element parses with that type's fields.
         */
        @SerializedName("videos")
        public ArrayList<VideoList> videoLists;

        public int getAstro_id() {
            return astro_id;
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

        public String getDeal_text() {
            return deal_text;
        }

        public String getYoutube_video() {
            return youtube_video;
        }

        public String getExperience() {
            return experience;
        }

        public String getAbout_me() {
            return about_me;
        }

        public String getLast_login_time() {
            return last_login_time;
        }

        public int getIs_following() {
            return is_following;
        }

        public int getNotify_me() {
            return notify_me;
        }

        public String getCall_now() {
            return call_now;
        }

        public String getAsk_query() {
            return ask_query;
        }

        public String getAsk_report() {
            return ask_report;
        }

        public String getCall_now_rate() {
            return call_now_rate;
        }

        public String getAsk_query_rate() {
            return ask_query_rate;
        }

        public String getAsk_report_rate() {
            return ask_report_rate;
        }

        public String getView_call_inr_price() {
            return view_call_inr_price;
        }

        public String getView_chat_inr_price() {
            return view_chat_inr_price;
        }

        public double getTotal_ratings() {
            return total_ratings;
        }

        public int getTotal_raters() {
            return total_raters;
        }

        public double getExperts_review() {
            return experts_review;
        }

        public String getExperts_ratings() {
            return experts_ratings;
        }

        public ArrayList<ReportTypesModel.Language> getLanguages_known() {
            return languages_known;
        }

        public ArrayList<Skills> getSkills() {
            return skills;
        }

        public ArrayList<HomeScreenModel.Category> getCategories() {
            return categories;
        }

        public ArrayList<Ratings> getRatings() {
            return ratings;
        }

        public ArrayList<GetArticleModel.Articles> getArticles() {
            return articles;
        }

        public ArrayList<VideoList> getVideoLists() {
            return videoLists;
        }
    }

    /**
     * One entry of the profile's ratings list. Its rating is a double, while the rating requests
     * send a float, so the same score crosses the wire in two numeric types.
     */
    public static class Ratings {
        @SerializedName("user")
        public String user;
        @SerializedName("user_profile")
        public String user_profile;
        @SerializedName("text")
        public String text;
        /**
         * type is a free string; this class restricts neither its values nor how they pair with
         * text.
         */
        @SerializedName("type")
        public String type;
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

    public static class Skills {
        @SerializedName("skills")
        public String skills;
        /**
         * An int flag that reads as 0 when the key is absent.
         */
        @SerializedName("is_specialist")
        public int is_specialist;

        public String getSkills() {
            return skills;
        }

        public int getIs_specialist() {
            return is_specialist;
        }
    }

    /** A video of the teldetra: the same fields as the home screen's videos. */
    public static class VideoList extends HomeScreenModel.VideoList {
    }
}
