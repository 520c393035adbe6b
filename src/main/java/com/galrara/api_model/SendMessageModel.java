/*
 * Models sending a chat message. SendMessageReq carries the receiver, the request the message
 * belongs to, the text, the last message id and a provider string. SendMessageRes reads back a
 * list of ChatDetailsModel.Data entries under "data".
 */
package com.galrara.api_model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SendMessageModel {

    public static class SendMessageReq extends BaseReq {


        /**
         * The three id fields are ints, so any left unset are sent as 0. With default Gson
         * settings, a null text or provider is dropped from the JSON instead.
         */
        @SerializedName("receiver_id")
        public int receiver_id;

        @SerializedName("request_id")
        public int request_id;

        @SerializedName("text")
        public String text;

        @SerializedName("last_message_id")
        public int last_message_id;

        @SerializedName("provider")
        public String provider;

        public int getReceiver_id() {
            return receiver_id;
        }

        public void setReceiver_id(int receiver_id) {
            this.receiver_id = receiver_id;
        }

        public int getRequest_id() {
            return request_id;
        }

        public void setRequest_id(int request_id) {
            this.request_id = request_id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getLast_message_id() {
            return last_message_id;
        }

        public void setLast_message_id(int last_message_id) {
            this.last_message_id = last_message_id;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }
    }

    public static class SendMessageRes extends BaseRes {

        /**
         * Reuses ChatDetailsModel.Data as the element type, so any change to that class also
         * changes how this response parses.
         */
        @SerializedName("data")
        public ArrayList<ChatDetailsModel.Data> data;

        public ArrayList<ChatDetailsModel.Data> getData() {
            return data;
        }

        public void setData(ArrayList<ChatDetailsModel.Data> data) {
            this.data = data;
        }

        /**
         * Builds a new default Gson on each call and returns this object as JSON, including the
         * fields inherited from BaseRes. Null fields are left out of the result.
         */
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }
}
