/*
 * Holds the Gson request and response classes for starting a call and for the check made before
 * it. CallNowReq carries the caller's details and an int astro_id. VerifyCallNowReq sends astro_id
 * as a String instead. The verify response's Data returns balances and minute counts, all as text.
 * CallNowRes adds nothing to BaseRes.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class CallNowModel {

    /**
     * There is no explicit constructor, so the implicit one runs BaseReq's no-argument
     * constructor. With a default Gson, String fields left null are not written, while astro_id is
     * always written and is 0 if never set.
     */
    public static class CallNowReq extends BaseReq {
        @SerializedName("name")
        public String name;
        /**
         * The JSON key is "for", which is a Java keyword and cannot be a field name, so the field
         * is called callfor.
         */
        @SerializedName("for")
        public String callfor;
        @SerializedName("phone")
        public String phone;
        @SerializedName("gender")
        public String gender;
        @SerializedName("birth_date")
        public String birth_date;
        @SerializedName("birth_time")
        public String birth_time;
        @SerializedName("birth_place")
        public String birth_place;
        /**
         * Written as a JSON number, for example astro_id 42 gives "astro_id":42.
         */
        @SerializedName("astro_id")
        public int astro_id;
        @SerializedName("occupation")
        public String occupation;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCallfor() {
            return callfor;
        }

        public void setCallfor(String callfor) {
            this.callfor = callfor;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirth_date() {
            return birth_date;
        }

        public void setBirth_date(String birth_date) {
            this.birth_date = birth_date;
        }

        public String getBirth_time() {
            return birth_time;
        }

        public void setBirth_time(String birth_time) {
            this.birth_time = birth_time;
        }

        public String getBirth_place() {
            return birth_place;
        }

        public void setBirth_place(String birth_place) {
            this.birth_place = birth_place;
        }

        public int getAstro_id() {
            return astro_id;
        }

        public void setAstro_id(int astro_id) {
            this.astro_id = astro_id;
        }

        public String getOccupation() { return occupation; }

        public void setOccupation(String occupation) { this.occupation = occupation; }
    }

    public static class CallNowRes extends BaseRes {

        public CallNowRes() {
            super();
        }

    }

    /**
     * Here astro_id is a String, so Gson writes it quoted: "42" gives "astro_id":"42", unlike the
     * number that CallNowReq sends.
     */
    public static class VerifyCallNowReq extends BaseReq {
        @SerializedName("astro_id")
        public String astro_id;

        public String getAstro_id() { return astro_id; }

        public void setAstro_id(String astro_id) { this.astro_id = astro_id; }
    }

    /**
     * data stays null when the response has no "data" key.
     */
    public static class VerifyCallNowRes extends BaseRes {
        @SerializedName("data")
        public Data data;

        public Data getData() { return data; }

        public void setData(Data data) { this.data = data; }
    }

    /**
     * Every value here is a String, including balance and min_req_balance, so they must be parsed
     * before they are compared. As strings, "50.5" sorts after "100", which gives the wrong order.
     */
    public static class Data {
        @SerializedName("min_req_balance")
        public String min_req_balance;
        @SerializedName("issue")
        public String issue;
        @SerializedName("balance")
        public String balance;
        /**
         * totalMins and freeMins use camelCase keys, unlike the snake_case keys beside them. The
         * annotations have to match that exactly.
         */
        @SerializedName("totalMins")
        public String totalMins;
        @SerializedName("freeMins")
        public String freeMins;
        @SerializedName("demo_call_popup_text")
        public String demo_call_popup_text;

        public String getDemo_call_popup_text() {
            return demo_call_popup_text;
        }

        public void setDemo_call_popup_text(String demo_call_popup_text) {
            this.demo_call_popup_text = demo_call_popup_text;
        }

        public String getMin_req_balance() { return min_req_balance; }

        public void setMin_req_balance(String min_req_balance) { this.min_req_balance = min_req_balance; }

        public String getIssue() { return issue; }

        public void setIssue(String issue) { this.issue = issue; }

        public String getBalance() { return balance; }

        public void setBalance(String balance) { this.balance = balance; }

        public String getTotalMins() { return totalMins; }

        public void setTotalMins(String totalMins) { this.totalMins = totalMins; }

        public String getFreeMins() { return freeMins; }

        public void setFreeMins(String freeMins) { this.freeMins = freeMins; }
    }

}
