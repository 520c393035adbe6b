/*
 * Maps a product list response: ProductRes reads an array under "data" into ProductData entries,
 * each with a type, image strings, a name, prices, descriptions, a product id and a quantity.
 * ProductData is Serializable, so whole entries can go through Java serialization. getName and
 * getDescription return URL-decoded text, worked out on each call from the raw stored fields,
 * while every other getter returns its field as is.
 */
package com.galrara.api_model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class ShoppingScreenModel {

    public static class ProductRes extends BaseRes {


        /**
         * Null when "data" is missing; an empty JSON array gives an empty list.
         */
        @SerializedName("data")
        public ArrayList<ProductData> shoppingScreenData;

        public ArrayList<ProductData> getShoppingScreenData() {
            return shoppingScreenData;
        }

        public void setShoppingScreenData(ArrayList<ProductData> shoppingScreenData) {
            this.shoppingScreenData = shoppingScreenData;
        }
    }

    public static class ProductData implements Serializable {

        @SerializedName("type")
        public String type;
        /**
         * A list of image strings rather than a single one, and null if the key is absent.
         */
        @SerializedName("image")
        public ArrayList<String> image;
        @SerializedName("name")
        public String name;
        @SerializedName("price")
        public String price;
        @SerializedName("offer_price")
        public String offerPrice;
        @SerializedName("description")
        public String description;
        /**
         * productId and qty are Integer, not int, so a missing key leaves null rather than 0.
         * Unboxing either one into an int without a check throws NullPointerException.
         */
        @SerializedName("product_id")
        public Integer productId;
        @SerializedName("qty")
        public Integer qty;
        @SerializedName("short_description")
        public String short_description;

        /**
         * @return The type
         */
        public String getType() {
            return type;
        }

        /**
         * @param type The type
         */
        public void setType(String type) {
            this.type = type;
        }

        /**
         * @return The image
         */
        public ArrayList<String> getImage() {
            return image;
        }

        /**
         * @param image The image
         */
        public void setImage(ArrayList<String> image) {
            this.image = image;
        }

        /**
         * @return The name, URL-decoded when possible
         */
        public String getName() {

            // TextUtils.isEmpty is true for both null and "", so either one is returned unchanged
            // without decoding. Otherwise the name is URL-decoded as UTF-8, so "Red+Shirt" becomes
            // "Red Shirt" and "%C3%A9" becomes "é". The decode runs twice, once for the log line
            // and once for the result, and the stored field is never replaced, so setName("a+b")
            // followed by getName() gives "a b".
            if(!TextUtils.isEmpty(name)){
                try {

                    Log.e("AstroDetailModel", "decoded text : "+URLDecoder.decode(name, "UTF-8"));
                    return URLDecoder.decode(name, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {

                    // A malformed escape, such as the trailing % in "50%", makes URLDecoder throw
                    // IllegalArgumentException. The raw name is then logged and returned as is, so
                    // callers get a string back instead of an exception.
                    Log.e("AstroDetailModel", "couldn't decode text : "+name);

                    e.printStackTrace();

                    return name;
                }
            }

          return name;

        }

        /**
         * @param name The name
         */
        public void setName(String name) {
            // Stores the text as given, and decoding happens only in getName. Gson serialization
            // reads the field itself, so JSON output keeps the encoded form.
            this.name = name;
        }

        /**
         * @return The price
         */
        public String getPrice() {
            return price;
        }

        /**
         * @param price The price
         */
        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * @return The offerPrice
         */
        public String getOfferPrice() {
            return offerPrice;
        }

        /**
         * @param offerPrice The offer_price
         */
        public void setOfferPrice(String offerPrice) {
            this.offerPrice = offerPrice;
        }

        /**
         * @return The description, URL-decoded when possible
         */
        public String getDescription() {
            // Decodes the same way getName does: null or empty text is returned directly, other
            // text is decoded on each call, and the raw description is returned if the text
            // contains a broken % escape.
            if(!TextUtils.isEmpty(description)){
                try {

                    Log.e("AstroDetailModel", "decoded text : "+URLDecoder.decode(description, "UTF-8"));
                    return URLDecoder.decode(description, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {

                    Log.e("AstroDetailModel", "couldn't decode text : "+description);

                    e.printStackTrace();

                    return description;
                }
            }

            return description;
        }

        /**
         * @param description The description
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * @return The productId
         */
        public Integer getProductId() {
            return productId;
        }

        /**
         * @param productId The product_id
         */
        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        /**
         * @return The qty
         */
        public Integer getQty() {
            return qty;
        }

        /**
         * @param qty The qty
         */
        public void setQty(Integer qty) {
            this.qty = qty;
        }

        /**
         * @return The shortDescription
         */
        public String getShort_description() {
            return short_description;
        }

        /**
         * @param short_description The short_description
         */
        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }
    }
}
