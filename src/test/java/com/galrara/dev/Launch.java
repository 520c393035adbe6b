package com.galrara.dev;

import com.galrara.backend.BackendServer;

import in.netcore.smartechfcm.server.PushServiceStandIn;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the back-end and push-service stand-ins on this machine at the ports the app's settings
 * default to, then the app under Robolectric (see LaunchScreen), and prints where it went.
 * Args: [png path for a screenshot of the last screen].
 */
public class Launch {
    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("screenshot", args[0]);
        new BackendServer().start(8089);
        PushServiceStandIn.start(8790);
        Result r = new JUnitCore().run(LaunchScreen.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
