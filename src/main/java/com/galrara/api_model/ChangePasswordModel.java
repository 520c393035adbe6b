/*
 * Holds the Gson classes for a password change: three plain strings go out in the request, and the
 * response adds nothing to BaseRes.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordModel {

    /**
     * The three values are sent exactly as set. Nothing here checks that new_pass equals
     * confirm_pass, and a field left null is left out of default Gson output.
     */
    public static class ChangePasswordReq extends BaseReq {
        @SerializedName("old_pass")
        public String old_pass;
        @SerializedName("new_pass")
        public String new_pass;
        @SerializedName("confirm_pass")
        public String confirm_pass;

        public String getOld_pass() {
            return old_pass;
        }

        public void setOld_pass(String old_pass) {
            this.old_pass = old_pass;
        }

        public String getNew_pass() {
            return new_pass;
        }

        public void setNew_pass(String new_pass) {
            this.new_pass = new_pass;
        }

        public String getConfirm_pass() {
            return confirm_pass;
        }

        public void setConfirm_pass(String confirm_pass) {
            this.confirm_pass = confirm_pass;
        }
    }

    /**
     * Declares no fields, so only what BaseRes holds is read from the reply.
     */
    public static class ChangePasswordRes extends BaseRes {

        public ChangePasswordRes() {
            super();
        }


    }
}
