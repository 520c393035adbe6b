/*
 * Gson shapes for rating a chat request. The request names the chat_request_id and carries a float
 * rating and a text, and the response adds nothing to BaseRes.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class RatingtoTeldetraForChatModel {

    public static class RattingToAstrologeForChatrReq extends BaseReq {
        @SerializedName("chat_request_id")
        public String chat_request_id;
        /**
         * A primitive float, so Gson always writes it, as 0 when setRatings was never called.
         * getRatings lets a caller check the value before sending.
         */
        @SerializedName("ratings")
        public float ratings;
        @SerializedName("text")
        public String text;

        public void setChat_request_id(String chat_request_id) {
            this.chat_request_id = chat_request_id;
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

    public static class RattingToAstrologeForChatrRes extends BaseRes {
    }
}
