/*
 * Gson model of the category list reply. CategoryRes holds the list under data, and each Data
 * entry pairs an integer id with its name. When the key is missing, data is null, not an empty
 * list.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryModel {

    public static class CategoryRes extends BaseRes {
        @SerializedName("data")
        public ArrayList<Data> data;

        public ArrayList<Data> getData() {
            return data;
        }
    }

    public static class Data {
        @SerializedName("pk_category_id")
        public int pk_category_id;
        @SerializedName("category")
        public String category;

        public int getPk_category_id() {
            return pk_category_id;
        }

        public String getCategory() {
            return category;
        }
    }
}
