package com.payu.socketverification.core;

import android.os.AsyncTask;

import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for PayU socket verification's network task (com.payu.socketverification, not on Maven
 * Central): sends the request (form-encoded body for POST) and hands the reply body, or null when
 * the request fails, to the listener on the main thread, tagged with the task's type.
 */
public class PayUNetworkAsyncTask extends AsyncTask<PayUNetworkAsyncTaskData, Void, String> {

    private final PayuNetworkAsyncTaskInterface listener;
    private final String type;

    public PayUNetworkAsyncTask(PayuNetworkAsyncTaskInterface listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected String doInBackground(PayUNetworkAsyncTaskData... data) {
        PayUNetworkAsyncTaskData request = data[0];
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            String method = request.getHttpMethod() == null ? "POST" : request.getHttpMethod();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            if ("POST".equalsIgnoreCase(method) && request.getPostData() != null) {
                byte[] body = request.getPostData().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                return null;
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String response) {
        listener.onPayuNetworkAsyncTaskResponse(response, type);
    }
}
