/*
 * Covers listing and deleting user notifications. UserNotificationReq adds nothing to BaseReq, and
 * UserNotificationRes reads a list of Data entries under "data". UserDeleteNotificationReq sends a
 * single notif_id, and UserDeleteNotificationRes adds nothing to BaseRes.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserNoticationListModel {
    public static class UserNotificationReq extends BaseReq {


    }

    public static class UserNotificationRes extends BaseRes {

        /**
         * Null if "data" is absent; an empty array gives an empty list.
         */
        @SerializedName("data")
        public ArrayList<Data> data;

        public ArrayList<Data> getData() {
            return data;
        }

        public void setData(ArrayList<Data> data) {
            this.data = data;
        }

    }

    /**
     * Unlike every other nested type in this package, Data is not static. It holds a reference to
     * an enclosing UserNoticationListModel, so creating one with new needs such an instance, as in
     * outer.new Data().
     */
    public class Data {

        /**
         * notification_id, astro_id and action_id are ints that default to 0 when absent, so 0
         * cannot be told apart from a missing id.
         */
        @SerializedName("notification_id")
        public int notification_id;

        @SerializedName("type")
        public String type;

        @SerializedName("astro_id")
        public int astro_id;

        @SerializedName("action_id")
        public int action_id;

        @SerializedName("teldetra")
        public String teldetra;

        @SerializedName("profile_image")
        public String profile_image;

        @SerializedName("created_date")
        public String created_date;

        @SerializedName("text")
        public String text;

        public int getNotification_id() {
            return notification_id;
        }

        public String getType() {
            return type;
        }

        public int getAstro_id() {
            return astro_id;
        }

        public int getAction_id() {
            return action_id;
        }

        public String getTeldetra() {
            return teldetra;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getText() {
            return text;
        }

        public void setNotification_id(int notification_id) {
            this.notification_id = notification_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setAstro_id(int astro_id) {
            this.astro_id = astro_id;
        }

        public void setAction_id(int action_id) {
            this.action_id = action_id;
        }

        public void setTeldetra(String teldetra) {
            this.teldetra = teldetra;
        }

        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class UserDeleteNotificationRes extends BaseRes {


    }

    public static class UserDeleteNotificationReq extends BaseReq {


        /**
         * Sent under the key "notif_id", which differs from the "notification_id" key read in
         * Data. An unset value goes out as 0.
         */
        @SerializedName("notif_id")
        public int notif_id;

        public int getNotif_id() {
            return notif_id;
        }

        public void setNotif_id(int notif_id) {
            this.notif_id = notif_id;
        }
    }
}
