package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

/**
 * Payment checksum: the request carries the pipe-joined payment parameters, the answer the
 * checksum in data.
 */
public class VerifyCheckSumModel {

    public static class VerifychecksumReq extends BaseReq {
        @SerializedName("STRPARAM")
        public String sTRPARAM;

        public void setsTRPARAM(String sTRPARAM) {
            this.sTRPARAM = sTRPARAM;
        }
    }

    public static class VerifychecksumRes extends BaseRes {
        @SerializedName("data")
        public String data;

        public String getData() {
            return data;
        }
    }
}
