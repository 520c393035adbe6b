/*
 * Request and reply shapes for applying a coupon: ApplyCouponReq carries the code and amount as
 * strings, and ApplyCouponRes is parsed from the reply with the discount figures as numbers.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class ApplyCouponModel {

    public static class ApplyCouponReq extends BaseReq {
        @SerializedName("coupon_code")
        public String couponCode;
        /**
         * Sent as a string, so the caller formats the number, e.g. "499" rather than 499.
         */
        @SerializedName("amount")
        public String amount;

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * The getters for the two discount fields return float, but their setters take int. A value
     * set in code is therefore whole, while Gson can fill a fraction such as 12.5 straight into
     * the field.
     */
    public static class ApplyCouponRes extends BaseRes {

        public float getTotal_discount() {
            return total_discount;
        }

        public void setTotal_discount(int total_discount) {
            this.total_discount = total_discount;
        }

        public int getNew_amount() {
            return new_amount;
        }

        public void setNew_amount(int new_amount) {
            this.new_amount = new_amount;
        }

        /**
         * The wire key discounted_amount fills total_discount, and discount fills discount_value
         * further down.
         */
        @SerializedName("discounted_amount")
        public float total_discount;
        /**
         * An int: 450 parses, but 450.5 in the reply makes Gson fail the whole parse.
         */
        @SerializedName("new_amount")
        public int new_amount;

        public float getDiscount_value() {
            return discount_value;
        }

        public void setDiscount_value(int discount_value) {
            this.discount_value = discount_value;
        }

        @SerializedName("discount")
        public float discount_value;
    }
}
