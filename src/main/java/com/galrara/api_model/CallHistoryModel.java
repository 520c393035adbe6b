/*
 * Holds the Gson data classes for the call history list. The response nests two levels deep: the
 * outer "data" object holds another "data" key whose array becomes a list of CallHistoryData. The
 * request class adds nothing to BaseReq. The record class repeats the keys of
 * CallHistoryDetailModel.CallHistoryData, except occupation. It is a separate type, so records
 * from the two responses cannot be swapped for one another.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CallHistoryModel {

    /**
     * Carries no fields of its own; what is sent comes only from BaseReq.
     */
    public static class CallHistoryReq extends BaseReq {

        public CallHistoryReq() {
            super();
        }
    }

    /**
     * The outer "data" key maps to a Data object, not directly to the list. A missing key leaves
     * this field null.
     */
    public static class CallHistoryRes extends BaseRes {
        @SerializedName("data")
        public Data data;

        public CallHistoryRes() { super(); }

        public Data getData() { return data; }

        public void setData(Data data) { this.data = data; }

    }

    /**
     * The JSON shape read here is {"data":{"data":[{...},{...}]}}. A two-element array gives a
     * list of size 2, and an empty array gives an empty list. A missing inner key gives null, so
     * callers must check both the data field and callHistoryList before looping.
     */
    public static class Data{
        @SerializedName("data")
        public ArrayList<CallHistoryData> callHistoryList;

        public ArrayList<CallHistoryData> getCallHistoryList() { return callHistoryList; }

        public void setCallHistoryList(ArrayList<CallHistoryData> callHistoryList) { this.callHistoryList = callHistoryList; }

    }

    /**
     * Gson builds one of these per array element, by annotation key. Keys missing from an element
     * leave ints and ratings at 0 and Strings at null.
     */
    public static class CallHistoryData{
        @SerializedName("history_id")
        public int history_id;
        @SerializedName("user_name")
        public String user_name;
        @SerializedName("name")
        public String name;
        @SerializedName("ratings")
        public float ratings;
        @SerializedName("profile_img")
        public String profile_img;
        @SerializedName("demo_call_text")
        public String demo_call_text;
        @SerializedName("review")
        public String review;
        @SerializedName("conversation_duration")
        public int conversation_duration;
        @SerializedName("gender")
        public String gender;
        @SerializedName("fk_user_id")
        public int fk_user_id;
        @SerializedName("fk_astro_id")
        public int fk_astro_id;
        @SerializedName("start_time")
        public String start_time;
        @SerializedName("end_time")
        public String end_time;
        @SerializedName("birth_time")
        public String birth_time;
        @SerializedName("birth_date")
        public String birth_date;
        @SerializedName("birth_place")
        public String birth_place;
        @SerializedName("call_id")
        public String call_id;
        /**
         * price stays a String here too, so totals over the list must parse each entry. A null
         * price appears when the key is missing.
         */
        @SerializedName("price")
        public String price;
        @SerializedName("leg1duration")
        public String leg1duration;
        @SerializedName("leg2duration")
        public String leg2duration;
        @SerializedName("leg1status")
        public String leg1status;
        @SerializedName("leg2status")
        public String leg2status;
        /**
         * The underscore in "to_" and "from_" exists only on the JSON side. Removing it from the
         * annotation would leave these fields null after parsing.
         */
        @SerializedName("to_")
        public String to;
        @SerializedName("from_")
        public String from;
        @SerializedName("created_at")
        public String created_at;
        /**
         * free_min is an int, so a missing key reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        @SerializedName("free_min")
        public int free_min;

        /**
         * The accessors from here on only read or write the matching public field. Gson itself
         * sets the fields directly without calling them.
         */
        public int getFree_min() {
            return free_min;
        }

        public void setFree_min(int free_min) {
            this.free_min = free_min;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public String getLeg1status() {
            return leg1status;
        }

        public void setLeg1status(String leg1status) {
            this.leg1status = leg1status;
        }

        public String getLeg2status() {
            return leg2status;
        }

        public void setLeg2status(String leg2status) {
            this.leg2status = leg2status;
        }

        public String getLeg1duration() {
            return leg1duration;
        }

        public void setLeg1duration(String leg1duration) {
            this.leg1duration = leg1duration;
        }

        public String getLeg2duration() {
            return leg2duration;
        }

        public void setLeg2duration(String leg2duration) {
            this.leg2duration = leg2duration;
        }

        public String getCall_id() {
            return call_id;
        }

        public void setCall_id(String call_id) {
            this.call_id = call_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBirth_time() {
            return birth_time;
        }

        public void setBirth_time(String birth_time) {
            this.birth_time = birth_time;
        }

        public String getBirth_date() {
            return birth_date;
        }

        public void setBirth_date(String birth_date) {
            this.birth_date = birth_date;
        }

        public String getBirth_place() {
            return birth_place;
        }

        public void setBirth_place(String birth_place) {
            this.birth_place = birth_place;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getHistory_id() {
            return history_id;
        }

        public void setHistory_id(int history_id) {
            this.history_id = history_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getRatings() {
            return ratings;
        }

        public void setRatings(float ratings) {
            this.ratings = ratings;
        }

        public String getProfile_img() {
            return profile_img;
        }

        public void setProfile_img(String profile_img) {
            this.profile_img = profile_img;
        }

        public String getDemo_call_text() {
            return demo_call_text;
        }

        public void setDemo_call_text(String demo_call_text) {
            this.demo_call_text = demo_call_text;
        }

        public String getReview() {
            return review;
        }

        public void setReview(String review) {
            this.review = review;
        }

        public int getConversation_duration() {
            return conversation_duration;
        }

        public void setConversation_duration(int conversation_duration) {
            this.conversation_duration = conversation_duration;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getFk_user_id() {
            return fk_user_id;
        }

        public void setFk_user_id(int fk_user_id) {
            this.fk_user_id = fk_user_id;
        }

        public int getFk_astro_id() {
            return fk_astro_id;
        }

        public void setFk_astro_id(int fk_astro_id) {
            this.fk_astro_id = fk_astro_id;
        }
    }
}
