package checkout.sdk.upi.core;

/** The UPI socket verification's settings: logging, and the merchant's error callback. */
public enum SdkConfig {
    SINGLETON;

    /** Told of errors of the verification (code and message). */
    public interface Callback {
        void errorReceived(int errorCode, String message);
    }

    public Callback callback;
    public boolean loggingEnabled;
    /** Lowest level logged: 2 verbose ... 6 error. */
    public int logLevel = 2;
}
