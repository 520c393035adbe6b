/*
 * Gson models of the ask-a-query flow. AskQueryReq is the request body carrying the query and
 * personal details, VerifyAskQueryReq sends only astro_id, and VerifyAskQueryRes returns balance
 * and minutes figures in Data. Each field's JSON key is fixed by its SerializedName, so renaming a
 * Java field leaves the wire format alone, but changing an annotation changes it.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class AskQueryModel {

    public static class AskQueryReq extends BaseReq {
        /**
         * Sent as a JSON number here, while VerifyAskQueryReq sends the same key as a string.
         * Being a primitive, it goes as 0 when never set.
         */
        @SerializedName("astro_id")
        public int astro_id;
        @SerializedName("query")
        public String query;
        /**
         * Unlike astro_id, the category id travels as a string.
         */
        @SerializedName("category_id")
        public String category_id;
        @SerializedName("queryfor")
        public String queryfor;
        @SerializedName("name")
        public String name;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("birthplace")
        public String birthplace;
        @SerializedName("birthdate")
        public String birthdate;
        @SerializedName("birthtime")
        public String birthtime;
        @SerializedName("gender")
        public String gender;
        @SerializedName("occupation")
        public String occupation;
        @SerializedName("marital_status")
        public String marital_status;
        @SerializedName("spouse_name")
        public String spouse_name;
        /**
         * Latitude and longitude travel as strings, not numbers, so their format reaches the
         * server exactly as the caller wrote it.
         */
        @SerializedName("lat")
        public String lat;
        @SerializedName("lng")
        public String lng;

        /**
         * Each setter only assigns its field, without checks or trimming, so empty or null values
         * are sent as given.
         */
        public void setAstro_id(int astro_id) {
            this.astro_id = astro_id;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setQueryfor(String queryfor) {
            this.queryfor = queryfor;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setBirthplace(String birthplace) {
            this.birthplace = birthplace;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public void setBirthtime(String birthtime) {
            this.birthtime = birthtime;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public void setSpouse_name(String spouse_name) {
            this.spouse_name = spouse_name;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }

    /**
     * Adds nothing to BaseRes, so only status and msg are read from this reply.
     */
    public static class AskQueryRes extends BaseRes {
    }

    public static class VerifyAskQueryReq extends BaseReq {
        /**
         * Here astro_id is a string, although AskQueryReq sends the same key as an int.
         */
        @SerializedName("astro_id")
        public String astro_id;

        public void setAstro_id(String astro_id) {
            this.astro_id = astro_id;
        }
    }

    public static class VerifyAskQueryRes extends BaseRes {
        /**
         * Null when the server omits the data key, so callers check for null before reading it.
         */
        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }
    }

    /**
     * Every figure is kept as the string the server sent. For example, a balance of "150" must be
     * parsed before it can be compared with min_req_balance.
     */
    public static class Data {
        @SerializedName("min_req_balance")
        public String min_req_balance;
        @SerializedName("issue")
        public String issue;
        @SerializedName("balance")
        public String balance;
        @SerializedName("totalMins")
        public String totalMins;
        @SerializedName("freeMins")
        public String freeMins;
        @SerializedName("demo_call_popup_text")
        public String demo_call_popup_text;

        public String getMin_req_balance() {
            return min_req_balance;
        }

        public String getIssue() {
            return issue;
        }

        public String getBalance() {
            return balance;
        }

        public String getTotalMins() {
            return totalMins;
        }

        public String getFreeMins() {
            return freeMins;
        }

        public String getDemo_call_popup_text() {
            return demo_call_popup_text;
        }
    }
}
