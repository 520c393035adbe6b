package com.payumoney.core;

import java.util.HashMap;

/**
 * Stand-in for the PayUmoney SDK's (com.payumoney.sdkui:plug-n-play, not on Maven Central)
 * payment parameters and their builder.
 */
public class PayUmoneySdkInitializer {

    public static class PaymentParam {
        private final HashMap<String, String> params = new HashMap<>();
        private final boolean debug;

        private PaymentParam(Builder builder) {
            params.putAll(builder.params);
            debug = builder.debug;
        }

        public void setMerchantHash(String hash) {
            params.put("hash", hash);
        }

        public HashMap<String, String> getParams() {
            return params;
        }

        public boolean isDebug() {
            return debug;
        }

        public static class Builder {
            private final HashMap<String, String> params = new HashMap<>();
            private boolean debug;

            private Builder put(String key, String value) {
                params.put(key, value);
                return this;
            }

            public Builder setAmount(String amount) {
                return put("amount", amount);
            }

            public Builder setKey(String key) {
                return put("key", key);
            }

            public Builder setMerchantId(String merchantId) {
                return put("merchantId", merchantId);
            }

            public Builder setTxnId(String txnId) {
                return put("txnid", txnId);
            }

            public Builder setsUrl(String sUrl) {
                return put("surl", sUrl);
            }

            public Builder setfUrl(String fUrl) {
                return put("furl", fUrl);
            }

            public Builder setProductName(String productName) {
                return put("productinfo", productName);
            }

            public Builder setFirstName(String firstName) {
                return put("firstname", firstName);
            }

            public Builder setEmail(String email) {
                return put("email", email);
            }

            public Builder setPhone(String phone) {
                return put("phone", phone);
            }

            public Builder setUdf1(String udf) {
                return put("udf1", udf);
            }

            public Builder setUdf2(String udf) {
                return put("udf2", udf);
            }

            public Builder setUdf3(String udf) {
                return put("udf3", udf);
            }

            public Builder setUdf4(String udf) {
                return put("udf4", udf);
            }

            public Builder setUdf5(String udf) {
                return put("udf5", udf);
            }

            public Builder setIsDebug(boolean debug) {
                this.debug = debug;
                return this;
            }

            public PaymentParam build() {
                return new PaymentParam(this);
            }
        }
    }
}
