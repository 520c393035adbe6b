/*
 * Two blocking HTTP helpers over HttpURLConnection, each returning an IdValue of status code and
 * body, or (-1, "") on failure. post sends one form field named data and keeps the line breaks of
 * the reply, while get reads the body only on a 200 reply and uses readStream, which joins lines
 * with no separator. Because they block on the network, Android requires that they run off the
 * main thread.
 */
package in.netcore.smartechfcm.f;

import android.content.Context;
import android.util.Log;

import in.netcore.smartechfcm.h.IdValue;
import in.netcore.smartechfcm.h.SdkUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class HttpClient {
    public static final String TAG = "b";

    /**
     * Sends "data=" plus the URL-encoded data as a form body.
     * Returns IdValue(status, body), or IdValue(-1, "") on any exception.
     */
    public static IdValue post(Context mCon, String urlPath, String data) {

        URL url;
        try {
            // The payload is URL-encoded as UTF-8, so {"a":1} is sent as data=%7B%22a%22%3A1%7D.
            String postData = "data=" + URLEncoder.encode(data, "UTF-8");
            url = new URL(urlPath);
            String userAgent = SdkUtils.getOrCreateUserAgent(mCon);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("User-Agent", userAgent);

            // The writer uses the platform charset, which is harmless here because the encoded
            // body contains only ASCII.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(urlConnection.getOutputStream());
            outputStreamWriter.write(postData);
            outputStreamWriter.flush();
            outputStreamWriter.close();

            Log.d(TAG, "getData: response code:" + urlConnection.getResponseCode());
            // HttpURLConnection throws IOException from getInputStream for 4xx and 5xx replies, so
            // those replies end in the catch and return (-1, "") rather than their status.
            InputStream inputStream = urlConnection.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);

            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder builder = new StringBuilder();
            String line;
            String newLine = System.getProperty("line.separator");
            // The flag puts a separator only between lines, so a reply of lines "a" and "b"
            // becomes "a", separator, "b", with none at the end.
            boolean flag = false;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(flag ? newLine : "").append(line);
                flag = true;
            }
            Log.d(TAG, "POST: " + url + " ->  " + data + " --- " + urlConnection.getResponseCode() + " " + urlConnection.getResponseMessage() + "   " + builder.toString());
            return new IdValue(urlConnection.getResponseCode(), builder.toString());
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

        return new IdValue(-1, "");
    }


    /**
     * Any status other than 200, including 204 or an unfollowed redirect, falls through to (-1,
     * "") without reading the body.
     */
    public static IdValue get(String urlPath) {
        URL url;
        try {
            url = new URL(urlPath);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String res = readStream(urlConnection.getInputStream());
                Log.d(TAG, "Get: " + url + " ->   --- " + urlConnection.getResponseCode() + " " + urlConnection.getResponseMessage() + "   " + res);
                return new IdValue(responseCode, res);
            }
        } catch (MalformedURLException e) {
            Log.e(TAG, "Error: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
        return new IdValue(-1, "");
    }

    /**
     * Line breaks are dropped, so "a\nb" comes back as "ab"; an IOException partway through
     * returns whatever was read before it.
     */
    public static String readStream(InputStream inputStream) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            Log.e(TAG, "Error: " + e.getMessage());
        } finally {
            // Closing the reader also closes the underlying connection stream.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(TAG, "Error: " + e.getMessage());
                }
            }
        }
        return builder.toString();
    }
}
