/*
 * Performs a plain HTTP GET and returns the response body as text, or null when there is no
 * network or any step fails. fetchUrl opens the connection, and readStream drains and closes the
 * stream.
 */
package in.netcore.smartechfcm;

import android.content.Context;
import android.util.Log;

import app.helpers.UiStringHelper;
import in.netcore.smartechfcm.h.SdkUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class UrlFetcher {

    public static final String TAG = "a";

    public String fetchUrl(Context context, String urlString) {

        HttpURLConnection urlConnection;
        String responseString = null;

        // Without a network, no connection is attempted and null is returned.
        if (SdkUtils.isNetworkConnected(context)) {
            try {
                URL url = new URL(urlString);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // HttpURLConnection.getInputStream throws IOException for error status codes, so
                // those responses also end in null through the catches below.
                InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());

                responseString = readStream(inputStream);

                return responseString;
            } catch (MalformedURLException e) {
                Log.e(TAG, UiStringHelper.startString("MalformedURLException: ").append(e.getMessage()).toString());
            } catch (ProtocolException e) {
                Log.e(TAG, UiStringHelper.startString("ProtocolException: ").append(e.getMessage()).toString());
            } catch (IOException e) {
                Log.e(TAG, UiStringHelper.startString("IOException: ").append(e.getMessage()).toString());
            } catch (Exception e) {
                UiStringHelper.logExceptionMessage(e, UiStringHelper.startString("Error: "), TAG);
            }
        }

        return null;
    }

    private String readStream(InputStream inputStream) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();

        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;

            // readLine drops line terminators, so each line gets '\n' appended; "a\r\nb" becomes
            // "a\nb\n". A read error keeps the text read so far.
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            Log.e(TAG, "Error: " + e.getMessage());
        } finally {
            try {
                // The stream is closed in every case; a failure to close is only logged.
                inputStream.close();
            } catch (IOException e) {
                Log.e(TAG, "Error: " + e.getMessage());
            }
        }

        return builder.toString();
    }

}
