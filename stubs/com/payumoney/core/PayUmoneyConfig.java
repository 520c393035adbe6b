package com.payumoney.core;

/** Stand-in for the PayUmoney SDK's (com.payumoney.sdkui:plug-n-play, not on Maven Central) screen texts. */
public class PayUmoneyConfig {
    private static PayUmoneyConfig instance;

    private String doneButtonText;
    private String payUmoneyActivityTitle;

    private PayUmoneyConfig() {
    }

    public static synchronized PayUmoneyConfig getInstance() {
        if (instance == null) {
            instance = new PayUmoneyConfig();
        }
        return instance;
    }

    public void setDoneButtonText(String doneButtonText) {
        this.doneButtonText = doneButtonText;
    }

    public String getDoneButtonText() {
        return doneButtonText;
    }

    public void setPayUmoneyActivityTitle(String payUmoneyActivityTitle) {
        this.payUmoneyActivityTitle = payUmoneyActivityTitle;
    }

    public String getPayUmoneyActivityTitle() {
        return payUmoneyActivityTitle;
    }
}
