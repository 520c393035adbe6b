package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of every response: the status flag and the message the server sends with it.
 * A missing status key reads as false.
 */
public class BaseRes {

    @SerializedName("status")
    public boolean status;

    @SerializedName("msg")
    public String msg;

    public boolean isSuccess() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
