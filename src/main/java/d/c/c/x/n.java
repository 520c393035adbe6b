package d.c.c.x;

import b.z.x;

import d.c.c.l;
import d.c.c.o;
import d.c.c.q;

import java.io.UnsupportedEncodingException;

/**
 * Subclass of o<String> that decodes the body to a String and passes it to h. After cancel()
 * clears h, no later delivery reaches the old listener.
 */
public class n extends o<String> {
    // Object to use for synchronized methods
    public final Object a = new Object();

    // Listener to notify
    public q.b_2<String> h;

    /**
     * Creates a new request with the given method.
     *
     * @param method the request method to use
     * @param url URL to fetch the string at
     * @param listener Listener to receive the String response
     * @param errorListener Error listener
     */
    public n(int method, String url, q.b_2<String> listener,
            q.a_2 errorListener) {
        super(method, url, errorListener);
        this.h = listener;
    }

    /**
     * Cancels this request and drops its listener.
     */
    @Override
    public void cancel() {
        super.cancel();
        // Clearing h under lock a means any deliverResponse that reads h afterwards sees null and
        // skips the callback.
        synchronized (a) {
            h = null;
        }
    }

    @Override
    public void deliverResponse(String response) {
        // Read the listener under the lock; it is null once the request is cancelled.
        q.b_2<String> listener;
        synchronized (a) {
            listener = this.h;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public q<String> parseNetworkResponse(l response) {
        String parsed;
        try {
            // The charset name comes from x.K0 applied to response.c, with ISO-8859-1 also passed.
            // An unsupported name throws and lands in the catch.
            parsed = new String(response.b,
                    x.K0(response.c, "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            // Fall back to the platform default charset
            parsed = new String(response.b);
        }
        return new q<>(parsed, x.J0(response));
    }

}
