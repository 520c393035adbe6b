package com.galrara.api_model;

/**
 * Common base of the request bodies; it carries no fields of its own.
 */
public class BaseReq {
}
