package com.facebook;

/** Stand-in for the Facebook SDK's (com.facebook.android:facebook-login) exception. */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
