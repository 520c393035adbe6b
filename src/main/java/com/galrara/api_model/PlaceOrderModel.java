/*
 * Gson shapes for placing an order. PlaceOrderReq carries the birth details with lat and lng,
 * language, delivery email, postal address, an optional comment, the money fields, the promo and
 * referral codes, and the payment details. PlaceOrderRes adds nothing to BaseRes. Every field is a
 * String, coordinates and amounts included, so callers format numbers themselves and the server
 * receives JSON strings. A field whose setter is never called stays null.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class PlaceOrderModel {

    public static class PlaceOrderReq extends BaseReq {
        @SerializedName("name")
        public String name;
        @SerializedName("gender")
        public String gender;
        @SerializedName("birth_date")
        public String birthDate;
        @SerializedName("birth_time")
        public String birthTime;
        @SerializedName("birth_place")
        public String birthPlace;
        /**
         * lat and lng are strings, so the caller decides the decimal format. A value set as "12.5"
         * is sent exactly as "12.5", with no rounding or range check by this class.
         */
        @SerializedName("lat")
        public String lat;
        @SerializedName("lng")
        public String lng;
        /**
         * maritalStatus, language and deliveryEmail are free strings. This class limits none of
         * them to a set of values and does not check the email's form.
         */
        @SerializedName("marital_status")
        public String maritalStatus;
        @SerializedName("language")
        public String language;
        @SerializedName("delivery_email")
        public String deliveryEmail;
        /**
         * The address fields are kept apart. Nothing here joins them or requires any of them, so a
         * null pincode or landmark is simply omitted under Gson's default settings.
         */
        @SerializedName("address_line_1")
        public String address_line_1;
        @SerializedName("address_line_2")
        public String address_line_2;
        @SerializedName("landmark")
        public String landmark;
        @SerializedName("city")
        public String city;
        @SerializedName("state")
        public String state;
        @SerializedName("pincode")
        public String pincode;
        @SerializedName("comment")
        public String comment;
        /**
         * The three money fields are independent strings. The class derives none of them from the
         * others, so whatever relation amount, discount and total_amount must keep is the caller's
         * to compute before setting them.
         */
        @SerializedName("amount")
        public String amount;
        @SerializedName("discount")
        public String discount;
        @SerializedName("total_amount")
        public String total_amount;
        /**
         * promocode and refer_by may stay null when unused; a null field is left out of the JSON
         * under Gson's default settings.
         */
        @SerializedName("promocode")
        public String promocode;
        @SerializedName("refer_by")
        public String refer_by;
        @SerializedName("payment_type")
        public String paymentType;
        /**
         * Sent under the key transaction_id even though the Java name is transactionID. Because
         * the key comes from the annotation, renaming the field does not affect the request.
         */
        @SerializedName("transaction_id")
        public String transactionID;

        public void setName(String name) {
            this.name = name;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setBirthTime(String birthTime) {
            this.birthTime = birthTime;
        }

        public void setBirthPlace(String birthPlace) {
            this.birthPlace = birthPlace;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setDeliveryEmail(String deliveryEmail) {
            this.deliveryEmail = deliveryEmail;
        }

        public void setAddress_line_1(String address_line_1) {
            this.address_line_1 = address_line_1;
        }

        public void setAddress_line_2(String address_line_2) {
            this.address_line_2 = address_line_2;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public void setPromocode(String promocode) {
            this.promocode = promocode;
        }

        public void setRefer_by(String refer_by) {
            this.refer_by = refer_by;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setTransactionID(String transactionID) {
            this.transactionID = transactionID;
        }
    }

    /**
     * Declares nothing of its own, so a caller reads the outcome from whatever BaseRes holds.
     */
    public static class PlaceOrderRes extends BaseRes {
    }
}
