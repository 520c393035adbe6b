/*
 * Sends one analytics body to url as a POST on a new thread for each call and reports the outcome
 * to callback from that thread. The body is written as UTF-8 JSON. Any status outside 2xx becomes
 * an IOException, and a 2xx reply is read whole and decoded as UTF-8 before onUploadSuccess. Each
 * IOException or RuntimeException, including a malformed url, ends in onUploadFailure, and an
 * opened connection is always disconnected.
 */
package payu.sdk.analytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import payment.checkout.listeners.UploadCallback;

/** POSTs an analytics packet (JSON) on a thread of its own and tells the callback how it ended. */
public class AnalyticsUploader {
    /**
     * Returns at once. Both callback methods run on the background thread, not the main thread.
     */
    public void upload(final String url, final String body, final UploadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    // Both timeouts are 10 s, so an unresponsive server fails the upload after
                    // about 10 s, either while connecting or while reading.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                    int code = connection.getResponseCode();
                    // Integer division keeps the hundreds digit: 204/100 = 2 passes, while 302/100
                    // = 3 and 500/100 = 5 go to onUploadFailure.
                    if (code / 100 != 2) {
                        throw new IOException("analytics upload answered HTTP " + code);
                    }
                    ByteArrayOutputStream reply = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        // read returns -1 at end of stream; each chunk of up to 4096 bytes is
                        // copied only as far as n.
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            reply.write(buffer, 0, n);
                        }
                    }
                    callback.onUploadSuccess(reply.toString("UTF-8"));
                } catch (IOException | RuntimeException e) {
                    // An IOException or RuntimeException thrown by onUploadSuccess itself also
                    // lands here, so the same upload can get both callbacks.
                    callback.onUploadFailure(e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
