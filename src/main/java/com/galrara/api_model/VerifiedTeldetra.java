/*
 * Maps a list response: ObroDex reads an array under "data" into Teldetra entries, and each entry
 * holds one name string.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VerifiedTeldetra {

    public static class ObroDex extends BaseRes{

        @SerializedName("data")
        public ArrayList<Teldetra>list;

        public ArrayList<Teldetra> getList() {
            return list;
        }

        public void setList(ArrayList<Teldetra> list) {
            this.list = list;
        }
    }

    public static class Teldetra {

        /**
         * The field is named astro_name, but it reads the JSON key "teldetra".
         */
        @SerializedName("teldetra")
        public String astro_name;

        public String getAstro_name() {
            return astro_name;
        }

        public void setAstro_name(String astro_name) {
            this.astro_name = astro_name;
        }

        /**
         * Returns the stored name directly, so it is null when the "teldetra" key was absent, and
         * any code that displays the entry gets that null.
         */
        @Override
        public String toString() {
            return getAstro_name();
        }
    }
}
