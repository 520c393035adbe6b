/*
 * Models a daily prediction call. TodayPredictionReq sends a date and time split into integer
 * parts, together with latitude, longitude and time zone. TodayPredictionRes reads back the birth
 * moon sign and nakshatra, a prediction date, and a Prediction with six text sections. Unlike the
 * other responses in this package, it does not extend BaseRes, so it declares its own status and
 * msg and cannot be handled as a BaseRes. Gson fills all fields by their keys, and nothing here
 * checks ranges or derives values.
 */
package com.galrara.api_model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Today prediction model
 *
 */
public class TodayPredictionModel {

    public static class TodayPredictionReq extends BaseReq {

        /**
         * day, month, year, hour and min are separate ints sent as given. No check keeps them in
         * calendar range, so a month of 13 or a min of 75 would go out unchanged.
         */
        @SerializedName("day")
        public int day;

        @SerializedName("month")
        public int month;

        @SerializedName("year")
        public int year;

        @SerializedName("hour")
        public int hour;

        @SerializedName("min")
        public int min;

        /**
         * lat, lon and tzone are floats, so a time zone can carry a fractional offset such as 5.5.
         * A float holds only about seven significant digits, so coordinates given with more
         * decimals lose precision before they are sent.
         */
        @SerializedName("lat")
        public float lat;

        @SerializedName("lon")
        public float lon;

        @SerializedName("tzone")
        public float tzone;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public float getLat() {
            return lat;
        }

        public void setLat(float lat) {
            this.lat = lat;
        }

        public float getLon() {
            return lon;
        }

        public void setLon(float lon) {
            this.lon = lon;
        }

        public float getTzone() {
            return tzone;
        }

        public void setTzone(float tzone) {
            this.tzone = tzone;
        }
    }


    public static class TodayPredictionRes{

        /**
         * status is a primitive boolean, so a missing key reads as false, the same as an explicit
         * false from the server. msg is null when its key is absent.
         */
        @SerializedName("status")
        public boolean status;

        @SerializedName("birth_moon_nakshatra")
        public String birth_moon_nakshatra ;

        @SerializedName("msg")
        public String msg;

        @SerializedName("birth_moon_sign")
        public String birth_moon_sign;

        /**
         * Null when the key is missing or null, so the result of getPrediction() must be checked
         * before its sections are read.
         */
        @SerializedName("prediction")
        public Prediction prediction ;

        @SerializedName("prediction_date")
        public String prediction_date ;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getBirth_moon_nakshatra() {
            return birth_moon_nakshatra;
        }

        public void setBirth_moon_nakshatra(String birth_moon_nakshatra) {
            this.birth_moon_nakshatra = birth_moon_nakshatra;
        }

        public String getBirth_moon_sign() {
            return birth_moon_sign;
        }

        public void setBirth_moon_sign(String birth_moon_sign) {
            this.birth_moon_sign = birth_moon_sign;
        }

        public Prediction getPrediction() {
            return prediction;
        }

        public void setPrediction(Prediction prediction) {
            this.prediction = prediction;
        }

        public String getPrediction_date() {
            return prediction_date;
        }

        public void setPrediction_date(String prediction_date) {
            this.prediction_date = prediction_date;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Creates a default Gson on each call, so null fields, such as an absent prediction, are
         * left out of the output.
         */
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }

    /**
     * Six independent text sections; any missing one is null, and nothing here supplies a
     * fallback.
     */
    public static class Prediction{
        @SerializedName("travel")
        public String travel;

        @SerializedName("emotions")
        public String emotions;

        @SerializedName("luck")
        public String luck ;

        @SerializedName("personal_life")
        public String personal_life ;

        @SerializedName("health")
        public String health;

        @SerializedName("profession")
        public String profession;

        public String getTravel() {
            return travel;
        }

        public void setTravel(String travel) {
            this.travel = travel;
        }

        public String getEmotions() {
            return emotions;
        }

        public void setEmotions(String emotions) {
            this.emotions = emotions;
        }

        public String getLuck() {
            return luck;
        }

        public void setLuck(String luck) {
            this.luck = luck;
        }

        public String getPersonal_life() {
            return personal_life;
        }

        public void setPersonal_life(String personal_life) {
            this.personal_life = personal_life;
        }

        public String getHealth() {
            return health;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }
    }
}
