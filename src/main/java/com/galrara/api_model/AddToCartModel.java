/*
 * Request body for adding a product to the cart: CartReq sends product_id as a string, together
 * with any fields Gson finds on BaseReq.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class AddToCartModel {

    public static class CartReq extends BaseReq {
        @SerializedName("product_id")
        public String product_id;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }
}
