/*
 * Gson shapes for switching notify-me on or off for one astro_id. NotifyMeReq is filled through
 * its setters and sent, and NotifyMeRes adds nothing to BaseRes.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class NotifyMeModel {

    public static class NotifyMeReq extends BaseReq {
        @SerializedName("astro_id")
        public int astro_id;
        /**
         * astro_id and notify_me are primitives, so Gson always writes them, as 0 when never set.
         * A null type is left out under Gson's default settings.
         */
        @SerializedName("notify_me")
        public int notify_me;
        @SerializedName("type")
        public String type;

        public void setAstro_id(int astro_id) {
            this.astro_id = astro_id;
        }

        public void setNotify_me(int notify_me) {
            this.notify_me = notify_me;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class NotifyMeRes extends BaseRes {
    }
}
