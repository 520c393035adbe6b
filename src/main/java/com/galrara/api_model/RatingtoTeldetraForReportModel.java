/*
 * Gson shapes for rating a report request. They match the chat rating model, except that the
 * request is keyed by report_request_id and has no getter. The response adds nothing to BaseRes.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

public class RatingtoTeldetraForReportModel {

    public static class RattingToAstrologeForReportReq extends BaseReq {
        @SerializedName("report_request_id")
        public String report_request_id;
        /**
         * A primitive float, so it is always written, as 0 if setRatings was never called; text
         * left null is omitted under Gson's default settings.
         */
        @SerializedName("ratings")
        public float ratings;
        @SerializedName("text")
        public String text;

        public void setReport_request_id(String report_request_id) {
            this.report_request_id = report_request_id;
        }

        public void setRatings(float ratings) {
            this.ratings = ratings;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class RattingToAstrologeForReportRes extends BaseRes {
    }
}
