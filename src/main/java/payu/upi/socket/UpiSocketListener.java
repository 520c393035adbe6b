/*
 * Handles socket.io events for one UpiSocketClient, moving each onto the UI thread of the activity
 * held in UpiSocketClient.activityRef and acting on it by type number. Each listener is built with
 * a client and a type, and call maps the type through UpiSocketClient.EventSwitch.cases to a
 * switch with five cases. Case 1 logs analytics, subscribes two more listeners and schedules the
 * heartbeat and retry tasks; case 2 counts a connect error and reconnects or fails; case 3 closes
 * the socket and releases; cases 4 and 5 pass a JSON payload to UpiSocketClient.handleEvent. The
 * client's fields and UpiSocketClient's statics are the shared state.
 */
package payu.upi.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.socket.emitter.Emitter;

import java.net.UnknownHostException;

import org.json.JSONObject;

import checkout.sdk.upi.core.SdkConfig;
import payu.util.EventPayload;
import payu.util.SdkLog;

public final class UpiSocketListener implements Emitter.Listener {
    /**
     * Supplies the socket, handlers, tasks, analytics, merchant key and transaction id that run
     * reads.
     */
    public final UpiSocketClient client;
    /**
     * One-based: run reads cases[eventType - 1], so this must be at least 1.
     */
    public final int eventType;

    public UpiSocketListener (UpiSocketClient client, int eventType) {
        this.client = client;
        this.eventType = eventType;
    }

    @Override
    public final void call (Object... objects) {
        // The activity is the only route onto the UI thread here, so events arriving after it has
        // gone or begun finishing are dropped without any log.
        if (UpiSocketClient.activityRef.get () == null || UpiSocketClient.activityRef.get ().isFinishing()) {
            return;
        }
        // Work is moved to the UI thread whatever thread calls call, so the client's handlers and
        // callbacks are only touched from there.
        UpiSocketClient.activityRef.get ().runOnUiThread (new Runnable () {
            @Override
            public final void run () {
                // maps the event type to its case
                switch (UpiSocketClient.EventSwitch.cases[eventType - 1]) {
                    case 1:
                        if (client.socket != null) {
                            // Checked again because the runnable runs later, when the activity may
                            // be finishing; only the analytics line depends on it.
                            if (UpiSocketClient.activityRef.get () != null && !UpiSocketClient.activityRef.get ().isFinishing()) {
                                client.analytics.log (EventPayload.buildEventJson (UpiSocketClient.activityRef.get ().getApplicationContext (), "upi_socket", "socket_connected", client.merchantKey, client.txnId));
                            }
                            // These listeners, types 4 and 5, are registered before the handler
                            // check below, so they stay subscribed even when that check returns
                            // early.
                            client.socket.on ("upi-update", new UpiSocketListener (client, 4));
                            client.socket.on ("upi-verification-response", new UpiSocketListener (client, 5));
                            if (client.handler == null || client.retryHandler == null || client.heartbeatTask == null || client.retryTask == null) {
                                SdkLog.logDebug (getClass ().getCanonicalName () + " Null Handler...");
                                return;
                            }
                            // 1000L makes the product a long in milliseconds, so a 10-second
                            // interval gives 10000 ms without int overflow.
                            client.handler.postDelayed (client.heartbeatTask, 1000L * UpiSocketClient.Intervals.HEARTBEAT_SECS);
                            client.retryHandler.postDelayed (client.retryTask, 1000L * UpiSocketClient.Intervals.RETRY_SECS);
                            SdkLog.logTagged ("PayU", "Socket connected...");
                            return;
                        }
                        SdkLog.logDebug (getClass ().getCanonicalName () + " Socket is Null...");
                        return;

                    case 2:
                        // Static, so the count is shared by every client instance and grows on
                        // each pass through this case.
                        UpiSocketClient.connectErrorCount ++;
                        if (objects [ 0 ] instanceof UnknownHostException) {
                            SdkLog.logTagged ("PayU", "Ex cause socket " + ((Exception) objects [ 0 ]).getCause ());
                            NetworkInfo networkInfo = ((ConnectivityManager) UpiSocketClient.activityRef.get ().getSystemService (Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo ();
                            // A null active network counts as no internet, which leads to fail
                            // with code 2 instead of a reconnect.
                            boolean isInternetAvailable = networkInfo != null && networkInfo.isAvailable () && networkInfo.isConnected ();
                            if (!isInternetAvailable) {
                                client.fail (null, 2);
                            } else {
                                UpiSocketClient.reconnect (client);
                            }
                        } else {
                            // Any other first argument goes straight to reconnect, with no network
                            // check.
                            UpiSocketClient.reconnect (client);
                        }
                        return;

                    case 3:
                        SdkLog.logTagged ("PayU", "Verify Handler Socket disconnected...");
                        client.socket.close ();
                        UpiSocketClient.release ();
                        return;

                    case 4:
                        try {
                            // A payload that is missing or not a JSONObject throws here and is
                            // reported through the SDK callback with code 1003 instead of escaping
                            // the UI thread.
                            JSONObject jsonObject = (JSONObject) objects[0];
                            SdkLog.logTagged("PayU", "onUpiUpdateEvent " + jsonObject);
                            UpiSocketClient.handleEvent(client, jsonObject, 4);
                        } catch (Exception e) {
                            SdkConfig.SINGLETON.callback.errorReceived(1003, "OnUpiUpdate " + e.getMessage());
                            SdkLog.logTagged("PayU", "Exception onUpiUpdate " + e.getMessage() + getClass().getCanonicalName());
                        }
                        return;

                    // Last case, so it needs no return; a cases value outside 1 to 5 matches
                    // nothing and the event is ignored.
                    case 5:
                        // String.valueOf runs before the cast, so a null or non-JSON payload is
                        // still logged.
                        SdkLog.logTagged ("PayU", "On Upi verification Response " + String.valueOf (objects [ 0 ]));
                        try {
                            JSONObject jsonObject = (JSONObject) objects[0];
                            SdkLog.logTagged("PayU", "onUpiVerificationResponseEvent " + jsonObject);
                            UpiSocketClient.handleEvent(client, jsonObject, 5);
                        } catch (Exception e) {
                            SdkLog.logTagged("PayU", "Exception onUpiVerification response  " + e.getMessage() + getClass().getCanonicalName());
                            SdkConfig.SINGLETON.callback.errorReceived(1003, "onUpiVerificationResponseEvent " + e.getMessage());
                        }
                }
            }
        });
    }
}
