/*
 * Gson request for removing one product from the cart by its product_id, a string; no response
 * type is declared alongside it.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class RemoveFromCartModel {

    public static class RemoveCartReq extends BaseReq {
        @SerializedName("product_id")
        public String product_id;

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }
}
