/*
 * Holds the Gson classes for loading a chat's messages and its summary. The request names the chat
 * with request_id, receiver_id, provider and last_message_id. The response carries a list of Data
 * messages plus the chat's status, minutes and cost. Its toString turns the whole response back
 * into JSON with Gson.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ChatDetailsModel {

    /**
     * The explicit constructor only calls BaseReq's constructor, and the field initialisers still
     * run after it. All four ints are written even when unset, as 0.
     */
    public static class ChatDetailsReq extends BaseReq {

        public ChatDetailsReq() {
            super();
        }

        @SerializedName("request_id")
        public int request_id;

        @SerializedName("receiver_id")
        public int receiver_id;

        /**
         * provider is a free String; no value is checked here.
         */
        @SerializedName("provider")
        public String provider;

        /**
         * Left at 0 when not set, and then sent as "last_message_id":0.
         */
        @SerializedName("last_message_id")
        public int last_message_id;

        public int getRequest_id() {
            return request_id;
        }

        public void setRequest_id(int request_id) {
            this.request_id = request_id;
        }

        public int getReceiver_id() {
            return receiver_id;
        }

        public void setReceiver_id(int receiver_id) {
            this.receiver_id = receiver_id;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public int getLast_message_id() {
            return last_message_id;
        }

        public void setLast_message_id(int last_message_id) {
            this.last_message_id = last_message_id;
        }
    }





    /**
     * Summary fields sit beside the "data" message array at the top level of the JSON. Each one is
     * filled only if its key is present.
     */
    public static class ChatDetailsRes extends BaseRes {
        @SerializedName("data")
        public ArrayList<Data> data;
        @SerializedName("astro_profile") public String astro_profile;
        @SerializedName("astro_name") public String astro_name;
        /**
         * request_id is a String in this response but an int in ChatDetailsReq. Comparing the two
         * needs a conversion, for example Integer.parseInt on this value.
         */
        @SerializedName("request_id") public String request_id;
        @SerializedName("query") public String query;
        @SerializedName("request_status") public int request_status;
        @SerializedName("end_chat") public int end_chat;
        @SerializedName("chat_request_date") public String chat_request_date;
        @SerializedName("free_min") public int free_min;
        @SerializedName("total_min") public String total_min;
        /**
         * The JSON key is capitalised, "Minutes_Left", and is read as a double, so fractional
         * minutes such as 2.5 survive. The setter assigns without "this." because its parameter
         * name differs in case from the field.
         */
        @SerializedName("Minutes_Left") public double Minutes_Left;
        @SerializedName("cost") public String cost;
        /**
         * The generic type in the declaration lets Gson build Integer elements. An empty array
         * gives an empty list, and a missing key gives null.
         */
        @SerializedName("all_chat_request_ids") public ArrayList<Integer> allChatRequestId;

        public ArrayList<Data> getData() {
            return data;
        }

        public void setData(ArrayList<Data> data) {
            this.data = data;
        }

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

        public String getRequest_id() {
            return request_id;
        }

        public void setRequest_id(String request_id) {
            this.request_id = request_id;
        }

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public int getRequest_status() {
            return request_status;
        }

        public void setRequest_status(int request_status) {
            this.request_status = request_status;
        }

        public int getEnd_chat() {
            return end_chat;
        }

        public void setEnd_chat(int end_chat) {
            this.end_chat = end_chat;
        }

        public String getChat_request_date() {
            return chat_request_date;
        }

        public void setChat_request_date(String chat_request_date) {
            this.chat_request_date = chat_request_date;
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

        public double getMinutes_Left() {
            return Minutes_Left;
        }

        public void setMinutes_Left(double minutes_Left) {
            Minutes_Left = minutes_Left;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public ArrayList<Integer> getAllChatRequestId() {
            return allChatRequestId;
        }

        public void setAllChatRequestId(ArrayList<Integer> allChatRequestId) {
            this.allChatRequestId = allChatRequestId;
        }

        /**
         * Gson reflects over this class and its superclasses, so inherited BaseRes fields are
         * included too. A default Gson skips null fields: a response with a null data field yields
         * JSON with no "data" key. The message list is written as a nested array.
         */
        @Override
        public String toString() {
            // A new Gson is built on every call, and nothing is cached between calls.
            Gson gson = new Gson();
            return gson.toJson(this);
        }
    }

    /**
     * One chat message. Gson fills one per element of the response's "data" array.
     */
    public static class Data {
        @SerializedName("message_id") public int message_id;
        @SerializedName("text") public String text;
        /**
         * sender, receiver and the two role fields are ints. A key missing from a message reads as
         * 0.
         */
        @SerializedName("sender") public int sender;
        @SerializedName("receiver") public int receiver;
        @SerializedName("sender_role") public int sender_role;
        @SerializedName("receiver_role") public int receiver_role;

        public int getMessage_id() {
            return message_id;
        }

        public void setMessage_id(int message_id) {
            this.message_id = message_id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getSender() {
            return sender;
        }

        public void setSender(int sender) {
            this.sender = sender;
        }

        public int getReceiver() {
            return receiver;
        }

        public void setReceiver(int receiver) {
            this.receiver = receiver;
        }

        public int getSender_role() {
            return sender_role;
        }

        public void setSender_role(int sender_role) {
            this.sender_role = sender_role;
        }

        public int getReceiver_role() {
            return receiver_role;
        }

        public void setReceiver_role(int receiver_role) {
            this.receiver_role = receiver_role;
        }
    }

}
