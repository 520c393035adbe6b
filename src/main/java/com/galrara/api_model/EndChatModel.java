/*
 * Holds the Gson classes for ending a chat. The request names the chat by transaction_id, query_id
 * and provider. The response returns the same summary keys that ChatDetailsRes carries
 * (astro_profile, astro_name, free_min, total_min, cost), but in its own separate class.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class EndChatModel {

    /**
     * No explicit constructor, so the implicit one runs BaseReq's. query_id is always written, as
     * 0 if unset, while null Strings are left out by a default Gson.
     */
    public static class EndChatReq extends BaseReq {
        @SerializedName("transaction_id")
        public String transaction_id;
        @SerializedName("query_id")
        public int query_id;
        @SerializedName("provider")
        public String provider;


        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public int getQuery_id() {
            return query_id;
        }

        public void setQuery_id(int query_id) {
            this.query_id = query_id;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }
    }

    /**
     * These keys match the summary fields of ChatDetailsRes, but the types are not related. Code
     * that reads both must copy the values field by field.
     */
    public static class EndChatRes extends BaseRes {

        public EndChatRes() {
            super();
        }

        @SerializedName("astro_profile") public String astro_profile;
        @SerializedName("astro_name") public String astro_name;
        @SerializedName("free_min") public int free_min;
        /**
         * free_min is an int but total_min and cost are Strings, so only free_min can be used in
         * arithmetic without parsing.
         */
        @SerializedName("total_min") public String total_min;
        @SerializedName("cost") public String cost;

        public String getAstro_profile() {
            return astro_profile;
        }

        public void setAstro_profile(String astro_profile) {
            this.astro_profile = astro_profile;
        }

        public String getAstro_name() {
            return astro_name;
        }

        public void setAstro_name(String astro_name) {
            this.astro_name = astro_name;
        }

        public int getFree_min() {
            return free_min;
        }

        public void setFree_min(int free_min) {
            this.free_min = free_min;
        }

        public String getTotal_min() {
            return total_min;
        }

        public void setTotal_min(String total_min) {
            this.total_min = total_min;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }
    }
}
