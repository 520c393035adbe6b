/*
 * Decides when to show server-defined in-app popups and displays them in a WebView popup over the
 * current activity. On resume, RuleFetchTask may download the rule list in the background, flatten
 * each rule into a map of strings and persist it through PrefsStore. Separately, a delayed
 * main-thread call runs either the event-id matcher or the event-name matcher over the last
 * persisted list. Each matcher walks the rules from the highest id down and checks the date
 * window, audience, elapsed session time, campaign day and time, control group and a per-rule
 * frequency counter kept in default SharedPreferences, and it posts at most one popup per pass.
 * Most state lives in static fields shared by every instance; onPause dismisses the popup and arms
 * a 30-minute timer that may drop the activity reference.
 */
package in.netcore.smartechfcm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.google.gson.Gson;

import in.netcore.smartechfcm.h.PrefsStore;
import in.netcore.smartechfcm.h.Urls;
import in.netcore.smartechfcm.d.SdkUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most flags and maps here are static, so every InAppManager that getInstance builds shares them.
 * Only appContext, inAppRules, ruleMap, popupWindow, the three date formats, lastFetchTime,
 * lastActivityTime and closeRunnable belong to one instance.
 */
public class InAppManager {

    /**
     * Bound to the main looper. onPause posts and cancels the idle runnable through this same
     * handler, so removeCallbacks can find the earlier posting.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by checkControlGroup for the rule it last examined. controlActive tells whether that
     * rule had a nonzero control percentage, controlSkipped is 1 when the user fell into the
     * control group, and controlRuleId records the rule. The matchers read controlActive to report
     * a shown event for rules they do not display.
     */
    public static boolean controlActive = false;
    public static int controlSkipped = 0;
    public static int controlRuleId = 0;

    /**
     * Always the application context when built through getInstance, so holding it does not keep
     * an activity alive.
     */
    public final Context appContext;
    /**
     * Passed to the payload filter checks when a rule's audience is new; it stays null until
     * setUserId runs.
     */
    public static String userId;

    /**
     * Held weakly so a paused activity can still be garbage-collected; checkIdleTimeout clears it
     * after the idle period.
     */
    public static WeakReference<Activity> currentActivity;
    /**
     * In-memory copy of the frequency records, keyed by rule id, each holding [remaining count,
     * window key, frequency type, modified date]. checkFrequency rebuilds it from the stored JSON
     * on every call, and saveRuleFrequency writes the whole map back.
     */
    public HashMap<Integer, ArrayList> inAppRules;
    public HashMap<String, HashMap> ruleMap; // campaign rules
    /**
     * Holds one random number from 0 to 99 per rule for control-group assignment. Each fetch
     * installs a fresh empty map, so a user keeps the same bucket for a rule only until the next
     * fetch.
     */
    public static HashMap<Integer, Integer> controlGroupMap;
    /**
     * Rule ids recorded by markRuleShown; each fetch replaces it with an empty list.
     */
    public static List<Integer> shownRuleIds;
    public static int displayCount = 0;
    /**
     * Shared state flags. fetchEnabled and sessionStarted together limit downloads:
     * onFetchComplete clears fetchEnabled and sets sessionStarted, and RuleFetchTask returns at
     * once while sessionStarted is true. targetMatched, timeElapsed and campaignMatched hold the
     * outcome of the most recent rule check.
     */
    public static boolean inAppActive = false, fetchEnabled = true,
            popupEnabled = true, pendingPopup = false,
            trackingEnabled = true, timeElapsed = true, targetMatched = false, campaignMatched = false,
            sessionStarted = false,
            rulesLoaded = false;
    /**
     * The popup on screen, or null. onPause, the page-title check and the close bridge each
     * dismiss it and set it back to null.
     */
    public PopupWindow popupWindow;
    /**
     * Numeric event id that evaluateEventRules compares with each rule's eventList;
     * currentEventName is compared with eventName in evaluateDateRules.
     */
    public static int currentEvent = 0;
    public static String currentEventName = "";

    /**
     * fullTimestampFormat gives sortable yyMMddHHmmss stamps for frequency windows, and dayFormat
     * keeps only the date part. displayFormat reads campaign end dates in the dd-MM-yyyy HH:mm:ss
     * form that the matchers produce.
     */
    public SimpleDateFormat fullTimestampFormat = new SimpleDateFormat("yyMMddHHmmss", Locale.ENGLISH);
    public SimpleDateFormat dayFormat = new SimpleDateFormat("yyMMdd", Locale.ENGLISH);
    public SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);

    /**
     * Wall-clock milliseconds. refreshRulesIfStale checks lastFetchTime, sessionStartTime is the
     * base for a rule's spentTime delay, and lastActivityTime is set on pause for the idle check.
     * sessionStartTime stays zero until resetTimers runs.
     */
    public long lastFetchTime;
    public static long sessionStartTime;
    public long lastActivityTime;

    /**
     * Held weakly, so once no caller keeps a strong reference the manager can be collected.
     * getInstance then builds a new one whose instance fields start empty.
     */
    public static transient Reference<InAppManager> instance = null;
    /**
     * Created once and then reused, so removeCallbacks in onPause cancels the earlier posting of
     * this same object.
     */
    public Runnable closeRunnable = null;

    public InAppManager(Context pContext) {
        appContext = pContext;
    }

    public static InAppManager getInstance(Context pContext) {
        synchronized (InAppManager.class) {
            // A new manager is built when none exists yet, or when the previous one was collected
            // and a context is supplied. If the instance was collected and the context is null,
            // the call returns null.
            if (instance == null || (instance.get() == null && pContext != null)) {
                // Stores the application context rather than the caller's own context, so an
                // activity passed in is not retained.
                final InAppManager instanceLocal = new InAppManager(pContext.getApplicationContext());
                instance = new WeakReference<>(instanceLocal);
            }
            return instance.get();
        }
    }

    public static String getAppLabel(Context pContext) {
        final ApplicationInfo appInfo = pContext.getApplicationInfo();
        int stringId = appInfo.labelRes;
        // Uses the label resource when the manifest gives one (labelRes nonzero); otherwise it
        // falls back to the literal label text.
        return stringId == 0 ? appInfo.nonLocalizedLabel.toString() : pContext.getString(stringId);
    }

    public static Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public static void setCurrentActivity(Activity pCurrentActivity) {
        // Passing null clears the reference outright instead of wrapping null.
        currentActivity = pCurrentActivity == null ? null : new WeakReference<>(pCurrentActivity);
    }

    public static void setInAppActive(boolean pInAppActive) {
        inAppActive = pInAppActive;
    }

    public static void setRulesLoaded(boolean pRulesLoaded) {
        rulesLoaded = pRulesLoaded;
    }

    public static boolean isRulesLoaded() {
        return rulesLoaded;
    }


    public static boolean getSessionStarted() {
        return sessionStarted;
    }

    public static void setPopupEnabled(boolean popupEnabled) {
        InAppManager.popupEnabled = popupEnabled;
    }

    public static boolean isPopupEnabled() {
        return popupEnabled;
    }

    public static boolean isFetchEnabled() {
        return fetchEnabled;
    }

    public static boolean isInAppActive() {
        return inAppActive;
    }

    public static void setFetchEnabled(boolean fetchEnabled) {
        InAppManager.fetchEnabled = fetchEnabled;
    }

    public static boolean isPopupShowing() {
        // Returns pendingPopup. onResume treats true as a reason to evaluate even while
        // rulesLoaded is false.
        return pendingPopup;
    }

    public static void setPopupShowing(boolean pendingPopup) {
        InAppManager.pendingPopup = pendingPopup;
    }

    public static int getCurrentEvent() {
        return currentEvent;
    }

    /**
     * Sets user for current InApp display.
     */
    public static void setUserId(String pUserId) {
        userId = pUserId;
    }

    // Returns the user set for current InApp display
    public static String getUserId() {
        return userId;
    }

    /**
     * Sets event generated by the activity.
     */
    public static void setCurrentEvent(int pCurrentEvent) {
        InAppManager.currentEvent = pCurrentEvent;
    }

    /**
     * Pass activity reference on resume
     *
     */
    public void onResume(final Activity activity, final boolean onDateTrigger) {
        PrefsStore mPrefsStore;
        boolean userOptOut;

        // Opt-out is read once up front. An opted-out user gets neither a fetch nor an evaluation,
        // though the manager is still marked active below.
        mPrefsStore = PrefsStore.getInstance(activity.getApplicationContext());
        userOptOut = mPrefsStore.isUserOptout();
        try {
            InAppManager.setInAppActive(true);
            // Runs before the fetch check. It only moves lastFetchTime forward, and only when
            // fetching is enabled and more than 3,600,000 ms (one hour) have passed.
            refreshRulesIfStale();

            if (isFetchEnabled() && !userOptOut) {
                // The download runs on an AsyncTask and finishes on its own schedule. The
                // evaluation posted below therefore reads whatever rule list PrefsStore already
                // holds.
                fetchRulesFromServer();
            }

            // Evaluation needs popups enabled and either a pending popup or loaded rules. It is
            // deferred by 100 ms on the main looper, after the current resume work.
            if (isPopupEnabled() && (isPopupShowing() || isRulesLoaded()) && !userOptOut) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // onDateTrigger picks the matcher. True matches rules by event name
                        // through runDateRules; false matches by numeric event id through
                        // runEvaluation.
                        if (onDateTrigger) {
                            runDateRules(InAppManager.this, activity);
                        } else {
                            runEvaluation(InAppManager.this, activity);
                        }
                    }
                }, 100);
            }

        } catch (Exception e) {
            Log.e("SmartechEngage", "Error: " + e.getMessage());
        }
    }

    // Handle auto close in background
    public void onPause(Activity pCurrentActivity) {
        // The popup is dismissed first, so none is left over the paused activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        setInAppActive(false);
        // The paused activity stays reachable, weakly, through getCurrentActivity until the idle
        // check clears it.
        setCurrentActivity(pCurrentActivity);
        // start idle timer for closing current activity reference from memory
        lastActivityTime = System.currentTimeMillis();
        if (closeRunnable == null) {
            closeRunnable = new Runnable() {
                @Override
                public void run() {
                    expireIdleSession(InAppManager.this);
                }
            };
        }
        // Cancelling before posting keeps only one idle check pending. Each pause restarts the
        // 1,800,000 ms (30-minute) countdown.
        getMainHandler().removeCallbacks(closeRunnable);
        getMainHandler().postDelayed(closeRunnable, 1800000L);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Starts fetching rule from server - RuleFetchTask class
     */
    private void fetchRulesFromServer() {
        RuleFetchTask task = new RuleFetchTask();
        task.execute();
    }

    /**
     * After 30 min of inactivity, removes activity reference
     */
    private void checkIdleTimeout() {
        long now = System.currentTimeMillis();
        // The reference is dropped only if no resume happened in the meantime (inAppActive is
        // still false) and the gap since the last pause exceeds 30 minutes.
        if (!isInAppActive() && (now - lastActivityTime) > 1800000L) {
            setCurrentActivity(null);
        }
    }

    // After 60 min, resets the fetch time and sets the fetchEnabled flag
    private void refreshRulesIfStale() {
        long now = System.currentTimeMillis();
        if (isFetchEnabled() && (now - lastFetchTime) > 3600000L) {
            lastFetchTime = now;
            setFetchEnabled(true);
        }
    }

    // Resets the last fetch time and the session start time to now
    public void resetTimers() {
        // The spentTime delays in both matchers count from the sessionStartTime set here.
        lastFetchTime = System.currentTimeMillis();
        sessionStartTime = System.currentTimeMillis();
    }

    // Sets fetchEnabled flag
    public static void updateFetchEnabled(boolean enable) {
        setFetchEnabled(enable);
    }

    // Sets popupEnabled flag
    public static void updatePopupEnabled(boolean enable) {
        setPopupEnabled(enable);
    }

    // Sets NotificationId and frequencyCount with expiry duration in SharedPreference for saving data of rules
    private void saveRuleFrequency(String ruleId, int count, String fullTimestamp, String endDate, String pModifiedDate, SharedPreferences preferences, String frequencyType) {

        SharedPreferences.Editor editor = preferences.edit();
        ArrayList updateRule = new ArrayList<>();

        // Stores one less than the count passed in, because the write happens as the popup is
        // about to show. With frequency 3, the first show stores 2 and later shows store 1 and
        // then 0. A check that finds 0 refuses, so three shows fit in one window.
        updateRule.add(0, String.valueOf(count - 1));
        updateRule.add(1, buildFrequencyKey(fullTimestamp, endDate, frequencyType));
        updateRule.add(2, frequencyType);
        updateRule.add(3, pModifiedDate);

        // The key is parsed to an Integer to match the map's keys. The whole map is then
        // serialised to InAppHash, so every record that checkFrequency loaded is written back
        // along with this one.
        inAppRules.put(Integer.parseInt(ruleId), updateRule);

        editor.putString("InAppHash", new Gson().toJson(inAppRules));
        // commit writes synchronously, so the next checkFrequency call, which reads InAppHash
        // back, sees this update.
        editor.commit();
    }

    /**
     * Builds the end of the current frequency window. For session it is the current session id, so
     * the window lasts as long as that id. For day it is today's yyMMdd plus 235959: a stamp
     * starting with digits D becomes D235959, the last second of that day. For campaign it is the
     * rule's end date rewritten as yyMMddHHmmss. Any other type, or a parse failure, leaves the
     * key empty.
     */
    private String buildFrequencyKey(String pFullTimestamp, String pEndDate, String pFrequencyType) {
        String mKey = "";
        try {
            switch (pFrequencyType) {
                case "session":
                    mKey = PrefsStore.getInstance(appContext).getSessionId();
                    break;
                case "day":
                    mKey = dayFormat.format(fullTimestampFormat.parse(pFullTimestamp))+"235959";
                    break;
                case "campaign":
                    mKey = fullTimestampFormat.format(displayFormat.parse(pEndDate));
                    break;
            }
        } catch (ParseException e) {
            Log.e("SmartechEngage", "Error: " + e.getMessage());
        }
        return mKey;
    }

    /**
     * Decides whether a rule that already has a frequency record may show. If modifiedDate differs
     * from the stored one, the record restarts with the full frequencyCount and the rule shows. If
     * the dates are equal, the window decides whether the remaining count is spent or the record
     * restarts.
     */
    private boolean processStoredRule(String ruleId, String fullTimestamp, String endDate, String savedTimestamp, String savedFrequencyType, int savedCount, String savedModifiedDate, boolean isRuleShown, SharedPreferences preferences, String frequencyCount, String frequencyType, String modifiedDate) {

        boolean isRuleShow = isRuleShown;

        if (modifiedDate.equals(savedModifiedDate)) {
            try {
                // For session windows the stored key is compared with the current session id; a
                // match means this session already counted the popup.
                boolean sessionSame = savedFrequencyType.equals("session")
                        && savedTimestamp.equals(buildFrequencyKey(fullTimestamp, endDate, frequencyType));

                // For day and campaign windows, a stored end stamp later than now means the window
                // is still open. Both values are yyMMddHHmmss stamps and are parsed before
                // comparing.
                boolean nextDay = !savedFrequencyType.equals("session")
                        && fullTimestampFormat.parse(savedTimestamp).after(fullTimestampFormat.parse(fullTimestamp));

                // Inside an open window the remaining count decides, through updateStoredRule.
                // Once the window has passed, a fresh record with the full count is written and
                // the popup shows.
                if (sessionSame || nextDay) {
                    inAppRules.remove(ruleId);
                    isRuleShow = updateStoredRule(ruleId, fullTimestamp, endDate, savedCount, savedModifiedDate, preferences, isRuleShown, frequencyType);
                }else {
                    inAppRules.remove(ruleId);
                    isRuleShow = true;
                    saveRuleFrequency(ruleId, Integer.parseInt(frequencyCount), fullTimestamp, endDate, modifiedDate, preferences, frequencyType);
                }
            } catch (ParseException e) {
                // On a parse failure the caller's value is returned unchanged (false when called
                // from checkFrequency), and nothing is saved.
                Log.e("SmartechEngage", "Error: " + e.getMessage());
            }
        }else{
            inAppRules.remove(ruleId);
            isRuleShow = true;
            saveRuleFrequency(ruleId, Integer.parseInt(frequencyCount), fullTimestamp, endDate, modifiedDate, preferences, frequencyType);
        }
        return isRuleShow;
    }

    /**
     * Inside an open window, a positive savedCount allows the show and stores savedCount minus
     * one. A count of zero refuses the show.
     */
    private boolean updateStoredRule(String ruleId, String fullTimestamp, String endDate, int savedCount, String savedModifiedDate, SharedPreferences preferences, boolean isRuleShown, String frequencyType) {

        SharedPreferences.Editor editor = preferences.edit();

        boolean isRule;
        if (savedCount > 0) {
            isRule = true;
            saveRuleFrequency(ruleId, savedCount, fullTimestamp, endDate, savedModifiedDate, preferences, frequencyType);
        } else {
            // On refusal the map is written under a separate key, checkUpdatedFrequency, using
            // apply, which is asynchronous. InAppHash is left unchanged.
            editor.putString("checkUpdatedFrequency", new Gson().toJson(inAppRules));
            editor.apply();
            isRule = false;
        }
        return isRule;
    }
    /**
     * This will check the frequency count for the particular rule id
     * time stamp when popup is shown and when need to show popup again are maintained
     * In case of session, unique session id is used else a yyMMddHHmmss timestamp
     * modifiedDate also checked with saved data to aware of any updation on the rule
     * SharedPreference is maintained with syntax as follows <RuleID> : [<counter>,<timestamp>,<frequencyType>,<modifiedDate>]
     */
    private boolean checkFrequency(String notificationId, String endDate, String frequencyCount, String frequencyType, String modifiedDate) {

        boolean isRuleShow = true;
        // A non-numeric frequencyCount throws NumberFormatException here. The matcher's per-rule
        // catch then skips that rule.
        int count = Integer.parseInt(frequencyCount);
        int savedCount;

        String savedFrequencyType;
        String savedModifiedDate;

        // Reset on every call so that the map mirrors exactly what InAppHash holds.
        inAppRules = new HashMap<Integer, ArrayList>();
        // A rule with no frequencyType, or with a frequency of 0, shows with no bookkeeping, and
        // isRuleShow keeps its initial true.
        if (!frequencyType.equals("") && Integer.parseInt(frequencyCount) != 0) {

            String fullTimestamp = fullTimestampFormat.format(new Date());

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getAppContext());
            String savedRules = preferences.getString("InAppHash", null);

            // When stored records exist, the default flips to false. Only a matching record that
            // allows the show, or a new record, sets it back to true. A JSON error while reading
            // the stored text also ends in false.
            if (savedRules != null && !savedRules.equals("")) {
                isRuleShow = false;
                try {
                    JSONObject messageJson = new JSONObject(savedRules);
                    Iterator<String> messageIds = messageJson.keys();

                    while (messageIds.hasNext()) {
                        int recordKey = Integer.parseInt(messageIds.next());
                        Object recordValue = messageJson.get(String.valueOf(recordKey));
                        JSONArray messageMeta = new JSONArray(recordValue.toString());
                        // The count goes through parseInt and back to text, so a stored count that
                        // is not an integer aborts the whole read into the catch below.
                        String msgCount = String.valueOf(Integer.parseInt(messageMeta.getString(0)));
                        String msgTimestamp = messageMeta.getString(1);
                        savedFrequencyType = messageMeta.getString(2);
                        savedModifiedDate = messageMeta.getString(3);


                        ArrayList updateRule = new ArrayList();
                        updateRule.add(0, msgCount);
                        updateRule.add(1, msgTimestamp);
                        updateRule.add(2, savedFrequencyType);
                        updateRule.add(3, savedModifiedDate);
                        inAppRules.put(recordKey, updateRule);
                    }

                    Set<Map.Entry<Integer, ArrayList>> msgHashSet = inAppRules.entrySet();
                    boolean iscreate = true;
                    for (Map.Entry<Integer, ArrayList> entry : msgHashSet) {
                        // Compares the unboxed Integer key with the parsed id; only the one
                        // matching record is processed.
                        if (entry.getKey() == Integer.parseInt(notificationId)) {
                            iscreate = false;
                            ArrayList updateRule = entry.getValue();

                            savedCount = Integer.parseInt((String) updateRule.get(0));
                            isRuleShow = processStoredRule(notificationId, fullTimestamp, endDate, (String) updateRule.get(1), (String) updateRule.get(2), savedCount, (String) updateRule.get(3), isRuleShow, preferences, frequencyCount, frequencyType, modifiedDate);
                        }
                    }

                    // A rule seen for the first time gets a record with its full count and shows.
                    if (iscreate) {
                        isRuleShow = true;
                        saveRuleFrequency(notificationId, Integer.parseInt(frequencyCount), fullTimestamp, endDate, modifiedDate, preferences, frequencyType);
                    }

                } catch (Exception e) {
                    Log.e("SmartechEngage", "Error: " + e.getMessage());
                }
            } else {
                // With no stored records at all, the first record is written and isRuleShow keeps
                // its initial true.
                saveRuleFrequency(notificationId, count, fullTimestamp, endDate, modifiedDate, preferences, frequencyType);
            }
        }
        return isRuleShow;
    }

    /**
     * Posts showInAppPopup() to the main thread for displaying popup
     */
    private void postShowPopup(final Activity pActivity, final int position, final JSONObject pJSONObject) {

        // The popup works with views, so the work is posted to the application context's main
        // looper. The call returns before the popup exists.
        Handler h = new Handler(appContext.getMainLooper());
        h.post(new Runnable() {
            public void run() {
                showInAppPopup(pActivity, position, pJSONObject);
            }
        });
    }

    /**
     * Creates a WebView & JSE Class, loads the rule's content URL into it,
     * shows it in a popup and tracks the popup as shown.
     *
     * @param pActivity the current activity
     * @param position  position or location to display the popup
     * @param jsonObj   json object of the rule to be displayed
     */
    private void showInAppPopup(final Activity pActivity, int position, final JSONObject jsonObj) {
        // With tracking disabled, nothing is shown and nothing is reported.
        if (isTrackingEnabled()) {
            try {

                WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

                // The WebView is built from the activity, and JavaScript, DOM storage and
                // script-opened windows are switched on for the page.
                final WebView view = new WebView(pActivity);
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setDomStorageEnabled(true);
                view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

                // Bridge exposed to the page under the name jse. JavaScript calls its methods on a
                // thread other than the UI thread, so closeAction moves to the UI thread before
                // touching views.
                class JSE {
                    public Context context;
                    public WebView webView;

                    public JSE(final Context context, final WebView webView) {
                        this.context = context;
                        this.webView = webView;
                    }

                    /**
                     * Builds a payload holding the action and the rule id taken from jsonObj's id.
                     * Only a non-empty action is reported via track with code 42 and then opened
                     * as an ACTION_VIEW intent from the popup's activity.
                     */
                    @JavascriptInterface
                    public void intentAction(String intentAction, String pName) {
                        final JSONObject track = new JSONObject();
                        final JSONArray payloadArray = new JSONArray();
                        final JSONObject payloadJson = new JSONObject();
                        try {
                            track.put("s^smt-c2a", intentAction);
                            track.put("i^mid", jsonObj.getInt("id"));
                            payloadArray.put(track);
                            payloadJson.put("payload", payloadArray);
                        } catch (Exception e) {
                            Log.e("SmartechEngage", "Error: " + e.getMessage());
                        }

                        if (intentAction != null && !intentAction.isEmpty()) {
                            try {
                                payloadJson.put("payload", payloadArray);
                                NetcoreSDK.track(this.context, 42, payloadJson.toString());
                            } catch (Exception e) {
                                Log.e("SmartechEngage", "Error: " + e.getMessage());
                            }

                            // sms links written with &body are rewritten to use ?body. The pattern
                            // needs sms:, then digits, then any one character, then &body=. For
                            // example, sms:123&body=Hi matches (12 as the digits, 3 as the single
                            // character) and becomes sms:123?body=Hi.
                            if (intentAction.matches("sms:[0-9]*.&body=(?s:.)*")) {
                                intentAction = intentAction.replaceAll("\\&body", "\\?body");
                            }

                            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentAction));
                            pActivity.startActivity(intent);
                        }
                    }

                    /**
                     * Hides the WebView, dismisses and clears the popup, then reports code 43 with
                     * the rule id.
                     */
                    @JavascriptInterface
                    public void closeAction(final String pName) {
                        pActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final JSONObject close = new JSONObject();
                                final JSONArray payloadArray = new JSONArray();
                                final JSONObject payloadJson = new JSONObject();
                                try {

                                    close.put("i^mid", jsonObj.getInt("id"));
                                    payloadArray.put(close);
                                    payloadJson.put("payload", payloadArray);

                                } catch (Exception e) {
                                    Log.e("SmartechEngage", "Error: " + e.getMessage());
                                }
                                webView.setVisibility(View.GONE);
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                    popupWindow = null;
                                }

                                try {

                                    payloadJson.put("payload", payloadArray);
                                    NetcoreSDK.track(context, 43, payloadJson.toString());

                                } catch (Exception e) {
                                    Log.e("SmartechEngage", "Error: " + e.getMessage());
                                }

                            }
                        });
                    }
                }
                ;

                view.addJavascriptInterface(new JSE(pActivity, view), "jse");
                view.setBackgroundColor(Color.TRANSPARENT);
                view.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(final WebView view, String url) {
                        super.onPageFinished(view, url);
                        String title = view.getTitle();
                        // Any finished page whose title differs from the expected fixed title
                        // closes the popup, so only the intended in-app page stays on screen.
                        if (!title.equals("Smartech InAppEngage")) {

                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                        }
                    }
                });

                // whatTo is sent as the query string after the base in-app URL.
                final String whatTo = jsonObj.getString("whatTo");

                // runOnUiThread runs the load at once when already on the UI thread, as it is when
                // reached through postShowPopup.
                pActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl(Urls.getInAppUrl(getContext(InAppManager.this)) + "?" + whatTo);
                    }
                });

                // The full display size in pixels is passed to SdkUtils.showPopupWindow along with
                // the position code.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                pActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;

                // The shown event (code 41) is reported right after the window is created, before
                // the page finishes loading. Dim amount 0.5 is then applied to the popup.
                popupWindow = SdkUtils.showPopupWindow(position, view, height, width);
                trackPopupShown(jsonObj);
                SdkUtils.setDimAmount(popupWindow, 0.5f);

            } catch (Exception e) {
                Log.e("SmartechEngage", "Error: " + e.getMessage());
            }
        }
    }

    // Returns the context
    public Context getAppContext() {
        return appContext;
    }

    public static Context getContext(InAppManager inAppManager) {
        return inAppManager.getAppContext();
    }

    // assign Random number of control Group to specific campaign id
    private int getRandomControlGroup(int ruleId) {
        // The first request for a rule draws a number from 0 to 99 and remembers it, so repeated
        // checks of the same rule within one fetch give the same answer. The final return 0 is
        // reached only if the loop finds no entry.
        if (!controlGroupMap.containsKey(ruleId)) {
            int controlRandom = new Random().nextInt(100);
            controlGroupMap.put(ruleId, controlRandom);
            return controlRandom;
        } else {
            for (Map.Entry<Integer, Integer> currentEntry : controlGroupMap.entrySet()) {
                if (ruleId == (int) currentEntry.getKey()) {
                    return (int) currentEntry.getValue();
                }
            }
        }
        return 0;
    }

    public static HashMap setControlGroupMap(HashMap<Integer, Integer> pControlGroupMap) {
        // Installs the map that getRandomControlGroup reads and fills, and returns it.
        controlGroupMap = pControlGroupMap;
        return controlGroupMap;
    }

    // Set the event name generated by the activity
    public static void setCurrentEventName(String pCurrentEventName) {
        currentEventName = pCurrentEventName;
    }

    public static String getCurrentEventName() {
        return currentEventName;
    }


    public static boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public static void setTrackingEnabled(boolean trackingFlag) {
        trackingEnabled = trackingFlag;
    }

    public static HashMap setRuleMap(InAppManager pInAppManager, HashMap pRuleMap) {
        // ruleMap belongs to one instance; RuleFetchTask fills it and onFetchComplete serialises
        // it.
        pInAppManager.ruleMap = pRuleMap;
        return pInAppManager.ruleMap;
    }

    public static HashMap getRuleMap(InAppManager pInAppManager) {
        return pInAppManager.ruleMap;
    }

    /**
     * Returns whether the rule may show. A percentage of 0 means no control group. Otherwise the
     * user is held back when their bucket is below the percentage. With 20, a bucket of 13 gives
     * controlSkipped 1 and false, while 57 gives 0 and true; buckets 0 to 19 are held back.
     */
    private boolean checkControlGroup(int ruleID, int controlPercentage) {
        if (controlPercentage == 0) {
            controlActive = false;
            return true;
        } else {
            controlActive = true;
            controlRuleId = ruleID;
            controlSkipped = getRandomControlGroup(ruleID) < controlPercentage ? 1 : 0;
            return controlSkipped != 1;
        }
    }

    /**
     * Downloads the rule list off the main thread and flattens every rule into a map of strings
     * keyed by rule id. onPostExecute then persists the result.
     */
    public class RuleFetchTask extends AsyncTask<Void, Void, Void> {

        private RuleFetchTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {

            // One download per session. Once onFetchComplete has set sessionStarted, later tasks
            // do nothing here, but onPostExecute still runs and saves the current ruleMap again.
            if (getSessionStarted()) return null;

            // Control buckets and shown ids restart with every fetch that gets past the session
            // check.
            setControlGroupMap(new HashMap<Integer, Integer>());
            setShownRuleIds(new ArrayList<Integer>());
            UrlFetcher urlFetcher = new UrlFetcher();
            PrefsStore mPrefsStore = PrefsStore.getInstance(getContext(InAppManager.this));
            String appId = mPrefsStore.getAppId();
            // The rule file is the app id plus .json under the in-app activity base URL.
            String inAppActivityUrl = Urls.getInAppActivityUrl(getContext(InAppManager.this))+appId+".json";
            String inAppJsonStr = urlFetcher.fetchUrl(getContext(InAppManager.this), inAppActivityUrl);

            try {
                // A null response or an empty JSON array turns popups off and stops. onPostExecute
                // still persists ruleMap. If ruleMap was never set, Gson writes it as the text
                // null, which is the case the matchers test for.
                if (inAppJsonStr != null && !inAppJsonStr.trim().equals("[]")) {
                    updatePopupEnabled(true);
                }else{
                    Log.e("SmartechEngage", "Couldn't get json from server.");
                    updatePopupEnabled(false);
                    return null;
                }

                JSONObject inAppJsonObj = new JSONObject(inAppJsonStr);
                JSONArray inAppJsonArr = inAppJsonObj.getJSONArray("InAppRuleList");

                // A new map replaces the old one, so rules missing from this response are dropped
                // from what gets persisted.
                setRuleMap(InAppManager.this, new HashMap<String, HashMap>());

                for (int j = 0; j < inAppJsonArr.length(); j++) {
                    //Un Filtered data as default value

                    String id = "";
                    String whereTo = "";
                    String whatTo = "";
                    String everyone = "";
                    String eventFilter = "";
                    String eventFilterOperator = "";
                    String eventFilterValue = "";
                    String toDate = "";
                    String fromDate = "";
                    String eventList = "";
                    String eventName = "";

                    // These defaults still pass evaluation: spentTime 0 means no delay, campaign
                    // no means no day or time limit, and controlGroup 0 means no control group.
                    String spentTime = "0";
                    String campaign = "no";
                    String frequency = "";
                    String frequencyType = "";
                    String modifiedDate = "";
                    String controlGroup = "0";

                    String to = "";
                    String from = "";
                    String days = "";


                    HashMap<String, String> inAppRuleMap = new HashMap<>();

                    JSONObject inAppJsonObject = inAppJsonArr.getJSONObject(j);

                    if (inAppJsonObject.has("id")) {
                        id = inAppJsonObject.getString("id");
                    }
                    if (inAppJsonObject.has("toDate")) {
                        toDate = inAppJsonObject.getString("toDate");
                    }
                    if (inAppJsonObject.has("fromDate")) {
                        fromDate = inAppJsonObject.getString("fromDate");
                    }

                    if (inAppJsonObject.has("whereTo")) {
                        whereTo = inAppJsonObject.getString("whereTo");
                    }

                    if (inAppJsonObject.has("whomTo")) {
                        JSONObject whomToObject = inAppJsonObject.getJSONObject("whomTo");

                        if (whomToObject.has("everyone")) {
                            everyone = whomToObject.getString("everyone");
                        }

                        if (whomToObject.has("eventList")) {
                            eventList = whomToObject.getString("eventList");
                        }

                        // optString gives an empty string when eventName is absent.
                        eventName = whomToObject.optString("eventName");

                        if (whomToObject.has("filter")) {
                            // Only the first entry of the filter array is read.
                            JSONArray filterListArray = whomToObject.getJSONArray("filter");
                            JSONObject filterObject = filterListArray.getJSONObject(0);
                            if (filterObject.has("filter")) {
                                eventFilter = filterObject.getString("filter");
                            }
                            if (filterObject.has("operator")) {
                                eventFilterOperator = filterObject.getString("operator");
                            }
                            if (filterObject.has("value")) {
                                eventFilterValue = filterObject.getString("value");
                            }
                        }
                    }

                    // controlGroup is read as an integer, defaulting to 0, and stored as text like
                    // every other field.
                    controlGroup = inAppJsonObject.optInt("controlGroup", 0) + "";

                    if (inAppJsonObject.has("whatTo")) {
                        whatTo = inAppJsonObject.getString("whatTo");
                    }

                    if (inAppJsonObject.has("whenTo")) {

                        JSONObject whenToObject = inAppJsonObject.getJSONObject("whenTo");
                        if (whenToObject.has("spentTime")) {
                            spentTime = whenToObject.getString("spentTime");
                        }

                        if (whenToObject.has("campaign")) {
                            // The presence of a campaign block alone sets campaign to yes; its to,
                            // from and days strings are copied unchanged.
                            campaign = "yes";

                            JSONObject durationObject = whenToObject.getJSONObject("campaign");

                            if (durationObject.has("to")) {
                                to = durationObject.getString("to");
                            }
                            if (durationObject.has("from")) {
                                from = durationObject.getString("from");
                            }
                            if (durationObject.has("days")) {
                                days = durationObject.getString("days");
                            }
                        }
                        // The three frequency fields are taken only together. If any is missing,
                        // all stay empty, and the matchers then pass a frequency of 0, which skips
                        // frequency limits.
                        if (whenToObject.has("frequency") && whenToObject.has("frequencyType") && whenToObject.has("modifiedDate")) {
                            frequency = whenToObject.getString("frequency");
                            frequencyType = whenToObject.getString("frequencyType");
                            modifiedDate = whenToObject.getString("modifiedDate");
                        }

                    }

                    // Every rule carries the same twenty keys, so the matchers can call getString
                    // without testing presence. The map is keyed by id, so a later rule with the
                    // same id replaces an earlier one. A parse error mid-list ends the loop, and
                    // the rules read so far are still persisted.
                    inAppRuleMap.put("id", id);
                    inAppRuleMap.put("whereTo", whereTo);
                    inAppRuleMap.put("everyone", everyone);
                    inAppRuleMap.put("eventList", eventList);
                    inAppRuleMap.put("eventName", eventName);
                    inAppRuleMap.put("filter", eventFilter);
                    inAppRuleMap.put("operator", eventFilterOperator);
                    inAppRuleMap.put("value", eventFilterValue);
                    inAppRuleMap.put("whatTo", whatTo);
                    inAppRuleMap.put("toDate", toDate);
                    inAppRuleMap.put("fromDate", fromDate);
                    inAppRuleMap.put("spentTime", spentTime);
                    inAppRuleMap.put("campaign", campaign);
                    inAppRuleMap.put("to", to);
                    inAppRuleMap.put("from", from);
                    inAppRuleMap.put("days", days);
                    inAppRuleMap.put("frequency", frequency);
                    inAppRuleMap.put("frequencyType", frequencyType);
                    inAppRuleMap.put("modifiedDate", modifiedDate);
                    inAppRuleMap.put("controlGroup", controlGroup);

                    // HashMap of all the campaigns
                    getRuleMap(InAppManager.this).put(id, inAppRuleMap);
                }

            } catch (Exception e) {
                Log.e("SmartechEngage", "Error: " + e.getMessage());
            }
            return null;
        }


        // save rule map to shared preferences
        @Override
        public void onPostExecute(Void result) {
            onFetchComplete(result);
        }

        /**
         * Runs on the main thread after every task, including early returns. It saves ruleMap as
         * JSON through PrefsStore, where the matchers read it, then marks the session started and
         * turns fetching off.
         */
        public void onFetchComplete(Void result) {
            super.onPostExecute(result);
            PrefsStore mPrefStore = PrefsStore.getInstance(getContext(InAppManager.this));
            mPrefStore.setInAppRuleList(new Gson().toJson(getRuleMap(InAppManager.this)));
            setSessionStarted(true);
            updateFetchEnabled(false);
        }
    }

    /**
     * Track popup displayed event
     */
    private void trackPopupShown(JSONObject jsonObj) {

        // Reports code 41 with the rule id. The matchers also call it for rules not displayed
        // while controlActive is set, so the count covers held-back users.
        final JSONObject view = new JSONObject();
        final JSONArray payloadArray = new JSONArray();
        final JSONObject payloadJson = new JSONObject();

        try {
            view.put("i^mid", jsonObj.getInt("id"));
            payloadArray.put(view);
            payloadJson.put("payload", payloadArray);


            NetcoreSDK.track(appContext, 41, payloadJson.toString());


        } catch (Exception e) {
            Log.e("SmartechEngage", "Error: " + e.getMessage());
        }
    }

    /**
     * Event-id matcher: walks the persisted rules and posts at most one popup, for the first rule
     * that passes every check.
     */
    private void evaluateEventRules(Activity pActivity) {

        long currentTime = System.currentTimeMillis();
        String savedRuleString = PrefsStore.getInstance(appContext).getInAppRuleList();

        Calendar now = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        String currentTimeString = sdf.format(now.getTime());
        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);

        String datetime = dateformat.format(now.getTime());
        // Nothing to do before any fetch result has been stored, or when Gson stored a null map as
        // the text null.
        if (savedRuleString == null || savedRuleString.equals("null"))
            return;

        try {

            JSONObject jsonObject = new JSONObject(savedRuleString);
            Iterator<String> keys = jsonObject.keys();
            // Keys are collected as integers and sorted in descending order, so the highest rule
            // id is tried first and wins when several rules match.
            ArrayList<Integer> rules = new ArrayList<Integer>();
            while (keys.hasNext()) {
                int key = Integer.parseInt(keys.next());
                rules.add(key);
            }

            //Reverse sort
            Collections.sort(rules, Collections.reverseOrder());

            for (int i = 0; i < rules.size(); i++) {

                // Each rule has its own try block, so a malformed rule (a missing key, a
                // non-numeric field or a bad date) is logged and the loop moves on.
                try {
                    Object mJson = jsonObject.get("" + rules.get(i));

                    JSONObject json = new JSONObject(mJson.toString());

                    // Current Event is matched with each rule list to find match for popup
                    int currentEventId = getCurrentEvent();

                    // Only rules whose eventList equals the current numeric event take part.
                    if (currentEventId == Integer.parseInt(json.getString("eventList"))) {

                        int currentEvent = getCurrentEvent();
                        // When the current event is 20, rulesLoaded is cleared; onResume then
                        // evaluates only while a popup is pending.
                        if (currentEvent == 20) {
                            setRulesLoaded(false);
                        }

                        // Server dates are converted to dd-MM-yyyy HH:mm:ss, and now is formatted
                        // and parsed back the same way, so all three values compare at one-second
                        // precision.
                        String endDate = SdkUtils.formatIsoDate(json.getString("toDate"));
                        String startDate = SdkUtils.formatIsoDate(json.getString("fromDate"));

                        Date end = dateformat.parse(endDate);
                        Date start = dateformat.parse(startDate);
                        Date current = dateformat.parse(datetime);
                        String currentDay = in.netcore.smartechfcm.h.SdkUtils.getDayName();

                        // The window excludes both ends. Inside it, the audience everyone always
                        // matches and new goes through the payload filter. Any other audience
                        // value leaves targetMatched as the previous rule set it, because it is a
                        // shared static field.
                        if (start.compareTo(current) < 0 && end.compareTo(current) > 0) {

                            if (json.getString("everyone").equals("everyone")) {
                                targetMatched = true;
                            } else if (json.getString("everyone").equals("new")) {
                                targetMatched = SdkUtils.evaluatePayloadFilters(getUserId(), json.getString("filter")
                                        , json.getString("operator")
                                        , json.getString("value")
                                        , targetMatched);
                            }

                        } else {
                            targetMatched = false;
                        }

                        // spentTime is compared directly with the milliseconds since
                        // sessionStartTime. For example, 5000 passes once five seconds have gone
                        // by, and 0 or less passes at once.
                        int spentTime = Integer.parseInt(json.getString("spentTime"));
                        boolean showAfterTimeElapsed = spentTime > 0 ? currentTime - sessionStartTime >= spentTime : true;

                        timeElapsed = showAfterTimeElapsed;
                        campaignMatched = false;

                        if (targetMatched && showAfterTimeElapsed) {

                            // A campaign rule matches when today's day name appears in days and
                            // the time of day falls within the to/from range. Failing that, it
                            // matches only if days is empty. A rule with campaign no always
                            // matches; any other value never does.
                            if (json.getString("campaign").equals("yes")) {
                                if (json.getString("days").contains(currentDay)
                                        && SdkUtils.isTimeInRange(currentTimeString, json.getString("to"), json.getString("from"))) {
                                    campaignMatched = true;
                                } else {
                                    campaignMatched = json.getString("days") == null || json.getString("days").equals("");
                                }
                            } else if (json.getString("campaign").equals("no")) {
                                campaignMatched = true;
                            }

                        }

                        // The control-group draw happens only for rules that passed both the
                        // audience and campaign checks, and its result replaces targetMatched.
                        if (targetMatched && campaignMatched) {

                            int controlGroupPercentage = Integer.parseInt(json.getString("controlGroup"));
                            targetMatched = checkControlGroup(rules.get(i), controlGroupPercentage);
                        }

                        // if target and campaign is match go for the show popup conditions
                        if (!campaignMatched) {
                            // A campaign miss skips the rule without the control-group report
                            // below.
                            continue;
                        }

                        // checking frequency
                        if (targetMatched) {
                            // Frequency is checked last, because it writes a record when it allows
                            // the show; an empty frequency becomes 0, which means unlimited. The
                            // first rule that passes is posted to the main looper and the method
                            // returns, so one evaluation shows one popup.
                            if (checkFrequency(String.valueOf(rules.get(i)), endDate, json.getString("frequency").equals("") ? "0" : json.getString("frequency"), json.getString("frequencyType"), json.getString("modifiedDate"))) {

                                int value = Integer.parseInt(json.getString("whereTo"));
                                postShowPopup(pActivity, value, json);
                                jsonObject.remove(String.valueOf(rules.get(i)));
                                return;
                            } else {
                                int value = Integer.parseInt(json.getString("whereTo"));
                                Log.d("SmartechEngage", "Rule " + rules.get(i) + " not matched : " + value + "   ");
                            }
                        } else {
                            // While controlActive is set, a rule not shown here is still reported
                            // through trackPopupShown.
                            if (controlActive)
                                trackPopupShown(json);
                        }
                    }
                } catch (Exception e) {

                    Log.e("SmartechEngage", "Error: " + e.getMessage());
                }
            }

        } catch (Exception e) {
            Log.e("SmartechEngage", "Error: " + e.getMessage());
        }
    }

    /**
     * Applies the same checks as evaluateEventRules, with three differences: rules are chosen by
     * comparing currentEventName with each rule's eventName, ignoring case; the audience filter
     * receives the whole rule; and rulesLoaded is not touched.
     */
    private void evaluateDateRules(Activity pActivity) {
        long currentTime = System.currentTimeMillis();
        String savedRuleString = PrefsStore.getInstance(appContext).getInAppRuleList();

        Calendar now = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        String currentTimeString = sdf.format(now.getTime());
        now.getTimeZone();
        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);

        String datetime = dateformat.format(now.getTime());
        if (savedRuleString == null || savedRuleString.equals("null"))
            return;

        try {

            JSONObject jsonObject = new JSONObject(savedRuleString);
            Iterator<String> keys = jsonObject.keys();
            ArrayList<Integer> rules = new ArrayList<Integer>();
            while (keys.hasNext()) {
                int key = Integer.parseInt(keys.next());
                rules.add(key);
            }

            //Reverse sort
            Collections.sort(rules, Collections.reverseOrder());

            for (int i = 0; i < rules.size(); i++) {

                try {
                    Object mJson = jsonObject.get("" + rules.get(i));

                    JSONObject json = new JSONObject(mJson.toString());

                    String eventName = getCurrentEventName();
                    String ruleEvent = json.optString("eventName");

                    // optString returns an empty string for a missing eventName, so such rules
                    // match while currentEventName still has its empty default.
                    if (eventName.equalsIgnoreCase(ruleEvent)) {

                        String endDate = SdkUtils.formatIsoDate(json.getString("toDate"));
                        String startDate = SdkUtils.formatIsoDate(json.getString("fromDate"));

                        Date end = dateformat.parse(endDate);
                        Date start = dateformat.parse(startDate);
                        Date current = dateformat.parse(datetime);
                        String currentDay = in.netcore.smartechfcm.h.SdkUtils.getDayName();

                        if (start.compareTo(current) < 0 && end.compareTo(current) > 0) {

                            if (json.getString("everyone").equals("everyone")) {
                                targetMatched = true;
                            } else if (json.getString("everyone").equals("new")) {
                                // checkPayloadFilter receives the full rule object together with
                                // the user id.
                                targetMatched = SdkUtils.checkPayloadFilter(json, getUserId());
                            }
                        } else {
                            targetMatched = false;
                        }

                        int spentTime = Integer.parseInt(json.getString("spentTime"));
                        boolean showAfterTimeElapsed = spentTime > 0 ? currentTime - sessionStartTime >= spentTime : true;

                        timeElapsed = showAfterTimeElapsed;
                        campaignMatched = false;

                        if (targetMatched && showAfterTimeElapsed) {

                            if (json.getString("campaign").equals("yes")) {
                                if (json.getString("days").contains(currentDay)
                                        && SdkUtils.isTimeInRange(currentTimeString, json.getString("to"), json.getString("from"))) {
                                    campaignMatched = true;
                                } else {
                                    campaignMatched = json.getString("days") == null || json.getString("days").equals("");
                                }
                            } else if (json.getString("campaign").equals("no")) {
                                campaignMatched = true;
                            }

                        }

                        if (targetMatched && campaignMatched) {

                            int controlGroupPercentage = Integer.parseInt(json.getString("controlGroup"));
                            targetMatched = checkControlGroup(rules.get(i), controlGroupPercentage);
                        }

                        // if target and campaign is match go for the show popup conditions
                        if (!campaignMatched) {
                            continue;
                        }

                        // checking frequency
                        if (targetMatched) {
                            // As in the event matcher, the first rule that passes the frequency
                            // check is shown and the scan ends.
                            if (checkFrequency(String.valueOf(rules.get(i)), endDate, json.getString("frequency").equals("") ? "0" : json.getString("frequency"), json.getString("frequencyType"), json.getString("modifiedDate"))) {
                                Log.d("SmartechEngage", "Rule " + rules.get(i) + " matched ");
                                int value = Integer.parseInt(json.getString("whereTo"));
                                postShowPopup(pActivity, value, json);
                                jsonObject.remove(String.valueOf(rules.get(i)));
                                return;
                            } else {
                                int value = Integer.parseInt(json.getString("whereTo"));
                                Log.d("SmartechEngage", "Rule " + rules.get(i) + " not matched : " + value + "   ");
                            }
                        } else {
                            if (controlActive)
                                trackPopupShown(json);
                        }
                    }
                } catch (Exception e) {

                    Log.e("SmartechEngage", "Error: " + e.getMessage());
                }
            }

        } catch (Exception e) {
            Log.e("SmartechEngage", "Error: " + e.getMessage());
        }
    }

    public static PopupWindow getPopupWindow(InAppManager pInAppManager) {
        return pInAppManager.popupWindow;
    }

    public static void runDateRules(InAppManager pInAppManager, Activity pActivity) {
        // Static entry point used by onResume's posted runnable when onDateTrigger is true.
        pInAppManager.evaluateDateRules(pActivity);
    }

    public static PopupWindow setPopupWindow(InAppManager pInAppManager, PopupWindow pPopupWindow) {
        pInAppManager.popupWindow = pPopupWindow;
        return pInAppManager.popupWindow;
    }

    public static boolean setSessionStarted(boolean pSessionStarted) {
        sessionStarted = pSessionStarted;
        return sessionStarted;
    }

    public static void runEvaluation(InAppManager inAppManager, Activity pActivity) {
        // Static entry point used by onResume's posted runnable when onDateTrigger is false.
        inAppManager.evaluateEventRules(pActivity);
    }

    public static void showInAppPopup(InAppManager pInAppManager, Activity pActivity, int pPosition, JSONObject pJSONObject) {
        // Unlike postShowPopup, this runs on the calling thread with no main-looper post.
        pInAppManager.showInAppPopup(pActivity, pPosition, pJSONObject);
    }

    public static void expireIdleSession(InAppManager pInAppManager) {
        // Target of the idle runnable posted in onPause.
        pInAppManager.checkIdleTimeout();
    }

    public static List setShownRuleIds(List<Integer> pShownRuleIds) {
        shownRuleIds = pShownRuleIds;
        return shownRuleIds;
    }

    public static int markRuleShown(int pRuleId) {
        // Returns 1 when the id was already recorded and 0 after recording it, so a caller can
        // tell a first showing from a repeat.
        if (shownRuleIds.contains(pRuleId))
            return 1;
        else
            shownRuleIds.add(pRuleId);
        return 0;
    }

}
