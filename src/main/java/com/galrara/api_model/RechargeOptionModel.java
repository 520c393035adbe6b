/*
 * Gson shape for the recharge options. A single response carries the wallet balance as a string,
 * the offered amounts as a list of integers, a discount message, and two int values.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RechargeOptionModel {

    public static class RechargeOptionRes extends BaseRes {
        @SerializedName("wallet")
        public String wallet;
        /**
         * Null when the key is absent. Each element must be a whole JSON number, since Gson cannot
         * read a value such as 99.5 into Integer.
         */
        @SerializedName("option")
        public ArrayList<Integer> option;
        @SerializedName("discount_msg")
        public String discount_msg;
        /**
         * An int flag, not a boolean. If the server sends true or false here, Gson fails with a
         * JsonSyntaxException.
         */
        @SerializedName("payumoney_enabled")
        public int payumoney_enabled;
        /**
         * An int, so a fractional rate such as 82.5 from the server makes parsing fail instead of
         * being truncated.
         */
        @SerializedName("usd_current_rate")
        public int usd_current_rate;

        public String getWallet() {
            return wallet;
        }

        public ArrayList<Integer> getOption() {
            return option;
        }

        public String getDiscount_msg() {
            return discount_msg;
        }

        public int getPayumoney_enabled() {
            return payumoney_enabled;
        }

        public int getUsd_current_rate() {
            return usd_current_rate;
        }
    }
}
