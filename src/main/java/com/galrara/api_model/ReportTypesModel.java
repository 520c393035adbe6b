/*
 * Describes the exchange for listing report types: ReportTypeReq sends an astro_id, and
 * ReportTypeRes receives a Data holding a list of Report entries and a list of Language entries.
 * Each Report also carries its own report_languages list, so languages appear both at the top
 * level and per report. All mapping is done by Gson through the @SerializedName keys, and no list
 * is created by default.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReportTypesModel {
    public static class ReportTypeReq extends BaseReq {

        /**
         * Sent as a JSON number, and Gson writes primitive fields even when they were never
         * assigned, so an unset id goes out as 0. This id is an int here, while
         * ReportDetailModel.Data keeps astro_id as a String.
         */
        @SerializedName("astro_id")
        public int astro_id;

        public int getAstro_id() {
            return astro_id;
        }

        public void setAstro_id(int astro_id) {
            this.astro_id = astro_id;
        }
    }

    public static class ReportTypeRes extends BaseRes{

        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    public static class Data {

        /**
         * Both lists stay null when their keys are missing, so iterating them needs a null check
         * first. An empty JSON array gives an empty list instead.
         */
        @SerializedName("reports")
        public ArrayList<Report> reports;

        @SerializedName("report_languages")
        public ArrayList<Language> report_languages;

        public ArrayList<Language> getReport_languages() {
            return report_languages;
        }

        public void setReport_languages(ArrayList<Language> report_languages) {
            this.report_languages = report_languages;
        }

        public ArrayList<Report> getReports() {
            return reports;
        }

        public void setReports(ArrayList<Report> reports) {
            this.reports = reports;
        }
    }

    /**
     * Wraps one language string, because each language arrives as an object with a "language" key
     * rather than as a bare string.
     */
    public static class Language {

        @SerializedName("language")
        public String language;

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }
    }

    public static class Report {

        @SerializedName("description")
        public String description;

        @SerializedName("id")
        public int id;

        /**
         * report_type is text here and price is a string amount, and neither is parsed.
         * required_people is an int that defaults to 0 when the key is absent.
         */
        @SerializedName("report_type")
        public String report_type;

        @SerializedName("price")
        public String price;

        @SerializedName("required_people")
        public int required_people;

        @SerializedName("report_languages")
        public ArrayList<Language> report_languages;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReport_type() {
            return report_type;
        }

        public void setReport_type(String report_type) {
            this.report_type = report_type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getRequired_people() {
            return required_people;
        }

        public void setRequired_people(int required_people) {
            this.required_people = required_people;
        }

        public ArrayList<Language> getReport_languages() {
            return report_languages;
        }

        public void setReport_languages(ArrayList<Language> report_languages) {
            this.report_languages = report_languages;
        }
    }
}
