/*
 * Gson target for the cart answer: "data" holds a "products" array of Products, plus the cart
 * totals.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The cart. A cart line has the members of a shop product.
 */
public class MyCartModel {

    public static class GetMyCartRes extends BaseRes {
        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        @SerializedName("products")
        public ArrayList<Products> productsArrayList;
        /**
         * Both totals are text, even the item count, so parse them before arithmetic, for example
         * Integer.parseInt("3") for three items.
         */
        @SerializedName("total_amount")
        public String total_amount;
        @SerializedName("total_items")
        public String total_items;

        public ArrayList<Products> getProductsArrayList() {
            return productsArrayList;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTotal_items() {
            return total_items;
        }
    }

    /**
     * Declares nothing of its own, so each JSON cart line parses exactly as a ProductData would.
     */
    public static class Products extends ShoppingScreenModel.ProductData {
    }
}
