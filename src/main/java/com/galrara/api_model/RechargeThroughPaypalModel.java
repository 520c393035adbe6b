/*
 * Gson shapes for a recharge through a separate payment route. The request carries provider,
 * amount, transaction_id, payment_type, discount and promocode as strings, the same fields as
 * RechargeModel.RechargeReq except order_id. Unlike RechargeRes, the response returns a
 * recharge_id on top of BaseRes.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class RechargeThroughPaypalModel {

    public static class RechargeThroughPaypalReq extends BaseReq {
        @SerializedName("provider")
        public String provider;
        /**
         * Amount and discount travel as strings exactly as set; the class does no formatting or
         * arithmetic on them.
         */
        @SerializedName("amount")
        public String amount;
        @SerializedName("transaction_id")
        public String transaction_id;
        @SerializedName("payment_type")
        public String payment_type;
        @SerializedName("discount")
        public String discount;
        @SerializedName("promocode")
        public String promocode;

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setPromocode(String promocode) {
            this.promocode = promocode;
        }
    }

    public static class RechargeThroughPaypalRes extends BaseRes {
        /**
         * Null when the server omits the key, and getRecharge_id then returns null, so check it
         * before passing it on.
         */
        @SerializedName("recharge_id")
        public String recharge_id;

        public String getRecharge_id() {
            return recharge_id;
        }
    }
}
