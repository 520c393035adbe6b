/*
 * Models a wallet transaction history: TransactionReq sends a provider string, and TransactionRes
 * reads a wallet value and an array of Transactions entries under "transactions". Each entry has
 * an id, text, type, amount and creation date, all kept as strings. Fields are declared after the
 * accessors that use them, which Java allows because member order does not affect access.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransactionModel {

    public static class TransactionReq extends BaseReq {

        @SerializedName("provider")
        public String provider;

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }
    }

    public static class TransactionRes extends BaseRes {

        public ArrayList<Transactions> getTransactionslist() {
            return transactionslist;
        }

        public void setTransactionslist(ArrayList<Transactions> transactionslist) {
            this.transactionslist = transactionslist;
        }

        /**
         * The wallet amount arrives as a string and is not parsed here.
         */
        @SerializedName("wallet")
        public String wallet;

        /**
         * The JSON key is "transactions" while the field is transactionslist. It is null when the
         * key is missing and an empty list for an empty array.
         */
        @SerializedName("transactions")
        public ArrayList<Transactions> transactionslist;

        public String getWallet() {
            return wallet;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }
    }

    public static class Transactions {

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * amount is a string, so summing or comparing amounts needs a parse, and that parse fails
         * on empty or non-numeric text.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreated_date() {
            return created_date;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }

        @SerializedName("transaction_id")
        public String transaction_id;

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        @SerializedName("text")
        public String text;

        @SerializedName("type")
        public String type;

        @SerializedName("amount")
        public String amount;

        @SerializedName("created_date")
        public String created_date;
    }
}
