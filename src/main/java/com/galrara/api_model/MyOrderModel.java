/*
 * Gson target for an order history: getMyOrderRes wraps "data", whose "orders" array becomes a
 * list of Orders, and each order's "order_items" array becomes a list of order_items. Both Orders
 * and order_items implement Serializable, so a whole order and its lines go through Java
 * serialization as one object graph. Money, dates, address and birth details all stay strings, so
 * any arithmetic or date handling needs parsing first.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MyOrderModel {

    public static class getMyOrderRes extends BaseRes {
        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        /**
         * Null when "orders" is absent; an empty JSON array gives an empty list.
         */
        @SerializedName("orders")
        public ArrayList<Orders> ordersArrayList;

        public ArrayList<Orders> getOrdersArrayList() {
            return ordersArrayList;
        }
    }

    /**
     * Serialization works only while every field is serializable too. The Strings and the
     * ArrayList of order_items are, so any new field needs a type that implements Serializable.
     */
    public static class Orders implements Serializable {
        @SerializedName("order_id")
        public String orderId;
        @SerializedName("order_at")
        public String orderAt;
        @SerializedName("type")
        public String type;
        @SerializedName("name")
        public String name;
        /**
         * amount, discount and total_amount arrive separately, and nothing here checks that they
         * agree: "500", "50" and "450" are just three strings.
         */
        @SerializedName("amount")
        public String amount;
        @SerializedName("discount")
        public String discount;
        @SerializedName("total_amount")
        public String totalAmount;
        @SerializedName("address_line_1")
        public String addressLine1;
        @SerializedName("address_line_2")
        public String addressLine2;
        @SerializedName("landmark")
        public String landmark;
        @SerializedName("city")
        public String city;
        @SerializedName("state")
        public String state;
        @SerializedName("pincode")
        public String pincode;
        /**
         * Birth date, time and place stay as three separate strings, exactly as the answer gives
         * them.
         */
        @SerializedName("birth_date")
        public String birthDate;
        @SerializedName("birth_time")
        public String birthTime;
        @SerializedName("birth_place")
        public String birthPlace;
        /**
         * The Java field order_itemsArrayList is filled from the JSON key "order_items", and its
         * element type keeps its lowercase name.
         */
        @SerializedName("order_items")
        public ArrayList<order_items> order_itemsArrayList;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderAt() {
            return orderAt;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getDiscount() {
            return discount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getLandmark() {
            return landmark;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getPincode() {
            return pincode;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getBirthTime() {
            return birthTime;
        }

        public String getBirthPlace() {
            return birthPlace;
        }

        public ArrayList<order_items> getOrder_itemsArrayList() {
            return order_itemsArrayList;
        }
    }

    /**
     * offer_price is text but qty is an Integer that can be null, so a line total needs both:
     * "250" with qty 2 gives 500 only after parsing the price and checking qty for null.
     */
    public static class order_items implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("short_description")
        public String short_description;
        @SerializedName("offer_price")
        public String offer_price;
        @SerializedName("qty")
        public Integer qty;
        /**
         * A list of strings, even though the key is singular.
         */
        @SerializedName("image")
        public ArrayList<String> image;

        public String getName() {
            return name;
        }

        public String getShort_description() {
            return short_description;
        }

        public String getOffer_price() {
            return offer_price;
        }

        public Integer getQty() {
            return qty;
        }

        public ArrayList<String> getImage() {
            return image;
        }
    }
}
