/*
 * Checks that an in-app rule tied to an event shows its popup. A rule for "coupon applied" is
 * added on the server, an activity start makes the SDK load the rules, and tracking the event
 * opens a PopupWindow. Its WebView must load the server's inapp page with the rule's whatTo text
 * as query. The SDK must then post an app_activity event with id 41 whose payload carries rule id
 * 101.
 */
package in.netcore.smartechfcm;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.PopupWindow;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InAppMessageTest extends SdkScenario {

    @Test
    public void ruleForAnEventShowsItsPopup() throws Exception {
        server.addInAppRule(appId, new JSONObject("{\"id\":\"101\",\"fromDate\":\"2020-01-01T00:00:00\","
                + "\"toDate\":\"2099-01-01T00:00:00\",\"whereTo\":\"1\",\"controlGroup\":0,"
                + "\"whomTo\":{\"everyone\":\"everyone\",\"eventName\":\"coupon applied\"},"
                + "\"whatTo\":\"text=Half price today&link=https://galrara.example/shop\",\"whenTo\":{\"spentTime\":\"0\"}}"));
        Robolectric.buildActivity(Activity.class).setup();
        waitFor(() -> event(20)); // rules loaded

        NetcoreSDK.track(app, "Coupon Applied", "{\"payload\":{\"code\":\"FIRST50\"}}");

        PopupWindow popup = waitFor(() -> shadowOf(app).getLatestPopupWindow());
        assertTrue(popup.isShowing());
        WebView page = (WebView) popup.getContentView();
        assertEquals(server.url() + "inapp?text=Half price today&link=https://galrara.example/shop",
                shadowOf(page).getLastLoadedUrl());
        JSONObject shown = waitFor(() -> event(41));
        assertEquals(101, shown.getJSONArray("payload").getJSONObject(0).getInt("i^mid"));
    }

    /**
     * Returns the first app_activity post with the given eventid, or null so that waitFor keeps
     * polling.
     */
    private JSONObject event(int id) {
        for (JSONObject event : server.received("app_activity")) if (event.optInt("eventid") == id) return event;
        return null;
    }
}
