/*
 * Downloads the in-app rule file for this app and stores it in preferences. fetchConfig starts the
 * task with a context. doInBackground builds the URL from the in-app base URL, the stored app id
 * and ".json", fetches it and parses the rules. onPostExecute then hands the map to deliverConfig
 * on the main thread.
 */
package in.netcore.smartechfcm.d;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import in.netcore.smartechfcm.NetcoreSDK;
import in.netcore.smartechfcm.UrlFetcher;
import in.netcore.smartechfcm.h.PrefsStore;
import in.netcore.smartechfcm.h.Urls;

import java.util.HashMap;

public class ConfigFetcher {
    public static final String TAG = "b";

    public static void fetchConfig(Context context) {
        new ConfigFetchTask().execute(context);
    }

    public static class ConfigFetchTask extends AsyncTask<Context, Void, HashMap<String, HashMap>> {

        /**
         * Both fields are set in doInBackground and read in deliverConfig, so deliverConfig only
         * works after the background step has run.
         */
        public PrefsStore storage;
        public Context context;

        @Override
        protected HashMap<String, HashMap> doInBackground(Context... args) {
            HashMap<String, HashMap> configViewHashMap;
            String response;
            UrlFetcher urlFetcher = new UrlFetcher();

            this.context = args[0];
            storage = PrefsStore.getInstance(this.context);
            String url = Urls.getInAppActivityUrl(this.context) + storage.getAppId() + ".json";
            response = urlFetcher.fetchUrl(context, url);
            Log.w(TAG, "Response from url :" + response);
            configViewHashMap = InAppRules.parseInAppRules(response);

            return configViewHashMap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(HashMap<String, HashMap> configViewHashMap) {
            deliverConfig(configViewHashMap);
        }

        /**
         * Reports a tracking event, clears the first-run flag and saves the parsed map as JSON
         * text, replacing any earlier rule list.
         */
        public void deliverConfig(HashMap<String, HashMap> configViewHashMap) {
            super.onPostExecute(configViewHashMap);
            NetcoreSDK.track(context, 20, "");
            storage.setFirstRun(false);

            storage.setInAppRuleList(new Gson().toJson(configViewHashMap));
        }
    }
}
