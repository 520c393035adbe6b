/*
 * Request and reply shapes for applying a promo code: the request sends the code and amount as
 * strings, and the reply holds the discount figures as ints.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class ApplyPromoModel {

    public static class ApplyPromoReq extends BaseReq {
        @SerializedName("promocode")
        public String promocode;
        @SerializedName("amount")
        public String amount;

        public String getPromocode() {
            return promocode;
        }

        public void setPromocode(String promocode) {
            this.promocode = promocode;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    public static class ApplyPromoRes extends BaseRes {
        /**
         * Both discount and max_discount are ints and are 0 when absent. A fractional value such
         * as 10.5 makes Gson fail the parse, and nothing here applies max_discount as a limit.
         */
        @SerializedName("discount")
        public int discount;

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public int getMax_discount() {
            return max_discount;
        }

        public void setMax_discount(int max_discount) {
            this.max_discount = max_discount;
        }

        @SerializedName("max_discount")
        public int max_discount;
    }
}
