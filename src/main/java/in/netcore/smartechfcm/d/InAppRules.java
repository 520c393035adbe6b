/*
 * Turns a JSON object whose "InAppRuleList" array holds rule objects into a map from each rule's
 * id to a flat map of string settings. The nested "whomTo", "whenTo" and "campaign" objects and
 * the first "filter" entry are flattened into fixed keys. Every rule map gets the same twenty
 * keys, with defaults of "" except "spentTime" ("0"), "campaign" ("no") and "controlGroup" ("0").
 * Any parse error is logged and stops the loop, so the caller gets whatever rules were stored
 * before it.
 */
package in.netcore.smartechfcm.d;

import android.util.Log;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the in-app rule list JSON into a map keyed by rule id.
 */
public class InAppRules {

    public static final String TAG = "c";

    /**
     * Returns an empty map for null input or for input that is exactly "[]" once trimmed; it never
     * returns null.
     */
    public static HashMap<String, HashMap> parseInAppRules(String str) {
        HashMap<String, HashMap> ruleMap = new HashMap<>();
        try {
            // Only the literal empty array is screened out; any other top-level array reaches new
            // JSONObject, throws, and is logged by the catch below.
            if (str != null && !str.trim().equals("[]")) {
                JSONObject jsonObj = new JSONObject(str);
                // A missing "InAppRuleList" key throws here, so the whole result stays empty.
                JSONArray ruleList = jsonObj.getJSONArray("InAppRuleList");
                for (int i = 0; i < ruleList.length(); i++) {

                    // Declared inside the loop so each rule starts from the defaults and no value
                    // from the previous rule carries over.
                    String id = "",
                            whereTo = "",
                            whomTo_everyone = "",
                            whomTo_eventList = "",
                            whomTo_eventName = "",
                            filterCondition = "",
                            whomTo_FilterOptr = "",
                            whomTo_FilterOptrValue = "",
                            whatTo = "",
                            inApp_TTL = "",
                            inApp_startTime = "",
                            whenTo_sessionTime = "0",
                            camp_allowed = "no",
                            whenTo_campTo = "",
                            whenTo_campFrom = "",
                            whenTo_campdays = "",
                            whenTo_freq = "",
                            whenTo_freqType = "",
                            whenTo_freqModDate = "";

                    HashMap<String, String> data = new HashMap();

                    JSONObject ruleObj = ruleList.getJSONObject(i);

                    // id
                    if (ruleObj.has("id")) {
                        id = ruleObj.getString("id");
                    }

                    // ttl
                    if (ruleObj.has("toDate")) {
                        inApp_TTL = ruleObj.getString("toDate");
                    }

                    // start time
                    if (ruleObj.has("fromDate")) {
                        inApp_startTime = ruleObj.getString("fromDate");
                    }

                    //where to
                    if (ruleObj.has("whereTo")) {
                        whereTo = ruleObj.getString("whereTo");
                    }

                    // whom to
                    if (ruleObj.has("whomTo")) {
                        JSONObject whomtoObj = ruleObj.getJSONObject("whomTo");
                        if (whomtoObj.has("everyone")) {
                            whomTo_everyone = whomtoObj.getString("everyone");
                        }

                        if (whomtoObj.has("eventList")) {
                            whomTo_eventList = whomtoObj.getString("eventList");
                        }

                        // optString yields "" when the key is absent, so this field needs no has()
                        // guard, unlike its neighbours.
                        whomTo_eventName = whomtoObj.optString("eventName");

                        // get filter operator and value
                        if (whomtoObj.has("filter")) {
                            JSONArray filterArr = whomtoObj.getJSONArray("filter");
                            // Only the first filter entry is read; an empty "filter" array throws
                            // here and aborts parsing of this and all later rules.
                            JSONObject filterObj = filterArr.getJSONObject(0);
                            if (filterObj.has("filter")) {//filter values
                                filterCondition = filterObj.getString("filter");
                            }

                            if (filterObj.has("operator")) {// operator
                                whomTo_FilterOptr = filterObj.getString("operator");
                            }

                            if (filterObj.has("value")) {//value
                                whomTo_FilterOptrValue = filterObj.getString("value");
                            }
                        }
                    }

                    //Control group
                    int ctrlGrpPer = ruleObj.optInt("controlGroup",0);
                    // optInt falls back to 0 when "controlGroup" is absent, so the stored value is
                    // then the string "0".
                    String controlGroup =String.valueOf(ctrlGrpPer);

                    //What To
                    if (ruleObj.has("whatTo")) {
                        whatTo = ruleObj.getString("whatTo");
                    }

                    // When to
                    if (ruleObj.has("whenTo")) {
                        JSONObject whenTo = ruleObj.getJSONObject("whenTo");
                        if (whenTo.has("spentTime")) {
                            whenTo_sessionTime = whenTo.getString("spentTime");
                        }

                        if (whenTo.has("campaign")) {
                            // The flag turns "yes" as soon as the key exists, even if the campaign
                            // object has none of "to", "from" or "days".
                            camp_allowed = "yes";
                            JSONObject campaign = whenTo.getJSONObject("campaign");
                            if (campaign.has("to")) {
                                whenTo_campTo = campaign.getString("to");
                            }

                            if (campaign.has("from")) {
                                whenTo_campFrom = campaign.getString("from");
                            }

                            if (campaign.has("days")) {
                                whenTo_campdays = campaign.getString("days");
                            }
                        }

                        // The three frequency fields are taken together or not at all; if any one
                        // is missing, all three stay "".
                        if (whenTo.has("frequency") && whenTo.has("frequencyType") && whenTo.has("modifiedDate")) {
                            whenTo_freq = whenTo.getString("frequency");
                            whenTo_freqType = whenTo.getString("frequencyType");
                            whenTo_freqModDate = whenTo.getString("modifiedDate");
                        }
                    }

                    data.put("id", id);
                    data.put("whereTo", whereTo);
                    data.put("everyone", whomTo_everyone);
                    data.put("eventList", whomTo_eventList);
                    data.put("eventName", whomTo_eventName);
                    data.put("filter", filterCondition);
                    data.put("operator", whomTo_FilterOptr);
                    data.put("value", whomTo_FilterOptrValue);
                    data.put("whatTo", whatTo);
                    data.put("toDate", inApp_TTL);
                    data.put("fromDate", inApp_startTime);
                    data.put("spentTime", whenTo_sessionTime);
                    data.put("campaign", camp_allowed);
                    data.put("to", whenTo_campTo);
                    data.put("from", whenTo_campFrom);
                    data.put("days", whenTo_campdays);
                    data.put("frequency", whenTo_freq);
                    data.put("frequencyType", whenTo_freqType);
                    data.put("modifiedDate", whenTo_freqModDate);
                    data.put("controlGroup", controlGroup);
                    // A later rule with the same id replaces the earlier one, and rules without an
                    // "id" all share the key "".
                    ruleMap.put(id, data);
                }
            } else {
                Log.e(TAG, "Couldn't get json from server.");
            }
        } catch (Exception e) {
            // If rule 3 of 5 fails, rules 1 and 2 are already in ruleMap and are still returned.
            Log.e(TAG, "Error: " + e.getMessage());
        }
        return ruleMap;
    }
}
