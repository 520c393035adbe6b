package payu.upi.socket;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import app.upi.sdk.SdkState;
import checkout.sdk.upi.core.SdkConfig;
import io.socket.client.Socket;
import payu.sdk.analytics.AnalyticsBuffer;
import payu.util.SdkLog;

/**
 * Waits on PayU's push socket for the outcome of one UPI transaction. The socket's connect,
 * connect_error and disconnect events (listener types 1-3) are handled by UpiSocketListener, which
 * adds the update (4) and verification (5) events once connected.
 */
public class UpiSocketClient {
    public static WeakReference<Activity> activityRef = new WeakReference<>(null);
    public static int connectErrorCount;
    /** Connect errors after which the client gives up. */
    public static final int MAX_CONNECT_ERRORS = 3;

    /** Listener type (1-5) to its case. */
    public static final class EventSwitch {
        public static final int[] cases = {1, 2, 3, 4, 5};
    }

    public static final class Intervals {
        public static final int HEARTBEAT_SECS = 5;
        public static final int RETRY_SECS = 10;
    }

    public final Socket socket;
    public final AnalyticsBuffer analytics;
    public final String merchantKey;
    public final String txnId;
    public Handler handler;
    public Handler retryHandler;
    public Runnable heartbeatTask;
    public Runnable retryTask;

    public UpiSocketClient(Activity activity, Socket socket, String merchantKey, String txnId) {
        activityRef = new WeakReference<>(activity);
        connectErrorCount = 0;
        this.socket = socket;
        this.merchantKey = merchantKey;
        this.txnId = txnId;
        this.analytics = AnalyticsBuffer.getInstance(activity.getApplicationContext(), "local_cache_analytics");
        this.handler = new Handler(Looper.getMainLooper());
        this.retryHandler = new Handler(Looper.getMainLooper());
        // While the transaction is open, the socket is told every few seconds that the app waits,
        // and is connected again when it dropped.
        this.heartbeatTask = new Runnable() {
            @Override
            public void run() {
                if (activityRef.get() != null && UpiSocketClient.this.socket.connected()) {
                    UpiSocketClient.this.socket.emit("upi-heartbeat", UpiSocketClient.this.txnId);
                    handler.postDelayed(this, 1000L * Intervals.HEARTBEAT_SECS);
                }
            }
        };
        this.retryTask = new Runnable() {
            @Override
            public void run() {
                if (activityRef.get() != null) {
                    if (!UpiSocketClient.this.socket.connected()) {
                        UpiSocketClient.this.socket.connect();
                    }
                    retryHandler.postDelayed(this, 1000L * Intervals.RETRY_SECS);
                }
            }
        };
        socket.on(Socket.EVENT_CONNECT, new UpiSocketListener(this, 1));
        socket.on(Socket.EVENT_CONNECT_ERROR, new UpiSocketListener(this, 2));
        socket.on(Socket.EVENT_DISCONNECT, new UpiSocketListener(this, 3));
    }

    public static void reconnect(UpiSocketClient client) {
        if (connectErrorCount < MAX_CONNECT_ERRORS) {
            client.socket.connect();
        } else {
            client.fail(null, 1);
        }
    }

    /** Forgets the transaction's activity: later socket events are ignored. */
    public static void release() {
        activityRef = new WeakReference<>(null);
        connectErrorCount = 0;
    }

    /**
     * An update or the verification reply: {"status": "pending" | "success" | "failure", ...}.
     * Anything but pending ends the transaction; only "success" is reported as paid.
     */
    public static void handleEvent(UpiSocketClient client, JSONObject json, int type) {
        String status = json.optString("status", "pending");
        if (status.equalsIgnoreCase("pending")) {
            return;
        }
        client.stop();
        if (SdkState.SINGLETON.upiCallback != null) {
            if (status.equalsIgnoreCase("success")) {
                SdkState.SINGLETON.upiCallback.onPaymentSuccess(json.toString(), null);
            } else {
                SdkState.SINGLETON.upiCallback.onPaymentFailure(json.toString(), null);
            }
        }
        release();
    }

    /** Gives up: code 1 the socket cannot connect, 2 the device is offline. */
    public void fail(Object error, int code) {
        SdkLog.logTagged("PayU", "Socket failed " + code + " " + error);
        stop();
        if (SdkConfig.SINGLETON.callback != null) {
            SdkConfig.SINGLETON.callback.errorReceived(code, code == 2 ? "No internet connection" : "Could not connect to the payment server");
        }
        release();
    }

    private void stop() {
        handler.removeCallbacks(heartbeatTask);
        retryHandler.removeCallbacks(retryTask);
        socket.off();
        socket.close();
    }
}
