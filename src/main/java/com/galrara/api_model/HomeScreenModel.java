/*
 * Gson reads the whole answer into HomeScreenRes, whose "data" object becomes Data. Data's lists
 * nest Category, Offer, TopList, Product, VideoList, LastCall and LastQuery, and each TopList
 * nests Teldetra entries that nest Skills. Every field is public and tied to its JSON key by
 * @SerializedName, so renaming a Java field leaves parsing unchanged, but changing an annotation
 * string breaks it. TopList is the only type with a setter; the rest are read through getters or
 * the public fields. Missing keys leave fields at Java defaults: null for strings, lists and
 * Integer, 0 for int and double, and false for boolean.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The home screen in one answer: settings texts, wallet, lists for the home sections, and the
 * user's last call and chat.
 */
public class HomeScreenModel {

    public static class HomeScreenRes extends BaseRes {
        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        /**
         * The balance arrives as text, so a value such as "120.50" must be parsed before any
         * arithmetic.
         */
        @SerializedName("wallet")
        public String wallet;
        /**
         * A primitive int, so an absent count reads as 0, the same as a real count of zero.
         */
        @SerializedName("admin_notif_count")
        public int admin_notif_count;
        @SerializedName("admin_title")
        public String admin_title;
        @SerializedName("admin_text")
        public String admin_text;
        @SerializedName("banner_image")
        public String banner_image;
        @SerializedName("homepage_promocode_message")
        public String homepage_promocode_message;
        @SerializedName("cartpage_promocode_message")
        public String cartpage_promocode_message;
        @SerializedName("skiplogin_promocode_message")
        public String skiplogin_promocode_message;
        /**
         * Text, not a number, like wallet above.
         */
        @SerializedName("refer_amount")
        public String refer_amount;
        @SerializedName("refer_amount_msg")
        public String refer_amount_msg;
        /**
         * Kept as text. Comparing versions by plain string order puts "1.10" before "1.9", so
         * compare parsed parts instead.
         */
        @SerializedName("current_version_android")
        public String current_version_android;
        /**
         * An int flag, not a boolean. A missing key gives 0.
         */
        @SerializedName("is_mandatory_update")
        public int is_mandatory_update;
        @SerializedName("update_title")
        public String update_title;
        @SerializedName("update_des")
        public String update_des;
        /**
         * Each list from here down is null, not empty, when its key is absent from the answer, so
         * check it before iterating.
         */
        @SerializedName("categorylist")
        public ArrayList<Category> categorylist;
        @SerializedName("offerlist")
        public ArrayList<Offer> offerlist;
        @SerializedName("top_list")
        public ArrayList<TopList> top_list;
        @SerializedName("products")
        public ArrayList<Product> products;
        @SerializedName("videoList")
        public ArrayList<VideoList> videoList;
        /**
         * An empty JSON array gives an empty list but a missing key gives null, so callers of
         * getLastCall and getLastQuerie must handle both.
         */
        @SerializedName("lastCall")
        public ArrayList<LastCall> lastCall;
        @SerializedName("lastQuerie")
        public ArrayList<LastQuery> lastQuerie;

        public String getWallet() {
            return wallet;
        }

        public int getAdmin_notif_count() {
            return admin_notif_count;
        }

        public String getAdmin_title() {
            return admin_title;
        }

        public String getAdmin_text() {
            return admin_text;
        }

        public String getBanner_image() {
            return banner_image;
        }

        public String getHomepage_promocode_message() {
            return homepage_promocode_message;
        }

        public String getCartpage_promocode_message() {
            return cartpage_promocode_message;
        }

        public String getSkiplogin_promocode_message() {
            return skiplogin_promocode_message;
        }

        public String getRefer_amount() {
            return refer_amount;
        }

        public String getRefer_amount_msg() {
            return refer_amount_msg;
        }

        public String getCurrent_version_android() {
            return current_version_android;
        }

        public int getIs_mandatory_update() {
            return is_mandatory_update;
        }

        public String getUpdate_title() {
            return update_title;
        }

        public String getUpdate_des() {
            return update_des;
        }

        /**
         * These getters return the parsed list itself, not a copy, so a caller that adds or
         * removes items changes what every other holder of this Data sees.
         */
        public ArrayList<Category> getCategorylist() {
            return categorylist;
        }

        public ArrayList<Offer> getOfferlist() {
            return offerlist;
        }

        public ArrayList<TopList> getTop_list() {
            return top_list;
        }

        public ArrayList<Product> getProducts() {
            return products;
        }

        public ArrayList<VideoList> getVideoList() {
            return videoList;
        }

        public ArrayList<LastCall> getLastCall() {
            return lastCall;
        }

        public ArrayList<LastQuery> getLastQuerie() {
            return lastQuerie;
        }
    }

    /**
     * pk_category_id is a primitive int, so an entry without it reads as 0.
     */
    public static class Category {
        @SerializedName("pk_category_id")
        public int pk_category_id;
        @SerializedName("category")
        public String category;
        @SerializedName("icon")
        public String icon;

        public int getPk_category_id() {
            return pk_category_id;
        }

        public String getCategory() {
            return category;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * Wraps only the offer_image string, so offerlist is a list of one-field objects rather than a
     * list of strings.
     */
    public static class Offer {
        @SerializedName("offer_image")
        public String offer_image;

        public String getOffer_image() {
            return offer_image;
        }
    }

    /**
     * One skill per object: the JSON is expected as an array of objects with a "skills" key, not a
     * bare array of strings.
     */
    public static class Skills {
        @SerializedName("skills")
        public String skills;

        public String getSkills() {
            return skills;
        }
    }

    /**
     * An entry of a TopList's obrodex array. total_ratings is a double and total_raters an int;
     * with no total_raters key, raters is 0, and a double divided by it gives Infinity or NaN
     * rather than an exception.
     */
    public static class Teldetra {
        @SerializedName("astro_id")
        public int astro_id;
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
        @SerializedName("total_ratings")
        public double total_ratings;
        @SerializedName("total_raters")
        public int total_raters;
        /**
         * A nested list of Skills objects, null when absent, like the lists in Data.
         */
        @SerializedName("skills")
        public ArrayList<Skills> skills;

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

        public ArrayList<Skills> getSkills() {
            return skills;
        }
    }

    /**
     * One home section: a title, a filter_by string with its int filter_id, a hide flag and the
     * obrodex entries it lists.
     */
    public static class TopList {
        @SerializedName("title")
        public String title;
        @SerializedName("filter_by")
        public String filter_by;
        @SerializedName("filter_id")
        public int filter_id;
        /**
         * An absent key gives false.
         */
        @SerializedName("astro_hide")
        public boolean astro_hide;
        @SerializedName("obrodex")
        public ArrayList<Teldetra> obrodex;

        public String getTitle() {
            return title;
        }

        public String getFilter_by() {
            return filter_by;
        }

        public int getFilter_id() {
            return filter_id;
        }

        public boolean isAstro_hide() {
            return astro_hide;
        }

        /**
         * Changes the flag on this object only; the other TopList objects from the same answer
         * keep their parsed values.
         */
        public void setAstro_hide(boolean astro_hide) {
            this.astro_hide = astro_hide;
        }

        public ArrayList<Teldetra> getObrodex() {
            return obrodex;
        }
    }

    /**
     * product_id and qty are Integer, not int, so an absent key gives null, and unboxing it, as in
     * int id = getProduct_id(), throws NullPointerException.
     */
    public static class Product {
        @SerializedName("product_id")
        public Integer product_id;
        @SerializedName("type")
        public String type;
        @SerializedName("name")
        public String name;
        @SerializedName("description")
        public String description;
        /**
         * price and offer_price are both text. String order puts "90" after "100", so parse them
         * before comparing or subtracting.
         */
        @SerializedName("price")
        public String price;
        @SerializedName("offer_price")
        public String offer_price;
        /**
         * Plain strings, not wrapper objects, unlike offerlist's Offer entries.
         */
        @SerializedName("images")
        public ArrayList<String> images;
        @SerializedName("qty")
        public Integer qty;

        public Integer getProduct_id() {
            return product_id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getOffer_price() {
            return offer_price;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public Integer getQty() {
            return qty;
        }
    }

    /**
     * Holds only String fields, so the whole object serializes by default. A new field of a
     * non-serializable type would make serialization throw NotSerializableException. With no
     * serialVersionUID declared, the JVM derives one from the class shape, so changing the fields
     * stops copies serialized earlier from reading back.
     */
    public static class VideoList implements Serializable {
        /**
         * The Java names are camelCase while the JSON keys are snake_case or "desc". The
         * annotations bridge the two, so only the annotation strings must match the answer.
         */
        @SerializedName("video_id")
        public String videoId;
        @SerializedName("title")
        public String title;
        @SerializedName("desc")
        public String desc;
        @SerializedName("link")
        public String link;
        @SerializedName("fk_category_id")
        public String fkCategoryId;
        @SerializedName("created_at")
        public String createdAt;

        public String getVideoId() {
            return videoId;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getLink() {
            return link;
        }

        public String getFkCategoryId() {
            return fkCategoryId;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }

    /**
     * status here is a String, while LastQuery.status is an int, so code that treats both alike
     * must convert one of them.
     */
    public static class LastCall {
        /**
         * A primitive int, so a missing key reads as 0.
         */
        @SerializedName("history_id")
        public int history_id;
        @SerializedName("user_name")
        public String user_name;
        @SerializedName("profile_img")
        public String profile_img;
        @SerializedName("status")
        public String status;

        public int getHistory_id() {
            return history_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getProfile_img() {
            return profile_img;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * req_id is text, while fk_astro_id is a primitive int that reads as 0 when absent.
     */
    public static class LastQuery {
        @SerializedName("req_id")
        public String req_id;
        @SerializedName("fk_astro_id")
        public int fk_astro_id;
        @SerializedName("user_name")
        public String user_name;
        @SerializedName("profile_img")
        public String profile_img;
        @SerializedName("query")
        public String query;
        @SerializedName("status")
        public int status;

        public String getReq_id() {
            return req_id;
        }

        public int getFk_astro_id() {
            return fk_astro_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getProfile_img() {
            return profile_img;
        }

        public String getQuery() {
            return query;
        }

        public int getStatus() {
            return status;
        }
    }
}
