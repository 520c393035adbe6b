/*
 * Gson model of the country-code reply, a list under data whose entries pair a country name with
 * its code, both kept as strings. A missing data key leaves the list null.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountryCodeModel {

    public static class CountryCodeRes extends BaseRes {
        @SerializedName("data")
        public ArrayList<Data> data;

        public ArrayList<Data> getData() {
            return data;
        }
    }

    public static class Data {
        @SerializedName("country")
        public String country;
        @SerializedName("code")
        public String code;

        public String getCountry() {
            return country;
        }

        public String getCode() {
            return code;
        }
    }
}
