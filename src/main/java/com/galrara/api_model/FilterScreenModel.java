/*
 * Gson model of the filter options and of the chosen filter. The lists, price_range, rate, show
 * and max come in the reply, and choices are marked through each item's checked flag and the
 * selected id lists. Data has setters for every field but max, so a screen can edit what it
 * received and put it back through setData. checked, isfilter, rate and max are primitives, so an
 * absent key reads as false or 0.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The filter options of the teldetra lists. The screens also keep the chosen filter in prefs as
 * this JSON, so every value is a field.
 */
public class FilterScreenModel {

    public static class FilterScreenRes extends BaseRes {
        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }

        /**
         * Lets an edited Data replace the one that was parsed, so the whole reply object can be
         * serialized again with the choices in it.
         */
        public void setData(Data data) {
            this.data = data;
        }
    }

    public static class Data {
        @SerializedName("skill")
        public ArrayList<Skill> skill;
        @SerializedName("categories")
        public ArrayList<Category> categories;
        @SerializedName("languages")
        public ArrayList<Languages> languages;
        /**
         * Held as Integer values, so a fractional price in the JSON fails to parse instead of
         * being rounded.
         */
        @SerializedName("price_range")
        public ArrayList<Integer> price_range;
        /**
         * Reads as 0 when the key is absent.
         */
        @SerializedName("rate")
        public int rate;
        @SerializedName("show")
        public String show;
        @SerializedName("max")
        public int max;
        /**
         * False unless the JSON holds true. setfilter writes it and isIsfilter reads it; there is
         * no setIsfilter.
         */
        @SerializedName("isfilter")
        public boolean isfilter;
        /**
         * Integer id lists, the same type as pk_category_id and pk_skill_id. They are null when
         * absent from the JSON.
         */
        @SerializedName("selectedcategory")
        public ArrayList<Integer> selectedcategory;
        @SerializedName("selectedskill")
        public ArrayList<Integer> selectedskill;

        public ArrayList<Skill> getSkill() {
            return skill;
        }

        public void setSkill(ArrayList<Skill> skill) {
            this.skill = skill;
        }

        public ArrayList<Category> getCategories() {
            return categories;
        }

        public void setCategories(ArrayList<Category> categories) {
            this.categories = categories;
        }

        public ArrayList<Languages> getLanguages() {
            return languages;
        }

        public void setLanguages(ArrayList<Languages> languages) {
            this.languages = languages;
        }

        public ArrayList<Integer> getPrice_range() {
            return price_range;
        }

        public void setPrice_range(ArrayList<Integer> price_range) {
            this.price_range = price_range;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        /**
         * No setter exists for max, so it keeps the value read from the JSON.
         */
        public int getMax() {
            return max;
        }

        public boolean isIsfilter() {
            return isfilter;
        }

        public void setfilter(boolean isfilter) {
            this.isfilter = isfilter;
        }

        public ArrayList<Integer> getSelectedcategory() {
            return selectedcategory;
        }

        public void setSelectedcategory(ArrayList<Integer> selectedcategory) {
            this.selectedcategory = selectedcategory;
        }

        public ArrayList<Integer> getSelectedskill() {
            return selectedskill;
        }

        public void setSelectedskill(ArrayList<Integer> selectedskill) {
            this.selectedskill = selectedskill;
        }
    }

    public static class Category {
        @SerializedName("pk_category_id")
        public int pk_category_id;
        @SerializedName("category")
        public String category;
        /**
         * Selection state, read and written with the item. It is false when the key is absent, and
         * setChecked changes it in place.
         */
        @SerializedName("checked")
        public boolean checked;

        public int getPk_category_id() {
            return pk_category_id;
        }

        public String getCategory() {
            return category;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Languages carry no id, so a choice is identified only by its language string and its checked
     * flag.
     */
    public static class Languages {
        @SerializedName("language")
        public String language;
        @SerializedName("checked")
        public boolean checked;

        public String getLanguage() {
            return language;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class Skill {
        @SerializedName("pk_skill_id")
        public int pk_skill_id;
        /**
         * The skill name is read from the plural key skills.
         */
        @SerializedName("skills")
        public String skills;
        @SerializedName("checked")
        public boolean checked;

        public int getPk_skill_id() {
            return pk_skill_id;
        }

        public String getSkills() {
            return skills;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
