/*
 * Gson models of a report request. AskReportReq carries the report type, price, query, language
 * and birth details of one person, the _2 fields for a second person, and coordinates, marital
 * status and occupation. AskReportRes adds nothing to BaseRes, so the caller sees only status and
 * msg. The SerializedName keys fix the wire names, independent of the Java field names.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class AskReportModel {

    public static class AskReportReq extends BaseReq {
        /**
         * astro_id and report_type_id are primitive ints, so one left unset is sent as 0 instead
         * of being left out.
         */
        @SerializedName("astro_id")
        public int astro_id;
        @SerializedName("report_type_id")
        public int report_type_id;
        /**
         * The price is text, not a number, so its formatting reaches the server as the caller
         * wrote it.
         */
        @SerializedName("price")
        public String price;
        @SerializedName("query")
        public String query;
        @SerializedName("language")
        public String language;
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
        /**
         * The _2 fields describe a second person and stay null when the caller sets none of them.
         */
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
         * Coordinates travel as strings, like the other details.
         */
        @SerializedName("lat")
        public String lat;
        @SerializedName("lng")
        public String lng;
        @SerializedName("marital_status")
        public String marital_status;
        @SerializedName("occupation")
        public String occupation;

        /**
         * Setters only assign their field, with no validation or trimming.
         */
        public void setAstro_id(int astro_id) {
            this.astro_id = astro_id;
        }

        public void setReport_type_id(int report_type_id) {
            this.report_type_id = report_type_id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public void setLanguage(String language) {
            this.language = language;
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

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }
    }

    /**
     * Empty subclass: only the status flag and msg come back from this call.
     */
    public static class AskReportRes extends BaseRes {
    }
}
