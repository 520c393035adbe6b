/*
 * Gson shapes for rating a call. The request pairs a call_history_id with an astro_id, a float
 * rating and a text, and the response adds nothing to BaseRes. Unlike the chat and report rating
 * requests, it names the astro_id as well as the history entry.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class RattingToTeldetraModel {

    public static class RattingToTeldetraReq extends BaseReq {
        @SerializedName("call_history_id")
        public String call_history_id;
        /**
         * A String here, while NotifyMeReq sends astro_id as an int. Gson writes "12" and 12
         * differently, so keep each request's type as declared.
         */
        @SerializedName("astro_id")
        public String astro_id;
        @SerializedName("ratings")
        public float ratings;
        @SerializedName("text")
        public String text;

        public void setCall_history_id(String call_history_id) {
            this.call_history_id = call_history_id;
        }

        public String getAstro_id() {
            return astro_id;
        }

        public void setAstro_id(String astro_id) {
            this.astro_id = astro_id;
        }

        public float getRatings() {
            return ratings;
        }

        public void setRatings(float ratings) {
            this.ratings = ratings;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class RattingToTeldetraRes extends BaseRes {
    }
}
