/*
 * Request body that sends a single astro_id, under that JSON key, on top of whatever BaseReq
 * carries.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class FollowModel {

    public static class FollowReq extends BaseReq {
        @SerializedName("astro_id")
        public int astro_id;

        /**
         * The setter only stores the value, so a missing call leaves astro_id at 0.
         */
        public void setAstro_id(int astro_id) {
            this.astro_id = astro_id;
        }
    }
}
