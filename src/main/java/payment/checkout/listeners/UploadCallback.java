package payment.checkout.listeners;

/** Told how an analytics upload ended. */
public interface UploadCallback {
    void onUploadSuccess(String response);

    void onUploadFailure(Exception error);
}
