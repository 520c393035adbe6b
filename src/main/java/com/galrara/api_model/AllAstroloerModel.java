/*
 * Models the listing and search calls for teldetra rows. A caller fills an AllTeldetraReq or
 * FindTeldetraReq, Gson turns it into the request body, and the listing reply is parsed into
 * AllTeldetraRes. Parsed data nests three levels deep, from AllTeldetraRes.data to
 * Data.astrologerslist to each Teldetra and its skills list of Skills, and any level can be null
 * when its key is missing. The two request classes declare the same filter fields separately and
 * share no state. Apart from the two toString methods, every method is a plain accessor.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Groups the request and response shapes for the teldetra listing and search calls. Wire keys
 * come from SerializedName, not from the field names.
 */
public class AllAstroloerModel {

    /**
     * Listing request body. The int keys page, monthly and ratings are primitives, so Gson always
     * writes them, as 0 when unset, while String and list keys are left out of the body while null
     * under Gson's default settings.
     */
    public static class AllTeldetraReq extends BaseReq {
        /**
         * Sent exactly as set with no range check in this class, so a page of 0 or below reaches
         * the body unchanged.
         */
        @SerializedName("page")
        public int page;
        @SerializedName("monthly")
        public int monthly;
        @SerializedName("show")
        public String show;
        @SerializedName("filter")
        public String filter;
        /**
         * There is no way to drop this key: leaving it unset still sends "ratings":0.
         */
        @SerializedName("ratings")
        public int ratings;
        /**
         * Gson writes this field under languages, not under its Java name. A null list omits the
         * key, while an empty list is sent as [].
         */
        @SerializedName("languages")
        public ArrayList<String> languageslist;
        /**
         * Serialized as a JSON number array under categories, e.g. a list holding 3 and 7 gives
         * "categories":[3,7].
         */
        @SerializedName("categories")
        public ArrayList<Integer> categorieslist;
        /**
         * Same array rules as categorieslist, under the skills key. The listing reply also uses a
         * skills key, but there it is a list of Skills objects, so the two share only the name.
         */
        @SerializedName("skills")
        public ArrayList<Integer> skillslist;

        public ArrayList<String> getLanguageslist() {
            return languageslist;
        }

        /**
         * Stores the caller's list itself, not a copy, so changes the caller makes afterwards
         * appear in the next serialized body. The other list setters in both request classes work
         * the same way.
         */
        public void setLanguageslist(ArrayList<String> languageslist) {
            this.languageslist = languageslist;
        }

        public ArrayList<Integer> getCategorieslist() {
            return categorieslist;
        }

        /**
         * Sent under price_range in stored order, e.g. 100 then 500 gives [100,500]. Nothing here
         * checks the list's length or that its values are ordered.
         */
        @SerializedName("price_range")
        public ArrayList<Integer> price_rangelist;

        public ArrayList<Integer> getPrice_rangelist() {
            return price_rangelist;
        }

        public void setPrice_rangelist(ArrayList<Integer> price_rangelist) {
            this.price_rangelist = price_rangelist;
        }

        public void setCategorieslist(ArrayList<Integer> categorieslist) {
            this.categorieslist = categorieslist;
        }

        public ArrayList<Integer> getSkillslist() {
            return skillslist;
        }
        public String getTab_type() {
            return tab_type;
        }
        public void setTab_type(String tab_type) {
            this.tab_type = tab_type;
        }

        public void setSkillslist(ArrayList<Integer> skillslist) {
            this.skillslist = skillslist;
        }

        /**
         * Written as tab_type and left out of the body while null.
         */
        @SerializedName("tab_type")
        public String tab_type;

        public int getMonthly() {
            return monthly;
        }

        public void setMonthly(int monthly) {
            this.monthly = monthly;
        }

        public int getRatings() {
            return ratings;
        }

        public void setRatings(int ratings) {
            this.ratings = ratings;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public String getFilter() {
            return filter;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        /**
         * Builds a fresh Gson on each call and returns the request as its JSON body, so logging it
         * shows what goes over the wire. For example, page 2 and filter "x" with nothing else set
         * yields page 2, monthly 0, filter "x" and ratings 0, plus any non-null fields inherited
         * from BaseReq.
         */
        @Override
        public String toString() {

            Gson gson = new Gson();
            return gson.toJson(this);
        }
    }

    /**
     * Search request. It has the same filter keys as AllTeldetraReq plus search, but carries no
     * page or monthly key and no toString override.
     */
    public static class FindTeldetraReq extends BaseReq {
        /**
         * Search text, written under search and left out while null. Nothing here trims it or
         * checks its length.
         */
        @SerializedName("search")
        public String search;

        public String getSearch() {
            return search;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        /**
         * These filter keys repeat AllTeldetraReq's by hand, with the same wire names and null
         * rules. A key added or renamed there must be changed here too, since the two classes
         * share no type.
         */
        @SerializedName("show")
        public String show;
        @SerializedName("filter")
        public String filter;
        /**
         * Always written, as 0 when unset, as in the listing request.
         */
        @SerializedName("ratings")
        public int ratings;
        @SerializedName("languages")
        public ArrayList<String> languageslist;
        @SerializedName("categories")
        public ArrayList<Integer> categorieslist;
        @SerializedName("skills")
        public ArrayList<Integer> skillslist;

        public ArrayList<String> getLanguageslist() {
            return languageslist;
        }

        public void setLanguageslist(ArrayList<String> languageslist) {
            this.languageslist = languageslist;
        }

        public ArrayList<Integer> getCategorieslist() {
            return categorieslist;
        }

        /**
         * Same price_range rules as in AllTeldetraReq: written in stored order, with no length or
         * order check.
         */
        @SerializedName("price_range")
        public ArrayList<Integer> price_rangelist;

        public ArrayList<Integer> getPrice_rangelist() {
            return price_rangelist;
        }

        public void setPrice_rangelist(ArrayList<Integer> price_rangelist) {
            this.price_rangelist = price_rangelist;
        }

        public void setCategorieslist(ArrayList<Integer> categorieslist) {
            this.categorieslist = categorieslist;
        }

        public ArrayList<Integer> getSkillslist() {
            return skillslist;
        }
        public String getTab_type() {
            return tab_type;
        }
        public void setTab_type(String tab_type) {
            this.tab_type = tab_type;
        }

        public void setSkillslist(ArrayList<Integer> skillslist) {
            this.skillslist = skillslist;
        }

        /**
         * Written as tab_type and left out while null.
         */
        @SerializedName("tab_type")
        public String tab_type;

        public int getRatings() {
            return ratings;
        }

        public void setRatings(int ratings) {
            this.ratings = ratings;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public String getFilter() {
            return filter;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }

    }

    /**
     * One entry of Teldetra.skills. is_specialist is an int read straight from the JSON and is 0
     * when the key is absent.
     */
    public static class Skills {
        /**
         * Text of one skill as sent, or null when the key is absent.
         */
        @SerializedName("skills")
        public String skills;

        public int getIs_specialist() {
            return is_specialist;
        }

        public void setIs_specialist(int is_specialist) {
            this.is_specialist = is_specialist;
        }

        /**
         * A JSON number or a numeric string such as "1" parses here, but a JSON true or false
         * makes Gson fail the whole response.
         */
        @SerializedName("is_specialist")
        public int is_specialist;

        public String getSkills() {
            return skills;
        }

        public void setSkills(String skills) {
            this.skills = skills;
        }

    }

    /**
     * One teldetra row in the listing response. Prices and rates arrive as strings and must be
     * parsed before any arithmetic. Absent numeric keys leave 0, and absent booleans leave false.
     */
    public static class Teldetra {
        /**
         * Parsed as an int. The string "42" also parses, but a fractional value such as 42.5 makes
         * Gson fail the whole response.
         */
        @SerializedName("astro_id")
        public int astro_id;
        /**
         * First and last names arrive as separate keys, and either is null when absent, so code
         * that joins them has to guard both.
         */
        @SerializedName("first_name")
        public String first_name;
        @SerializedName("last_name")
        public String last_name;
        @SerializedName("stamp")
        public String stamp;
        @SerializedName("email")
        public String email;
        @SerializedName("profile_image")
        public String profile_image;
        /**
         * Login date and time are separate raw strings, and nothing in this class parses or
         * combines them.
         */
        @SerializedName("last_login_date")
        public String last_login_date;

        public int getFollowing() {
            return following;
        }

        public void setFollowing(int following) {
            this.following = following;
        }

        /**
         * An int rather than a boolean, and 0 when the key is absent.
         */
        @SerializedName("following")
        public int following;
        @SerializedName("last_login_time")
        public String last_login_time;

        public String getLast_login_date() {
            return last_login_date;
        }

        public void setLast_login_date(String last_login_date) {
            this.last_login_date = last_login_date;
        }

        public String getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public String getNext_login_time_chat() {
            return next_login_time_chat;
        }

        public void setNext_login_time_chat(String next_login_time_chat) {
            this.next_login_time_chat = next_login_time_chat;
        }

        /**
         * Kept as the raw string sent, with no time parsing here.
         */
        @SerializedName("next_login_time_chat")
        public String next_login_time_chat;
        /**
         * An int code that is 0 when absent. Its values are not defined in this class.
         */
        @SerializedName("status")
        public int status;
        @SerializedName("experience")
        public String experience;
        @SerializedName("languages_known")
        public String languages_known;
        /**
         * call_now, ask_query and ask_report are strings, so any check on them compares text, not
         * numbers or booleans.
         */
        @SerializedName("call_now")
        public String call_now;
        @SerializedName("ask_query")
        public String ask_query;
        @SerializedName("ask_report")
        public String ask_report;
        @SerializedName("report_type")
        public String report_type;
        /**
         * A double, while total_raters is an int. Nothing here relates the two or guards against
         * total_raters being 0 when they are combined.
         */
        @SerializedName("total_ratings")
        public double total_ratings;
        @SerializedName("total_raters")
        public int total_raters;
        /**
         * Gson stores a JSON number in a String field as its text, e.g. 25 becomes "25" and 12.5
         * becomes "12.5". Double.parseDouble throws on null or non-numeric text, so callers need
         * to check before doing arithmetic.
         */
        @SerializedName("call_now_rate")
        public String call_now_rate;
        @SerializedName("ask_query_rate")
        public String ask_query_rate;
        @SerializedName("ask_report_rate")
        public String ask_report_rate;
        @SerializedName("report_rate")
        public String report_rate;
        /**
         * Held as text like the rates, so a JSON number here is kept in its string form.
         */
        @SerializedName("view_call_inr_price")
        public String view_call_inr_price;

        public boolean isDemo_call_available() {
            return demo_call_available;
        }

        public void setDemo_call_available(boolean demo_call_available) {
            this.demo_call_available = demo_call_available;
        }

        public String getDemo_call_text() {
            return demo_call_text;
        }

        public void setDemo_call_text(String demo_call_text) {
            this.demo_call_text = demo_call_text;
        }

        /**
         * Gson reads JSON true and false here. A string is parsed with Boolean.parseBoolean, so
         * "true" gives true and "1" gives false, while a JSON number fails the parse.
         */
        @SerializedName("demo_call_available")
        public boolean demo_call_available;
        @SerializedName("demo_call_text")
        public String demo_call_text;


        public String getDeal_text() {
            return deal_text;
        }

        public void setDeal_text(String deal_text) {
            this.deal_text = deal_text;
        }

        @SerializedName("deal_text")
        public String deal_text;
        /**
         * notify_me and notify_mechat are separate ints, each 0 when absent. notify_mechat has no
         * accessors, so code reads or writes the public field directly.
         */
        @SerializedName("notify_me")
        public int notify_me;

        @SerializedName("notify_mechat")
        public int notify_mechat;


        public String getBalanceverifychatres() {
            return balanceverifychatres;
        }

        public void setBalanceverifychatres(String balanceverifychatres) {
            this.balanceverifychatres = balanceverifychatres;
        }

        public String getBalanceverifyres() {
            return balanceverifyres;
        }

        public void setBalanceverifyres(String balanceverifyres) {
            this.balanceverifyres = balanceverifyres;
        }

        public String getFreeMinsverifychatres() {
            return freeMinsverifychatres;
        }

        public void setFreeMinsverifychatres(String freeMinsverifychatres) {
            this.freeMinsverifychatres = freeMinsverifychatres;
        }

        public String getFreeMinsverifyres() {
            return freeMinsverifyres;
        }

        public void setFreeMinsverifyres(String freeMinsverifyres) {
            this.freeMinsverifyres = freeMinsverifyres;
        }

        public String getTotalMinsverifychatres() {
            return totalMinsverifychatres;
        }

        public void setTotalMinsverifychatres(String totalMinsverifychatres) {
            this.totalMinsverifychatres = totalMinsverifychatres;
        }

        public String getTotalMinsverifyres() {
            return totalMinsverifyres;
        }

        public void setTotalMinsverifyres(String totalMinsverifyres) {
            this.totalMinsverifyres = totalMinsverifyres;
        }

        public String getMinbalanceverifychatres() {
            return minbalanceverifychatres;
        }

        public void setMinbalanceverifychatres(String minbalanceverifychatres) {
            this.minbalanceverifychatres = minbalanceverifychatres;
        }

        public String getMinbalanceverifyres() {
            return minbalanceverifyres;
        }

        public void setMinbalanceverifyres(String minbalanceverifyres) {
            this.minbalanceverifyres = minbalanceverifyres;
        }

        /**
         * The eight verify fields come in pairs, each name without chat matched by one with it,
         * and all are kept as raw strings. Code must read the field for the variant it needs,
         * because nothing here maps one to the other.
         */
        @SerializedName("balanceverifychatres")
        public String balanceverifychatres;
        @SerializedName("balanceverifyres")
        public String balanceverifyres;
        @SerializedName("freeMinsverifychatres")
        public String freeMinsverifychatres;
        @SerializedName("freeMinsverifyres")
        public String freeMinsverifyres;
        @SerializedName("totalMinsverifychatres")
        public String totalMinsverifychatres;
        @SerializedName("totalMinsverifyres")
        public String totalMinsverifyres;
        @SerializedName("minbalanceverifychatres")
        public String minbalanceverifychatres;
        @SerializedName("minbalanceverifyres")
        public String minbalanceverifyres;
        /**
         * Popup text is kept apart from demo_call_text, and both are null when absent.
         */
        @SerializedName("demo_call_popup_text")
        public String demo_call_popup_text;

        public String getView_chat_inr_price() {
            return view_chat_inr_price;
        }

        public void setView_chat_inr_price(String view_chat_inr_price) {
            this.view_chat_inr_price = view_chat_inr_price;
        }

        @SerializedName("view_chat_inr_price")
        public String view_chat_inr_price;
        /**
         * Null when the key is absent and empty for a JSON [], so a loop over it needs a null
         * check first. Entries keep the JSON order.
         */
        @SerializedName("skills")
        public ArrayList<Skills> skills;



        public String getDemo_call_popup_text() {
            return demo_call_popup_text;
        }

        public void setDemo_call_popup_text(String demo_call_popup_text) {
            this.demo_call_popup_text = demo_call_popup_text;
        }

        public int getNotify_me() {
            return notify_me;
        }

        public void setNotify_me(int notify_me) {
            this.notify_me = notify_me;
        }


        public int getAstro_id() {
            return astro_id;
        }

        public void setAstro_id(int astro_id) {
            this.astro_id = astro_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getStamp() {
            return stamp;
        }

        public void setStamp(String stamp) {
            this.stamp = stamp;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getLanguages_known() {
            return languages_known;
        }

        public void setLanguages_known(String languages_known) {
            this.languages_known = languages_known;
        }

        public String getCall_now() {
            return call_now;
        }

        public void setCall_now(String call_now) {
            this.call_now = call_now;
        }

        public String getAsk_query() {
            return ask_query;
        }

        public void setAsk_query(String ask_query) {
            this.ask_query = ask_query;
        }

        public String getAsk_report() {
            return ask_report;
        }

        public void setAsk_report(String ask_report) {
            this.ask_report = ask_report;
        }

        public String getReport_type() {
            return report_type;
        }

        public void setReport_type(String report_type) {
            this.report_type = report_type;
        }

        public double getTotal_ratings() {
            return total_ratings;
        }

        public void setTotal_ratings(double total_ratings) {
            this.total_ratings = total_ratings;
        }

        public int getTotal_raters() {
            return total_raters;
        }

        public void setTotal_raters(int total_raters) {
            this.total_raters = total_raters;
        }

        public String getCall_now_rate() {
            return call_now_rate;
        }

        public void setCall_now_rate(String call_now_rate) {
            this.call_now_rate = call_now_rate;
        }

        public String getAsk_query_rate() {
            return ask_query_rate;
        }

        public void setAsk_query_rate(String ask_query_rate) {
            this.ask_query_rate = ask_query_rate;
        }

        public String getAsk_report_rate() {
            return ask_report_rate;
        }

        public void setAsk_report_rate(String ask_report_rate) {
            this.ask_report_rate = ask_report_rate;
        }

        public String getReport_rate() {
            return report_rate;
        }

        public void setReport_rate(String report_rate) {
            this.report_rate = report_rate;
        }

        public String getView_call_inr_price() {
            return view_call_inr_price;
        }

        public void setView_call_inr_price(String view_call_inr_price) {
            this.view_call_inr_price = view_call_inr_price;
        }

        /**
         * Returns the list held by this object, so edits through it change this Teldetra.
         */
        public ArrayList<Skills> getSkills() {
            return skills;
        }

        public void setSkills(ArrayList<Skills> skills) {
            this.skills = skills;
        }
    }

    /**
     * Payload under the listing reply's data key. Java names differ from the wire: title fills
     * admin_title, text fills admin_text and astrologers fills astrologerslist.
     */
    public static class Data {
        @SerializedName("title")
        public String admin_title;
        @SerializedName("text")
        public String admin_text;
        /**
         * Null when the astrologers key is absent and empty for a JSON []. Rows keep the order of
         * the JSON array.
         */
        @SerializedName("astrologers")
        public ArrayList<Teldetra> astrologerslist;

        public String getAdmin_title() {
            return admin_title;
        }

        public void setAdmin_title(String admin_title) {
            this.admin_title = admin_title;
        }

        public String getAdmin_text() {
            return admin_text;
        }

        public void setAdmin_text(String admin_text) {
            this.admin_text = admin_text;
        }

        public ArrayList<Teldetra> getAstrologerslist() {
            return astrologerslist;
        }

        /**
         * Stores the list itself, not a copy.
         */
        public void setAstrologerslist(ArrayList<Teldetra> astrologerslist) {
            this.astrologerslist = astrologerslist;
        }
    }

    /**
     * Listing response. The teldetra list lives inside data, which stays null when the body has
     * no data key.
     */
    public static class AllTeldetraRes extends BaseRes {

        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }


        /**
         * Re-serializes the whole parsed reply, nested data included, with a fresh Gson. Null
         * fields and keys the model lacks are dropped, so the output can differ from the body that
         * was received.
         */
        @Override
        public String toString() {

            Gson gson = new Gson();
            return gson.toJson(this);
        }
    }
}
