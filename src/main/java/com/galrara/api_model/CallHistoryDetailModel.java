/*
 * Holds the Gson data classes for fetching the details of one call history entry. The request
 * class adds nothing of its own to BaseReq. The response class reads the JSON "data" object into
 * one CallHistoryData. Each field is bound to its JSON key by its SerializedName annotation rather
 * than by its Java name. The classes only store values; they never validate, convert or compute
 * anything, so any parsing of the text fields is left to the caller.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class CallHistoryDetailModel {

    /**
     * The request sends only what BaseReq carries, and the constructor does nothing beyond running
     * BaseReq's no-argument constructor.
     */
    public static class CallHistoryDetailReq extends BaseReq {

        public CallHistoryDetailReq() {
            super();
        }
    }

    /**
     * The "data" key is read as a single JSON object, not an array, even though the field is named
     * callHistoryList. If the key is absent, Gson leaves the field null, so callers must check it
     * before reading any record fields.
     */
    public static class CallHistoryDetailRes extends BaseRes {
        @SerializedName("data")
        public CallHistoryData callHistoryList;

        public CallHistoryDetailRes() { super(); }

        public CallHistoryData getCallHistoryList() { return callHistoryList; }

        public void setCallHistoryList(CallHistoryData callHistoryList) { this.callHistoryList = callHistoryList; }

    }

    /**
     * Gson fills this record by the annotation strings, not the field names. A Java field can be
     * renamed safely, but editing an annotation string breaks the mapping. Keys missing from the
     * JSON leave numeric fields at 0 (ratings at 0.0f) and String fields at null.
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
        /**
         * This is the only duration held as an int. leg1duration and leg2duration arrive as raw
         * Strings, and no code here parses them.
         */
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
         * price is kept as text, so any sum or comparison needs the caller to parse it first. For
         * example, comparing "9" with "10" as strings puts "9" after "10".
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
         * The JSON keys end in an underscore ("to_", "from_") while the Java fields do not. Only
         * these annotations connect the two, so they must stay as written.
         */
        @SerializedName("to_")
        public String to;
        @SerializedName("from_")
        public String from;
        @SerializedName("created_at")
        public String created_at;
        @SerializedName("free_min")
        public int free_min;
        /**
         * occupation exists only in this detail record. CallHistoryModel.CallHistoryData has no
         * such field, so it cannot supply it.
         */
        @SerializedName("occupation")
        public String occupation;

        /**
         * Every accessor in this record reads or writes the matching public field directly.
         * Setting a value through the field or through the setter has the same effect.
         */
        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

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
