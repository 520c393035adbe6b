/*
 * Holds the Gson-mapped shapes for fetching one report's details. ReportDetailReq is sent with
 * nothing beyond what BaseReq carries, and ReportDetailRes receives the JSON object under "data"
 * into a single Data. Data gathers the report's own record (type, query, link, lifecycle dates,
 * status, review, price), two sets of personal birth details, and a set of astro_-prefixed profile
 * fields. Gson fills the fields directly by reflection using the @SerializedName keys, so the
 * getters and setters play no part in parsing and run only when app code calls them. No value is
 * parsed, checked or converted here, and every date and amount stays the string the server sent.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class ReportDetailModel {
    /**
     * Empty body: this request's JSON consists only of whatever fields BaseReq declares.
     */
    public static class ReportDetailReq extends BaseReq {


    }

    public static class ReportDetailRes extends BaseRes{

        /**
         * Despite the name dataList, this is one object, not an array; an array under "data" makes
         * Gson fail with a type mismatch instead of filling it. A missing or null "data" leaves it
         * null, so callers must check it before calling its getters.
         */
        @SerializedName("data")
        public Data dataList;

        public Data getDataList() {
            return dataList;
        }

        public void setDataList(Data dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * Plain holder with no logic: every getter returns its field unchanged and every setter
     * assigns without validation, so a null or empty value from the server passes straight through
     * to whoever reads it.
     */
    public static class Data {

        @SerializedName("req_id")
        public String req_id;

        /**
         * Read as an int, while ReportTypesModel.Report reads a key of the same name as a String.
         * An absent key leaves 0, which cannot be told apart from a real type 0.
         */
        @SerializedName("report_type")
        public int report_type;

        @SerializedName("astro_id")
        public String astro_id;

        @SerializedName("query")
        public String query;

        @SerializedName("report_link")
        public String report_link;

        /**
         * The created, accepted and ended dates are kept as raw strings in whatever format the
         * server uses, and an absent key leaves null. Any code that compares or formats them must
         * parse them itself.
         */
        @SerializedName("created_date")
        public String created_date;

        @SerializedName("accepted_date")
        public String accepted_date;

        @SerializedName("ended_date")
        public String ended_date;

        @SerializedName("status")
        public String status;

        @SerializedName("review")
        public String review;

        /**
         * price and teldetra_price are separate string amounts. Neither is converted to a number
         * here, so arithmetic needs an explicit parse, and that parse can fail on empty or
         * non-numeric text.
         */
        @SerializedName("price")
        public String price;

        /**
         * name through birthplace describe one person. The fields ending in _2 mirror them for a
         * second person and, like every object field here, stay null when the server omits them.
         */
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

        @SerializedName("name_2")
        public String name_2;

        @SerializedName("gender_2")
        public String gender_2;

        @SerializedName("birthdate_2")
        public String birthdate_2;

        @SerializedName("birthtime_2")
        public String birthtime_2;

        @SerializedName("birthplace_2")
        public String birthplace_2;

        /**
         * astro_name, astro_gender, astro_dob and astro_profile_image share the astro_ prefix with
         * astro_id, and all are read as plain strings with no format check.
         */
        @SerializedName("astro_name")
        public String astro_name;

        @SerializedName("teldetra_price")
        public String teldetra_price;

        /**
         * ratings is the only float field. A missing key leaves 0.0, which looks the same as a
         * genuine zero rating.
         */
        @SerializedName("ratings")
        public float ratings;

        @SerializedName("astro_gender")
        public String astro_gender;

        @SerializedName("occupation")
        public String occupation;

        @SerializedName("marital_status")
        public String marital_status;

        @SerializedName("astro_dob")
        public String astro_dob;

        /**
         * occupation_2 pairs with occupation in the same way the other _2 fields pair with their
         * unsuffixed versions.
         */
        @SerializedName("occupation_2")
        public String occupation_2;

        @SerializedName("astro_profile_image")
        public String astro_profile_image;

        public String getReq_id() {
            return req_id;
        }

        public int getReport_type() {
            return report_type;
        }

        public String getAstro_id() {
            return astro_id;
        }

        public String getQuery() {
            return query;
        }

        public String getReport_link() {
            return report_link;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getAccepted_date() {
            return accepted_date;
        }

        public String getEnded_date() {
            return ended_date;
        }

        public String getStatus() {
            return status;
        }

        public String getReview() {
            return review;
        }

        public String getPrice() {
            return price;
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

        public String getName_2() {
            return name_2;
        }

        public String getGender_2() {
            return gender_2;
        }

        public String getBirthdate_2() {
            return birthdate_2;
        }

        public String getBirthtime_2() {
            return birthtime_2;
        }

        public String getBirthplace_2() {
            return birthplace_2;
        }

        public String getAstro_name() {
            return astro_name;
        }

        public String getTeldetra_price() {
            return teldetra_price;
        }



        public float getRatings() {
            return ratings;
        }

        public String getAstro_gender() {
            return astro_gender;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public String getAstro_dob() {
            return astro_dob;
        }

        public String getOccupation_2() {
            return occupation_2;
        }

        public String getAstro_profile_image() {
            return astro_profile_image;
        }

        /**
         * These setters exist for building or editing a Data in code. Gson never calls them when
         * parsing, and the getters above return whatever was last assigned.
         */
        public void setReq_id(String req_id) {
            this.req_id = req_id;
        }

        public void setReport_type(int report_type) {
            this.report_type = report_type;
        }

        public void setAstro_id(String astro_id) {
            this.astro_id = astro_id;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public void setReport_link(String report_link) {
            this.report_link = report_link;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }

        public void setAccepted_date(String accepted_date) {
            this.accepted_date = accepted_date;
        }

        public void setEnded_date(String ended_date) {
            this.ended_date = ended_date;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setReview(String review) {
            this.review = review;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public void setBirthtime(String birthtime) {
            this.birthtime = birthtime;
        }

        public void setBirthplace(String birthplace) {
            this.birthplace = birthplace;
        }

        public void setName_2(String name_2) {
            this.name_2 = name_2;
        }

        public void setGender_2(String gender_2) {
            this.gender_2 = gender_2;
        }

        public void setBirthdate_2(String birthdate_2) {
            this.birthdate_2 = birthdate_2;
        }

        public void setBirthtime_2(String birthtime_2) {
            this.birthtime_2 = birthtime_2;
        }

        public void setBirthplace_2(String birthplace_2) {
            this.birthplace_2 = birthplace_2;
        }

        public void setAstro_name(String astro_name) {
            this.astro_name = astro_name;
        }

        public void setTeldetra_price(String teldetra_price) {
            this.teldetra_price = teldetra_price;
        }



        public void setRatings(float ratings) {
            this.ratings = ratings;
        }

        public void setAstro_gender(String astro_gender) {
            this.astro_gender = astro_gender;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public void setAstro_dob(String astro_dob) {
            this.astro_dob = astro_dob;
        }

        public void setOccupation_2(String occupation_2) {
            this.occupation_2 = occupation_2;
        }

        public void setAstro_profile_image(String astro_profile_image) {
            this.astro_profile_image = astro_profile_image;
        }
    }
}
