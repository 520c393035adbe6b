/*
 * Request body that carries five strings on top of BaseReq: amount, transaction_id, discount,
 * promocode and order_id.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class InsertPendingTransactionModel {

    public static class InsertPendingTransactionReq extends BaseReq {
        /**
         * Amounts travel as text, so format them before setting, for example "199.00". An unset
         * field stays null, and Gson's default settings leave null fields out of the JSON it
         * writes.
         */
        @SerializedName("amount")
        public String amount;
        @SerializedName("transaction_id")
        public String transaction_id;
        @SerializedName("discount")
        public String discount;
        @SerializedName("promocode")
        public String promocode;
        @SerializedName("order_id")
        public String order_id;

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setPromocode(String promocode) {
            this.promocode = promocode;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
